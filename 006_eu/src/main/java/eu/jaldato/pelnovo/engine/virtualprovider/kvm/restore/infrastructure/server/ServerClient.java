/*
 * Lookups of disk, backup, backup-file, storage and storage-provider records by internal id, plus
 * a listing of every disk of one VM. Implementations decide what an unknown id returns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.server;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.List;

public interface ServerClient {
    VirtualMachineDisk getDisk(String internalDiskId);
    List<VirtualMachineDisk> listDisks(String internalVmId);
    Backup getBackup(String internalBackupId);
    BackupFile getBackupFile(String internalBackupFileId);
    HypervisorStorage getHypervisorStorageByInternalId(String internalStorageId);
    StorageProvider getStorageProvider(String internalStorageProviderId);
}
