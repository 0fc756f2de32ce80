/*
 * Loads a class by name reflectively, builds it with its no-argument constructor and returns it as
 * a GlideModule. A missing class gives IllegalArgumentException; construction failures and
 * non-module classes give RuntimeException.
 */
package unnamed;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static GlideModule instantiateModule(String className) {
        Class<?> cls;
        Object module;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            module = cls.getDeclaredConstructor().newInstance();
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException  e) {
            throwInstantiationError(cls, e);
            // Never reached, because throwInstantiationError always throws; it ends the catch so
            // that module counts as assigned afterwards.
            throw null;
        }

        // A loadable class that is not a GlideModule is rejected.
        if (module instanceof GlideModule) {
            return (GlideModule) module;
        }
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }

    /**
     * Always throws, but its return type is void, so callers need their own throw to end the path.
     */
    public static void throwInstantiationError(Class<?> cls, Exception inner) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, inner);
    }
}
