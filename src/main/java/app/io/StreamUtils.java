/*
 * Reads an input stream to its end into memory and decodes all of its bytes with the named
 * charset, closing the stream even when a read fails.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole stream as text.
 */
public class StreamUtils {

    public static String readStream(InputStream input, String charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            input.close();
        }
        return out.toString(charset);
    }
}
