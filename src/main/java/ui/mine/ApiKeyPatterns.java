/*
 * Holds one Kotlin regex matching three underscore-prefixed token formats.
 */
package ui.mine;

import kotlin.text.Regex;

public abstract class ApiKeyPatterns {
    public static final Regex URL_PATTERN = new Regex("s2_[A-Za-z0-9_-]{32}|s3_[0-9]{10}_[a-f0-9]{32}|s4_[0-9]{13}_(?:0|[1-9][0-9]{0,9})");
}
