/*
 * Mutable bag of request settings; RequestTask reads its priority to order queued tasks.
 */
package app.network3;

import java.util.HashMap;
import java.util.List;

public final class RequestData {
    public String url;
    public HashMap params;
    public List headers;
    public int timeout;
    public Priority priority;
    public int retries;
    public String tag;
    public RequestCallback callback;
}
