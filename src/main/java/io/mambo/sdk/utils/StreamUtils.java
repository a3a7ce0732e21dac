package io.mambo.sdk.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Copies the whole input to the output and closes the input. The output stays open.
     */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        try (InputStream in = input) {
            byte[] buffer = new byte[8192];
            long total = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                total += read;
            }
            return total;
        }
    }
}
