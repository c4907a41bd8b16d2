/*
 * Roles a backup destination can play, each with a description and the destination types listed as
 * possible for it.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum BackupDestinationRole implements AbstractEnum {
    PRIMARY("Primary Backup Destination", List.of(BackupDestinationType.SYNTHETICXFS, BackupDestinationType.SYNTHETICDDBOOST)),
    SECONDARY("Secondary Backup Destination", List.of(BackupDestinationType.FILESYSTEM)),
    /**
     * ARCHIVE's possibleTypes is empty; both List.of and Collections.emptyList give unmodifiable
     * lists.
     */
    ARCHIVE("Archive Backup Destination", Collections.emptyList());

    private final String description;
    private final List<BackupDestinationType> possibleTypes;

    @Override
    public String getName() {
        return name();
    }
}
