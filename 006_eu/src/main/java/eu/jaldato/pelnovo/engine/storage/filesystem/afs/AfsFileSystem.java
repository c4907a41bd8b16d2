/*
 * Connects a network file share service to the generic filesystem backup flow: it lists shares as
 * storages, takes and removes share snapshots, mounts a snapshot or a live share at a local
 * staging mount point, and hands that path to the raw filesystem exporters, importers and merge
 * helpers. Calls to the share service go through a connector that the constructor opens only when
 * the storage provider has a guid. State carries across calls: the attach methods set mountPath
 * and afsMount, which detachStorage and the export settings then read. The index methods build
 * exportSettings, which the export methods read, and prepareBeforeMergeFiles creates the merge
 * helper that mergeFiles and cleanup use. So attach must come before indexing, indexing before
 * export, and preparation before merging.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.mapper.StorageMapper;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.AbstractStorageProvider;
import eu.jaldato.pelnovo.engine.storage.filesystem.FilesystemFlavour;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMessage;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTarget;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetSnapshotStatus;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsPartnerServerClient;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsTask;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsTaskStatus;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.core.AfsGetChangedFilesService;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.usecase.AfsChangedFiles;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.usecase.AfsGetChangedFilesCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.AccessType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.HostAddressOpType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.StateType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.exception.NoPrismElementHostException;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.mountstrategy.AfsMount;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.mountstrategy.AfsMountSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.pathparser.AfsPathParser;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.RawFileSystemFullExporter;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.RawFileSystemFullImporter;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.RawFileSystemIncExporter;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.RawFileSystemIndexFilesFull;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.RawFileSystemIndexFilesInc;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.RawFileSystemMergeFiles;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.RawFileSystemPrepareMergeFiles;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileSystemException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.diff.DiffListByComparingCreatorOutput;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.mount.AutoMountpointCreator;
import eu.jaldato.pelnovo.engine.storage.filesystem.settings.FsExportSettings;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.UnexpectedError;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.HostUtil;
import eu.jaldato.pelnovo.engine.util.RestoreTypeUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;
import org.mapstruct.factory.Mappers;

public class AfsFileSystem implements FilesystemFlavour {

    private final RepositoryRegistry repository;
    private final StorageProvider storageProvider;
    private final Task task;
    /**
     * Wrapper whose storage provider entity is read once at construction and whose overwrite hook
     * runs before an overwriting import restore.
     */
    private final AbstractStorageProvider filesystemStorageProvider;
    /**
     * Assigned in prepareBeforeMergeFiles; mergeFiles reads its progress monitor and target path,
     * so merging requires preparation to have run.
     */
    private RawFileSystemPrepareMergeFiles rawFileSystemPrepareMergeFiles;
    /**
     * Stays null when the provider had no guid at construction, so every method that talks to the
     * share service needs a provider with a guid.
     */
    private AfsConnector connector;
    /**
     * Local mount point of the latest attached snapshot or share; each attach overwrites it, so
     * detachStorage only unmounts the most recent mount.
     */
    private String mountPath;
    /**
     * Mount strategy picked from the storage path at attach time and reused by detachStorage to
     * unmount.
     */
    private AfsMount afsMount;
    /**
     * Built by indexFilesToTransferForFull or indexFilesToTransferForIncremental and read by the
     * export methods, so indexing must precede export.
     */
    private FsExportSettings exportSettings;
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * 2 * 60 * 1000 = 120000 ms, the upper bound both polling loops wait for a remote state
     * change.
     */
    public static final long MAX_WAIT_TIME = 2 * 60 * 1000L;
    /**
     * Page size for listing mount targets; a page whose count differs from this ends the paging
     * loop.
     */
    private static final int MAX_RESPONSE_LENGTH = 20;
    private static final StorageMapper storageMapper = Mappers.getMapper(StorageMapper.class);

    public AfsFileSystem(AbstractStorageProvider filesystemStorageProvider, Task task) {
        this.task = task;
        this.filesystemStorageProvider = filesystemStorageProvider;
        this.storageProvider = filesystemStorageProvider.getStorageProvider();
        this.repository = Registry.repo();
        // Without a provider guid there are no credentials to look up, so the connector is left
        // unset.
        if (storageProvider != null && storageProvider.getGuid() != null) connectToAfs(task);
    }

    private void connectToAfs(Task task) {
        String host = storageProvider.getFullHost();
        String user = storageProvider.getUser();
        // Passwords come from the repository by provider guid, not from the provider entity
        // itself.
        String password = repository.storageProvider().getPassword(storageProvider.getGuid());
        String prismElementHost = storageProvider.getAfsSettings().getAfsPrismElementHost();
        String prismElementUser = storageProvider.getAfsSettings().getAfsPrismElementUser();
        String prismElementPassword = repository.storageProvider().getAfsPrismElementPassword(storageProvider.getGuid());

        // Checked before any settings are built, so a provider without this host setting fails
        // construction of the whole object.
        if (StringUtils.isBlank(prismElementHost))
            throw new NoPrismElementHostException(String.format("Prism element host is required, please enter it in Nutanix Files storage provider (%s) settings.", host));

        AfsApiSettings apiSettings = AfsApiSettings.builder()
                .baseUrl(host)
                .prismElementHost(prismElementHost)
                .prismElementUser(prismElementUser)
                .prismElementPassword(prismElementPassword)
                .userName(user)
                .password(password)
                .build();

        // The path parser is derived from the task and passed, with the provider and task, into
        // the connector.
        AfsPathParser pathParser = AfsPathParser.create(task);
        this.connector = new AfsConnector(apiSettings, pathParser, storageProvider, task);
    }

    @Override
    public List<Storage> listStorages() throws IOException {
        List<Storage> storages = new ArrayList<>();

        // Pages start at 0. Example: if pages report counts 20, 20 and 5, three requests are made
        // and the loop stops after the third.
        int page = 0;
        AfsMountTargetList response;
        do {
            response = this.connector.getMountTargetList(page, MAX_RESPONSE_LENGTH);
            page++;

            storages.addAll(extractEntitiesFromResponse(response));
        }
        while (response.getCount() == MAX_RESPONSE_LENGTH);

        return storages;
    }

    /**
     * Maps every mount target to a Storage bound to this provider, keeping the response order.
     */
    private List<Storage> extractEntitiesFromResponse(AfsMountTargetList mountTargets) {
        return mountTargets.getItems().stream()
                .map(mountTarget -> storageMapper.mountTargetToStorage(mountTarget, storageProvider))
                .collect(Collectors.toList());
    }

    @Override
    public List<StoragePool> listStoragePools() throws IOException {
        // No pools are exposed for this share service; callers always get an empty list.
        return Collections.emptyList();
    }

    @Override
    @SneakyThrows
    public String createSnapshot(Storage storage, Backup backup) {
        // The name comes from the current epoch milliseconds, so two snapshots started in the same
        // millisecond would share a name.
        String snapshotName = "pelnovo-" + System.currentTimeMillis();
        LOGGER.info("Creating snapshot: {}", snapshotName);

        try {
            // The snapshot name is registered with the connector before the mount target snapshot
            // is requested under that same name.
            connector.createSnapshotId(snapshotName, 1);
            AfsMountTargetSnapshotStatus response = connector.createMountTargetSnapshot(snapshotName, "", storage.getUuid());
            // Blocks until the snapshot reaches COMPLETE and throws on ERROR or timeout; the uuid
            // from the creation response is returned.
            waitForMountTargetSnapshotTaskStatus(storage, response, StateType.COMPLETE);
            return response.getUuid();
        } catch (Exception e) {
            LOGGER.error(e);
            throw e;
        }
    }

    @Override
    public void removeSnapshot(ProtectedEntitySnapshot snapshot) {
        // Null is a no-op. Deletion failures are only logged, so when exportFull calls this on its
        // error path, its own wrapped exception is the one that propagates.
        if (snapshot == null) return;
        try {
            connector.deleteMountTargetSnapshot(snapshot);
        } catch (Exception e) {
            LOGGER.error(e);
        }
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        try {
            AfsMountTargetSnapshotStatus response = connector.getMountTargetSnapshot(snapshot);
            if (response.getState() == StateType.ERROR)
                return false;
            return true;
        } catch (Exception e) {
            LOGGER.error(e);
            return false;
        }
    }

    @Override
    @SneakyThrows
    public String attachStorage(Storage storage, ProtectedEntitySnapshot snapshot) {
        // Null for mountAsCurrentUser is treated as false further down.
        return attachStorage(storage, snapshot, null);
    }

    @SneakyThrows
    public String attachStorage(Storage storage, ProtectedEntitySnapshot snapshot, @Nullable Boolean mountAsCurrentUser) {

        try {
            // The staging mount point is created first; if that fails, nothing is mounted and the
            // error is logged and rethrown.
            mountPath = getMountTargetPath(storage, null);
        } catch (Exception e) {
            LOGGER.error(e);
            throw e;
        }

        // The snapshot's name is looked up by storage uuid and snapshot uuid, and the mount uses
        // that name read-only.
        String mountTargetSnapshotName = connector.getMountTargetSnapshot(storage.getUuid(), snapshot.getUuid()).getName();
        LOGGER.info("Attaching snapshot {} of storage {} to {}", mountTargetSnapshotName, storage.getName(), mountPath);

        // The mount strategy depends on the storage path and is kept for the later detach.
        this.afsMount = AfsMount.create(storage.getPath());
        AfsMountSettings settings = AfsMountSettings.builder()
            .storage(storage)
            .storageProvider(storageProvider)
            .destinationMountPath(mountPath)
            .mountTargetSnapshotName(mountTargetSnapshotName)
            .accessType(AccessType.RO)
            .mountAsCurrentUser(mountAsCurrentUser != null && mountAsCurrentUser)
            .build();

        afsMount.attachStorage(settings);

        return mountPath;
    }

    /**
     * Like attachStorage, but mounts the live share read-write with no snapshot name, as an import
     * target. A non-null exportDirPrefix selects the prefixed staging directory.
     */
    private String attachShare(Storage targetStorage, @Nullable Boolean mountAsCurrentUser, @Nullable String exportDirPrefix) {
        try {
            mountPath = getMountTargetPath(targetStorage, exportDirPrefix);
        } catch (Exception e) {
            LOGGER.error(e);
            throw e;
        }

        LOGGER.info("Attaching storage {} to {}", targetStorage.getName(), mountPath);
        this.afsMount = AfsMount.create(targetStorage.getPath());
        AfsMountSettings settings = AfsMountSettings.builder()
                .storage(targetStorage)
                .storageProvider(storageProvider)
                .destinationMountPath(mountPath)
                .accessType(AccessType.RW)
                .mountAsCurrentUser(mountAsCurrentUser != null && mountAsCurrentUser)
            .build();

        afsMount.attachStorage(settings);
        return mountPath;
    }

    private String getMountTargetPath(Storage storage, @Nullable String exportDirPrefix) {
        // The staging directory is derived from the task and storage, with an optional prefix; an
        // empty result from AutoMountpointCreator becomes a RuntimeException.
        String exportDir = exportDirPrefix == null
                ? new LegacyExportStagingPath(task, storage).path()
                : new LegacyExportStagingPath(task, storage).path(exportDirPrefix);

        AutoMountpointCreator autoMountpointCreator = new AutoMountpointCreator();
        return autoMountpointCreator.create(exportDir)
                .orElseThrow(() -> new RuntimeException("Could not create mountPoint"));
    }

    @Override
    public void detachStorage() {
        try {
            // Returns early when nothing was recorded or the path is no longer mounted. Repeated
            // calls, such as from importFull's finally block and cleanupAfterMergeFiles, therefore
            // do nothing after the first.
            if (StringUtils.isEmpty(mountPath) || !FilesystemUtil.checkIfPathIsMounted(mountPath))
                return;

            LOGGER.info("Detaching storage from {}", mountPath);
            // Unmounting must come before deleting the directory, since a mounted directory cannot
            // be removed as an empty mount point.
            afsMount.detachStorage(mountPath);

            LOGGER.info("Deleting mount point: {}", mountPath);
            Files.delete(Path.of(mountPath));
        } catch (IOException e) {
            // Unmount or delete failures only log a warning, and mountPath is left as it was.
            LOGGER.warn("Failed to detach storage mount path", e);
        }
    }

    @Override
    public List<BackupFile> exportFull(Storage storage, Backup backup, ProtectedEntitySnapshot snapshot) {
        List<BackupFile> backupFiles = new ArrayList<>();

        try {
            LOGGER.info("Started exporting storage: {}", storage.getName());
            // The share metadata file is exported first, then the raw files listed in
            // exportSettings, which indexFilesToTransferForFull must have built.
            backupFiles.add(exportMetadata(storage));
            backupFiles.addAll(new RawFileSystemFullExporter(exportSettings).export(storage, backup, snapshot));
            return backupFiles;
        } catch (Exception e) {
            // On any failure the snapshot is removed before the error is wrapped, so a failed full
            // export leaves no snapshot behind.
            removeSnapshot(snapshot);
            throw new RawFileSystemException("Export full failed", e);
        }
    }

    @Override
    public List<BackupFile> exportIncremental(Storage storage, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        // All inputs come from the exportSettings built by indexFilesToTransferForIncremental,
        // including the diff list and its database.
        return new RawFileSystemIncExporter(exportSettings).export();
    }

    @Override
    public void importFull(Storage storage, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        try {

            // With no target storage id on a full backup, a new share is created from the restored
            // metadata file. Otherwise an existing share is mounted by the uuid taken from the
            // storage id.
            if (StringUtils.isBlank(properties.getStorageId()) && task.getBackupType() == BackupType.FULL) {
                String metadataPath = FileUtil.getByFormat(restoredFiles, BackupFileFormat.STORAGE_META_AFS).getRestorePath();
                createAndMountShare(metadataPath, false);
            } else {
                String shareUuid = getShareUuidFromImportProperties(properties);
                mountShare(shareUuid, false, null);
            }

            // The raw importer gets the local mount path as its storage id, so it writes through
            // the mounted share.
            ImportTargetProperties newProperties = ImportTargetProperties.builder().storageId(mountPath).build();
            new RawFileSystemFullImporter(task).importFull(storage, backup, newProperties, restoredFiles, progressMonitor);
        } catch (Exception e) {
            throw new RawFileSystemException("Import full failed", e);
        } finally {
            // The share is unmounted whether the import succeeded or failed.
            detachStorage();
        }
    }

    private String getShareUuidFromImportProperties(ImportTargetProperties properties) {
        // Takes the second-to-last '/'-separated segment. Example: "x/y/abc/data" gives "abc". An
        // id with fewer than two segments throws IndexOutOfBoundsException.
        List<String> splittedPath = Arrays.asList(properties.getStorageId().split("/"));
        return splittedPath.get(splittedPath.size() - 2);
    }

    public String mountShare(String shareUuid, @Nullable Boolean mountAsCurrentUser, @Nullable String exportDirPrefix) throws IOException {
        // Looks up the mount target by uuid and maps it to a Storage whose guid is set to its uuid
        // before mounting read-write; returns the mount path.
        AfsMountTarget mountTarget = connector.getMountTarget(shareUuid);
        Storage targetStorage = storageMapper.mountTargetToStorage(mountTarget, storageProvider);
        targetStorage.setGuid(targetStorage.getUuid());
        return attachShare(targetStorage, mountAsCurrentUser, exportDirPrefix);
    }

    public String createAndMountShare(String metadataPath, @Nullable Boolean mountAsCurrentUser) {
        try {
            // The share is named after the task's restored name and built from the metadata file.
            // The method waits for SUCCEEDED, then finds the new share's uuid by that name.
            String taskID = connector.createMountTarget(task.getRestoredPeName(), metadataPath);
            waitForTaskStatus(taskID, AfsTaskStatus.SUCCEEDED);

            String shareUuid = getShareUuid(task.getRestoredPeName());
            return mountShare(shareUuid, mountAsCurrentUser, null);
        } catch (Exception e) {
            // Any failure while creating, waiting or mounting is wrapped in ExternalAPIException.
            throw new ExternalAPIException(e);
        }
    }

    private String getShareUuid(String restoredPeName) {
        try {
            // Keeps only items whose name equals the restored name exactly and takes the first. No
            // match and an IOException both become "Share not found".
            return connector.getMountTargetByRestoredPeName(restoredPeName).getItems().stream()
                    .filter(mountTarget -> mountTarget.getName().equals(restoredPeName))
                    .findFirst()
                    .orElseThrow(() -> new ExternalAPIException("Share not found"))
                    .getUuid();
        } catch (IOException exception) {
            throw new ExternalAPIException("Share not found");
        }
    }

    @Override
    public boolean isReadyForIncremental(Storage storage, Backup currentBackup) {
        // An incremental run needs a stored snapshot for this backup's rule to diff against.
        return storage.getLastStoredSnapshot(currentBackup.getBackupRule()) != null;
    }

    @Override
    public boolean isIncSnapshotAvailable(Storage storage) {
        // These capability answers are fixed: incremental snapshots are treated as available and
        // required, and a snapshot is always taken before export.
        return true;
    }

    @Override
    public boolean isIncSnapRequired(Storage storage) {
        return true;
    }

    @Override
    public boolean isSnapshotBeforeExportRequired() {
        return true;
    }

    @Override
    public void prepareBeforeMergeFiles(List<Backup> backupsOrdered, Map<String, String> restoredFiles, Map<String, List<BackupFile>> backupsToFilesMap) {
        // For import tasks the optional overwrite hook runs, then the target share is created and
        // mounted. This happens before the merge helper is built, so the task already carries the
        // new restore storage id.
        if(RestoreTypeUtil.isImportTask(task)) {
            if (task.isOverwrite())
                filesystemStorageProvider.overwrite(task);

            prepareShareBeforeRestoreImport(restoredFiles, backupsToFilesMap);
        }

        try {
            rawFileSystemPrepareMergeFiles = new RawFileSystemPrepareMergeFiles(task);
            // The helper is assigned before its preparation runs, so cleanup can still reach it if
            // preparation throws.
            rawFileSystemPrepareMergeFiles.prepareBeforeMergeFiles(backupsOrdered, restoredFiles, backupsToFilesMap);
        } catch (Exception e) {
            LOGGER.error(e);
            throw new RawFileSystemException("Prepare before merge files failed.", e);
        }
    }

    public void prepareShareBeforeRestoreImport(Map<String, String> restoredFiles, Map<String, List<BackupFile>> backupsToFilesMap) {
        // The metadata file's restored path is found by the backup file guid. The resulting mount
        // path is stored on the task and persisted.
        BackupFile backupFile = getStorageMetaAfsBackupFile(backupsToFilesMap);
        createAndMountShare(restoredFiles.get(backupFile.getGuid()), false);
        task.setRestoreStorageId(mountPath);
        repository.task().updateRestoreStorageId(task.getGuid(), mountPath);
    }

    private BackupFile getStorageMetaAfsBackupFile(Map<String, List<BackupFile>> backupsToFilesMap) {
        // Searches the files of every backup and takes the first STORAGE_META_AFS file in map
        // iteration order. If none exists, UnexpectedError is thrown.
        return backupsToFilesMap.entrySet().stream()
                .flatMap(e -> e.getValue().stream())
                .filter(file -> file.getFormat().equals(BackupFileFormat.STORAGE_META_AFS))
                .findFirst()
                .orElseThrow(() -> new UnexpectedError(BackupFileFormat.STORAGE_META_AFS.name() + " file not found in backup"));
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        try {
            // The incremental file is merged into the target path that preparation chose,
            // reporting through the monitor preparation created.
            new RawFileSystemMergeFiles(task, rawFileSystemPrepareMergeFiles.getProgressMonitorForMergeFile())
                    .mergeFiles(bfi, restoredFiles, rawFileSystemPrepareMergeFiles.getTargetPath());
        } catch (Exception e) {
            throw new RawFileSystemException("Merge files failed.", e);
        }
    }

    @Override
    public void cleanupAfterMergeFiles(List<Backup> backupsOrdered, Map<String, String> restoredFiles) {
        // The import share is unmounted before the generic cleanup. The null check covers runs
        // where preparation failed before the helper was assigned.
        if(RestoreTypeUtil.isImportTask(task))
            detachStorage();
        if (rawFileSystemPrepareMergeFiles != null)
            rawFileSystemPrepareMergeFiles.cleanupAfterMergeFiles(backupsOrdered, restoredFiles);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // Merging is always required for this flavour, whatever the backup list holds.
        return true;
    }

    @Override
    public void indexFilesToTransferForFull(Storage storage, Backup backup, ProtectedEntitySnapshot snapshot) {
        // No last snapshot is passed, and the current mountPath becomes the source path, so
        // attachStorage must already have run. The resulting CSV index is stored for exportFull.
        exportSettings = initExportSettings(storage, backup, snapshot, null);
        BackupFile indexedFilesInCsv = new RawFileSystemIndexFilesFull(exportSettings).create(storage, backup, task);
        exportSettings.setIndexedFilesToTransfer(indexedFilesInCsv);
    }

    @Override
    public void indexFilesToTransferForIncremental(Storage storage, Backup backup,
                                                   ProtectedEntitySnapshot snapshot, ProtectedEntitySnapshot lastStoredSnapshot) {
        exportSettings = initExportSettings(storage, backup, snapshot, lastStoredSnapshot);
        exportSettings.setConnector(connector);
        exportSettings.setMountPath(mountPath);
        DiffListByComparingCreatorOutput diffCsvListOutput = new RawFileSystemIndexFilesInc(exportSettings).create(new AfsDiffCreator());
        exportSettings.setIndexedFilesToTransfer(diffCsvListOutput.getTodoCsvList());
        exportSettings.setDatabase(diffCsvListOutput.getDatabase());
        exportSettings.setTotalBackupSize(diffCsvListOutput.getTotalSize());
    }

    @Override
    public String getVersion() throws IOException {
        return this.connector.getVersion();
    }

    private FsExportSettings initExportSettings(Storage storage, Backup backup, ProtectedEntitySnapshot snapshot, ProtectedEntitySnapshot lastStoredSnapshot) {
        // The source path is captured as it is now; a later attach does not change settings
        // already built.
        return FsExportSettings.builder()
                .task(task)
                .filesystemStorageProvider(filesystemStorageProvider)
                .storage(storage)
                .backup(backup)
                .snapshot(snapshot)
                .lastStoredSnapshot(lastStoredSnapshot)
                .sourceToBackupPath(mountPath)
                .build();
    }

    @Override
    public boolean updateServerPartner() throws IOException {
        // Returns false and changes nothing while the stored partner still exists. Otherwise it
        // creates one, persists its uuid on the provider and returns true.
        if (isServerPartnerPresent()) {
            LOGGER.info("Server Partner with uuid {} already exists", storageProvider.getServerPartnerUuid());
            return false;
        }
        String serverPartnerUuid = createServerPartner();
        LOGGER.info("Created server partner with uuid: {}", serverPartnerUuid);
        repository.storageProvider().changeServerPartner(storageProvider.getGuid(), serverPartnerUuid);
        LOGGER.info("Updated storage provider");
        return true;
    }

    private boolean isServerPartnerPresent() throws IOException {
        try {
            // A null stored uuid means absent without a remote call. A 404 from the service also
            // means absent; other API errors propagate.
            return storageProvider.getServerPartnerUuid() != null && connector.existsServerPartner(storageProvider.getServerPartnerUuid());
        } catch (ExternalAPIException exception) {
            if (exception.getCode() == 404) {
                LOGGER.warn("Server partner with UUID [{}] does not exist", storageProvider.getServerPartnerUuid());
                return false;
            }
            throw exception;
        }
    }

    private String createServerPartner() throws IOException {
        // One read-only client entry is added per distinct local IP, in first-seen order; the
        // LinkedHashSet drops duplicates returned by HostUtil.
        Set<String> possibleIps = new LinkedHashSet<>(HostUtil.getPossibleLocalIps());
        List<AfsPartnerServerClient> partnerServerClients = new ArrayList<>();
        possibleIps.forEach(ip -> {
            partnerServerClients.add(AfsPartnerServerClient.of(null, null, ip, null, null, AccessType.RO, HostAddressOpType.ADD));
            LOGGER.info("Created clientAcl with ip address: {}", ip);
        });

        // The partner is created with fixed name and description strings and the client list built
        // above.
        return this.connector.createServerPartner("pelnoVo", null, "Jaldato", partnerServerClients);
    }

    private boolean waitForMountTargetSnapshotTaskStatus(Storage storage, AfsMountTargetSnapshotStatus response, StateType state) throws Exception {
        long waitStartTime = System.currentTimeMillis();

        // Polls once a second, refetching the snapshot until the wanted state appears. ERROR
        // throws with the first response message, and the loop breaks once two minutes have
        // passed. If the first response is already in the wanted state, it returns at once.
        while (response.getState() != state) {
            if (System.currentTimeMillis() - waitStartTime >= MAX_WAIT_TIME)
                break;
            if (StateType.ERROR.equals(response.getState()))
                throw new ExternalAPIException(getResponseMessage(response.getMessages()));
            Thread.sleep(1000);
            response = connector.getMountTargetSnapshot(storage.getUuid(), response.getUuid());
        }

        if (System.currentTimeMillis() - waitStartTime > MAX_WAIT_TIME)
            throw new Exception("The maximum waiting time for a task status change has been exceeded.");

        return true;
    }

    private String getResponseMessage(List<AfsMessage> responseMessages) {
        // Only the first message is used, formatted as "reason - message (details)"; an empty list
        // gives "Error occurred".
        return responseMessages.stream().findFirst()
                .map(message -> String.format("%s - %s %s", message.getReason(), message.getMessage(), getMessageDetails(message)))
                .orElse("Error occurred");
    }

    private String getMessageDetails(AfsMessage message) {
        // Null details give an empty suffix; otherwise they are wrapped in parentheses.
        if (message.getDetails() == null)
            return "";
        return String.format("(%s)", message.getDetails());
    }

    private void waitForTaskStatus(String taskUuid, AfsTaskStatus state) throws Exception {
        long waitStartTime = System.currentTimeMillis();
        AfsTask response;
        // Sleeps before the first poll, so every wait takes at least one second. A task in ERROR
        // throws with the task's message, and polling stops on the wanted status or after two
        // minutes.
        do {
            Thread.sleep(1000);
            response = connector.getTaskInfo(taskUuid);
            if (response.getStatus() == AfsTaskStatus.ERROR)
                throw new ExternalAPIException(response.getMessage());
        } while (state != response.getStatus() && System.currentTimeMillis() - waitStartTime < MAX_WAIT_TIME);

        if (System.currentTimeMillis() - waitStartTime > MAX_WAIT_TIME)
            throw new Exception("The maximum waiting time for a task status change has been exceeded.");
    }

    public BackupFile exportMetadata(Storage storage) throws IOException {
        LOGGER.info("Exporting Storage metadata");

        // The metadata goes to metadata.json in the storage's staging directory. Its
        // STORAGE_META_AFS format is what importFull and getStorageMetaAfsBackupFile look for when
        // restoring.
        String exportDirPath = new LegacyExportStagingPath(task, storage).path();
        BackupFile backupFile = new BackupFile(exportDirPath + "/metadata.json", BackupFileFormat.STORAGE_META_AFS);
        connector.saveShareMetadata(storage.getUuid(), backupFile);

        return backupFile;
    }

    public AfsChangedFiles getChangedFiles(Task task, Storage storage, ProtectedEntitySnapshot lastSnapshot, ProtectedEntitySnapshot snapshot) {
        // Builds the changed-files service over this connector and runs it for the pair of
        // snapshots.
        AfsGetChangedFilesService service = AfsGetChangedFilesService.of(connector);
        return service.get(AfsGetChangedFilesCommand.of(task, storage, lastSnapshot, snapshot));
    }

    @Override
    @SneakyThrows
    public boolean delete(Storage storage) {
        // Returns true without deleting when the task already has a restore storage id, as set by
        // prepareShareBeforeRestoreImport.
        if (StringUtils.isNotBlank(task.getRestoreStorageId()))
            return true;

        try {
            String taskID = connector.deleteShare(storage.getUuid());
            // Deletion is confirmed by waiting for the service task to reach SUCCEEDED.
            waitForTaskStatus(taskID, AfsTaskStatus.SUCCEEDED);
            return true;
        } catch (Exception e) {
            LOGGER.error(e);
            // The original cause is only logged; the thrown exception carries just the share name
            // and uuid.
            throw new Exception(String.format("Could not delete existing share: %s [%s]", storage.getName(), storage.getUuid()));
        }
    }

}
