/*
 * Exposes a permission name as a compile-time string constant for this package.
 */
package com.twitter.sdk.android.tweetcomposer;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "example.game.permission.C2D_MESSAGE";
    }
}
