package app.util.helper;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * String helpers, and the payload encoding shared with the server: the chapter list, chapter
 * details and welfare videos come as Base64 (standard alphabet) of their UTF-8 JSON.
 */
public class StringUtils {

    public static boolean isNotEmpty(CharSequence s) {
        return s != null && s.length() > 0;
    }

    public static String defaultIfNull(String s, String defaultValue) {
        return s != null ? s : defaultValue;
    }

    public static String format(String template, Object... args) {
        return String.format(template, args);
    }

    /**
     * Base64 text (line breaks allowed) to the UTF-8 string it holds.
     */
    public static String decode(String s) {
        if (s == null) {
            return null;
        }
        return new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8);
    }

    /**
     * The UTF-8 bytes of s as Base64, on one line.
     */
    public static String encode(String s) {
        if (s == null) {
            return null;
        }
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Drops the backslash of three escapes (\" to ", \\ to \, \/ to /); other text stays.
     */
    public static String unescape(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length() && "\"\\/".indexOf(s.charAt(i + 1)) >= 0) {
                c = s.charAt(++i);
            }
            out.append(c);
        }
        return out.toString();
    }
}
