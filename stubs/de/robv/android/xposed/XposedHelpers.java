// Stand-in for the Xposed framework API.
package de.robv.android.xposed;

public class XposedHelpers {

    public static Class<?> findClass(String name, ClassLoader loader) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            // Xposed throws ClassNotFoundError here instead.
            return null;
        }
    }

    public static void findAndHookMethod(Class<?> cls, String name, XC_MethodHook hook) {
        XposedBridge.hooks.put(cls.getName() + "." + name, hook);
    }
}
