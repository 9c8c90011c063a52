/*
 * Shows an alert dialog built from the TITLE, MESSAGE and BUTTON_MESSAGE extras as soon as the
 * activity is created. The positive button opens this app's details page in system settings and
 * then finishes the activity. The cancel button, a cancelled dialog and the back key all finish it
 * without opening settings.
 */
package jp.co.velvibex.aquarium.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;

public class PermissionCheckerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showRequestPermissionDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void showRequestPermissionDialog() {
        String title = getIntent().getStringExtra("TITLE");
        String message = getIntent().getStringExtra("MESSAGE");
        String buttonMessage = getIntent().getStringExtra("BUTTON_MESSAGE");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonMessage, (dialog, which) -> {
                    openSettings();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    finish();
                })
                .setOnCancelListener(dialog -> finish())
                .setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish();
                        dialog.dismiss();
                    }
                    // Returning true consumes every key while the dialog is shown, so back is the
                    // only key that has an effect.
                    return true;
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI holding this app's package name points the settings screen at this app's
        // own details page.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
        // Finishing here means that leaving settings returns to the activity that launched the
        // prompt.
        finish();
    }
}
