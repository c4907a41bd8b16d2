/*
 * Shared base for OS agent providers. It holds the agent and task, derives the staging directories
 * under the node's general export path, and gives fixed answers to the capability questions of the
 * protected entity source contract, with incremental export and import returning empty results.
 * Subclasses must call init before anything that reads outputPath or previewPath, because both
 * stay null until then; getBackupDirsToRemove and cleanStaging both use them. Subclasses create
 * downloads and report progress, while removeDownload deletes a mounted backup's download
 * directory.
 */
package eu.jaldato.pelnovo.engine.os.provider.legacy;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.os.download.infrastructure.OsDownloadFileDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.io.FileUtils;

public abstract class AbstractOSProvider implements IProtectedEntitySource<OSProtectedEntity> {

    /**
     * Directory name placed under the export path for previews; subclasses also resolve it
     * directly.
     */
    public static final String PREVIEW_DIR_NAME = "preview";
    protected final OSAgent osAgent;
    protected final Task task;
    /**
     * Both staging paths are assigned only in init and are null until it runs.
     */
    protected Path outputPath;
    protected Path previewPath;
    protected final NodeRepository nodeRepository;

    public AbstractOSProvider(OSAgent osAgent, Task task) {
        this.osAgent = osAgent;
        this.task = task;
        this.nodeRepository = Registry.repo().node();
    }

    public void init() {
        createOutputPathAndDirectory();
    }

    private void createOutputPathAndDirectory() {
        String exportPath = nodeRepository.getConfig().getGeneralSettings().getGeneralExportPath();
        String protectedEntityGuid = getProtectedEntityGuidByTask(task, osAgent);
        // Inventory sync tasks share one directory, so with export path /exp the paths become
        // /exp/os-inventory and /exp/preview/os-inventory; other tasks get os-<entity guid>. The
        // guid is still looked up first, even for inventory sync.
        String wrapper = task.getType() == TaskType.INVENTORY_SYNC ? "inventory" : protectedEntityGuid;
        outputPath = Paths.get(exportPath, "os-" + wrapper);
        previewPath = Paths.get(exportPath, PREVIEW_DIR_NAME, "os-" + wrapper);

        // Only outputPath is created here; previewPath is not created.
        createDirectoryIfNeeded();
    }

    private String getProtectedEntityGuidByTask(Task task, OSAgent osAgent) {
        // Falls back to the agent's guid only for a backup cleanup task with no protected entity;
        // every other task must carry a protected entity.
        return Objects.isNull(task.getProtectedEntity()) && task.getType() == TaskType.BACKUP_CLEANUP
                ? osAgent.getGuid()
                : task.getProtectedEntity().getGuid();
    }

    private void createDirectoryIfNeeded() {
        // Backup cleanup tasks skip creation. For other tasks createDirectories makes any missing
        // parents and does not fail when the directory already exists, and an IOException is
        // rethrown as ExternalAPIException.
        if (task.getType() != TaskType.BACKUP_CLEANUP) {
            try {
                Files.createDirectories(outputPath);
            } catch (IOException e) {
                throw new ExternalAPIException(e, "Could not create output path.");
            }
        }
    }

    /**
     * Deletes the whole download directory that the destination factory derives from the mounted
     * backup guid of the given task, which need not be the task held by this provider; an
     * IOException becomes ExternalAPIException.
     */
    public void removeDownload(Task task) {
        try {
            final OsDownloadFileDestinationFactory osDestinationFolderFactory = OsDownloadFileDestinationFactory.of();
            final Path mountedPath = osDestinationFolderFactory.getDestinationDirectory(task.getMountedBackup().getGuid());

            FileUtils.deleteDirectory(mountedPath.toFile());
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Could not delete mounted backup directory");
        }
    }

    public abstract TaskDTO waitAndUpdateProgress(Backup backup, String taskGuid);

    public abstract String createDownload();

    @Override
    public boolean isIncSnapRequired(OSProtectedEntity protectedEntity) {
        return false;
    }

    @Override
    public Task getTask() {
        return task;
    }

    @Override
    public void onImportCompleted() {
    }

    @Override
    public Backup getParentBackup(Backup b) {
        return ProtectedEntityUtil.getParentBackup(b, null);
    }

    @Override
    public String getHost() {
        return getTypeName();
    }

    @Override
    public String getTypeName() {
        return "OS";
    }

    @Override
    public void setExportSourceForTask(Task task) {
    }

    @Override
    public boolean isExportDirectoriesRemovalRequired() {
        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        return false;
    }

    @Override
    public Set<String> getBackupDirsToRemove(OSProtectedEntity protectedEntity, List<BackupFile> files) {
        // Returns both staging directories as strings, whatever entity or files are passed in;
        // Set.of throws on null, so init must have run.
        return Set.of(outputPath.toString(), previewPath.toString());
    }

    @Override
    public boolean isSourceTheSame(OSProtectedEntity protectedEntity) {
        return true;
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return false;
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return true;
    }

    @Override
    public List<BackupFile> exportIncremental(OSProtectedEntity protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
        return Collections.emptyList();
    }

    @Override
    public InstanceScopedInventory importIncremental(OSProtectedEntity protectedEntity, Backup backup, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor ssMonitor) throws TaskStateChangeException {
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean delete(OSProtectedEntity protectedEntity) {
        return false;
    }

    public void cleanStaging() {
        // Each delete ignores failures and absent paths, so a failure on the first directory does
        // not stop the second.
        FileUtils.deleteQuietly(outputPath.toFile());
        FileUtils.deleteQuietly(previewPath.toFile());
    }
}
