package net.selrelio;

import el.i_2;

import java.io.IOException;

import rk.q_2;

/** Reads a block of header lines from a source. */
public final class HeadersReader {
    public final i_2 source;
    // Number of characters that may still be read; lowered by each line read.
    public long limit;

    /**
     * Read a block of headers until the first empty line.
     *
     * @return the header lines, in the order they were read.
     */
    public q_2 readHeaders() throws IOException {
        var builder = new q_2.a_2();

        // The loop ends only at an empty line, so a source that never returns one keeps this loop
        // reading.
        while (true) {
            var line = source.Y(limit);
            // limit starts at 262144 (256 * 1024) and drops by each returned line's length,
            // including the final empty line, which subtracts nothing.
            limit -= (long) line.length();

            // The empty line closes the block and is not added to the result.
            if (line.length() == 0) {
                break;
            }

            builder.b(line);
        }

        return builder.d();
    }

    public HeadersReader(i_2 source) {
        this.source = source;
        this.limit = 256 * 1024;
    }
}
