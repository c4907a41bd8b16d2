/*
 * Mutable holder for one tape manager's inventory: its libraries, drives and tapes, tagged with
 * the sync task type and the guid of the inventory task.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.task.sync.TapeManagerInventorySyncTaskType;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class TapeManagerInventoryDTO {
    private String tapeManagerGuid;
    /**
     * The lists stay null until they are set, because no constructor initialises them.
     */
    private List<TapeLibrary> tapeLibraries;
    private List<TapeDrive> tapeDrives;
    private List<Tape> tapes;
    private TapeManagerInventorySyncTaskType type;
    private String inventoryTaskGuid;
}
