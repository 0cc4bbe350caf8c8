/*
 * Turns an object graph into plain values. Primitives and wrappers pass through, enums become
 * names and dates become epoch milliseconds. Maps and bean objects become TreeMaps sorted by name,
 * and arrays and iterables become ArrayLists. serialize asks the adapters in list order, switches
 * on the kind of the first one that accepts the class, and recurses into nested values.
 */
package app.json.bind;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public abstract class JsonSerializer
{
    /**
     * Order is priority: the first adapter whose accepts matches wins, so a Map goes to kind 5
     * before kind 4 can take it as a bean. Every element must be a TypeAdapter2, since serialize
     * casts to it.
     */
    public final static ArrayList adapters;

    static
    {
        adapters = new ArrayList();
        adapters.add(new TypeAdapter2(6));
        adapters.add(new TypeAdapter2(3));
        adapters.add(new TypeAdapter2(2));
        adapters.add(new TypeAdapter2(5));
        adapters.add(new TypeAdapter2(1));
        adapters.add(new TypeAdapter2(0));
        adapters.add(new TypeAdapter2(4));
    }


    @SuppressWarnings("unchecked")
    public static Object serialize(Object js)
    {
        try
        {
            // A null input or nested value serializes to null, so map entries keep null values
            // while null bean fields are dropped by the field loop.
            if(js == null){
                return null;
            }
            for(Object e : adapters){
                JsonTypeAdapter adapter = (JsonTypeAdapter)e;
                Class clazz = js.getClass();
                TypeAdapter2 typeAdapter = (TypeAdapter2)adapter;
                if(typeAdapter.accepts(clazz)){
                    Object result = null;
                    switch (typeAdapter.kind){
                        case 6:{
                            result = js;
                            break;
                        }
                        case 0:{
                            // Array.get boxes primitive elements, so an int[]{1,2} becomes a list
                            // of Integer 1 and 2, each passed through serialize.
                            int length = Array.getLength(js);
                            ArrayList list = new ArrayList();
                            for(int i = 0; i < length; i++){
                                list.add(serialize(Array.get(js, i)));
                            }
                            result = list;
                            break;
                        }
                        case 1:{
                            Iterable itr = (Iterable)js;
                            ArrayList list = new ArrayList();
                            for(Object o:itr){
                                list.add(serialize(o));
                            }
                            result = list;
                            break;
                        }
                        case 2:{
                            Date date = (Date)js;
                            // The value is milliseconds since the epoch, autoboxed to Long, which
                            // TypeAdapter2 kind 2 reads back with new Date((Long) raw).
                            result = date.getTime();
                            break;
                        }
                        case 3:{
                            Enum e1 = (Enum)js;
                            // name(), not toString(), so an overridden toString cannot change the
                            // output that kind 3 reads back with Enum.valueOf.
                            result = e1.name();
                            break;
                        }
                        case 4:{
                            TreeMap tempMap = new TreeMap();
                            result = tempMap;
                            Class clazz2 = js.getClass();
                            // Fields of the runtime class and then of each superclass up to Object
                            // all land in one TreeMap keyed by field name. A superclass field with
                            // the same name as a subclass field therefore overwrites it.
                            Field[] fields = clazz2.getDeclaredFields();
                            //轮询查找父类
                            while (!clazz2.equals(java.lang.Object.class))
                            {
                                if (fields != null && fields.length > 0)
                                {
                                    for (Field field : fields)
                                    {
                                        Object value = null;
                                        // Static fields and javac's outer-instance reference
                                        // this$0 are skipped, so an inner-class object does not
                                        // pull its enclosing object into the output.
                                        if(field != null && !Modifier.isStatic(field.getModifiers()) && !"this$0".equals(field.getName())){
                                            boolean isAccess = field.isAccessible();
                                            field.setAccessible(true);
                                            Object v = field.get(js);
                                            if(v != null){
                                                field.setAccessible(isAccess);
                                                value = serialize(v);
                                            }
                                        }
                                        
                                        if(value != null){
                                            tempMap.put(field.getName(), value);
                                        }
                                    }
                                }
                                clazz2 = clazz2.getSuperclass();
                                fields = clazz2.getDeclaredFields();
                            }
                            break;
                        }
                        case 5:{
                            Map map = (Map)js;
                            TreeMap tempMap = new TreeMap();
                            result = tempMap;
                            for(Object e1 :map.entrySet()){
                                Map.Entry entry = (Map.Entry)e1;
                                //key 必须为string
                                if(!(entry.getKey() instanceof String)){
                                    // A non-String key, null included, aborts the whole call;
                                    // Integer keys are not turned into text.
                                    throw new IllegalArgumentException("Map key must be String!");
                                }
                                tempMap.put((String)entry.getKey(), serialize(entry.getValue()));
                            }
                            break;
                        }
                    }
                    if(result != null){
                        return result;
                    }
                }
            }
            throw new IllegalArgumentException("Unsupported Class : " + js.getClass());
        }
        catch (Throwable t)
        {
            // Any failure, such as the checked IllegalAccessException from field.get, leaves
            // unwrapped as the same Throwable.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so nothing is checked at run time and the caller's inferred
        // RuntimeException lets checked exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
