// Stand-in for SoLoader, served only inside its Android archive (AAR), which Maven puts on no class
// path. Like the library off Android, it loads the named native library with System.loadLibrary,
// which throws UnsatisfiedLinkError when it is missing.
package com.facebook.soloader;

public final class SoLoader {
    public static boolean loadLibrary(String shortName, int loadFlags) {
        System.loadLibrary(shortName);
        return true;
    }
}
