/*
 * Which backup to pick: the last successful one or simply the last.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum BackupSelection {

    LAST_SUCCESSFUL("Last successful"),
    LAST("Last");

    private final String description;
}
