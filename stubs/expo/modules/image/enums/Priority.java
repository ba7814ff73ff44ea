// Stand-in for the image library's priority enum, which no Maven registry serves.
package expo.modules.image.enums;

public enum Priority {
    LOW,
    NORMAL,
    HIGH
}
