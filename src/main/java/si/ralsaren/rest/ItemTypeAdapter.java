/*
 * Gson factory that makes every adapter unwrap a "results" field when reading JSON, and leaves
 * writing unchanged. Because Gson also asks factories for the adapters of nested fields, any
 * nested object holding a "results" key is unwrapped as well.
 */
package si.ralsaren.rest;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ItemTypeAdapter implements TypeAdapterFactory {


    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // getDelegateAdapter skips this factory, so the delegate does the real conversion without
        // recursing back into this wrapper.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonElement tree = elementAdapter.read(in);
                if (tree.isJsonObject()) {
                    // Unwrap the "results" envelope when present
                    JsonObject ob = tree.getAsJsonObject();
                    // The three clauses together accept any non-null "results" value. For example,
                    // {"results":[1,2]} decodes as the array, while {"results":null} is JsonNull,
                    // so the whole object is decoded.
                    if (ob.has("results") && (ob.get("results").isJsonObject()) || (ob.has("results") && ob.get("results").isJsonArray()) || (ob.has("results") && ob.get("results").isJsonPrimitive())) {
                        tree = ob.get("results");
                    }
                }
                // The possibly unwrapped tree is handed to the normal adapter for the requested
                // type.
                return delegate.fromJsonTree(tree);

            }
        }.nullSafe();

    }

}
