/*
 * Abstract mapping from a string key and a list to a new list.
 */
package trust;

import java.util.List;

public abstract class StringListMapper {

    public abstract List transform(String key, List registrations);

}
