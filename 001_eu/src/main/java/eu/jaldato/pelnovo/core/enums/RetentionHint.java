/*
 * Tags how retention treats an item; the name field repeats the identifier for some constants and
 * holds explanatory text for others.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum RetentionHint {
    STANDARD_RETENTION("STANDARD_RETENTION"), DONT_TOUCH("DONT_TOUCH"), EXPIRED("EXPIRED")
    , TO_REMOVE("Will be removed"), BACKUP_MANUALLY_EXPIRED("Manually set by user as expired")
    , ARCHIVE("ARCHIVE")
    , RECREATE("REMOVE and RECREATE backup (on secondary backup destination)");

    private final String name;

    /**
     * True only for EXPIRED and BACKUP_MANUALLY_EXPIRED; TO_REMOVE, RECREATE and the rest give
     * false.
     */
    public boolean isExpired() {
        return this == EXPIRED ||
                this == BACKUP_MANUALLY_EXPIRED;
    }
}
