/*
 * Kinds of backup, each with a readable name and a short code, such as INC for INCREMENTAL or
 * BD_SYNC for SYNCHRONIZATION.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.util.Arrays;

public enum BackupType {
    FULL("Full", "FULL"),
    INCREMENTAL("Inc.", "INC"),
    SYNTHETIC("Synthetic", "SYNTH"),
    SYNCHRONIZATION("Synchronization", "BD_SYNC");

    private final String name;
    private final String shortEnumName;

    public boolean in(BackupType... types) {
        // Membership test over the varargs. FULL.in(FULL, SYNTHETIC) is true, while an empty call
        // such as FULL.in() is false.
        return Arrays.asList(types).contains(this);
    }

    public boolean isIncremental() {
        return this == INCREMENTAL;
    }

    public String getName() {
        return name;
    }

    public String getShortEnumName() {
        return shortEnumName;
    }

    BackupType(String name, String shortEnumName) {
        this.name = name;
        this.shortEnumName = shortEnumName;
    }
}
