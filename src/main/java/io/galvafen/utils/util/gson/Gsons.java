/*
 * Serialises to JSON and parses from it through one Gson, built at class load by createGson.
 * Converters can call createGson for their own instance with the same settings.
 */
package io.galvafen.utils.util.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * JSON through one shared Gson.
 */
public class Gsons {

    private static final Gson GSON = createGson();

    /**
     * @return a new Gson with the app's settings, for converters that keep their own instance
     */
    public static Gson createGson() {
        return new GsonBuilder().create();
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        // A Class cannot carry generic arguments, so typed lists and maps need the Type overload
        // below.
        return GSON.fromJson(json, type);
    }

    /**
     * For generic types, e.g. a TypeToken's type.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
