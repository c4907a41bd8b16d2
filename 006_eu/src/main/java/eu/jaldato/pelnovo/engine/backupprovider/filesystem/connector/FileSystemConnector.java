/*
 * Keeps backup files as version files named by a millisecond timestamp, stored under a container
 * directory on one of several root paths, and restores, lists, retention-locks and deletes them. A
 * backup goes through findMaxAvailableContainer, which picks the root with the most free space.
 * Next, prepareTargetFile creates the directory and names the file, and backupFile writes it
 * either through an encryption mode or through a file transfer. Last, finalizeBackupFile moves the
 * file's modification time forward by the retention days and sets its immutable attribute. Reads
 * merge the versions found under every root, and getFile picks the newest one not later than a
 * requested date. The NIO_MIGRATION toggle chooses between java.nio and java.io for free-space
 * checks and directory creation.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.DedupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IConnector;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.modes.EncryptionMode;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.modes.EncryptionModeFactory;
import eu.jaldato.pelnovo.engine.backupprovider.file.version.FileVersion;
import eu.jaldato.pelnovo.engine.backupprovider.file.version.FileVersionContainer;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupSettings;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.dedupprovider.DedupProviderFactory;
import eu.jaldato.pelnovo.engine.dedupprovider.IDedupProvider;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.filesystem.core.DefaultFilesystemManager;
import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.BackupNotFoundException;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorError.CANNOT_RESTORE;
import static eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorError.CANNOT_SET_RETENTION_LOCK;
import static eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorError.CANNOT_STORE;
import static eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorError.EMPTY_CONTAINER_LIST;
import static eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorError.FAILED_TO_COMPUTE_CONTAINER_SPACE;
import static eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorError.FAILED_TO_CREATE_RESTORE_DIRECTORY;
import static eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorError.FILE_NOT_FOUND;
import static eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorError.NULL_INPUT_STREAM;
import static eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorError.NULL_PATH;
import static eu.jaldato.pelnovo.engine.util.DateTimeUtil.localDateTimeUnixTimestamp;
import static featuretoggle.FeatureToggleDefinitions.NIO_MIGRATION;

/**
 * Filesystem implementation of IConnector. Its protected methods that take a Task (existence,
 * deletion, listing, time stamps, free space) act as hooks that subclasses can override, while the
 * public flow stays the same.
 */
public class FileSystemConnector implements IConnector {

    /**
     * Used only to look up the filesystem destination and this node's identity for the dedup space
     * queries.
     */
    private final RepositoryRegistry repository;
    private final FileSystem fileSystem;
    private final ToggleClient toggleClient;
    /**
     * Shared by subclasses through protected access, so their log lines go to this class's logger.
     */
    protected static final Logger LOGGER = LogManager.getLogger();
    /**
     * Root directories in the order they were given. Every lookup, walk and deletion iterates all
     * of them, and checkBackupParams rejects an empty list before any backup or retention lock.
     */
    protected final List<String> containersPaths;

    /**
     * Hours by which a file's modification time must lie in the future for isRetentionLocked to
     * report it as locked.
     */
    private final static int RETENTION_THRESHOLD = 12;

    /**
     * Takes the repository, filesystem and feature-toggle client from Registry at construction
     * time, so the registry must already be set up when a connector is created.
     */
    public FileSystemConnector(List<String> containersPaths) {
        this.containersPaths = containersPaths;
        this.repository = Registry.repo();
        this.fileSystem = Registry.fileSystem();
        this.toggleClient = Registry.featureToggleClient();
    }

    /**
     * Turns the null from findMaxAvailableContainer into FAILED_TO_COMPUTE_CONTAINER_SPACE. Null
     * comes back when the root list is empty or when no root reports more than zero free space.
     */
    protected String findMaxAvailableContainerOrThrowException(Task task, String containerName) throws FileSystemConnectorException {
        String maxAvailableContainer = findMaxAvailableContainer(task, containerName);
        if (maxAvailableContainer == null) {
            throw new FileSystemConnectorException(FAILED_TO_COMPUTE_CONTAINER_SPACE);
        }
        return maxAvailableContainer;
    }

    /**
     * Resolves the directory that holds all versions of one backup file. For example, root
     * "/mnt/a", container "c1" and a backup file path "/data/x" give "/mnt/a/c1/data/x" after
     * getPath. As a side effect, the root search creates the container directory under every root.
     */
    public String getDirectoryPathForBackupFile(Task task, String containerName, BackupFile backupFile, BackupDestination backupDestination) throws FileSystemConnectorException {
        final String maxAvailableContainer = findMaxAvailableContainerOrThrowException(task, containerName);
        return getPath(Paths.get(maxAvailableContainer, containerName, backupFile.getPath(backupDestination)));
    }

    @Override
    public File prepareTargetFile(Task task, String containerName, BackupFile backupFile, BackupDestination backupDestination, long currentTime) throws FileSystemConnectorException {
        File targetDirectory = new File(getDirectoryPathForBackupFile(task, containerName, backupFile, backupDestination));

        // The directory is shared by all versions of the file, so it is created only on the first
        // backup.
        if (! targetDirectory.exists()) {
            LOGGER.debug("Creating target file directory: {}", targetDirectory.getPath());
            FileUtil.createDirectory(targetDirectory);
        }
        String targetFilePath = getPath(Paths.get(targetDirectory.getPath(), String.valueOf(currentTime)));
        LOGGER.debug("Target file path {}", targetFilePath);

        return new File(targetFilePath);
    }

    @Override
    public void backupFile(Task task,
                           String stagingPath,
                           InputStream is,
                           ProgressMonitor pm,
                           BackupFile backupFile,
                           File targetFile,
                           BackupDestination backupDestination,
                           boolean byBlockCopyRequired,
                           boolean isTheSameFilesystem) throws FileSystemConnectorException {
        final String srcPath = backupFile.getPath(backupDestination);
        checkBackupParams(srcPath, is);
        try {
            if (byBlockCopyRequired) {
                // The try-with-resources closes the output stream before finalizeBackupFile runs.
                // This way the retention time stamp is set on a complete file, and no later write
                // replaces it.
                try (FileSystemConnectorOutputStreamProvider outputStreamProvider = new FileSystemConnectorOutputStreamProvider(targetFile)) {
                    // The encryption level comes from the backup file for this destination. As the
                    // log line shows, any value above zero means the data is encrypted on the way
                    // out.
                    EncryptionMode encryptionMode = EncryptionModeFactory.createInstance(backupFile.getEncryption(backupDestination), pm, backupFile);
                    LOGGER.debug("Saving {} encryption: {}", backupFile.getPath(backupDestination), backupFile.getEncryption(backupDestination) > 0);
                    encryptionMode.backup(is, outputStreamProvider, backupDestination);
                }
            } else {
                // The non-block path copies from the source path itself, using a native fast copy
                // or a file transfer.
                copyFiles(task, stagingPath, backupDestination, srcPath, targetFile, isTheSameFilesystem);
            }
            // The retention rule is resolved for this task, so different tasks on the same
            // destination can keep files for different numbers of days.
            RuleBackupDestination ruleBackupDestination = backupDestination.getBackupDestinationRule(task);
            finalizeBackupFile(task, targetFile, ruleBackupDestination);
        } catch (Exception ex) {
            throw new FileSystemConnectorException(ex, CANNOT_STORE);
        }
        // This runs outside the try block, so a missing target never fails the backup here.
        if (!targetFile.exists())
            LOGGER.warn("Possibly file was not yet copied to {} from {}", targetFile.toPath(), srcPath);
    }

    @Override
    public void waitForFiles(List<File> targetFiles) {
        return;
    }

    @Override
    public void adjustFileOwnershipAndPermissionsIfNecessary(BackupDestination backupDestination, Task task, String targetFilePath) { }

    /**
     * Builds the synthetic flavour with this connector in its settings, so the synthetic
     * operations run against the same roots.
     */
    public SyntheticBackupFlavour getBasicSyntheticFlavour(Task task, BackupDestination backupDestination) {
        SyntheticBackupSettings settings = SyntheticBackupSettings.builder().connector(this).build();
        return SyntheticBackupFlavour.create(backupDestination, settings, task);
    }

    /**
     * The Data Domain native fast copy is used only when the destination type is SYNTHETICDDBOOST
     * and staging is on the same filesystem. Every other case goes through FileTransfer, with a
     * config chosen from the task, the source path and the same-filesystem flag.
     */
    private void copyFiles(Task task, String stagingPath, BackupDestination backupDestination, String srcPath, File targetFile, boolean isTheSameFilesystem) throws IOException {
        if(backupDestination.getType().equals(BackupDestinationType.SYNTHETICDDBOOST) && isTheSameFilesystem) {
            LOGGER.info("Staging is on the same Data Domain. Using native copy");
            getBasicSyntheticFlavour(task, backupDestination).createFastCopyForFullBackup(srcPath, targetFile.getPath(), stagingPath);
        }else {
            final Path sourcePath = Paths.get(srcPath);
            LOGGER.info("Preparing file transfer from {} to {} for destination type {}", sourcePath, targetFile.toPath(), backupDestination.getType());
            final FileTransfer fileTransfer = FileTransfer.of(sourcePath, targetFile.toPath(), task);
            final FileTransferConfig fileTransferConfig = new FileTransferConfigFactory().create(task, sourcePath, isTheSameFilesystem);
            fileTransfer.execute(fileTransferConfig);
        }
    }

    /**
     * A value of zero means no lock, and any other value, negative ones included, sets the
     * attribute. Both callers run this after the time stamp change. If the attribute makes the
     * file unmodifiable, as the Linux immutable flag does, the time stamp could no longer be
     * changed after it.
     */
    protected void changeFileImmutableAttributeIfDaysToKeepNotZero(String targetFilePath, int daysToKeep) {
        if (daysToKeep != 0) {
            FileUtil.changeFileImmutableAttribute(targetFilePath, true);
        }
    }

    /**
     * The overload without a stream, used by the retention-lock path where no data is written. It
     * checks the root list first, then the path.
     */
    protected void checkBackupParams(String srcPath) throws FileSystemConnectorException {
        if (containersPaths.isEmpty()) {
            throw new FileSystemConnectorException(EMPTY_CONTAINER_LIST);
        }
        if (srcPath == null) {
            throw new FileSystemConnectorException(NULL_PATH);
        }
    }

    @Override
    public void addRetentionLockIfNecessary(Task task, String containerName, BackupFile backupFile, BackupDestination backupDestination) throws FileSystemConnectorException {
        final String srcPath = backupFile.getPath(backupDestination);
        checkBackupParams(srcPath);
        String targetFilePath = getStoredTargetFile(task, backupDestination, containerName, backupFile);
        try {
            addRetentionLock(task, targetFilePath, backupDestination);
        } catch (Exception ex) {
            throw new FileSystemConnectorException(ex, CANNOT_STORE);
        }
    }

    @Override
    public void finalizeBackupFile(Task task, File destinationFile, RuleBackupDestination ruleBackupDestination) throws FileSystemConnectorException {
        new DefaultFilesystemManager().waitForFile(destinationFile);
        addRetentionLock(task, destinationFile.getPath(), ruleBackupDestination.getDaysToKeepRetentionLock());
        changeFileImmutableAttributeIfDaysToKeepNotZero(destinationFile.getPath(), ruleBackupDestination.getDaysToKeepRetentionLock());
    }

    /**
     * Derives the retention days from the destination's rule for this task, then applies the same
     * time-stamp-then-attribute steps as finalizeBackupFile.
     */
    protected void addRetentionLock(Task task, String targetFilePath, BackupDestination backupDestination) throws FileSystemConnectorException {
        RuleBackupDestination backupDestinationRule = backupDestination.getBackupDestinationRule(task);
        addRetentionLock(task, targetFilePath, backupDestinationRule.getDaysToKeepRetentionLock());
        changeFileImmutableAttributeIfDaysToKeepNotZero(targetFilePath, backupDestinationRule.getDaysToKeepRetentionLock());
    }

    @Override
    public String findMaxAvailableContainer(Task task, String containerName) {
        LOGGER.debug("Finding container with the most space available");
        String maxAvailableContainer = null;
        long max = 0;
        for (String availableContainer : containersPaths) {
            LOGGER.debug("Checking free space on container: {}", availableContainer);
            String containerPath = getPath(fileSystem.getPath(availableContainer, containerName));
            // The directory is created before measuring, so the free-space call has an existing
            // path to query.
            createDirectory(task, containerPath);
            long freeSpaceForContainerPath = getFreeSpaceForContainerPath(task, containerPath);
            LOGGER.debug("Free space: {}, max: {}", freeSpaceForContainerPath, max);
            if (freeSpaceForContainerPath > max) {
                LOGGER.debug("New container with the most space found so far: {}", availableContainer);
                max = freeSpaceForContainerPath;
                maxAvailableContainer = availableContainer;
            }
        }
        LOGGER.debug("Returning container: {}", maxAvailableContainer);
        return maxAvailableContainer;
    }

    @SneakyThrows
    protected long getFreeSpaceForContainerPath(Task task, String containerPath) {
        boolean isNioEnabled = toggleClient.isEnabled(NIO_MIGRATION);
        long freeSpace = isNioEnabled ?
                Files.getFileStore(fileSystem.getPath(containerPath)).getUnallocatedSpace() : new File(containerPath).getFreeSpace();
        return NumberUtil.getActualValueOrMaxLongValueIfLessThanZero(freeSpace);
    }

    /**
     * Creates the directory through the registry filesystem or through java.io, depending on the
     * toggle. This matches the branch used for measuring free space.
     */
    public void createDirectory(Task task, String path) {
        boolean isNioEnabled = toggleClient.isEnabled(NIO_MIGRATION);
        if (isNioEnabled) {
            FileUtil.createDirectory(fileSystem.getPath(path));
        } else {
            FileUtil.createDirectory(new File(path));
        }
    }

    /**
     * Checks happen in this order: the root list, then the path, then the stream. With several
     * problems at once, only the first one is reported.
     */
    public void checkBackupParams(String srcPath, InputStream inputStream) throws FileSystemConnectorException {
        if (containersPaths.isEmpty()) {
           throw new FileSystemConnectorException(EMPTY_CONTAINER_LIST);
        }
        if (srcPath == null) {
            throw new FileSystemConnectorException(NULL_PATH);
        }
        if (inputStream == null) {
            throw new FileSystemConnectorException(NULL_INPUT_STREAM);
        }
    }

    @Override
    public void removeVersion(Task task, String containerName, String filePath, Date version) {
        String fileVersionPath = getFile(task, containerName, filePath, version);
        if (StringUtils.isBlank(fileVersionPath)) {
            LOGGER.debug("File not found while deleting old versions, file path: {}, versions {}", filePath, version);
            return;
        }

        if (isImmutableAttributeSet(task, fileVersionPath)) {
            // While the time stamp is more than RETENTION_THRESHOLD hours ahead, the file is
            // skipped and keeps its attribute.
            if (isRetentionLocked(task, fileVersionPath)) {
                LOGGER.warn("Could not delete file: {} File has locked retention", fileVersionPath);
                return;
            }
            FileUtil.changeFileImmutableAttribute(fileVersionPath, false);
            LOGGER.warn("Immutable attribute was removed from file: {}", fileVersionPath);
        }

        if (!deleteFile(task, fileVersionPath)) {
            LOGGER.warn("Could not delete file: {}", fileVersionPath);
        } else {
            LOGGER.debug("Deleted file: {}", fileVersionPath);
        }
    }

    @Override
    public void deleteUnknownFile(String pathStr) {
        Path path = Path.of(pathStr);
        try {
            if (Files.isDirectory(path)) {
                LOGGER.error("Expected to be file: {}", path);
                return;
            }
            Files.delete(path);
            Path parent = path.getParent();
            // The stream from Files.list holds an open directory handle, so it is closed by
            // try-with-resources before the parent is deleted.
            try (Stream<Path> stream = Files.list(parent)) {
                if (stream.findAny().isEmpty()) {
                    Files.delete(parent);
                }
            }
            LOGGER.debug("Deleted file: {}", path);
        } catch (IOException e) {
            LOGGER.error("Could not delete directory: " + path, e);
        }
    }

    /**
     * java.io delete reports failure as false instead of throwing, and callers only log that
     * result.
     */
    protected boolean deleteFile(Task task, String path) {
        return new File(path).delete();
    }

    @Override
    public void restoreFile(Task task, BackupDestination backupDestination, String containerName, String targetPath, Date pointInTime, ProgressMonitor pm, BackupFile bf, boolean byBlockCopyRequired) throws FileSystemConnectorException, IOException {
        if (pointInTime == null) {
            throw new FileSystemConnectorException(FILE_NOT_FOUND);
        }
        String fileVersionPath = getFile(task, containerName, bf.getPath(backupDestination), pointInTime);
        restoreFile(backupDestination, targetPath, pm, bf, fileVersionPath, byBlockCopyRequired);
    }

    @Override
    public void restoreCloudOldBackup(BackupDestination backupDestination, String containerName, String targetPath, ProgressMonitor pm, BackupFile bf) throws FileSystemConnectorException, IOException {
        String fileVersionPath = getCloudOldBackupFile(backupDestination, containerName, bf);
        restoreFile(backupDestination, targetPath, pm, bf, fileVersionPath, true);
    }

    private void restoreFile(BackupDestination backupDestination, String targetPath, ProgressMonitor pm, BackupFile bf, String sourceFilePath, boolean byBlockCopyRequired) throws FileSystemConnectorException, IOException {
        // Both public restore paths return an empty string when nothing matched, so that case is
        // rejected here before any directory is created.
        if (StringUtils.isEmpty(sourceFilePath)) {
            throw new FileSystemConnectorException(FILE_NOT_FOUND);
        }
        createLegacyRestoreDirectory(targetPath);
        // The block-copy path reads the stored file through the encryption mode into a DataWriter
        // for the target and wraps failures as CANNOT_RESTORE. The other path copies the stored
        // bytes unchanged with the system cp command.
        if (byBlockCopyRequired) {
            FileSystemConnectorInputStreamProvider inputStreamProvider = new FileSystemConnectorInputStreamProvider(new File(sourceFilePath));
            EncryptionMode encryptionMode = EncryptionModeFactory.createInstance(bf.getEncryption(backupDestination), pm, bf);
            // The writer is created from the task the progress monitor carries, so pm must not be
            // null on this path.
            try (DataWriter writer = DataWriterFactory.createWriter(targetPath, pm, pm.getTask())) {
                encryptionMode.restore(writer, inputStreamProvider, backupDestination);
            } catch (Exception ex) {
                throw new FileSystemConnectorException(ex, CANNOT_RESTORE);
            }
        } else {
            osCopyFile(sourceFilePath, targetPath);
        }
    }

    private void createLegacyRestoreDirectory(String targetPath) throws FileSystemConnectorException {
        // The exists check comes first because mkdirs returns false for a directory that already
        // exists, and that would otherwise count as a failure.
        File restorePathDir = new File(targetPath).getParentFile();
        if (!restorePathDir.exists() && !restorePathDir.mkdirs()) {
            throw new FileSystemConnectorException(FAILED_TO_CREATE_RESTORE_DIRECTORY);
        }
    }

    /**
     * Runs cp as an external command with the source and target as separate arguments. The stored
     * bytes are copied as they are.
     */
    private void osCopyFile(String sourcePath, String targetPath) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        commandExecutor.exec(List.of("cp", sourcePath, targetPath));
    }

    @Override
    public String getFile(Task task, String containerName, String filePath, Date pointInTime) {
        final FileVersionContainer foundVersionContainer = getFileVersions(task, containerName, filePath);
        FileVersion bestVersion = null;
        foundVersionContainer.getVersions().sort(Comparator.comparing(FileVersion::getVersion));
        for (FileVersion version : foundVersionContainer.getVersions()) {
            if (version.getVersion().getTime() <= pointInTime.getTime()) {
                bestVersion = version;
            }
        }

        return Optional.ofNullable(bestVersion).map(v -> getPath(Paths.get(v.getBackupFileDirectory(), Long.toString(v.getVersion().getTime())))).orElse("");
    }

    /**
     * Checks the roots in order and returns the first path that exists. The empty string means no
     * root holds the file.
     */
    public String getCloudOldBackupFile(BackupDestination backupDestination, String containerName, BackupFile bf) {
        for (final String containerPath : containersPaths) {
            String possibleFilePath = getPath(Paths.get(containerPath, containerName, bf.getPath(backupDestination), bf.getPovGuidWithVersion().getKey()));
            File fileToRestore = new File(possibleFilePath);
            if (fileToRestore.exists()) {
                return possibleFilePath;
            }
        }
        return "";
    }

    @Override
    public void processAllStoredFiles(Task task, String containerName, Consumer<String> consumer) {
        for (final String containerPath : containersPaths) {
            String possibleContainerPath = getPath(Paths.get(containerPath, containerName));
            findFilesRecursively(task, possibleContainerPath, consumer);
        }
    }

    private void findFilesRecursively(Task task, String directory, Consumer<String> consumer) {
        // The recursion depth follows the directory depth. Paths are joined with the separator
        // directly rather than through getPath. A directory that cannot be listed yields an empty
        // list and ends that branch.
        listFiles(task, directory)
                .stream()
                .map(name -> directory + File.separator + name)
                .forEach(path -> {
                    if (new File(path).isDirectory()) {
                        findFilesRecursively(task, path, consumer);
                    } else {
                        consumer.accept(path);
                    }
                });
    }

    @Override
    public FileVersionContainer getFileVersions(Task task, String containerName, String filePath) {
        final FileVersionContainer fileVersions = new FileVersionContainer();

        for (final String containerPath : containersPaths) {
            String possibleFilePath = getPath(Paths.get(containerPath, containerName, filePath));
            LOGGER.trace("Getting file versions for possibleFilePath {}", possibleFilePath);
            List<String> versions = listFiles(task, possibleFilePath);
            if (versions != null && !versions.isEmpty()) {
                LOGGER.trace("Versions found: {}", versions);
                for (String version : versions) {
                    try {
                        fileVersions.addVersion(new FileVersion(possibleFilePath, new Date(Long.parseLong(version))));
                    } catch (NumberFormatException ex) {
                        LOGGER.warn(ex.toString());
                    }
                }
            } else {
                LOGGER.trace("No versions found");
            }
        }
        LOGGER.trace("All versions found {}", fileVersions);
        return fileVersions;
    }

    /**
     * Returns bare entry names in the order File.list gives them, which is unspecified. A path
     * that is missing, not a directory, or unreadable yields an empty list instead of null.
     */
    protected List<String> listFiles(Task task, String possibleFilePath) {
        final String[] versions = getVersions(possibleFilePath);
        if (versions == null) {
            return Collections.emptyList();
        }
        return Arrays.stream(versions).collect(Collectors.toList());
    }

    private String[] getVersions(String possibleFilePath) {
        return new File(possibleFilePath).list();
    }

    @Override
    public void deleteContainer(Task task, String containerName) {
        for (final String container : containersPaths) {
            deleteFolder(task, getPath(Paths.get(container, containerName)));
        }
    }

    protected void deleteFolder(Task task, String folderPath) {
        deleteFolder(new File(folderPath));
    }

    private void deleteFolder(File folder) {
        // Deletes depth first, because a directory can only be removed once it is empty. A file
        // that fails to delete is logged and the walk continues, and the folder's own delete then
        // fails and is logged too.
        if (folder == null || !folder.exists()) {
            return;
        }

        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteFolder(f);
                } else {
                    if (!f.delete()) {
                        LOGGER.warn("Could not delete file: {}", f.getAbsolutePath());
                    }
                }
            }
        }

        if (!folder.delete()) {
            LOGGER.warn("Could not delete folder: {}", folder.getAbsolutePath());
        }
    }

    protected String getPath(Path path) {
        // Collapses triple and then double slashes and switches to the platform separator. On
        // Linux, "a//b///c" becomes "a/b/c", and four slashes in a row end up as one.
        return path.toString().replaceAll("///", "/").replaceAll("//", "/").replaceAll("/", File.separator);
    }

    @Override
    public Long getTotalSpace(Task task) {
        long totalSpace = 0;
        for (final String container : containersPaths) {
            long currentContainerTotalSpace = new File(container).getTotalSpace();
            if (totalSpace < 0 || currentContainerTotalSpace < 0) {
                return null;
            } else {
                totalSpace += new File(container).getTotalSpace();
            }
        }
        return totalSpace;
    }

    @Override
    public Long getAvailableSpace(List<Path> paths){
        try {
            long availableSpace = 0;
            for(Path path: paths){
                FileStore file = Files.getFileStore(path);
                long currentContainerAvailableSpace = file.getUsableSpace();
                availableSpace += currentContainerAvailableSpace;
                if(availableSpace < 0 || currentContainerAvailableSpace < 0) {
                    return null;
                }
            }
            return availableSpace;
        }catch (IOException exception){
            LOGGER.error("Couldn't get available space for file system backup destination: {}", exception.getMessage());
        }
        return null;
    }

    @Override
    public Long getUsedSpace(Task task) {
        long usedSpace = 0;
        for (final String container : containersPaths) {
            File file = new File(container);
            long totalSpace = file.getTotalSpace();
            long freeSpace = file.getFreeSpace();
            usedSpace += (totalSpace - freeSpace);

            if (usedSpace < 0 || totalSpace < 0 || freeSpace < 0) {
                return null;
            }
        }

        return usedSpace;
    }

    @Override
    public Long getTotalDedupUsedSpace(Task task) throws IOException {
        FileSystemBackupDestination fileSystemBackupDestination = repository.backupDestination().getFileSystemBackupDestination(task.getBackupDestination().getGuid());

        if (isDedupInitialized(fileSystemBackupDestination)) {
            return getDedupProvider(fileSystemBackupDestination).getUsedSpace();
        }

        return null;
    }

    @Override
    public Long getTotalDedupAvailableSpace(Task task) throws IOException {
        FileSystemBackupDestination fileSystemBackupDestination = repository.backupDestination().getFileSystemBackupDestination(task.getBackupDestination().getGuid());

        if (isDedupInitialized(fileSystemBackupDestination)) {
            return getDedupProvider(fileSystemBackupDestination).getTotalSpace();
        }

        return null;
    }

    /**
     * A new provider instance of type VDO is created on every call.
     */
    private IDedupProvider getDedupProvider(FileSystemBackupDestination fileSystemBackupDestination) {
        return DedupProviderFactory.createInstance(DedupProviderType.VDO, fileSystemBackupDestination);
    }

    private boolean isDedupInitialized(FileSystemBackupDestination backupDestination) {
        // The && short-circuits, so this node's init info is read only when dedup is enabled. The
        // init state is kept per node GUID, so another node's success does not count here.
        return backupDestination.isDedupEnabled() && backupDestination.getInitInfo(repository.node().getSelfInfo().getGuid()).isInitSuccessful();
    }

    protected void addRetentionLock(Task task, String path, int daysToKeep) throws FileSystemConnectorException {
        // A zero day count or a missing file does nothing. Otherwise the new modification time is
        // the current one plus daysToKeep, so a file stamped at time T with 30 days gets T plus 30
        // days. Each call adds the days again on top of the current stamp, so repeated calls
        // extend the lock further.
        if (daysToKeep != 0 && fileExists(task, path)) {
            try {
                LocalDateTime originalTimestamp = getFileModifiedOrAccessedTime(task, path);
                LocalDateTime newTimeStamp = originalTimestamp.plusDays(daysToKeep);
                LOGGER.info("Adding retention lock for {} days (changing timestamp from {} to {})",
                        daysToKeep,
                        localDateTimeUnixTimestamp(originalTimestamp),
                        localDateTimeUnixTimestamp(newTimeStamp));
                setRetentionTime(task, path, newTimeStamp);
            } catch (IOException e) {
                throw new FileSystemConnectorException(e, CANNOT_SET_RETENTION_LOCK);
            }
        }
    }

    protected boolean fileExists(Task task, String path) {
        return new File(path).exists();
    }

    protected void setRetentionTime(Task task, String path, LocalDateTime timestamp) throws IOException {
        // Converts the local time to a Unix timestamp before handing it to FileUtil.
        FileUtil.changeFileTimeStamp(path, localDateTimeUnixTimestamp(timestamp));
    }

    protected boolean isImmutableAttributeSet(Task task, String path) {
        // Delegates to FileUtil. removeVersion calls it before checking the retention lock.
        return FileUtil.hasImmutableAttribute(path);
    }

    public boolean isRetentionLocked(final Task task, final String path) {
        // Checks the lock against the current local time.
        return isRetentionLocked(task, path, LocalDateTime.now());
    }

    public boolean isRetentionLocked(final Task task, final String path, final LocalDateTime currentTime) {
        // A file is locked while its modification time minus 12 hours is still after currentTime.
        // With currentTime 10:00, a stamp of 23:00 gives 11:00, so the file is locked. A stamp of
        // 21:00 gives 09:00, so it is not. A failure to read the attributes is logged and treated
        // as unlocked.
        try {
            return getFileModifiedOrAccessedTime(task, path).minusHours(RETENTION_THRESHOLD).isAfter(currentTime);
        } catch (IOException e) {
            LOGGER.error(e);
            return false;
        }
    }

    protected LocalDateTime getFileModifiedOrAccessedTime(Task task, String path) throws IOException {
        // Converts with the system default zone, the same zone that LocalDateTime.now uses in
        // isRetentionLocked, so both sides of the comparison agree.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(getLastModifiedOrAccessedTimeInMillis(task, path)), ZoneId.systemDefault());
    }

    protected long getLastModifiedOrAccessedTimeInMillis(Task task, String path) throws IOException {
        // Only the last modification time is read. That is the value addRetentionLock shifts
        // forward.
        return Files.readAttributes(Paths.get(path), BasicFileAttributes.class).lastModifiedTime().toMillis();
    }

    protected String getStoredTargetFile(Task task, BackupDestination backupDestination, String containerName, BackupFile backupFile) throws FileSystemConnectorException {
        // Turns a BackupNotFoundException from the stored-path lookup into FILE_NOT_FOUND, so
        // callers see only connector exceptions.
        try {
            return BackupProviderUtil.getStoredFilePath(task, backupDestination, this, backupFile, containerName);
        } catch (BackupNotFoundException backupNotFoundException) {
            throw new FileSystemConnectorException(backupNotFoundException, FILE_NOT_FOUND);
        }
    }
}
