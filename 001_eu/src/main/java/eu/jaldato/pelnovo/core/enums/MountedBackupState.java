/*
 * Outcome states of a mounted backup operation, each with a display description.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum MountedBackupState {
    RUNNING("Running"),
    SUCCESS("Success"),
    FAILED("Failed");
    private final String description;
}
