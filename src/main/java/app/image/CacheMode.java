package app.image;

/**
 * Режим, выбираемый стратегией масштабирования
 */
public enum CacheMode {

	/**
	 * ScaleStrategy type 4 picks this when exact scaling is unsupported.
	 */
	MEMORY,

	QUALITY
}
