package app.util.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The payload rule the chapter list (C1, D1), chapter details (D1) and welfare videos (F5) rest
 * on: what the server encodes, the app decodes back, also when the Base64 text is wrapped in lines.
 */
public class StringUtilsTest {

    @Test
    public void payloadRoundTrip_C1_D1_F5() {
        String json = "[{\"chapter_id\":\"12\",\"title\":\"第一话 初遇\",\"thumb\":\"http://localhost:18080/img/cover1.png\"}]";
        String encoded = StringUtils.encode(json);
        assertEquals(-1, encoded.indexOf('\n'));
        assertEquals(json, StringUtils.decode(encoded));

        StringBuilder wrapped = new StringBuilder();
        for (int i = 0; i < encoded.length(); i += 76) {
            wrapped.append(encoded, i, Math.min(encoded.length(), i + 76)).append('\n');
        }
        assertEquals(json, StringUtils.decode(wrapped.toString()));
    }

    @Test
    public void unescapeDropsOnlyTheBackslashOfEscapes() {
        assertEquals("[\"http://a/b\",\"c\\d\"] \\n", StringUtils.unescape("[\\\"http:\\/\\/a\\/b\\\",\\\"c\\\\d\\\"] \\n"));
    }
}
