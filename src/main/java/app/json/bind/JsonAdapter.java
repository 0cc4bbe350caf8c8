/*
 * Binds a raw value to a target type; accepts filters by class.
 */
package app.json.bind;

import java.lang.reflect.Type;

public interface JsonAdapter
{
	public Object deserialize(Object raw, Type rt);

	public boolean accepts(Class rt);
}
