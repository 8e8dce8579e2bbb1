/*
 * Logs in once, sets the camera feature on, then builds every activity that the package's manifest
 * declares, all with one shared set of extras, runs each through setup and idles the looper. If
 * any activity ends up destroyed, the test fails with that activity's class name.
 */
package com.rennorel.help;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ScreensTest extends AppTestBase {

    /** Every screen the manifest declares opens with its layout, views and resources in place. */
    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredScreenOpens() throws Exception {
        loginToHome();
        // the device has a camera, as the QR screen needs
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.rennorel.help", PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // One extras set for every screen: the keys that the screens read, all given as
            // strings.
            Intent intent = new Intent().putExtra("BaseInfoId", "1").putExtra("storeId", "1")
                    .putExtra("id", "3").putExtra("type", "2").putExtra("url", "about:blank");
            // Manifest names are fully qualified class names; the unchecked cast assumes each
            // declared activity is an Activity subclass.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            // The message is the class name, so a failure names the screen that closed itself.
            assertFalse(info.name, activity.isDestroyed());
        }
    }
}
