/*
 * Binds a raw value to one shape of target type, chosen by the kind given at construction. accepts
 * tests a target class. deserialize rebuilds the value and recurses through JsonBinder.deserialize
 * for array elements, collection elements, field values and map values. A null result means this
 * adapter could not bind the input, and JsonBinder then tries its next accepting adapter.
 * JsonSerializer uses the same instances only for accepts and kind.
 */
package app.json.bind;

import app.util.MiscUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.alipay.a;
import org.json.alipay.b;

/**
 * kind selects the branch in both accepts and deserialize: 0 arrays, 1 Collections, 2 Date and
 * subclasses, 3 enums, 4 any class bound field by field, 5 Maps. Any other value, such as the 6
 * both registries use, accepts what MiscUtils.isPrimitiveOrWrapper accepts and returns raw
 * unchanged.
 */
public final class TypeAdapter2 implements JsonAdapter,JsonTypeAdapter
{
    public final int kind;
    
    public TypeAdapter2(int kind){
        this.kind = kind;
    }
    

    @Override
    public Object deserialize(Object raw, Type rt)
    {
        // Checked reflection exceptions such as InstantiationException leave unchanged through
        // sneakyThrow.
        try
        {
            Object result = null;
            switch (this.kind)
            {
                case 0: {
                    // The test is exact class equality with a, not instanceof; other raw values
                    // leave result null.
                    if (raw.getClass().equals(a.class))
                    {
                        a array2 = (a) raw;
                        //数组的泛型不支持
                        if(rt instanceof GenericArrayType ){
                            // A GenericArrayType such as List<String>[] stops here, because the
                            // next line needs rt to be a plain Class.
                            throw new IllegalArgumentException("Does not support generic array!");
                        }
                        Class arrayType = ((Class) rt).getComponentType();
                        int size = array2.a();
                        // For int[] the component type is int.class, and Array.set unboxes each
                        // bound Integer.
                        result = Array.newInstance(arrayType, size);
                        for (int i = 0; i < size; i++)
                        {
                            Array.set(result, i, JsonBinder.deserialize(array2.a(i),arrayType));
                        }
                    }
                    break;
                }

                case 1: {
                    Collection c_result = null;
                    if (raw.getClass().equals(a.class))
                    {
                        
                        //对于一些抽象的父接口,做下兼容
                        Class collectionClass = MiscUtils.getRawClass(rt);
                        // The tests run in order, each asking whether the target is a supertype of
                        // a candidate, and the first fit wins. Collection, Set and AbstractSet get
                        // a HashSet, SortedSet gets a TreeSet, and List gets an ArrayList.
                        // AbstractCollection is tested first because it is also a supertype of
                        // HashSet.
                        if(collectionClass == AbstractCollection.class){
                            c_result = new ArrayList();
                        }else if (collectionClass.isAssignableFrom(HashSet.class)){	
        					c_result = new HashSet(); 						
        				} else if (collectionClass.isAssignableFrom(LinkedHashSet.class)){	
        					c_result =new LinkedHashSet();						
        				} else if (collectionClass.isAssignableFrom(TreeSet.class)){	
        					c_result = new TreeSet(); 			
        				} else if (collectionClass.isAssignableFrom(ArrayList.class)){		
        					c_result = new ArrayList(); 				
        				} else if (collectionClass.isAssignableFrom(EnumSet.class)){	
        					//get Enum Class.
        				    Class enumClass = Object.class;
        				    if (rt instanceof ParameterizedType)
                            {
                                // This branch is reached only for an EnumSet target, since every
                                // other Collection supertype of EnumSet matched an earlier test.
                                enumClass = (Class)((ParameterizedType) rt).getActualTypeArguments()[0];
                            }
        					c_result = EnumSet.noneOf(enumClass);			
        				} else {
        					try {
        						// An interface that no candidate above implements, such as Queue,
        						// fails here and is reported as an IllegalArgumentException.
        						c_result = (Collection)collectionClass.newInstance();	
        					} catch (Exception e) {
        						throw new IllegalArgumentException("create instane error, class "+collectionClass.getName());
        					}
        				}
        				
        				
                        // The generic argument is checked only after the instance exists, so a raw
                        // List target fails even for an empty source.
                        if (!(rt instanceof ParameterizedType))
                        {
                            //集合泛型不支持
                            throw new IllegalArgumentException("Does not support the implement for generics.");
                        }
                        Type genericType = ((ParameterizedType) rt).getActualTypeArguments()[0];

                        a array2 = (a) raw;
                        for (int i = 0; i < array2.a(); i++)
                        {
                            c_result.add(JsonBinder.deserialize(array2.a(i),genericType));
                        }
                    }
                    result = c_result;
                    break;
                }

                case 2: {
                    // raw must be a Long of milliseconds, as JsonSerializer writes; the result is
                    // always a java.util.Date, whatever Date subclass is named.
                    result = new Date((Long) raw);
                    break;
                }
                case 3: {
                    // rt must be the enum Class; the text must match a constant name exactly, or
                    // valueOf throws IllegalArgumentException.
                    result =  Enum.valueOf((Class) rt, raw.toString());
                    break;
                }
                case 4: {
                    if (raw.getClass().equals(b.class))
                    {
                        // The instance comes from the no-arg constructor, and then the class and
                        // each superclass up to Object are walked. A field is set only when
                        // json.b(propertyName) is true, from json.a(propertyName) bound to its
                        // generic type, so a List<String> field keeps its element type.
                        Class clazz = (Class) rt;
                        b json = (b) raw;
                        
                        //使用无参数构造,假定都是有无参构造的
                        result = clazz.newInstance();

                        //轮询查找父类
                        while (!clazz.equals(java.lang.Object.class))
                        {
                            Field[] fields = clazz.getDeclaredFields();
                            if (fields != null && fields.length > 0)
                            {
                                for (Field field : fields)
                                {
                                    String propertyName = field.getName();
                                    Type propertyType = field.getGenericType();

                                    if (json.b(propertyName))
                                    {
                                        field.setAccessible(true);
                                        field.set(result, JsonBinder.deserialize(json.a(propertyName),propertyType));
                                    }
                                }
                            }
                            clazz = clazz.getSuperclass();
                        }
                    }
                    break;
                }
                case 5: {
                    if (raw.getClass().equals(b.class))
                    {
                        b json = (b) raw;
                        // The map is built before the generic check, and the key type must be
                        // exactly String.class, so a raw Map or Map<Object,Long> throws.
                        result = newMapInstance(rt);

                        Map m_result = (Map) result;
                        if (!(rt instanceof ParameterizedType)){
                            throw new IllegalArgumentException("Deserialize Map must be Generics!");
                        }
                        ParameterizedType pt = (ParameterizedType) rt;
                        Type keyType = pt.getActualTypeArguments()[0];
                        Type valueType = pt.getActualTypeArguments()[1];

                        //不支持Object对象作为key
                        if (String.class != keyType)
                        {
                            throw new IllegalArgumentException("Deserialize Map Key must be String.class");
                        }
                        for (Iterator<String> it = json.a(); it.hasNext();)
                        {
                            String propertyName = it.next();
                            
                            // A value type that MiscUtils.isPrimitiveOrWrapper accepts stores
                            // json.a(propertyName) unbound. Others, such as List<Long>, go through
                            // JsonBinder.
                            m_result.put(propertyName, valueType instanceof Class && MiscUtils.isPrimitiveOrWrapper((Class) valueType) ? json
                                .a(propertyName) : JsonBinder.deserialize(json.a(propertyName), valueType));
                        }

                    }
                    break;
                }
                default:
                {
                    result = raw;
                }
            }
            return result;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Matching is by identity with the listed classes: Map and HashMap give a HashMap, and
     * SortedMap gives a TreeMap. A ParameterizedType such as TreeMap<String,Long> is retried with
     * its raw TreeMap.class. Other interfaces throw, and other classes need a no-arg constructor.
     */
    public static Map newMapInstance(Type type){
        if (type == Properties.class){
            return new Properties(); 
        }
        else if (type == Hashtable.class){
            return new Hashtable();
        }
        else if (type == IdentityHashMap.class){
            return new IdentityHashMap();
        }
        else if (type == SortedMap.class || type == TreeMap.class){
            return new TreeMap();
        }
        else if (type == ConcurrentMap.class || type == ConcurrentHashMap.class){
            return new ConcurrentHashMap();
        }
        else if (type == Map.class || type == HashMap.class){
            return new HashMap();
        }else  if (type == LinkedHashMap.class){
            return new LinkedHashMap();
        }else{
            
            if(type instanceof ParameterizedType){
                return newMapInstance( ((ParameterizedType)type).getRawType()  );
            }
            
            Class c = (Class) type;
            if(c.isInterface() ){
                throw new IllegalArgumentException("unsupport type " + type);
            }
            
            //协议不符合,直接抛出异常.
            try {
                return (Map)c.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("unsupport type " + type,e);
            }
        }
    }
    


    /**
     * kind 4 accepts every class, so in both registries it must come after the adapters for
     * narrower kinds.
     */
    @Override
    public boolean accepts(Class rt)
    {
        switch (this.kind)
        {
            case 0: {
                return rt.isArray();
            }

            case 1: {
                return Collection.class.isAssignableFrom(rt);
            }

            case 2: {
            	//兼容子类
                return Date.class.isAssignableFrom(rt);
            }

            case 3: {
                return Enum.class.isAssignableFrom(rt);
            }

            case 4: {
                return true;
            }

            case 5: {
                return Map.class.isAssignableFrom(rt);
            }
        }
        return MiscUtils.isPrimitiveOrWrapper(rt);
    }
    
    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
