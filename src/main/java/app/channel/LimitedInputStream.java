package app.channel;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads at most the given byte count from the wrapped stream, then reports end of stream even if
 * more bytes follow.
 */
public final class LimitedInputStream extends InputStream {
  public final InputStream wrapped;
  public long remaining;

  public LimitedInputStream(FileInputStream fileInputStream, long j) {
    wrapped = fileInputStream;
    remaining = j;
  }

  @Override // java.io.InputStream
  public final void close() throws IOException {
    super.close();
    wrapped.close();
    remaining = 0;
  }

  @Override // java.io.InputStream
  public final int read() throws IOException {
    long j = remaining;
    if (j <= 0) {
      return -1;
    }
    remaining = j - 1;
    return wrapped.read();
  }

  @Override // java.io.InputStream
  public final int read(byte[] bArr, int i, int i2) throws IOException {
    long j = remaining;
    if (j <= 0) {
      return -1;
    }
    // The result never exceeds i2, so the int cast stays in range.
    int read = wrapped.read(bArr, i, (int) Math.min(i2, j));
    if (read != -1) {
      remaining -= read;
    }
    return read;
  }
}
