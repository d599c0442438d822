// Stand-in for the Xposed framework API.
package de.robv.android.xposed;

public abstract class XC_MethodHook {

    /**
     * Abstract here, unlike Xposed's empty default.
     */
    protected abstract void afterHookedMethod(MethodHookParam param);

    public static class MethodHookParam {
        private Object result;

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }
    }
}
