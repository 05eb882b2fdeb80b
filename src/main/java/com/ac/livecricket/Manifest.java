/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.ac.livecricket;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.livecricket.cricketliveline.permission.C2D_MESSAGE";
    }
}
