package app.image;

import java.io.IOException;

/**
 * Чтение данных из источника
 */
public interface StreamReader {

	/**
	 * @return
	 * @throws IOException
	 */
	int read() throws IOException;

	/**
	 * Пропуск байт
	 * 
	 * @param n
	 * @return
	 * @throws IOException
	 */
	long skip(final long n) throws IOException;

	/**
	 * Чтение переданного размера байт в буфер
	 * 
	 * @param len
	 * @param buffer
	 * @return
	 */
	int read(final int len, final byte[] buffer) throws IOException;

	/**
	 * @return
	 * @throws IOException
	 */
	short readShort() throws IOException;
}
