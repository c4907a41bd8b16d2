/*
 * Adds a bucket name and a service account key to the shared BackupDestination fields, with Lombok
 * accessors. The constructor sets the GCS type, and toString prints the class name, the name and
 * the GUID.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GcsBackupDestination extends BackupDestination {

    private String bucketName;
    private String serviceAccountKey;

    public GcsBackupDestination() {
        this.type = BackupDestinationType.GCS;
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(), this.name, this.getGuid());
    }
}
