/*
 * Read-only lookups of disks, backups, backup files, storage and storage providers by internal id.
 * Each lookup is delegated to the matching repository in the shared registry. The class keeps no
 * state of its own apart from the repository reference it captures when created.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.server;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class DefaultServerClient implements ServerClient {

    /**
     * Fetched once at construction; every method except getStorageProvider reuses this reference.
     */
    private final RepositoryRegistry repository = Registry.repo();

    // Business methods

    @Override
    public VirtualMachineDisk getDisk(String internalDiskId) {
        return repository.virtualMachineDisk().get(internalDiskId);
    }

    @Override
    public List<VirtualMachineDisk> listDisks(String internalVmId) {
        // Returns the disks recorded for one VM id; what an unknown id yields is up to the
        // repository.
        return repository.virtualMachineDisk().list(internalVmId);
    }

    @Override
    public Backup getBackup(String internalBackupId) {
        return repository.backup().get(internalBackupId);
    }

    @Override
    public BackupFile getBackupFile(String internalBackupFileId) {
        return repository.backupFile().get(internalBackupFileId);
    }

    @Override
    public HypervisorStorage getHypervisorStorageByInternalId(String internalStorageId) {
        return repository.hypervisorStorage().get(internalStorageId);
    }

    @Override
    public StorageProvider getStorageProvider(String internalStorageProviderId) {
        // Unlike the other lookups, this asks Registry.repo() again on each call instead of using
        // the stored field.
        return Registry.repo().storageProvider().get(internalStorageProviderId);
    }

    // Static methods

    public static DefaultServerClient of() {
        return new DefaultServerClient();
    }

    // Private constructors

    private DefaultServerClient() {}

}
