/*
 * Makes the system server report the ring-mute vibration feature as available by hooking the
 * feature check after it runs and turning a false result into true. Any failure while installing
 * or running the hook is only logged.
 */
package io.github.evdatia.fkovib;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

public class Hook implements IXposedHookLoadPackage {

    private static final String TAG = "FKOVib";
    private static final String TARGET_PACKAGE = "android";
    private static final String TARGET_CLASS = "com.android.server.notification.OplusSoundVibrateManager";
    private static final String TARGET_METHOD = "hasVibrationRingMuteFeature";

    @Override
    public void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) {
        // Only the package named "android", the system server, is hooked; every other package load
        // returns at once.
        if (!TARGET_PACKAGE.equals(lpparam.packageName)) return;
        try {
            install(lpparam);
        } catch (Throwable t) {
            log("install failed, native behavior kept: " + t);
        }
    }

    private void install(XC_LoadPackage.LoadPackageParam lpparam) {
        Class<?> cls = XposedHelpers.findClass(TARGET_CLASS, lpparam.classLoader);
        if (cls == null) {
            log("class not found: " + TARGET_CLASS);
            return;
        }
        // No parameter types are passed, so only a no-argument overload matches.
        XposedHelpers.findAndHookMethod(cls, TARGET_METHOD, new XC_MethodHook() {
            @Override
            protected void afterHookedMethod(MethodHookParam param) {
                try {
                    // Report the ring-mute vibration feature as present when the system says it is not
                    // Only an exact false is replaced; true and null pass through unchanged.
                    if (Boolean.FALSE.equals(param.getResult())) {
                        param.setResult(Boolean.TRUE);
                    }
                } catch (Throwable t) {
                    log("hook body error: " + t);
                }
            }
        });
        log("installed: " + TARGET_CLASS + "." + TARGET_METHOD + " -> true");
    }

    private static void log(String msg) {
        // The tag prefix lets this module's lines be filtered out of the shared Xposed log.
        XposedBridge.log("[" + TAG + "] " + msg);
    }
}
