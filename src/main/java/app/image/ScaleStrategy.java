/*
 * Derives a scale factor and a matching CacheMode from the ratios topChapter/cutoutWidth and
 * chapterBound/bottomChapter, with the rule picked by type. Type 2 defers to
 * FragmentMineBinding.FIT_CENTER, and unlisted types give scale 1 and QUALITY.
 */
package app.image;

public final class ScaleStrategy extends FragmentMineBinding {

	private final int type;

	public ScaleStrategy(final int type) {

		super();

		this.type = type;
	}

	@Override public CacheMode chooseCacheMode(final int cutoutWidth, final int bottomChapter, //
			final int topChapter, final int chapterBound) {

		var strategy = CacheMode.QUALITY;

		switch ( this.type )
		{
		case 2:

			final var scaleFactor = this.computeScale(cutoutWidth, bottomChapter, topChapter, chapterBound);

			// A factor of exactly 1 means no scaling, so QUALITY is kept without asking
			// FIT_CENTER.
			if ( scaleFactor == 1.0F )
			{
				strategy = CacheMode.QUALITY;
			}
			else
			{
				strategy = FragmentMineBinding.FIT_CENTER.chooseCacheMode(cutoutWidth, bottomChapter, topChapter,
						chapterBound);
			}
			break;

		case 3:

			strategy = CacheMode.QUALITY;
			break;

		case 4:

			strategy = FragmentMineBinding.EXACT_SCALE_SUPPORTED ? CacheMode.QUALITY : CacheMode.MEMORY;
			break;

		default:

			strategy = CacheMode.QUALITY;
			break;
		}

		return strategy;
	}

	@Override public float computeScale(final int cutoutWidth, final int bottomChapter, //
			final int topChapter, final int chapterBound) {

		float bioCount = 1.0F;

		switch ( this.type )
		{
		case 2:

			final var consumerStep = FragmentMineBinding.FIT_CENTER.computeScale(cutoutWidth, bottomChapter,
					topChapter, chapterBound);

			// Caps the FIT_CENTER factor at 1, so 2.5 becomes 1 while 0.4 stays.
			bioCount = Math.min(1.0F, consumerStep);

			break;

		case 3:

			// Larger ratio wins: cutoutWidth 100, bottomChapter 200, topChapter 50, chapterBound
			// 50 gives max(0.5, 0.25) = 0.5.
			bioCount = Math.max((float) topChapter / (float) cutoutWidth,
					(float) chapterBound / (float) bottomChapter);

			break;

		case 4:

			if ( FragmentMineBinding.EXACT_SCALE_SUPPORTED )
			{
				bioCount = Math.min((float) topChapter / (float) cutoutWidth,
						(float) chapterBound / (float) bottomChapter);
			}
			else
			{
				// Otherwise the scale is rounded to a power of two
				final int addressType = Math.max(bottomChapter / chapterBound, cutoutWidth / topChapter);

				if ( addressType == 0 )
				{
					bioCount = 1.0F;
				}
				else
				{
					// Rounds the integer quotient down to a power of two: 6 becomes 4, giving
					// 0.25.
					bioCount = 1.0F / (float) Integer.highestOneBit(addressType);
				}
			}
			break;
		}

		return bioCount;
	}
}
