/*
 * Builds the base URL for the reading API from a fixed string: it trims surrounding whitespace,
 * strips every trailing slash, rejects a blank result and then appends exactly one slash.
 */
package app.net.callback;

import kotlin.jvm.internal.Intrinsics;

import app.base.StartupTask;

import kotlin.text.StringsKt;

public abstract class ApiBaseUrl {
    public static final StartupTask tokenProvider = new StartupTask(18);

    public static String getApiBaseUrl() {
        String trimmed = StringsKt.trim("https://api.reading.example/v10/").toString();
        char[] trimChars = {'/'};
        Intrinsics.checkNotNullParameter(trimmed, "<this>");
        // Strip trailing slashes
        CharSequence sequence = "";
        // Scans backward from the last character, and the first character that is not a slash sets
        // the end of the kept prefix; if every character is a slash, sequence stays empty and the
        // blank check below throws.
        for (int end = trimmed.length() - 1; end >= 0; end--) {
            char c = trimmed.charAt(end);
            boolean isTarget = false;
            for (int idx = 0; idx < trimChars.length; idx++) {
                if (c == trimChars[idx]) {
                    isTarget = true;
                    break;
                }
            }
            if (!isTarget) {
                sequence = trimmed.subSequence(0, end + 1);
                break;
            }
        }
        String baseUrl = sequence.toString();
        if (StringsKt.isBlank(baseUrl)) {
            throw new IllegalArgumentException("Reading API baseUrl is not configured");
        }
        // After stripping, one slash is appended, so "a//" becomes "a" and then "a/".
        return baseUrl.concat("/");
    }
}
