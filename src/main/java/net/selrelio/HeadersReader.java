package net.selrelio;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.internal.Internal;
import okio.BufferedSource;

/** Reads a block of header lines from a source. */
public final class HeadersReader {
    public final BufferedSource source;
    // Number of characters that may still be read; lowered by each line read.
    public long limit;

    /**
     * Read a block of headers until the first empty line.
     *
     * @return the header lines, in the order they were read.
     */
    public Headers readHeaders() throws IOException {
        var builder = new Headers.Builder();

        // The loop ends only at an empty line, so a source that never returns one keeps this loop
        // reading.
        while (true) {
            var line = source.readUtf8LineStrict(limit);
            // limit starts at 262144 (256 * 1024) and drops by each returned line's length,
            // including the final empty line, which subtracts nothing.
            limit -= (long) line.length();

            // The empty line closes the block and is not added to the result.
            if (line.length() == 0) {
                break;
            }

            Internal.addHeaderLenient(builder, line);
        }

        return builder.build();
    }

    public HeadersReader(BufferedSource source) {
        this.source = source;
        this.limit = 256 * 1024;
    }
}
