// Stand-in for Unity's engine class, which no registry serves. It holds only what this plug-in
// uses: in a Unity game the engine sets currentActivity to the game's activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
