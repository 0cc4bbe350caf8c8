/*
 * A final checked IOException that carries only a message string, with no cause.
 */
package app.image;

import java.io.IOException;

public final class ImageIOException extends IOException {

	/**
	 * Идентификатор версии для сериализации
	 */
	private static final long serialVersionUID = -4338378848813561757L;

	public ImageIOException(String message) {

		super(message);
	}
}
