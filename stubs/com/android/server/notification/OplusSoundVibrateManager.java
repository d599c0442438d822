// Stand-in for the system server class whose feature check the module hooks.
package com.android.server.notification;

public class OplusSoundVibrateManager {

    public boolean hasVibrationRingMuteFeature() {
        return Boolean.getBoolean("ringMuteFeature");
    }
}
