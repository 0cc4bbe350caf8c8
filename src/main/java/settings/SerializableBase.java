/*
 * Abstract base with no members that makes subclasses Serializable.
 */
package settings;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
