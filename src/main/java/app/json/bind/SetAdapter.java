package app.json.bind;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a;

/** 
 * 对Set集合的支持.
 */
public final class SetAdapter implements JsonAdapter {

	/**
	 * Always builds a HashSet, so it takes only Set types a HashSet fits (see accepts); elements bind
	 * as Object when no generic argument is given. Anything but an exact a_2 returns null.
	 */
	@Override
	public Object deserialize(Object raw, Type rt) {
		if (!raw.getClass().equals(a.class)){
			return null;
		}
        
        a array2 = (a) raw;
        
        Set c_result = new HashSet();
        
        Type genericType = rt instanceof ParameterizedType ? ((ParameterizedType) rt).getActualTypeArguments()[0]:Object.class;
        for (int i = 0; i < array2.a(); i++)
        {
            c_result.add(JsonBinder.deserialize(array2.a(i),genericType));
        }
		return c_result;
	}

	@Override
	public boolean accepts(Class rt) {
		return Set.class.isAssignableFrom(rt) && rt.isAssignableFrom(HashSet.class);
	}

}
