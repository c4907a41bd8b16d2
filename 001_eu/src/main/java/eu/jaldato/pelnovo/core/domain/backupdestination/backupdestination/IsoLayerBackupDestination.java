/*
 * A file-system destination whose constructor runs after the parent's and overwrites the
 * FILESYSTEM type with ISOLAYER.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

public class IsoLayerBackupDestination extends FileSystemBackupDestination {

    public IsoLayerBackupDestination() {
        this.type = BackupDestinationType.ISOLAYER;
    }

}
