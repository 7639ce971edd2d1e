// Stand-in for FML's ObfuscationReflectionHelper: private fields by the first name that exists.
package cpw.mods.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {

    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> owner, E instance, String... names) {
        try {
            return (T) field(owner, names).get(instance);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    public static <T, E> void setPrivateValue(Class<? super T> owner, T instance, E value, String... names) {
        try {
            field(owner, names).set(instance, value);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    private static Field field(Class<?> owner, String... names) {
        for (String name : names) {
            try {
                Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ex) {
                // try the next name
            }
        }
        // FML reports a field it cannot find with its own exception type; this stub throws a plain
        // RuntimeException naming every name it tried.
        throw new RuntimeException("No field " + String.join("/", names) + " in " + owner.getName());
    }
}
