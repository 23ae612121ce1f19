package si.ralsaren.farming.misc.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * This class can be used to generate and get gson object, which serializes nulls
 * by default, unless otherwise specified. To use it, simply call its
 * methods statically and use them just like a Gson object.
 */
@SuppressWarnings("unused")
public abstract class GsonUtil {
    private static final Gson nullSerializingGson = createGson(true);
    private static final Gson plainGson = createGson(false);

    public static Gson createGson() {
        return createGson(true);
    }

    public static Gson createGson(boolean serializeNulls) {
        final GsonBuilder builder = new GsonBuilder();
        if (serializeNulls)
            builder.serializeNulls();
        return builder.create();
    }

    public static <V> V fromJson(final Reader json, final Class<V> typeOfT) {
        // Null serialization affects only output, so either instance reads JSON the same way.
        return nullSerializingGson.fromJson(json, typeOfT);
    }

    public static <V> V fromJson(final Reader json, final Type type) {
        return nullSerializingGson.fromJson(json, type);
    }

    public static <V> V fromJson(final String json, final Class <V> type) {
        return nullSerializingGson.fromJson(json, type);
    }

    public static <V> V fromJson(final String json, final Type type) {
        return nullSerializingGson.fromJson(json, type);
    }

    public static Gson getGson() {
        return nullSerializingGson;
    }

    public static Gson getGson(boolean serializeNulls) {
        return serializeNulls ? nullSerializingGson : plainGson;
    }

    public static String toJson(Object obj) {
        return toJson(obj, true);
    }

    /**
     * Defaults to the null-writing instance, so fields holding null appear as JSON null instead of
     * being left out.
     */
    public static String toJson(Object obj, boolean serializeNulls) {
        Gson gson = serializeNulls ? nullSerializingGson : plainGson;
        return gson.toJson(obj);
    }
}
