/*
 * Four restore variants, each with a display description, plus a helper that tests membership in a
 * list.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.util.Arrays;

public enum RestoreType {

    RESTORE("Restore"),
    RESTORE_AND_IMPORT("Restore and import"),
    RESTORE_AND_MOUNT("Restore and mount"),
    RESTORE_CONVERSION_IMPORT("Restore, conversion and import");

    private final String description;

    /**
     * Returns true when this constant is among the arguments, so RESTORE_AND_MOUNT.in(RESTORE,
     * RESTORE_AND_MOUNT) is true and an empty argument list gives false.
     */
    public boolean in(RestoreType... restoreTypes) {
        return Arrays.asList(restoreTypes).contains(this);
    }

    public String getDescription() {
        return description;
    }

    RestoreType(String description) {
        this.description = description;
    }
}
