/*
 * Gson factory that unwraps objects nested under a "d" key for every type it is asked for. Reading
 * loads the whole JSON into a tree, and only a "d" member that is an object or array goes to the
 * next adapter. Otherwise the full tree is passed on. Writing goes through unchanged, and nullSafe
 * maps JSON null to null both ways.
 */
package si.ralsaren.freedom_grow.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ItemTypeFreedomAdapter implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {

        // getDelegateAdapter skips this factory, so the delegate cannot loop back into it.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {

                // Read whole JSON into memory
                JsonElement tree = elementAdapter.read(in);
                if (tree.isJsonObject()) {
                    // Get the "d" element
                    JsonObject asJsonObject = tree.getAsJsonObject();
                    // A primitive or null "d" is left in place, e.g. {"d":5} is parsed whole.
                    if (asJsonObject.has("d") && asJsonObject.get("d").isJsonObject() ||
                            asJsonObject.has("d") && asJsonObject.get("d").isJsonArray()) {
                        tree = asJsonObject.get("d");
                    }
                }
                return delegate.fromJsonTree(tree);
            }
        }.nullSafe();
    }
}
