/*
 * Checks that the module hooks the feature check only for the android package, not an app package.
 */
package io.github.evdatia.fkovib;

import static org.junit.Assert.assertEquals;

import com.android.server.notification.OplusSoundVibrateManager;
import de.robv.android.xposed.XposedBridge;
import org.junit.Test;

public class HookTest {

    @Test
    public void hooksOnlyTheSystemServer() throws Exception {
        Object manager = new OplusSoundVibrateManager();
        XposedBridge.main(new String[] {"com.example.app"});
        assertEquals(false, XposedBridge.call(manager, "hasVibrationRingMuteFeature"));
        // Registered hooks persist in a static map, so the false check must run first.
        XposedBridge.main(new String[] {"android"});
        assertEquals(true, XposedBridge.call(manager, "hasVibrationRingMuteFeature"));
    }
}
