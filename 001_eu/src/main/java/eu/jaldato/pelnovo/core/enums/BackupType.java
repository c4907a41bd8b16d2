/*
 * Backup kinds, each with a display name such as "Inc." and a short code such as "INC".
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum BackupType {
    FULL("Full", "FULL"),
    INCREMENTAL("Inc.", "INC"),
    SYNTHETIC("Synthetic", "SYNTH"),
    SYNCHRONIZATION("Synchronization", "BD_SYNC");

    private final String name;
    private final String shortEnumName;
}
