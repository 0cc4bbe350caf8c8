/*
 * Exposes the bytes up to a ByteBuffer's limit as a MediaDataSource: getSize reports that limit,
 * and each readAt moves the buffer's own position before copying.
 */
package app.image;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {

	public final ByteBuffer buffer;

	public ByteBufferMediaSource(final ByteBuffer buffer) {

		super();

		this.buffer = buffer;
	}

	@Override public void close() {

		// nop
	}

	@Override public long getSize() {

		return this.buffer.limit();
	}

	@Override public int readAt(final long position, final byte[] buffer, final int offset, final int size) {

		if ( position >= this.buffer.limit() )
		{
			return -1; // out of range
		}

		((Buffer) this.buffer).position((int) position);

		// With limit 100, position 90 and size 32, 10 bytes are copied.
		final int read = Math.min(size, this.buffer.remaining());

		this.buffer.get(buffer, offset, read);

		return read;
	}
}
