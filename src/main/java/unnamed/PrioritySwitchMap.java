/*
 * Builds a table, filled once at class load, that maps each Priority ordinal to a case number: LOW
 * to 1, NORMAL to 2, HIGH to 3, any other constant to 0.
 */
package unnamed;

import expo.modules.image.enums.Priority;

public abstract class PrioritySwitchMap {
    // Maps Priority ordinals to switch case indices
    public static final int[] $SwitchMap$expo$modules$image$enums$Priority;

    static {
        int[] switchMap = new int[Priority.values().length];
        // If a constant is absent at run time, the error is swallowed and its slot keeps the
        // default 0.
        try {
            switchMap[Priority.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Priority.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Priority.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$image$enums$Priority = switchMap;
    }
}
