/*
 * Lifecycle states of a backup file at a storage location.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum BackupFileLocationStatus {
    PRESENT,
    CREATING,
    REMOVED,
    TORECREATE
}
