package app.ads.baidu;

/**
 * The name FeedAdLoader gives the Baidu adapter's static helpers; they stand in AdHelper.
 */
public abstract class BaiduAdUtils extends AdHelper {
}
