/*
 * A final unchecked exception that carries only a message, so callers need not declare it.
 */
package app.image;

public final class ImageRuntimeException extends RuntimeException {

	/**
	 * Идентификатор версии для сериализации
	 */
	private static final long		serialVersionUID			= -2556382523004027815L;

	public ImageRuntimeException(String message) {
		super(message);
	}
}
