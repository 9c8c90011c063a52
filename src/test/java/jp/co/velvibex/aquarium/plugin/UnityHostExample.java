/*
 * Runs the whole request flow once, with its inputs taken from the system properties title,
 * message, button and press. It prints each stage to standard output and asserts nothing, so the
 * result is read from the log.
 */
package jp.co.velvibex.aquarium.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Plays the Unity game's part; the README's second command runs it. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;
        // An unset property gives null from System.getProperty, and that null is passed unchanged
        // to requestPermission.
        PermissionChecker.requestPermission(game, System.getProperty("title"),
                System.getProperty("message"), System.getProperty("button"));

        Intent launched = shadowOf(game).getNextStartedActivity();
        System.out.println("launched: " + launched.getComponent().getClassName());
        PermissionCheckerActivity activity =
                Robolectric.buildActivity(PermissionCheckerActivity.class, launched).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("title: " + shadowOf(dialog).getTitle());
        System.out.println("message: " + shadowOf(dialog).getMessage());
        System.out.println("buttons: " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()
                + " / " + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());

        // press defaults to settings, which clicks the positive button, and cancel clicks the
        // negative one. Any other value, for example -Dpress=back, falls to the else branch and
        // sends the back key.
        String press = System.getProperty("press", "settings");
        if (press.equals("settings")) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else if (press.equals("cancel")) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        } else {
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
        // Clicks are posted to the main looper, so this must run before the started Intent and the
        // finishing state are read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // Prints none when nothing was started, as with the cancel path checked in
        // PermissionCheckerActivityTest, and otherwise prints the action and data URI.
        System.out.println("started: "
                + (started == null ? "none" : started.getAction() + " " + started.getDataString()));
        System.out.println("dialog showing: " + dialog.isShowing()
                + ", activity finishing: " + activity.isFinishing());
    }
}
