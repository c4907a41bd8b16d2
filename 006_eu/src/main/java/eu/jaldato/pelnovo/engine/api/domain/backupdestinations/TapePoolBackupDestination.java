/*
 * Describes a backup destination of type TAPEPOOL: a compression choice plus name-and-GUID
 * references to a tape manager, a library, its drives, the current tape and the pool's tapes. Only
 * references are kept, not the devices themselves. The setters store list arguments as given, and
 * the getters return those same lists. A caller that changes a returned list therefore changes
 * this object's state.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;

import java.util.List;

public class TapePoolBackupDestination extends BackupDestination {

    private CompressionType compressionType;

    private NameAndGuid tapeManager;
    private NameAndGuid tapeLibrary;
    /**
     * Null until set; no empty list is created by default, and the same applies to tapes.
     */
    private List<NameAndGuid> tapeDrives;
    /**
     * Kept apart from tapes; nothing here ensures the current tape is one of them.
     */
    private NameAndGuid currentTape;
    private List<NameAndGuid> tapes;

    public TapePoolBackupDestination() {
        super();
        // Assigned after super() so TAPEPOOL overrides anything the superclass constructor set.
        this.type = BackupDestinationType.TAPEPOOL;
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(),
                name, getGuid());
    }

    public CompressionType getCompressionType() {
        return compressionType;
    }

    public NameAndGuid getTapeManager() {
        return tapeManager;
    }

    public NameAndGuid getTapeLibrary() {
        return tapeLibrary;
    }

    public List<NameAndGuid> getTapeDrives() {
        return tapeDrives;
    }

    public NameAndGuid getCurrentTape() {
        return currentTape;
    }

    public List<NameAndGuid> getTapes() {
        return tapes;
    }

    public void setCompressionType(CompressionType compressionType) {
        this.compressionType = compressionType;
    }

    public void setTapeManager(NameAndGuid tapeManager) {
        this.tapeManager = tapeManager;
    }

    public void setTapeLibrary(NameAndGuid tapeLibrary) {
        this.tapeLibrary = tapeLibrary;
    }

    public void setTapeDrives(List<NameAndGuid> tapeDrives) {
        this.tapeDrives = tapeDrives;
    }

    public void setCurrentTape(NameAndGuid currentTape) {
        this.currentTape = currentTape;
    }

    public void setTapes(List<NameAndGuid> tapes) {
        this.tapes = tapes;
    }
}
