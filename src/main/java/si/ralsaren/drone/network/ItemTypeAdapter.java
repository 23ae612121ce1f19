/*
 * Wraps Gson's normal adapter for every type so that reads can unwrap a data envelope and record a
 * guid before parsing. Writes go straight to the delegate. A read first parses the whole value
 * into a JsonElement tree, then passes either that tree or its data member to the delegate. The
 * guid is saved as the uid preference, which CustomInterceptor then adds to later requests.
 */
package si.ralsaren.drone.network;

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


    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
        // otherwise use and the wrapper never wraps itself.
        final TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        TypeAdapter<T> result = new TypeAdapter<T>() {

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegateAdapter.write(out, value);
            }


            @Override
            public T read(JsonReader in) throws IOException {
                JsonElement jsonElement = elementAdapter.read(in);
                if (jsonElement.isJsonObject()) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    // Only an object or array under data replaces the element; a primitive or null
                    // data leaves the whole object in place. Example: {"data":[1,2],"guid":"x"}
                    // gives the array [1,2] to the delegate.
                    if ((jsonObject.has("data") && jsonObject.get("data").isJsonObject())
                            || (jsonObject.has("data") && jsonObject.get("data").isJsonArray())) {
                        jsonElement = jsonObject.get("data");
                    }

                    // The check runs on the outer object, so a guid that sits beside data is still
                    // seen after unwrapping.
                    if(jsonObject.has("guid")){
                        String guid = jsonObject.get("guid").getAsString();

                        PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
                        preferenceManager.setStringPrefs("uid", guid);
                    }

                }

                return delegateAdapter.fromJsonTree(jsonElement);
            }
        };

        // nullSafe handles a JSON null itself, so read only ever receives non-null values.
        return result.nullSafe();
    }



}
