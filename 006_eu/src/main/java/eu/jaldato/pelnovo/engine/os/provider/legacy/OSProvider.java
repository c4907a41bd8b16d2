/*
 * Concrete OS provider that passes every export, import, retention, download, progress and
 * deletion call to a use case that a feature-toggle router picks when the instance is built. The
 * static methods serve callers that have no provider instance. Each of them builds a new router
 * and picks the implementation at call time, so they follow the current toggle state rather than
 * the state this instance was built with. Instances come only from create, because the constructor
 * is private.
 */
package eu.jaldato.pelnovo.engine.os.provider.legacy;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.os.provider.configuration.OsSecondaryBackupDestinationRouter;
import eu.jaldato.pelnovo.engine.os.provider.usecase.OsProviderUseCase;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

public class OSProvider extends AbstractOSProvider {

    /**
     * Fixed at construction; later toggle changes do not switch it.
     */
    private final OsProviderUseCase osProvider;

    /**
     * Builds the provider and its staging directories in one step.
     */
    public static OSProvider create(OSAgent osAgent, Task task) {
        return new OSProvider(osAgent, task);
    }

    private OSProvider(OSAgent osAgent, Task task) {
        super(osAgent, task);
        // init must run before the router call because it assigns outputPath, which is passed on
        // below.
        super.init();
        Path exportPath = Path.of(nodeRepository.getConfig().getGeneralSettings().getGeneralExportPath());
        // This local previewPath is the shared preview root, for example /exp/preview, not the
        // field /exp/preview/os-<guid> set by init; the use case receives the root.
        Path previewPath = exportPath.resolve(PREVIEW_DIR_NAME);
        this.osProvider = OsSecondaryBackupDestinationRouter.create().createByToggle(task, outputPath, previewPath, isFileSystemScanAllowed());
    }

    @Override
    public String createDownload() {
        return osProvider.createDownload();
    }

    public void processRetention(OSProtectedEntity osProtectedEntity, List<BackupFile> backupFiles) {
        osProvider.processRetention(osProtectedEntity, backupFiles);
    }

    @Override
    public List<BackupFile> exportFull(OSProtectedEntity protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        return osProvider.exportFull(protectedEntity, backup, snapshot);
    }

    @Override
    public void onImportFailed() {
        osProvider.onImportFailed();
    }

    @Override
    public InstanceScopedInventory importFull(OSProtectedEntity protectedEntity, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws Exception {
        return osProvider.importFull(protectedEntity, backup, properties, restoredFiles, progressMonitor);
    }

    @Override
    public TaskDTO waitAndUpdateProgress(Backup backup, String taskGuid) {
        return osProvider.waitAndUpdateProgress(backup, taskGuid);
    }

    @Override
    public void onEntityBeingDeleted(OSProtectedEntity protectedEntity, Task task) throws Exception {
        osProvider.onEntityBeingDeleted(protectedEntity, task);
    }

    public static List<StoreFilesResultObjectMetadataDTO> storeFiles(Task task, List<StoreFilesObjectMetadataDTO> objects) {
        // A fresh router on each call picks the store implementation from the toggle state at that
        // moment.
        return OsSecondaryBackupDestinationRouter.create().createByToggle().storeFiles(task, objects);
    }

    public static void restoreFile(Task task, List<MetadataDTO> objects, Map<String, Integer> povIdsWithCloudVersion) {
        OsSecondaryBackupDestinationRouter.create().createByToggle().restoreFile(task, objects, povIdsWithCloudVersion);
    }

    /**
     * Static form for purge, which works from a protected entity and an agent rather than a task.
     */
    public static void restoreDatabaseForPurge(OSProtectedEntity protectedEntity, OSAgent osAgent) throws Exception {
        OsSecondaryBackupDestinationRouter.create().createByToggle().restoreDatabaseForPurge(protectedEntity, osAgent);
    }

    public static void deleteFile(Task task, List<DeleteFilesObject> objects) {
        OsSecondaryBackupDestinationRouter.create().createByToggle().deleteFile(task, objects);
    }

    /**
     * Compression and decompression use their own toggle-chosen compressor and decompressor
     * instead of the use case; compress returns the compressor's String result.
     */
    public static String compress(Path sourceFilePath) {
        return OsSecondaryBackupDestinationRouter.create().compressorByToggle().compress(sourceFilePath);
    }

    public static void uncompress(Path sourceFilePath) {
        OsSecondaryBackupDestinationRouter.create().decompressorByToggle().decompress(sourceFilePath);
    }

}
