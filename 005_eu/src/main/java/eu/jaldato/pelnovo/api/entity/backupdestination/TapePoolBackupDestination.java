package eu.jaldato.pelnovo.api.entity.backupdestination;

import jakarta.persistence.Entity;

/**
 * A backup destination made of a pool of tapes.
 */
@Entity
public class TapePoolBackupDestination extends BackupDestination {
}
