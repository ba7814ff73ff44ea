// Stand-in for SoLoader: the served soloader has no l(int, String). This one loads the named
// native library with System.loadLibrary, which throws UnsatisfiedLinkError when it is missing.
package com.facebook.soloader;

public final class SoLoader {
    public static boolean l(int flags, String libName) {
        System.loadLibrary(libName);
        return true;
    }
}
