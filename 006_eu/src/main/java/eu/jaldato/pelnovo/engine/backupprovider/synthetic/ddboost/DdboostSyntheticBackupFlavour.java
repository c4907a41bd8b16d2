/*
 * SyntheticBackupFlavour backed by a DD Boost storage unit. Directory creation, clone-based fast
 * copies, empty files, file listings and space queries go through a DDBoostApiConnection from
 * DDBoostApiConnectorManager, keyed by task guid. Paths are passed with the destination's mount
 * prefix stripped. Fast copies are server-side clones on the same storage unit, followed by a wait
 * until the destination appears in listings. finalizeSynthetic hands the task's connections back
 * to the manager, and moving a finished synthetic copies through the mount, then adjusts
 * ownership.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupSettings;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApi;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiConnection;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiConnectorManager;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostUtil;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.pathmanager.DDBoostPathManager;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.pathmanager.DefaultDDBoostPathManager;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class DdboostSyntheticBackupFlavour implements SyntheticBackupFlavour {
    protected final SyntheticBackupSettings settings;

    protected final String taskGuid;

    /**
     * Storage unit name from the reloaded destination; every API call in this class targets it.
     */
    protected final String storageUnit;
    protected final DDBoostBackupDestination backupDestination;
    protected final DDBoostPathManager pathManager;


    /**
     * The incoming destination is used only for its guid; the full DD Boost record is reloaded
     * from the repository, and taskGuid selects the shared connection.
     */
    public DdboostSyntheticBackupFlavour(final BackupDestination backupDestination, SyntheticBackupSettings settings, String taskGuid) {
        this.settings = settings;
        this.backupDestination = Registry.repo().backupDestination().getDDBoostBackupDestination(backupDestination.getGuid());
        this.storageUnit = this.backupDestination.getStorageUnit();
        this.taskGuid = taskGuid;
        pathManager = DefaultDDBoostPathManager.of(this.backupDestination);
    }

    /**
     * Creates every ancestor directory one level at a time, top-down. Example: "a/b/f.img" calls
     * createDirectory for "a" and then "a/b", each formatted by FilesystemUtil.getPath.
     */
    @Override
    public void createNecessarySubdirectoriesForFile(String path) {
        String pathWithoutMountedDir = backupDestination.getPathWithoutMountedPrefix(path);
        LOGGER.debug("Creating necessary subdirectories for path {} on storage unit {}", pathWithoutMountedDir, storageUnit);

        List<Path> nameList = StreamSupport.stream(Paths.get(pathWithoutMountedDir)
                        .getParent().spliterator(), false)
                .collect(Collectors.toList());

        // Starts empty so the first join yields just the top-level name.
        String currentDirectory = "";
        for (Path nameAsPath : nameList) {
            currentDirectory = FilesystemUtil.getPath(Paths.get(currentDirectory, nameAsPath.toString()));
            createDirectory(currentDirectory);
        }
    }

    protected void createDirectory(String path) {
        getOrCreateConnection().createDirectory(path, storageUnit);
    }

    /**
     * Copies through the mounted file system rather than cloning, then adjusts ownership and
     * permissions using the connected user's group id.
     */
    @Override
    public void doMoveSyntheticToNewLocation(String path, String newFilePath) throws IOException {
            Path synthPath = Paths.get(path);
            Path newFileFullPath = Paths.get(newFilePath);
            FileUtil.copyFile(synthPath, newFileFullPath);
            FilesystemUtil.adjustFileOwnershipAndPermissionsForMountedDataDomain(newFilePath, getOrCreateConnection().getConnectedUserGroupId());
    }

    /**
     * Clones using unprefixed storage-unit paths but waits on the given destinationPath, so the
     * copy is listed when this returns.
     */
    @Override
    public void createFastCopy(String sourcePath, String destinationPath) {
        cloneFileSameStorageUnit(backupDestination.getPathWithoutMountedPrefix(sourcePath), backupDestination.getPathWithoutMountedPrefix(destinationPath));
        DDBoostUtil.waitForFileToAppearInListings(destinationPath);
    }

    /**
     * Same clone-and-wait as createFastCopy, but prefixes are stripped by the path manager instead
     * of the destination.
     */
    @Override
    public void createFastCopyForFullBackup(String sourcePath, String destinationPath, String stagingPath) {
        String mountedSourcePath = pathManager.getPathWithoutMountedPrefix(sourcePath);
        String mountedDestinationPath = pathManager.getPathWithoutMountedPrefix(destinationPath);

        cloneFileSameStorageUnit(mountedSourcePath, mountedDestinationPath);
        DDBoostUtil.waitForFileToAppearInListings(destinationPath);
    }

    /**
     * Target is destination root, container name, the file's current path and the current millis
     * joined as directories. Example: root "/dd", container "vm1", path "x/disk" gives
     * "/dd/vm1/x/disk/1234".
     */
    @Override
    public void fastCopyToBackupDestinationContainer(BackupFile backupFile, ProtectedEntity entity) {
        String backupDestinationPath = backupDestination.getDDBoostBackupDestinationPath();

        String targetPath = FilesystemUtil.getPath(Paths.get(backupDestinationPath,
                entity.getContainerName(), backupFile.getPath(backupDestination), String.valueOf(System.currentTimeMillis())));

        createFastCopyIntoNewDirectories(backupFile.getPath(backupDestination), targetPath);
    }

    /**
     * Parent directories are created first because the API file creation runs after them.
     */
    public void createEmptyFile(String destinationPath) {
        createNecessarySubdirectoriesForFile(destinationPath);
        getOrCreateConnection().createEmptyFile(storageUnit, backupDestination.getPathWithoutMountedPrefix(destinationPath));
    }

    @Override
    public void finalizeSynthetic(String taskGuid) {
        DDBoostApiConnectorManager.getInstance().finalizeConnectionsForTask(taskGuid);
    }


    /**
     * Each space getter queries the storage unit anew; both available-space getters return
     * su_avail and both used-space getters return su_used_phys.
     */
    @Override
    public Long getTotalAvailableSpace() {
        DDBoostApi.StorageUnitManagementDataStructure.SuInfo.ByReference suInfo = getStorageUnitInfo();
        return suInfo.su_avail.longValue();
    }

    @Override
    public Long getTotalDedupUsedSpace() {
        DDBoostApi.StorageUnitManagementDataStructure.SuInfo.ByReference suInfo = getStorageUnitInfo();
        return suInfo.su_used_phys.longValue();

    }

    @Override
    public Long getTotalDedupAvailableSpace() {
        DDBoostApi.StorageUnitManagementDataStructure.SuInfo.ByReference suInfo = getStorageUnitInfo();
        return suInfo.su_avail.longValue();
    }

    @Override
    public Long getTotalUsedSpace() {
        DDBoostApi.StorageUnitManagementDataStructure.SuInfo.ByReference suInfo = getStorageUnitInfo();
        return suInfo.su_used_phys.longValue();
    }

    @Override
    public boolean shouldHandleIncrementalMerge() {
        return true;
    }

    /**
     * False here; the direct-write subclass returns true.
     */
    @Override
    public boolean hasToUseFastCopyForMovingStagedFiles() {
        return false;
    }

    private DDBoostApi.StorageUnitManagementDataStructure.SuInfo.ByReference getStorageUnitInfo() {
        return getOrCreateConnection().getStorageInfo(storageUnit);
    }

    @Override
    public boolean isConnectionNeeded() {
        return true;
    }


    public long cloneFileAsynchronouslyWithFlags(String sourcePath, String destinationPath, int flags) {
        return getOrCreateConnection().cloneFileAsynchronouslyWithFlags(storageUnit, sourcePath, destinationPath, flags);
    }

    public void cloneFileSameStorageUnit(String sourcePath, String destinationPath) {
        LOGGER.debug("Cloning file {} to {} on storage unit {}", sourcePath, destinationPath, storageUnit);
        getOrCreateConnection().cloneFile(storageUnit, sourcePath, storageUnit, destinationPath);
    }

    public List<String> listFilesUsingApi(String path) {
        return getOrCreateConnection().listFiles(storageUnit, path);
    }

    /**
     * All operations of one task share the connection the singleton manager keeps for that task
     * guid and destination.
     */
    protected DDBoostApiConnection getOrCreateConnection() {
        return DDBoostApiConnectorManager.getInstance().getOrCreateConnection(taskGuid, backupDestination);
    }

    @Override
    public SyntheticBackupSettings getSettings() {
        return settings;
    }
}
