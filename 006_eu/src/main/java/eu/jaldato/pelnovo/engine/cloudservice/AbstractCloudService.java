package eu.jaldato.pelnovo.engine.cloudservice;

import eu.jaldato.cloudserver.client.model.TaskDTO;
import eu.jaldato.cloudserver.client.model.TaskSubType;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.CloudServiceException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.util.MountUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;

/**
 * <p>Every cloud service in pelnoVo should extend this class and implement its abstract methods.</p>
 *
 * <p>Should either contain task creation methods for the pelnoVo Cloud Agent or, for simpler services, use the available {@link AbstractCloudService#exportIncremental} and {@link AbstractCloudService#importIncremental} methods.</p>
 */
public abstract class AbstractCloudService implements IProtectedEntitySource<CloudProtectedEntity> {
    /**
     * Subclasses that import users, groups, sites or teams read these files from the output
     * directory.
     */
    protected static final String USERS_FILE_NAME = "import_users.json";
    protected static final String GROUPS_FILE_NAME = "import_groups.json";
    protected static final String SITES_FILE_NAME = "import_sites.json";
    protected static final String TEAMS_FILE_NAME = "import_teams.json";

    protected static final String CLOUD_DOWNLOAD_DIRECTORY_NAME = "cloud-download";
    protected static final String CLOUD_DOWNLOAD_FILE_NAME = "CLOUD_DOWNLOAD.zip";
    public static final String PREVIEW_DIR_NAME = "preview";

    protected final CloudServiceProvider cloudServiceProvider;
    protected final Task task;
    protected Path outputPath;
    protected Path previewPath;

    protected final RepositoryRegistry repository;

    /**
     * Constructing a service has side effects. It creates the output directory and starts the
     * cloud processes if they are not already running. The repository must be assigned first
     * because the directory setup reads node config through it.
     */
    public AbstractCloudService(CloudServiceProvider cloudServiceProvider, Task task) {
        this.cloudServiceProvider = cloudServiceProvider;
        this.task = task;
        this.repository = Registry.repo();

        createOutputPathAndDirectory();
        if (!ensureServicesRunning())
            throw new CloudServiceException("Cloud services are not running.");
    }

    /**
     * checkServices also restarts the idle shutdown timer, so every service construction postpones
     * the automatic stop. If the processes are down, startServices restarts both of them, and any
     * start failure propagates as its ProcessManagerException.
     */
    private boolean ensureServicesRunning() {
        CloudProcessManager pm = CloudProcessManager.getInstance();
        if (!pm.checkServices()) {
            pm.startServices();
        }
        return true;
    }

    /**
     * Mount tasks get a directory keyed by the mount task GUID, which keeps their files apart from
     * the plain staging directory of the same entity. For example, with export path /exp, mount
     * GUID g and entity GUID e, a mount task uses /exp/cloud-download-g/cloud-e and
     * /exp/preview/cloud-download-g/cloud-e. Any other task uses /exp/cloud-e and
     * /exp/preview/cloud-e.
     */
    private void createOutputPathAndDirectory() {
        final String exportPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
        final String outputPathSuffix = getCloudOutputPathSuffix();
        if (MountUtil.isMount(task)) {
            final String mountTaskGuid = MountUtil.getMountTaskGuid(task);
            outputPath = Paths.get(exportPath, CLOUD_DOWNLOAD_DIRECTORY_NAME + "-" + mountTaskGuid, "cloud-" + outputPathSuffix);
            previewPath = Paths.get(exportPath, PREVIEW_DIR_NAME, CLOUD_DOWNLOAD_DIRECTORY_NAME + "-" + mountTaskGuid, "cloud-" + outputPathSuffix);
        } else {
            outputPath = Paths.get(exportPath, "cloud-" + outputPathSuffix);
            previewPath = Paths.get(exportPath, PREVIEW_DIR_NAME, "cloud-" + outputPathSuffix);
        }

        createDirectoryIfNeeded();
    }

    /**
     * INVENTORY_SYNC is checked first, so inventory syncs share "cloud-inventory" even when they
     * carry an entity. Tasks without an entity all share "cloud-task", and every other task gets a
     * directory per entity GUID.
     */
    private String getCloudOutputPathSuffix() {
        if(task.getType() == TaskType.INVENTORY_SYNC) {
            return "inventory";
        }
        if (task.getProtectedEntity() == null) {
            return "task";
        }
        return task.getProtectedEntity().getGuid();
    }

    /**
     * Only outputPath is created here; previewPath is left to whoever writes previews.
     * BACKUP_CLEANUP tasks skip creation because they only delete, so they leave no empty staging
     * directory behind.
     */
    private void createDirectoryIfNeeded() {
        if (!(task.getType() == TaskType.BACKUP_CLEANUP))
            try {
                Files.createDirectories(outputPath);
            } catch (IOException e) {
                throw new ExternalAPIException(e, "Could not create output path.");
            }
    }

    /**
     * Scans output directory and creates tasks for the pelnoVo Cloud Agent based on protected entity type and task to be performed.
     *
     * @return list of task IDs that were created
     */
    public abstract List<String> createImportTasks();

    /**
     * Performs the retention operation on provided list of backup files.
     *
     * @param droppedBackupFiles list of distinct files to be deleted
     * @param protectedEntity    used to get the destination of the files to be dropped
     */
    public abstract void processRetention(CloudProtectedEntity protectedEntity, List<BackupFile> droppedBackupFiles);

    /**
     * Scans the output directory and creates tasks for the pelnoVo Cloud Agent based on protected entity type and task to be performed.
     *
     * @param taskType          type of task to be performed
     * @param taskSubType       subtype of task to be performed
     * @param protectedEntity   optional - used for the Export / Generic Restore methods
     * @param importNewEntities CM inventory scope flag
     * @return list of task IDs that were created
     */
    public abstract List<String> createTasks(eu.jaldato.cloudserver.client.model.TaskType taskType, TaskSubType taskSubType, CloudProtectedEntity protectedEntity, Boolean importNewEntities);

    /**
     * Waits for all TaskInstances from TaskDTO.instanceTasks to finish and updates progress percentage and status values for provided backup object in VPRO database.
     * <p>
     * Throws an exception upon failure.
     *
     * @param backupObject object representing a backup - used to update percentage and status values
     * @param taskIds      returned by the createImportTasks method
     */
    public abstract List<TaskDTO> waitAndUpdateProgress(Backup backupObject, List<String> taskIds);

    // -------------- User / group / site import support -------------- //

    /**
     * Lists cloud users; services supporting user import override this to read import_users.json from the export directory.
     *
     * @return list of cloud users, empty by default
     */
    public List<CloudUser> listCloudUsers() {
        return Collections.emptyList();
    }

    /**
     * Lists cloud groups; services supporting group import override this to read import_groups.json from the export directory.
     *
     * @return list of cloud groups, empty by default
     */
    public List<CloudGroup> listCloudGroups() {
        return Collections.emptyList();
    }

    /**
     * Lists cloud teams; services supporting team import override this to read import_teams.json from the export directory.
     *
     * @return list of cloud teams, empty by default
     */
    public List<CloudGroup> listCloudTeams() {
        return Collections.emptyList();
    }

    /**
     * Lists cloud sites; services supporting site import override this to read import_sites.json from the export directory.
     *
     * @return list of cloud sites, empty by default
     */
    public List<CloudSite> listCloudSites() {
        return Collections.emptyList();
    }

    // -------------- end -------------- //

    // -------------- download support -------------- //

    /**
     * Creates a compressed file with all results of backup performed during vPro backup task.
     *
     * @return paths to archived file
     */
    public abstract String createDownload();

    /**
     * This path is built from the mount path, not the export path, and uses the GUID of the given
     * task's mounted backup. That backup must be non-null. The task argument is used here, not the
     * task this service was built for.
     */
    public void removeDownload(Task task) {
        try {
            Path mountedPath =
                    Paths.get(repository.node().getConfig().getGeneralSettings().getGeneralMountPath(), CLOUD_DOWNLOAD_DIRECTORY_NAME, task.getMountedBackup().getGuid());
            FileUtils.deleteDirectory(mountedPath.toFile());
        } catch (IOException e) {
            throw new ExternalAPIException("Could not delete mounted backup directory");
        }
    }

    // -------------- end -------------- //

    @Override
    public boolean isIncSnapRequired(CloudProtectedEntity protectedEntity) {
        return false;
    }

    @Override
    public Task getTask() {
        return task;
    }

    @Override
    public void onImportCompleted() {
        // no-op
    }

    @Override
    public Backup getParentBackup(Backup b) {
        return null;
    }

    @Override
    public String getHost() {
        return getTypeName();
    }

    @Override
    public String getTypeName() {
        return cloudServiceProvider.getCloudServiceProviderType().name();
    }

    @Override
    public void setExportSourceForTask(Task task) {
        if (cloudServiceProvider == null) {
            return;
        }
        task.setCloudServiceProvider(cloudServiceProvider);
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
    public Set<String> getBackupDirsToRemove(CloudProtectedEntity protectedEntity, List<BackupFile> files) {
        // Both staging directories are always returned, whatever files are passed in.
        return Set.of(outputPath.toString(), previewPath.toString());
    }

    @Override
    public boolean isSourceTheSame(CloudProtectedEntity protectedEntity) {
        return true;
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return true;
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
    public void removeOldSnapshots(CloudProtectedEntity protectedEntity, Backup backup, boolean keepIncSnapshot, boolean throwExceptionWhenAllDeletionAttemptsFailed, boolean entityRemoval) throws Exception {
        // not supported
    }

    @Override
    public List<BackupFile> exportIncremental(CloudProtectedEntity protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
        // Without an override, exportIncremental produces no backup files, which fits services
        // that work through Cloud Agent tasks instead.
        return Collections.emptyList();
    }

    @Override
    public InstanceScopedInventory importIncremental(
            CloudProtectedEntity protectedEntity,
            Backup backup,
            List<RestoredBackupFile> restoredFiles,
            FileSystemProgressMonitor ssMonitor
    ) throws TaskStateChangeException {
        // Without an override, the import reports an empty inventory.
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean delete(CloudProtectedEntity protectedEntity) {
        return false;
    }

    /**
     * deleteQuietly ignores missing directories and deletion failures, so this never throws for
     * either path.
     */
    public void cleanStaging() {
        FileUtils.deleteQuietly(outputPath.toFile());
        FileUtils.deleteQuietly(previewPath.toFile());
    }
}
