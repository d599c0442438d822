// Stand-in for the Xposed framework, also the host that loads the module and calls the hooked check.
package de.robv.android.xposed;

import com.android.server.notification.OplusSoundVibrateManager;
import de.robv.android.xposed.callbacks.XC_LoadPackage.LoadPackageParam;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class XposedBridge {

    static final Map<String, XC_MethodHook> hooks = new HashMap<>();

    /**
     * Prints to stdout, not Xposed's log.
     */
    public static void log(String text) {
        System.out.println(text);
    }

    /**
     * Hooks fire only through this call, unlike Xposed, which intercepts every invocation.
     */
    public static Object call(Object obj, String name) throws Exception {
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.setResult(obj.getClass().getDeclaredMethod(name).invoke(obj));
        XC_MethodHook hook = hooks.get(obj.getClass().getName() + "." + name);
        if (hook != null) hook.afterHookedMethod(param);
        return param.getResult();
    }

    public static void main(String[] packages) throws Exception {
        String module = Files.readString(Path.of("src/main/assets/xposed_init")).trim();
        IXposedHookLoadPackage init = (IXposedHookLoadPackage) Class.forName(module).getConstructor().newInstance();
        for (String name : packages) {
            LoadPackageParam lpparam = new LoadPackageParam();
            lpparam.packageName = name;
            lpparam.classLoader = XposedBridge.class.getClassLoader();
            init.handleLoadPackage(lpparam);
        }
        log("hasVibrationRingMuteFeature() = " + call(new OplusSoundVibrateManager(), "hasVibrationRingMuteFeature"));
    }
}
