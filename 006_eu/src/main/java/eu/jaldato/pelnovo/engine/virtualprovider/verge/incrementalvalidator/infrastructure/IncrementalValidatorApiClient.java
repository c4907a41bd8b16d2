/*
 * Declares the two lookups the incremental validator needs: a VM's disks by VM guid, and the
 * backup files under a backup guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.incrementalvalidator.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.List;

public interface IncrementalValidatorApiClient {
    List<VirtualMachineDisk> listVmDisks(String vmGuid);
    List<BackupFile> listBackupFiles(String backupGuid);
}
