/*
 * Tests PermissionCheckerActivity under Robolectric by calling PermissionChecker.requestPermission
 * from a plain host activity, then building the dialog activity from the Intent that call
 * recorded, so the texts reach the dialog the same way they do in the app. The checks cover three
 * things: the dialog shows the three texts it was given, the positive button opens the system
 * app-details screen and finishes, and the negative button, back key and cancel all finish the
 * activity while other keys leave the dialog showing.
 */
package jp.co.velvibex.aquarium.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerActivityTest {
    /**
     * Each call builds a fresh host and points the shared static UnityPlayer.currentActivity at it
     * before requesting. setup() runs the activity through to resumed, so its dialog is already
     * showing and is the latest one ShadowAlertDialog has recorded.
     */
    private PermissionCheckerActivity open() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;
        PermissionChecker.requestPermission(game, "Camera access", "Allow the camera", "Open settings");
        Intent launched = shadowOf(game).getNextStartedActivity();
        return Robolectric.buildActivity(PermissionCheckerActivity.class, launched).setup().get();
    }

    @Test
    public void settingsButtonOpensThisAppsDetailsAndFinishes() {
        PermissionCheckerActivity activity = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Camera access", shadowOf(dialog).getTitle().toString());
        assertEquals("Allow the camera", shadowOf(dialog).getMessage().toString());
        assertEquals("Open settings", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a message on the main looper, so idling runs
        // the click listener before the asserts read its effects.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:jp.co.velvibex.aquarium", started.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelAndBackCloseWhileOtherKeysAreConsumed() {
        PermissionCheckerActivity cancelled = open();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isFinishing());
        // The negative button only closes the dialog, so no Intent was started from the activity.
        assertNull(shadowOf(cancelled).getNextStartedActivity());

        PermissionCheckerActivity backed = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A true result means the back key was handled, and the dialog then closes and the
        // activity finishes.
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(dialog.isShowing());
        assertTrue(backed.isFinishing());

        PermissionCheckerActivity kept = open();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Enter also returns true, but the dialog stays up and the activity keeps running, so keys
        // other than back are swallowed without any effect.
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertTrue(dialog.isShowing());
        assertFalse(kept.isFinishing());
        // Cancelling the dialog directly finishes the activity too, so finishing follows the
        // cancel itself and not only the back key.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(kept.isFinishing());
    }
}
