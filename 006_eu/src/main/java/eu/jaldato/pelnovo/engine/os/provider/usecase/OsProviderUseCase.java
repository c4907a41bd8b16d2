/*
 * Declares the operations an OS provider offers. These are full export and import of a protected
 * entity's backup, download creation, and deletion and retention of stored backups. They also
 * cover per-file delete, restore and store, compression, and restoring the metadata database
 * normally or for a purge. Four methods take their task as an argument; the rest carry no task in
 * their signature.
 */
package eu.jaldato.pelnovo.engine.os.provider.usecase;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

public interface OsProviderUseCase {

    /**
     * Returns the backup files produced for the given backup.
     */
    List<BackupFile> exportFull(OSProtectedEntity protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception;

    InstanceScopedInventory importFull(OSProtectedEntity protectedEntity, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws Exception;

    /**
     * Returns the download result as a string and declares no checked exceptions.
     */
    String createDownload();

    /**
     * Hook for cleanup after an import fails.
     */
    void onImportFailed();

    TaskDTO waitAndUpdateProgress(Backup backup, String taskGuid);

    void onEntityBeingDeleted(OSProtectedEntity protectedEntity, Task task) throws Exception;

    void processRetention(OSProtectedEntity osProtectedEntity, List<BackupFile> backupFiles);

    String compress(Path sourceFilePath);

    void decompress(Path sourceFilePath);

    void deleteFile(Task task, List<DeleteFilesObject> deleteFilesObjects);

    void restoreFile(Task task, List<MetadataDTO> metadataList, Map<String, Integer> objectGuidWithVersion);

    /**
     * Returns the restored files keyed by string; isPreview selects a preview restore.
     */
    Map<String, BackupFile> restoreDatabase(ProtectedEntity protectedEntity, OSAgent osAgent, boolean isPreview) throws Exception;

    /**
     * Purge variant of restoreDatabase, with no preview flag and no ProtectedEntity-typed
     * parameter.
     */
    Map<String, BackupFile> restoreDatabaseForPurge(OSProtectedEntity protectedEntity, OSAgent osAgent) throws Exception;

    List<StoreFilesResultObjectMetadataDTO> storeFiles(Task task, List<StoreFilesObjectMetadataDTO> objects);
}
