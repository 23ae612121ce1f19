/*
 * Sends JSON to the Glass Mirror timeline endpoint without blocking the caller. One shared
 * instance owns an HTTP client, a thread pool and a main-thread Handler. createTimelineItem builds
 * the POST on the calling thread and runs it on a pool thread. It then posts the outcome back
 * through the Handler, so the Callback methods run on the main looper.
 */
package si.ralsaren.farming.glass;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

/**
 * Mirror API wrapper to talk to Google Glassware.
 */
public class MirrorApiClient {

    /**
     * Callback interface for async HTTP requests.
     */
    public interface Callback {
        /**
         * Runs on the main thread when the server answers 200 OK.
         */
        public void onSuccess(HttpResponse response);
        /**
         * Runs on the main thread. For any other status it gets the response and a null throwable.
         * When the request itself fails it gets a null response and the IOException.
         */
        public void onFailure(HttpResponse response, Throwable throwable);
    }

    /**
     * Created on the first getInstance call; the Context passed then is the one whose main looper
     * all later callbacks use.
     */
    private static MirrorApiClient instance = null;

    private DefaultHttpClient httpClient;
    private ExecutorService executor;
    private Handler handler;

    private MirrorApiClient(Context context) {
        // Binding to the main looper is what lets results from pool threads reach the Callback on
        // the UI thread.
        handler = new Handler(context.getMainLooper());
        // The cached pool starts threads as needed and reuses idle ones, so several requests can
        // be in flight at once.
        executor = Executors.newCachedThreadPool();
        DefaultHttpClient defaultClient = new DefaultHttpClient();
        // A ThreadSafeClientConnManager lets those concurrent pool threads share this one client.
        // It reuses the default client's params and scheme registry.
        httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(defaultClient.getParams(),
                defaultClient.getConnectionManager().getSchemeRegistry()), defaultClient.getParams());

        // Both values are milliseconds: up to 2.5 s to connect and 5 s of silence while reading.
        final int connectionTimeout = 2500;
        final int socketTimeout = 5000;
        HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), connectionTimeout);
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), socketTimeout);
    }

    public static MirrorApiClient getInstance(Context context) {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both passed the first check from each creating an instance.
        if (instance == null) {
            synchronized (MirrorApiClient.class) {
                if (instance == null) {
                    instance = new MirrorApiClient(context);
                }
            }
        }

        return instance;
    }

    /**
     * Sends HTTP POST to Google Glassware to create a new timeline item.
     */
    public void createTimelineItem(String bearerToken, JSONObject data, final Callback callback) {
        try {
            final HttpPost request = new HttpPost();
            request.setURI(new URI("https://www.googleapis.com/mirror/v1/timeline"));
            request.addHeader("Content-Type", "application/json");
            // With a token abc the header value becomes Bearer abc.
            request.addHeader("Authorization", String.format("Bearer %s", bearerToken));
            // The JSON body is sent as UTF-8 bytes, matching the Content-Type set above.
            request.setEntity(new ByteArrayEntity(data.toString().getBytes("UTF-8")));

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Blocking network call, made on the pool thread rather than the caller's
                        // thread.
                        final HttpResponse response = httpClient.execute(request);
                        // Only exactly 200 counts as success; for example, a 201 or 401 reply goes
                        // to onFailure with the response.
                        if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(response);
                                }
                            });
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailure(response, null);
                                }
                            });
                        }
                    } catch (final IOException ioException) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // No response exists in this branch, so only the exception is
                                // passed.
                                callback.onFailure(null, ioException);
                            }
                        });
                    }
                }
            });
        } catch (UnsupportedEncodingException uee) {
        } catch (URISyntaxException urie) {
        }
    }
}
