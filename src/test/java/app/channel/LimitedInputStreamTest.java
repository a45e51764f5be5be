/*
 * Tests a stream wrapper that caps reads at a byte limit and passes close through to the stream it
 * wraps.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Test;

public class LimitedInputStreamTest {
    @Test
    public void stopsAtItsLimitAndClosesWhatItWraps() throws IOException {
        File file = File.createTempFile("limited", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4, 5, 6});
        FileInputStream wrapped = new FileInputStream(file);
        // A limit of 4 on a 6-byte file, so bytes 5 and 6 must never come back.
        LimitedInputStream in = new LimitedInputStream(wrapped, 4);

        assertEquals(1, in.read());
        byte[] buffer = new byte[10];
        // After the single-byte read, 3 bytes remain under the limit. A 10-byte request therefore
        // returns 3: bytes 2, 3 and 4, with 4 at index 2.
        assertEquals(3, in.read(buffer, 0, buffer.length));
        assertEquals(4, buffer[2]);
        // At the limit, both read forms report end of stream (-1), even though the file holds more
        // bytes.
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(buffer, 0, buffer.length));

        in.close();
        // Reading the wrapped FileInputStream after close throws, which shows that close reached
        // it.
        assertThrows(IOException.class, wrapped::read);
    }
}
