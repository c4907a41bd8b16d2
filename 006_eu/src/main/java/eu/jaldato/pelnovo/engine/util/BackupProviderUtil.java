/*
 * Works out where restored backup files go locally, matches backup records to remote version
 * timestamps, groups backups with their files, sums sizes, refreshes destination space figures and
 * runs a connection test against a backup provider. Each instance holds two settings, a maximum
 * timestamp difference and the export (staging) path, which getBackupFileName and the timestamp
 * matching depend on; the static helpers read the Registry directly. getBackupFileName returns
 * either a name built from entity name, snapshot time and file name, or a path that mirrors the
 * original directory layout under the restore root. The connection test writes a file into a
 * per-task directory under the export path, asks the provider to check it, and then deletes that
 * directory.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.IConnector;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.commands.df.DfCommand;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.BackupNotFoundException;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("WeakerAccess")
public class BackupProviderUtil {

    /**
     * Lazily matches the shortest prefix of a path that is directly followed by "/cloud-" or
     * "/os-" and a UUID-shaped segment (8-4-4-4-12 hex digits); the lookahead keeps that segment
     * out of the match, so "/stage/x/os-<uuid>/a.db" yields "/stage/x".
     */
    private final static Pattern PATTERN = Pattern.compile(".+?(?=/cloud-[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}|/os-[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12})");

    /**
     * Exclusive upper bound, in milliseconds, on the gap between a remote timestamp and a backup
     * time for that timestamp to count as a match.
     */
    private final long maxTimeDiff;
    /**
     * Prefix cut from stored backup file paths to get a path relative to the restore root; it is
     * removed by length alone, so stored paths must start with it.
     */
    private final String exportPath;
    /**
     * Read from the Registry even when the explicit-settings constructor is used; only
     * isStoredByAgent uses it.
     */
    private final ToggleClient featureToggleClient = Registry.featureToggleClient();

    private static final Logger logger = LogManager.getLogger();

    /**
     * Both settings come from the node configuration held by the Registry repository.
     */
    public BackupProviderUtil() {
        NodeConfig nc = Registry.repo().node().getConfig();
        maxTimeDiff = nc.getGeneralSettings().getGeneralBackupTimeDiff();
        exportPath = nc.getGeneralSettings().getGeneralExportPath();
    }

    /**
     * Takes the settings as given, so no node configuration is read for them.
     */
    public BackupProviderUtil(final long maxTimeDiff, final String exportPath) {
        this.maxTimeDiff = maxTimeDiff;
        this.exportPath = exportPath;
    }

    /**
     * @param entity a ProtectedEntity instance
     * @return path of LOCAL backup file
     */
    public String getBackupFileName(String restoreRoot, ProtectedEntity entity, Backup b, BackupFile bf, Task task) {
        // The default layout is computed first and returned unless the mirroring case below
        // applies.
        String path = getPath(restoreRoot, entity, b, bf, task);
        var exportSource = ProtectedEntitySourceFactory.create(entity, task);
        // Mirroring applies only when the entity's source needs the original directory structure
        // and the entity is not a VM that is absent or has no hypervisor; a null source falls back
        // to the default path.
        if (exportSource != null && exportSource.isOrigDirStructureRequired() && !isVmNotPresent(entity)) {
            // Files stored by an agent keep their container segment, so only the staging prefix
            // before it is swapped.
            if (isStoredByAgent(entity, bf)) {
                return findPath(restoreRoot, bf);
            }
            // originalPath is preferred over path; with exportPath "/export",
            // "/export/vm1/disk.img" becomes "/vm1/disk.img", and with restoreRoot "/restore" the
            // result is "/restore/vm1/disk.img".
            String relativePath = Objects.nonNull(bf.getOriginalPath()) ? bf.getOriginalPath().substring(exportPath.length()) : bf.getPath().substring(exportPath.length());
            return Paths.get(restoreRoot, relativePath).toString();
        }
        return path;
    }

    private boolean isVmNotPresent(ProtectedEntity entity) {
        // True only for VM-typed entities that are absent or have no hypervisor; the cast relies
        // on VM-typed entities being VirtualMachine instances.
        return entity.getType() == ProtectedEntityType.VM && (!entity.isPresent() || ((VirtualMachine) entity).getHypervisor() == null);
    }

    private String findPath(String restoreRoot, BackupFile bf) {
        String path;
        Matcher matcher = PATTERN.matcher(bf.getPath());
        if (matcher.find()) {
            String oldStagingPath = matcher.group();
            // Pattern.quote and Matcher.quoteReplacement keep regex or group-reference characters
            // in either path literal; "/stage/x/os-<uuid>/a.db" with restoreRoot "/r" becomes
            // "/r/os-<uuid>/a.db".
            path = bf.getPath().replaceFirst(Pattern.quote(oldStagingPath), Matcher.quoteReplacement(restoreRoot));
        } else {
            // With no container segment found, the path is rebuilt from originalPath relative to
            // the export path.
            String relativePath = bf.getOriginalPath().substring(exportPath.length());
            path = Paths.get(restoreRoot, relativePath).toString();
            logger.warn("Cannot find container in backup file path: {}", bf.getPath());
        }
        return path;
    }


    private String getPath(final String restoreRoot, final ProtectedEntity entity, final Backup backup, final BackupFile bf, final Task task) {
        // Builds restoreRoot/entityName/[snapshot dir]/restoredFileName.
        List<String> pathParts = new ArrayList<>();
        pathParts.add(entity.getName());

        OffsetDateTime snapshotTime = backup.getSnapshotTime();
        // The snapshot directory level is left out when the backup has no snapshot time.
        if (snapshotTime != null)
            pathParts.add(DateTimeUtil.dateToStringForDir(snapshotTime));

        pathParts.add(getRestoredFileName(entity, bf, task));

        FileSystem fs = FileSystems.getDefault();
        return fs.getPath(restoreRoot, pathParts.toArray(new String[0])).toString();
    }

    private String getRestoredFileName(final ProtectedEntity entity, final BackupFile file, final Task task) {
        // Uses the path recorded for the task's own backup destination.
        String path = file.getPath(task.getBackupLocation().getBackupDestination().getGuid());

        // Blank segments are dropped, so a leading separator does not produce an empty first
        // element.
        List<String> wholePathParts =
                Arrays.stream(path.split(Pattern.quote(File.separator)))
                        .filter(StringUtils::isNotBlank)
                        .collect(Collectors.toList());
        int containerNameIndex = wholePathParts.indexOf(entity.getContainerName());
        // If the container name is not a segment, only the last path element is used; otherwise
        // every segment after the container is joined with "__", e.g. "/c1/vm/disk.img" with
        // container "c1" gives "vm__disk.img". Math.min keeps the last segment when the container
        // is itself last, so ".../c1" gives "c1".
        if(containerNameIndex == -1)
            return new File(path).getName();
        else
            return String.join("__",
                    wholePathParts.subList(Math.min(containerNameIndex + 1, wholePathParts.size() -1), wholePathParts.size()));
    }


    /**
     * Same as findMostSuitableBackupByTimestamp but throws BackupNotFoundException instead of
     * returning null.
     */
    public Date findMostSuitableBackupByTimestampOrFail(BackupDestination backupDestination, BackupFile bf, List<Date> remoteTimestamps) throws BackupNotFoundException {
        // The file's backup time for this destination is converted to epoch milliseconds to
        // compare with Date.getTime values.
        Date bestDate = findMostSuitableBackupByTimestamp(bf.getBackupTime(backupDestination).toInstant().toEpochMilli(), remoteTimestamps);
        if (bestDate == null)
            throw new BackupNotFoundException(bf);
        return bestDate;
    }

    /**
     * Returns the remote timestamp closest to backupTime whose gap is below maxTimeDiff; strict
     * comparison means on a tie the earlier list entry wins. Example: backupTime 10000, timestamps
     * 9000 and 10400, maxTimeDiff 1000: gap 1000 is rejected, gap 400 wins, giving 10400.
     */
    public Date findMostSuitableBackupByTimestamp(final long backupTime, final List<Date> remoteTimestamps) {
        long maxDiff = Long.MAX_VALUE;
        Date bestDate = null;

        // A null list returns null; an empty list also returns null because the loop never runs.
        if (remoteTimestamps == null) return null;
        for (Date d : remoteTimestamps) {
            long diff = Math.abs(d.getTime() - backupTime);
            if (diff < maxDiff && diff < maxTimeDiff) {
                maxDiff = diff;
                bestDate = d;
            }
        }

        return bestDate;
    }

    /**
     * Loads the entity's files for this destination from the repository, fetches their remote
     * versions and lets the repository sync backup statuses against them.
     */
    public void cleanUpLocalBackups(IBackupProvider backupProvider, ProtectedEntity entity, Task task) {
        String bdGuid = backupProvider.getBackupDestination().getGuid();
        List<BackupFile> files = Registry.repo().backupFile().listBackupFilesForProtectedEntityAndBdGuid(entity.getGuid(), bdGuid, true);

        logger.debug("Cleaning up local backups");
        // With no files, neither the remote fetch nor the status sync happens.
        if (CollectionUtils.isEmpty(files)) return;
        logger.debug("Backup files for backup: {}", files);
        Map<String, List<Date>> remoteVersionsMap = backupProvider.fetchRemoteFileVersions(entity, new BackupFileContainer(files), task);
        logger.debug("Remote file version map for entity {} and task {}: {}", entity, task, remoteVersionsMap);
        // The backup GUID passed to the sync is null when the task has no backup.
        String backupGuid = task.getBackup() != null ? task.getBackup().getGuid() : null;
        Registry.repo().protectedEntity().syncBackupStatuses(entity.getGuid(), bdGuid, backupGuid,  remoteVersionsMap);
    }


    /**
     * Same flow as the overload above, but on a list given by the caller instead of one loaded
     * from the repository.
     */
    public void cleanUpLocalBackups(IBackupProvider backupProvider, ProtectedEntity entity, Task task, List<BackupFile> files) {
        String bdGuid = backupProvider.getBackupDestination().getGuid();
        logger.debug("Cleaning up local backups");
        if (CollectionUtils.isEmpty(files)) return;
        logger.debug("Backup files for backup: {}", files);
        Map<String, List<Date>> remoteVersionsMap = backupProvider.fetchRemoteFileVersions(entity, new BackupFileContainer(files), task);
        logger.debug("Remote file version map for entity {} and task {}: {}", entity, task, remoteVersionsMap);
        String backupGuid = task.getBackup() != null ? task.getBackup().getGuid() : null;
        Registry.repo().protectedEntity().syncBackupStatuses(entity.getGuid(), bdGuid, backupGuid,  remoteVersionsMap);
    }

    /**
     * Maps every location path of every file of each backup to that backup, sorted by path.
     */
    public Map<String, Backup> mapBackupFilePathsToBackup(final List<Backup> backups, Task task) {
        TreeMap<String, Backup> paths = new TreeMap<>();

        for (Backup backup : backups) {
            List<BackupFile> files = Registry.repo().backupFile().listBackupFiles(backup.getGuid(), task.getBackupDestination().getGuid());

            // Within one backup a repeated path keeps its first entry; across backups putAll lets
            // a later backup in the list overwrite an earlier one for the same path.
            TreeMap<String, Backup> pathToBackupMap = files.stream().flatMap(file -> file.getLocations().stream()).collect(Collectors.toMap(BackupFileLocation::getPath, bf -> backup, (v1, v2) -> v1, TreeMap::new));

            paths.putAll(pathToBackupMap);
        }

        return paths;
    }

    /**
     * Keys are file GUIDs; files whose backup is not in the list are dropped.
     */
    public static Map<String, Backup> mapFilesToBackups(final List<Backup> backups, final List<BackupFile> files) {
        if(CollectionUtils.isEmpty(backups) || CollectionUtils.isEmpty(files)) {
            return Collections.emptyMap();
        }
        // Collectors.toMap has no merge function here, so duplicate backup GUIDs, or duplicate
        // file GUIDs below, throw IllegalStateException.
        Map<String, Backup> backupMap = backups.stream().collect(Collectors.toMap(Backup::getGuid, backup -> backup));
        return files.stream()
                .filter(file -> backupMap.containsKey(file.getBackup().getGuid()))
                .collect(Collectors.toMap(BackupFile::getGuid, file -> backupMap.get(file.getBackup().getGuid())));
    }

    /**
     * Groups files by backup GUID in a sorted map, keeping file order within each list; backups
     * without files get no entry.
     */
    public static Map<String, List<BackupFile>> mapBackupsToFiles(final List<Backup> backups, final List<BackupFile> files) {

        if (CollectionUtils.isEmpty (backups) || (CollectionUtils.isEmpty(files))){
            return Collections.emptyMap();
        }

        Map<String, List<BackupFile>> result = new TreeMap<>();

        for(BackupFile file : files){
            for(Backup backup : backups){
                if(backup.getGuid().equals(file.getBackup().getGuid())){
                   // Gets or creates the list for this backup, appends the file and stores the
                   // list back.
                   List<BackupFile> bFiles = result.get(backup.getGuid());
                   if(bFiles == null){
                       bFiles = new LinkedList<>();
                   }
                   bFiles.add(file);
                   result.put(backup.getGuid(),bFiles);
                }
            }
        }

        return result;
    }

    /**
     * An empty collection sums to 0.
     */
    public static long computeTotalBackupFilesSize(final Collection<BackupFile> files) {
        return files.stream().mapToLong(BackupFile::getSize).sum();
    }

    public static long computeTotalRestoredBackupFilesSize(final Collection<RestoredBackupFile> files) {
        return files.stream().mapToLong((file) -> file.getBackupFile().getSize()).sum();
    }

    public static long computeTotalVmDiskSize(final Collection<VirtualMachineDisk> disks) {
        return disks.stream().mapToLong(VirtualMachineDisk::getSize).sum();
    }

    /**
     * Reads four space figures from the provider, sets them on the destination object in place,
     * then persists its status.
     */
    public void updateStorageUsageStats(IBackupProvider bp, Task task) throws IOException {
        BackupDestination bd = bp.getBackupDestination();
        bd.setTotalAvailableSpace(bp.getTotalAvailableSpace(task));
        bd.setTotalUsedSpace(bp.getTotalUsedSpace(task));
        bd.setTotalDedupUsedSpace(bp.getTotalDedupUsedSpace(task));
        bd.setTotalDedupAvailableSpace(bp.getTotalDedupAvailableSpace(task));
        Registry.repo().backupDestination().updateStatus(bd);
    }

    /**
     * For file-system destinations, runs df on the first configured path; any failure, including
     * an empty path list, is logged and falls back to the provider's own figure.
     */
    public Long getTotalAvailableSpace(IBackupProvider backupProvider, Task task) {
        if(backupProvider.getBackupDestination() instanceof FileSystemBackupDestination fileSystemBackupDestination) {
            try {
                DfCommand dfCommand = new DfCommand();
                String backupDestinationPath = fileSystemBackupDestination.getPaths().get(0);
                return dfCommand.getTotalAvailableSpace(backupDestinationPath, true);
            } catch (Exception e) {
                logger.warn("Cannot get total available space from provided backup destination");
            }
        }
        return backupProvider.getTotalAvailableSpace(task);
    }

    /**
     * Side effect: the test file and its container directory are deleted after the test
     */
    public static void testConnection(IBackupProvider backupProvider, Task task, AbstractProgressMonitor monitor) throws IOException {
        // The feature toggle chooses the Path-based or the File-based test; both follow the same
        // write, check, clean-up order.
        boolean nioEnabled = Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION);
        logger.info("Testing connection with backup provider: {}", backupProvider.getBackupDestination().getName());
        if (nioEnabled)
            newTestConnection(backupProvider, task, monitor);
        else
            oldTestConnection(backupProvider, task, monitor);
    }

    private static void oldTestConnection(IBackupProvider backupProvider, Task task, AbstractProgressMonitor monitor) throws IOException {
        File sourceFileContainer = getSourceFileContainerForConnectivityTestAndCreateIfNotExists(task);
        File testFile = new File(sourceFileContainer, "testingFile.txt");
        // The write happens before the try, so if it throws, the finally clean-up does not run.
        Files.write(testFile.toPath(), Collections.singletonList("Test content"));
      try {
          logger.debug("Creating test file: {}", testFile);
          backupProvider.checkBackupDestinationConnectivity(testFile, task, monitor);
      }
      catch (Exception e)
      {
          // Logs the destination name and GUID, then rethrows the same exception unchanged.
          logger.error("Can't connect to {}({}) backup provider. Export to this destination is not possible right now", backupProvider.getBackupDestination().getName(), backupProvider.getBackupDestination().getGuid());
          throw e;
      }
      finally {
          // Removes the whole test directory whether the check succeeded or failed.
          FileUtil.removeLocalTestFiles(sourceFileContainer);
      }
    }

    private static void newTestConnection(IBackupProvider backupProvider, Task task, AbstractProgressMonitor monitor) throws IOException {
        Path sourceFileContainer = getSourcePathContainerForConnectivityTestAndCreateIfNotExists(task);
        // The file name is turned into a Path from the Registry's file system before resolving
        // against the container.
        Path testFile = sourceFileContainer.resolve(Registry.fileSystem().getPath("testingFile.txt"));
        Files.write(testFile, Collections.singletonList("Test content"));
        try {
            logger.debug("Creating test file: {}", testFile);
            backupProvider.checkBackupDestinationConnectivity(testFile, task, monitor);
        }
        catch (Exception e)
        {
            logger.error("Can't connect to {}({}) backup provider. Export to this destination is not possible right now", backupProvider.getBackupDestination().getName(), backupProvider.getBackupDestination().getGuid());
            throw e;
        }
        finally {
            FileUtil.removeLocalTestFilesPath(sourceFileContainer);
        }
    }

    /**
     * Directory is "testConnection_<task GUID>" under the export path; the result of mkdirs is not
     * checked.
     */
    public static File getSourceFileContainerForConnectivityTestAndCreateIfNotExists(Task task) {
        String stagingPath = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
        File sourceFileContainer = new File(stagingPath, "testConnection_" + task.getGuid() );
        if(!sourceFileContainer.exists() ){
            sourceFileContainer.mkdirs();
        }
        return sourceFileContainer;
    }

    /**
     * SneakyThrows lets an IOException from createDirectories escape without a throws clause.
     */
    @SneakyThrows
    public static Path getSourcePathContainerForConnectivityTestAndCreateIfNotExists(Task task){
        String stagingPath = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
        Path sourcePathContainer = Registry.fileSystem().getPath(stagingPath, "testConnection_" + task.getGuid());
        if (!Files.exists(sourcePathContainer)) {
            Files.createDirectories(sourcePathContainer);
        }
        return sourcePathContainer;
    }

    public static String getStoredFilePath(Task task, BackupDestination backupDestination, IConnector connector,
                                           BackupFile backupFile, String containerName) throws BackupNotFoundException {
        List<Date> fileVersionsTimestamps = connector.getFileVersions(task, containerName, backupFile.getPath()).getTimeStamps();
        // A fresh instance reads its settings from the node configuration.
        BackupProviderUtil util = new BackupProviderUtil();
        Date backupTs = util.findMostSuitableBackupByTimestampOrFail(backupDestination, backupFile, fileVersionsTimestamps);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(backupTs);
        // The file is requested as of one second after the matched version, e.g. 12:00:00 becomes
        // 12:00:01.
        calendar.add(Calendar.SECOND, 1);
        return connector.getFile(task, containerName, backupFile.getPath(), calendar.getTime());
    }

    /**
     * Prefers the root cause's message, then the exception's own message, then "Unknown error."; a
     * null exception has a null root cause and also yields "Unknown error.".
     */
    public static String fetchInitErrorMessage(final Exception e) {
        Throwable rootCause = ExceptionUtils.getRootCause(e);
        if(rootCause != null && rootCause.getMessage() != null)
            return rootCause.getMessage();
        else if(e != null && e.getMessage() != null)
            return e.getMessage();
        else
            return "Unknown error.";
    }

    private Boolean isStoredByAgent(final ProtectedEntity entity, final BackupFile bf) {
        // OS and cloud entities always count as agent-stored.
        if(entity.getType().isOS() || entity.getType().isCloud()) {
            return true;
        }
        // Otherwise the toggle is checked on each call, and only AFS storage with a database or
        // OS-file format counts.
        EnableDisableFeatureToggleResult afsUsingOsAgent = featureToggleClient.get(FeatureToggleDefinitions.OS_AGENT_NUTANIX_FILES);
        Set<BackupFileFormat> supportedAgentFileFormats = Set.of(BackupFileFormat.OS_DATABASE, BackupFileFormat.CLOUD_DATABASE, BackupFileFormat.OS_FILE);
        if (afsUsingOsAgent.isEnabled() && entity instanceof Storage) {
            Storage storageEntity = (Storage) entity;
            if (storageEntity.getStorageProviderType() == StorageProviderType.AFS && supportedAgentFileFormats.contains(bf.getFormat())) {
                return true;
            }
        }
        return false;
    }
}
