package si.ralsaren.test;

import android.util.Base64;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Copies the raw response body into the "RawResponse" header (Base64, no wraps), where
 * ResponseHelperTest reads the envelope, and hands the body on unchanged.
 */
public class CustomBodyInterceptorTest implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        byte[] bytes = body.bytes();
        return response.newBuilder()
                .header("RawResponse", Base64.encodeToString(bytes, Base64.NO_WRAP))
                .body(ResponseBody.create(body.contentType(), bytes))
                .build();
    }
}
