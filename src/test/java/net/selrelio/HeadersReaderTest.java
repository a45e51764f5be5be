/*
 * Feeds HeadersReader an okio Buffer and checks three things. readHeaders stops at the blank line,
 * keeps a repeated name as separate values and leaves the body unread. It throws EOFException once
 * the header lines together pass the size limit.
 */
package net.selrelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;
import java.io.IOException;
import okhttp3.Headers;
import okio.Buffer;
import org.junit.Test;

public class HeadersReaderTest {
    @Test
    public void readsHeaderLinesUpToTheBlankLine() throws IOException {
        Buffer source = new Buffer().writeUtf8("Content-Type: text/plain\r\nX-Two: a\r\nX-Two: b\r\n\r\nbody");
        Headers headers = new HeadersReader(source).readHeaders();

        assertEquals(3, headers.size());
        assertEquals("text/plain", headers.get("Content-Type"));
        assertEquals(java.util.Arrays.asList("a", "b"), headers.values("X-Two"));
        // The blank line is consumed too, so reading resumes exactly at the body.
        assertEquals("body", source.readUtf8());
    }

    @Test
    public void failsWhenTheLinesPassTheSizeLimit() {
        Buffer source = new Buffer();
        // Each line is within the limit; together they pass 256 KiB before the blank line.
        for (int i = 0; i < 300; i++) {
            // Each line is 10 + 1000 + 2 = 1012 bytes, and 300 of them make 303,600 bytes, above
            // 262,144.
            source.writeUtf8("X-Filler: ").writeUtf8("a".repeat(1000)).writeUtf8("\r\n");
        }
        source.writeUtf8("\r\n");

        assertThrows(EOFException.class, () -> new HeadersReader(source).readHeaders());
    }
}
