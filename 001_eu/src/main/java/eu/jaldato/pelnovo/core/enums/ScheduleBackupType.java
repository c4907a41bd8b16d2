/*
 * Lists schedule backup kinds with a display name and a short code, e.g. INCREMENTAL gives "Inc."
 * and "INC".
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ScheduleBackupType {
    FULL("Full", "FULL"),INCREMENTAL("Inc.", "INC"),SYNCHRONIZATION("Synchronization", "BD_SYNC");

    private final String name;
    private final String shortEnumName;
}
