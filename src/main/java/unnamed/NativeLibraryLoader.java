/*
 * Loads a native library by name and reports success.
 */
package unnamed;

public interface NativeLibraryLoader {
    boolean loadLibrary(String libName);
}
