/*
 * Wraps a file stream so that at most a given number of bytes can be read, after which reads
 * report end of stream.
 */
package app.channel;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
  public final InputStream wrapped;
  public long remaining;

  public LimitedInputStream(FileInputStream fileInputStream, long limit) {
    wrapped = fileInputStream;
    remaining = limit;
  }

  @Override
  public final void close() throws IOException {
    super.close();
    wrapped.close();
    // Zeroing remaining makes later reads return -1 without touching the closed stream.
    remaining = 0;
  }

  @Override
  public final int read() throws IOException {
    if (remaining <= 0) {
      return -1;
    }
    remaining--;
    // One unit of the limit is used before reading, so a read that hits the end of the wrapped
    // stream still uses it up.
    return wrapped.read();
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    if (remaining <= 0) {
      return -1;
    }
    // The result never exceeds length, so the int cast stays in range.
    int read = wrapped.read(buffer, offset, (int) Math.min(length, remaining));
    if (read != -1) {
      remaining -= read;
    }
    return read;
  }
}
