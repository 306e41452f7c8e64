// Stand-in for the Unity engine, the plug-in's host: only the field that the plug-in reads,
// which the host sets to the game's activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
