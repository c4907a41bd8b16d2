/*
 * Mutable holder of options for an operating-system backup or restore task, with Lombok getters
 * and setters for each field and no constructor logic, so references such as includeInRestore and
 * restoreMode start null.
 */
package eu.jaldato.pelnovo.core.domain.task.os;

import eu.jaldato.pelnovo.core.enums.OSRestoreMode;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OSTaskOptions {
    private boolean forceFullBackup;
    private boolean discardMetadataDatabase;
    private OffsetDateTime pointInTime;
    private List<String> includeInRestore;
    private String restorePath;

    private OSRestoreMode restoreMode;

    private String destinationAgentGuid;

    private boolean restoreWithOriginalPath;

    private boolean deleted;

}
