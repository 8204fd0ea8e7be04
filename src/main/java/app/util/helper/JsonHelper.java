package app.util.helper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * JSON through one shared Gson: to and from text, and deep copies through JSON.
 */
public class JsonHelper {
    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * The object rewritten as the given type, through its JSON.
     */
    public static <T> T copy(Object object, Class<T> type) {
        return gson.fromJson(gson.toJsonTree(object), type);
    }

    public static <T> T copy(Object object, TypeToken<T> type) {
        return gson.fromJson(gson.toJsonTree(object), type.getType());
    }
}
