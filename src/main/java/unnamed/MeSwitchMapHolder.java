/*
 * Builds once, at class initialization, a table from MeType ordinal to case label; for example,
 * ordinal 1 maps to 2.
 */
package unnamed;

public abstract class MeSwitchMapHolder {
    // Case labels for switches over MeType, indexed by ordinal.
    public static final int[] switchMap;
    
    static {
        // The length follows the number of MeType constants, and ordinals above 2 keep label 0.
        int[] map = new int[MeType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        switchMap = map;
    }
}
