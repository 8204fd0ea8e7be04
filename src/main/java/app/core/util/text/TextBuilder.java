package app.core.util.text;

import android.util.Log;

import com.kwad.sdk.api.KsScene;

/**
 * Small text helpers: builders started from a value, joins, debug logs, and the ad request of an
 * ad position.
 */
public class TextBuilder {
    private static final String TAG = "TextBuilder";

    public static String build(String text, Object value) {
        return text + value;
    }

    public static StringBuilder start(Object value) {
        return new StringBuilder(String.valueOf(value));
    }

    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /**
     * The number with the prefix in front, e.g. ("0", 7) gives "07".
     */
    public static String prefixed(String prefix, int number) {
        return prefix + number;
    }

    public static void log(String text, Object value) {
        Log.d(TAG, text + value);
    }

    public static KsScene buildScene(long posId) {
        return new KsScene.Builder(posId).build();
    }
}
