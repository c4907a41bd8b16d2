/*
 * Lists restore variants, plain or followed by import or mount, each with a display description.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum RestoreType {
    RESTORE("Restore"),
    RESTORE_AND_IMPORT("Restore and import"),
    RESTORE_AND_MOUNT("Restore and mount");

    private final String description;

}
