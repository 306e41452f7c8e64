/*
 * Declares the same permission constant and string value as the tweetcomposer package.
 */
package com.twitter.sdk.android.unity;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "example.game.permission.C2D_MESSAGE";
    }
}
