/*
 * Holds a tape pool backup destination: a description, whether all VMs may see it, and
 * name-and-GUID references to its tape manager, library, drive and tapes.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class TapePoolBackupDestination extends BackupDestination {

    private String description;
    /**
     * A boxed Boolean, so it can be null when unset, unlike a primitive.
     */
    private Boolean visibleForAllVms;
    private NameAndGuid tapeManager;
    private NameAndGuid tapeLibrary;
    private NameAndGuid tapeDrive;
    private List<NameAndGuid> tapes;

    public TapePoolBackupDestination(String description, Boolean visibleForAllVms, NameAndGuid tapeManager,
                                     NameAndGuid tapeLibrary, NameAndGuid tapeDrive, List<NameAndGuid> tapes) {
        this.description = description;
        this.visibleForAllVms = visibleForAllVms;
        this.tapeManager = tapeManager;
        this.tapeLibrary = tapeLibrary;
        this.tapeDrive = tapeDrive;
        // Keeps the caller's list reference, so later changes to that list show up here.
        this.tapes = tapes;
    }
}
