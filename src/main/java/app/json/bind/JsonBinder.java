package app.json.bind;

import app.util.MiscUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public abstract class JsonBinder
{
    public final static ArrayList adapters;

    static
    {
        adapters = new ArrayList();
        adapters.add(new TypeAdapter2(6));
        adapters.add(new TypeAdapter2(3));
        adapters.add(new TypeAdapter2(2));
        adapters.add(new TypeAdapter2(5));
        // SetAdapter precedes kind 1, so Set and HashSet targets get its HashSet and may lack a
        // generic argument, which kind 1 rejects; other Set classes go on to kind 1.
        adapters.add(new SetAdapter());
        adapters.add(new TypeAdapter2(1));
        adapters.add(new TypeAdapter2(0));
        adapters.add(new TypeAdapter2(4));
        
    }


    /**
     * Tries adapters in list order against the raw class; the first non-null result wins, and null
     * is returned when none produces one.
     */
    @SuppressWarnings("unchecked")
    public static final Object deserialize(Object raw, Type rt)
    {
        Class rawType = MiscUtils.getRawClass(rt);
        for (Object e : adapters)
        {
            JsonAdapter adapter = (JsonAdapter) e;
            if (adapter.accepts(rawType))
            {
                Object result = adapter.deserialize(raw, rt);
                if(result != null){
                    return result;
                }
            }
        }
        return null;
    }
}
