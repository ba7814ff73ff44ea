// Stand-in for React Native's ReadableType, served only inside its Android archive (AAR), which
// Maven puts on no class path. The constants stand in the library's order.
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}
