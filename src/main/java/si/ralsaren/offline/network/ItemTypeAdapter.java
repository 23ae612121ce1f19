/*
 * Wraps each Gson type adapter so that reading first parses the JSON into a tree, swaps in the
 * data member when it is an object or array, and stores any guid member as the uid preference that
 * CustomInterceptor sends. Writing is passed through unchanged, and nullSafe handles JSON null
 * before either path runs.
 */
package si.ralsaren.offline.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class ItemTypeAdapter implements TypeAdapterFactory {
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        // getDelegateAdapter skips this factory, so the wrapped adapter does not call back into
        // it.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<T>() {
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonElement jsonElement = elementAdapter.read(in);

                // Unwrap the "data" payload and remember the session guid when present
                if (jsonElement.isJsonObject()) {
                    JsonObject jo = jsonElement.getAsJsonObject();

                    if (jo.has("data") && jo.get("data").isJsonObject()) {
                        // For {"guid":"g1","data":{"x":1}} only {"x":1} is deserialized; a missing
                        // or primitive data member keeps the whole object.
                        jsonElement = jo.get("data");
                    } else if (jo.has("data") && jo.get("data").isJsonArray()) {
                        jsonElement = jo.get("data");
                    }





                    if (jo.has("guid")) {
                        // Read from the outer object, so the guid is saved even when data was
                        // unwrapped.
                        String guid = jo.get("guid").getAsString();
                        PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
                        preferenceManager.setStringPrefs("uid", guid);
                    }

                }

                return delegate.fromJsonTree(jsonElement);
            }


        }.nullSafe();
    }
}
