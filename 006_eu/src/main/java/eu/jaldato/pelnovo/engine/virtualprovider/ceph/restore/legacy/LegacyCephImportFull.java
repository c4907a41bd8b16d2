/*
 * Imports a full backup into Ceph by pushing each restored file on disk into an RBD image through
 * the Ceph API, and advances the progress monitor after each file. The target pool is the task's
 * restore pool if one is set, and otherwise the protected storage's own pool. The image name comes
 * from the task. Any failure is logged and rethrown as ExternalAPIException, and the returned
 * inventory is always empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.repository.StoragePoolRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.nio.file.Paths;
import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyCephImportFull implements CephImportFull {
    private static final Logger log = LogManager.getLogger(LegacyCephImportFull.class);
    /**
     * Fetched once when the class is initialized, so the registry must be ready before this class
     * is first used.
     */
    private static final StoragePoolRepository storagePoolRepository = Registry.repo().storagePool();
    private final Task task;
    private final CephApi cephApi;

    @Override
    public InstanceScopedInventory importFull(Storage storage,
                                              Backup backup,
                                              ImportTargetProperties importTargetProperties,
                                              List<RestoredBackupFile> backupFilesToRestore,
                                              FileSystemProgressMonitor progressMonitor) {
        // The orElse argument is evaluated even when a restore pool is set, so
        // storage.getStoragePool() must not be null in either case.
        StoragePool storagePool = Optional.ofNullable(task.getRestoreStoragePool())
                .map(pool -> storagePoolRepository.get(pool.getGuid()))
                .orElse(storagePoolRepository.get(storage.getStoragePool().getGuid()));

        try {
            // CBT files of a synthetic backup are skipped
            backupFilesToRestore.stream()
                    .filter(rbf -> backup.getType() != BackupType.SYNTHETIC || rbf.getBackupFile().getFormat() != BackupFileFormat.CBT_CEPH)
                    .forEach(file -> {
                        String peName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(this.task);
                        cephApi.importToRbd(Paths.get(file.getRestorePath()), peName, storagePool.getName());
                        // Progress advances by the file's recorded size only after its import
                        // returns, so a skipped file never counts.
                        progressMonitor.updateByteCount(file.getBackupFile().getSize());
                    });
        } catch (Exception e) {
            log.info(e.getMessage(), e);
            throw new ExternalAPIException(e);
        }

        return InstanceScopedInventory.EMPTY;
    }

    public static LegacyCephImportFull of(CephImportFullConfig config) {
        return new LegacyCephImportFull(config.getTask(), config.getCephApi());
    }

    private LegacyCephImportFull(Task task, CephApi cephApi) {
        this.task = task;
        this.cephApi = cephApi;
    }
}
