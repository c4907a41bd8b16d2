/*
 * Answers both lookups by delegating to repositories reached through Registry.repo(). It holds no
 * state of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.incrementalvalidator.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class IncrementalValidatorRestApiClient implements IncrementalValidatorApiClient {
    @Override
    public List<VirtualMachineDisk> listVmDisks(String vmGuid) {
        return Registry.repo().virtualMachineDisk().list(vmGuid);
    }

    @Override
    public List<BackupFile> listBackupFiles(String backupGuid) {
        // The backup guid is passed to listBackupFilesForRoot, so it is used as the root of the
        // files listed.
        return Registry.repo().backupFile().listBackupFilesForRoot(backupGuid);
    }
}
