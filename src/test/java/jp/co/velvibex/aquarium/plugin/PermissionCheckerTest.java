/*
 * Checks that requestPermission starts PermissionCheckerActivity by explicit component and passes
 * the title, message and button text as the string extras TITLE, MESSAGE and BUTTON_MESSAGE.
 */
package jp.co.velvibex.aquarium.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {
    @Test
    public void requestPermissionStartsTheDeclaredDialogActivityWithItsTexts() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;
        // Throws ActivityNotFoundException unless the manifest declares the activity.
        shadowOf(game.getApplication()).checkActivities(true);

        PermissionChecker.requestPermission(game, "Camera access", "Allow the camera", "Open settings");

        // Robolectric only records the started Intent on the host and does not launch the
        // activity, so the extras can be read straight from it.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(PermissionCheckerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Camera access", intent.getStringExtra("TITLE"));
        assertEquals("Allow the camera", intent.getStringExtra("MESSAGE"));
        assertEquals("Open settings", intent.getStringExtra("BUTTON_MESSAGE"));
    }
}
