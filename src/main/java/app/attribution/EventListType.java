/*
 * Carries the generic list-of-AttributionLogRequest type that Gson needs to read a JSON array.
 */
package app.attribution;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class EventListType extends TypeToken<List<? extends AttributionLogRequest>> {
}
