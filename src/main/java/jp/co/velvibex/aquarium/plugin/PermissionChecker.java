/*
 * Opens the permission-settings prompt activity on top of the current Unity activity and hands it
 * the dialog title, message and button label as intent extras.
 */
package jp.co.velvibex.aquarium.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

public class PermissionChecker {
    /**
     * 権限設定への誘導ダイアログ画面を起動する
     *
     * @param title         ダイアログタイトル
     * @param message       ダイアログメッセージ
     * @param buttonMessage 遷移ボタンラベル
     */
    public static void requestPermission(
            Context context, String title, String message, String buttonMessage) {
        Intent intent = new Intent();
        // These extra keys must match the ones PermissionCheckerActivity reads back when it builds
        // its dialog.
        intent.putExtra("TITLE", title);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("BUTTON_MESSAGE", buttonMessage);

        // The intent is launched from UnityPlayer.currentActivity rather than the passed context,
        // so a Unity activity must be current.
        Activity activity = UnityPlayer.currentActivity;
        intent.setAction(Intent.ACTION_MAIN);
        intent.setClassName(activity, "jp.co.velvibex.aquarium.plugin.PermissionCheckerActivity");
        activity.startActivity(intent);
    }
}
