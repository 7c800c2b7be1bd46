/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.pellatro.jeevanreddy;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.pellatro.jeevanreddy.permission.C2D_MESSAGE";
    }
}
