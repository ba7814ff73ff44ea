/*
 * Three-valued enum.
 */
package unnamed;

public enum MeType {
    FIRST,
    SECOND,
    THIRD
}
