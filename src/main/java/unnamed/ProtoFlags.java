package unnamed;

public enum ProtoFlags {
    // Bits 1 to 3 of the flags; a number past the last visibility names none.
    VISIBILITY;

    public ProtoVisibility get(int flags) {
        int number = flags >> 1 & 7;
        return number < ProtoVisibility.values().length ? ProtoVisibility.values()[number] : null;
    }
}
