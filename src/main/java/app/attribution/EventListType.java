package app.attribution;

import java.util.List;

import app.reflect.TypeHolder;

/**
 * Subclassing keeps the full List<? extends AttributionLogRequest> type visible at runtime despite
 * generic erasure.
 */
public final class EventListType extends TypeHolder<List<? extends AttributionLogRequest>> {
}
