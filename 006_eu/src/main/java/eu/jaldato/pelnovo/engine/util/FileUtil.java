/*
 * Static file-system helpers for the backup engine: deleting backup files and the directories they
 * leave behind, moving, copying and creating files and directories, sparse block copying, writing
 * and reading JSON and protobuf on disk, storing SSH keys and running privileged shell operations.
 * Calls that need root (rm, mkdir, chown, chattr, lsof) go through one shared local command
 * executor taken from Registry. Plain file work uses java.nio, java.io or commons-io. Node
 * settings, repositories, the feature toggle client and the configurable file system are looked up
 * in Registry on each call, while SSHKEY_PATH is fixed when the class loads. The removals that
 * climb through parent directories stop at protected roots: "/", MOUNT_PREFIX and instant-restore
 * folders for the upward sudo removal, and the export root for the staging cleanup.
 */
package eu.jaldato.pelnovo.engine.util;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.google.common.io.MoreFiles;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.util.JsonFormat;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GeneralSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.ProgressInputStream;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.FileException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtUtil;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.UnexpectedError;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.util.commands.CommonCommands;
import eu.jaldato.pelnovo.engine.util.gson.CustomJsonDeserializer;
import eu.jaldato.pelnovo.engine.util.transfer.TransferDataUtil;

import featuretoggle.FeatureToggleDefinitions;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class FileUtil {

    /**
     * Mount root that the upward directory removal must never delete or climb past.
     */
    private static final String MOUNT_PREFIX = "/mnt/pelnovo";
    private static final Logger LOGGER = LogManager.getLogger();
    private static final ObjectMapper objectMapper;
    private static final String COULD_NOT_CREATE_DIRECTORY = "Could not create directory: ";
    private static final String COULD_NOT_CREATE_FILE = "Could not create file: ";
    private static final String COULD_NOT_DELETE_FILE = "Could not delete file: ";
    private static final String COULD_NOT_READ_FILE = "Could not read file ";
    private static final String PART_SUFFIX = "_part";
    /**
     * One MiB; copyData reads and checks blocks of this size for sparse writing.
     */
    private static final int BLOCK_SIZE = 1024 * 1024;
    /**
     * Resolved once at class initialization, so a change to the node path toggle takes effect only
     * after the class is loaded again; each key is stored at SSHKEY_PATH/<guid>/id_rsa.
     */
    private static final String SSHKEY_PATH = NewNodePathRouter.createProd().createByToggle() + "/.ssh_keys_pelnovo/";

    private static final String INSTANT_RESTORE_FOLDER = "instant_restore";
    /**
     * fileExistsAfterTime polls every 2 s (2000 ms) for at most the 1-minute timeout below, which
     * allows about 30 checks.
     */
    private static final long LISTING_FILE_CHECK_INTERVAL = TimeUnit.SECONDS.toMillis(2);

    private static final long LISTING_FILE_CHECK_TIMEOUT = TimeUnit.MINUTES.toMillis(1);

    /**
     * Shared executor used by every sudo and shell helper in this class.
     */
    private static final LocalCommandExecutor commandExecutor = Registry.cmd().local();

    static {
        // JavaTimeModule lets java.time values be written, and ANY field visibility makes
        // writeJsonToFile serialize private fields even when they have no getters.
        objectMapper = new ObjectMapper();
        objectMapper.registerModule(new JavaTimeModule());
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
    }

    /**
     * Deletes each backup file, its parent directory unless that parent is the export root, and
     * optionally its original path, updating task progress per file; then it asks the entity
     * source which export directories to rm -rf. Fails fast with IllegalArgumentException when the
     * factory has no source for the entity.
     */
    public static <T extends ProtectedEntity> void removeBackupFiles(AbstractProgressMonitor progressMonitor, Task task, T entity, List<BackupFile> files) {
        IProtectedEntitySource<T> exportSource = ProtectedEntitySourceFactory.create(entity, task);
        if (exportSource == null) {
            throw new IllegalArgumentException("Task has no HV/HVM/App/Storage information");
        }
        files.forEach(backupFile -> {
            try {
                String bfPath = backupFile.getPath();
                File file = Paths.get(bfPath).toFile();
                // The byte count is advanced before the delete, so a file that fails to delete is
                // still counted as processed.
                progressMonitor.updateByteCount(backupFile.getSize());
                FileUtils.deleteQuietly(file);
                // deleteQuietly on a directory removes it with all of its contents, so any sibling
                // files in the same parent go too; only the export root itself is spared.
                if (isNotStagingDirectory(Paths.get(backupFile.getPath()).getParent().toString())) {
                    FileUtils.deleteQuietly(Paths.get(backupFile.getPath()).getParent().toFile());
                }
                // Only Files.deleteIfExists here can throw IOException; the deleteQuietly calls
                // above swallow their failures.
                if (backupFile.getOriginalPath() != null && exportSource.isOriginalPathRemovalRequired()) {
                    Files.deleteIfExists(Paths.get(backupFile.getOriginalPath()));
                }
                // Progress is written to the task repository after every file, not once at the
                // end.
                Registry.repo().task().updateProgress(task, backupFile.getSize(), progressMonitor.getTotalSize());
            } catch (IOException e) {
                LOGGER.warn("Could not delete file: {}", backupFile);
            }
        });
        if(exportSource.isExportDirectoriesRemovalRequired()) {
            Set<String> backupDirsToRemove = exportSource.getBackupDirsToRemove(entity, files);
            String stagingRoot = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
            for (String dirPath : backupDirsToRemove) {
                try {
                    commandExecutor.exec(CommonCommands.removeDirRecursivelyCE(dirPath));
                    // For OpenStack-based tasks, empty ancestors of the removed directory inside
                    // the export root are also cleaned up.
                    if (isOpenStackBased(task)) {
                        removeEmptyParentDirectoriesWithinStagingRoot(dirPath, stagingRoot);
                    }
                } catch (IOException ex) {
                    LOGGER.warn("Could not delete directory: {}", dirPath, ex);
                }
            }
        }
    }

    /**
     * Compares against the export path with one trailing slash removed, because
     * Path.getParent().toString() has none; for example an export path "/export/" and a parent
     * "/export" count as the staging directory.
     */
    private static boolean isNotStagingDirectory(String path){
        GeneralSettings settings = Registry.repo().node().getConfig().getGeneralSettings();
        String exportPath = StringUtils.removeEnd(settings.getGeneralExportPath() , "/");
        return !exportPath.equals(path);
    }

    /**
     * Deletes each file and its original path without touching directories; a failure on one file
     * is logged and the rest are still processed.
     */
    public static void removeBackupFilesByPaths(List<BackupFile> files) {
        // With the NIO migration toggle on, paths come from the Registry file system instead of
        // the default one, so deletion acts on whichever file system is configured.
        final boolean nioEnabled = Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION);
        files.forEach(bf -> {
            try {
                Files.deleteIfExists(nioEnabled ? Registry.fileSystem().getPath(bf.getPath()) : Paths.get(bf.getPath()));
                if (bf.getOriginalPath() != null) {
                    Files.deleteIfExists(nioEnabled ? Registry.fileSystem().getPath(bf.getOriginalPath()) : Paths.get(bf.getOriginalPath()));
                }
            } catch (IOException e) {
                LOGGER.warn("Failed to delete file: {}", bf);
            }
        });
    }

    //for dirsToDelete = 1 dir1 will be deleted after move (if empty), but not dir2
    //dir2/dir1/file -> dir3/fileNew
    public static Path moveFileAndRemoveEmptyDir(Path from, Path to, boolean overwrite, boolean exceptionIfExists, int dirsToDelete) throws IOException {
        // Parent directories of the target are created first so the move does not fail on a
        // missing destination folder.
        makeParentDirsIfNecessary(to);
        boolean exists = new File(to.toString()).exists();

        // With overwrite off and exceptionIfExists off, the check is skipped and Files.move itself
        // fails on an existing target.
        if (exists && exceptionIfExists && !overwrite) {
            throw new ExternalAPIException(String.format("File %s already exists. Please turn on overwrite option to override", to));
        }

        Path path = overwrite
                ? Files.move(from, to, StandardCopyOption.REPLACE_EXISTING)
                : Files.move(from, to);

        // Each pass deletes the current ancestor only if it is empty, then moves up one level
        // whether or not it deleted anything, so dirsToDelete bounds how many levels are examined.
        int x = 0;
        File parentDir = from.toFile().getParentFile();
        while (x < dirsToDelete) {
            String[] list = parentDir.list();
            if (list == null || list.length == 0) {
                Files.delete(parentDir.toPath());
            }
            x++;
            parentDir = parentDir.getParentFile();
        }
        return path;
    }

    /**
     * Wrapper that logs any failure of the upward removal, including the IllegalArgumentException
     * for protected paths, instead of propagating it.
     */
    public static synchronized void deleteDirectoriesRecursivelyUntilNonEmptyOrHandleError(String path) {
        try {
            recursivelyDeleteDirectoryAndAllItsUnnecessaryParents(path);
        } catch (Exception e) {
            LOGGER.error(e);
        }
    }

    /**
     * Climbs from path while each parent has at most one child and is not protected, then runs
     * sudo rm -rf on the highest directory reached. For example, deleting /mnt/pelnovo/a/b/c,
     * where a holds only b and b holds only c, removes /mnt/pelnovo/a. Protected paths are "/",
     * MOUNT_PREFIX and anything ending in INSTANT_RESTORE_FOLDER. Synchronized on the class so two
     * removals do not climb the same tree at once.
     */
    public static synchronized void recursivelyDeleteDirectoryAndAllItsUnnecessaryParents(String path) {
        LOGGER.debug("Deleting directory {} and its parents - until we reach one with more than one child", path);
        File currentDir = new File(path);
        if (!currentDir.exists()) {
            LOGGER.debug("{} already doesn't exist", path);
            return;
        }
        if (shouldNotBeRemoved(currentDir)) {
            throw new IllegalArgumentException(String.format("%s should not be removed", path));
        }
        currentDir = findLastRecursivelyRemovableDirectory(currentDir);
        LOGGER.debug("Recursively deleting {} directory", currentDir.getAbsolutePath());
        tryRemoveFileOrDirectoryAsSu(currentDir.getAbsolutePath(), true, true);
    }

    /**
     * Climbs while the parent is neither protected nor holding more than one entry; the loop ends
     * because "/" is always protected. An unreadable parent (list() returns null) counts as having
     * at most one child, so the climb continues past it.
     */
    private static File findLastRecursivelyRemovableDirectory(File directory) {
        File currentDir = directory;
        while (true) {
            File parentDir = new File(currentDir.getParent());
            if (shouldNotBeRemoved(parentDir) || hasMoreThanOneChild(parentDir)) {
                return currentDir;
            }
            currentDir = parentDir;
        }
    }

    private static boolean hasMoreThanOneChild(File directory) {
        String[] children = directory.list();
        if (children == null) {
            return false;
        }
        if (children.length > 1) {
            LOGGER.debug("Directory {} has more than one child", directory.getAbsolutePath());
            return true;
        }
        return false;
    }

    /**
     * The instant-restore check uses endsWith on the whole path, so any last segment whose name
     * ends with that text is protected, not only a segment equal to it.
     */
    private static boolean shouldNotBeRemoved(File directory) {
        String path = directory.getAbsolutePath();
        if (path.equals("/")) {
            LOGGER.debug("The path {} is file system root", path);
            return true;
        }
        String pathWithoutTrailingSeparator = StringUtils.removeEnd(path, "/");
        if (pathWithoutTrailingSeparator.equals(MOUNT_PREFIX)) {
            LOGGER.debug("The path {} is mount directory", path);
            return true;
        }
        if (pathWithoutTrailingSeparator.endsWith(INSTANT_RESTORE_FOLDER)) {
            LOGGER.debug("The path {} is instant restore directory", path);
            return true;
        }
        return false;
    }

    /**
     * Replaces an existing target; parent directories are created first.
     */
    public static Path copyFile(Path from, Path to) throws IOException {
        makeParentDirsIfNecessary(to);
        return Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Without overwrite, commons-io FileUtils.moveFile is used, which refuses an existing
     * destination.
     */
    public static void moveFile(Path from, Path to, boolean overwrite) throws IOException {
        makeParentDirsIfNecessary(to);
        if(overwrite) {
            Files.move(from, to, StandardCopyOption.REPLACE_EXISTING);
        } else {
            FileUtils.moveFile(from.toFile(), to.toFile());
        }
    }

    /**
     * File-based variant: resolves the parent through java.io.File, so it always works on the
     * default file system.
     */
    public static void makeParentDirsIfNecessary(Path to) {
        File toParentDir = to.toFile().getParentFile();
        createDirectory(toParentDir);
    }

    /**
     * Path-based variant: keeps the Path's own file system, which matters for paths obtained from
     * Registry.fileSystem().
     */
    public static void makeParentDirsIfNecessaryByPath(Path to) {
        Path toParentDir = to.getParent();
        createDirectory(toParentDir);
    }

    /**
     * Returns the first restored file with the given format; any further matches are ignored, and
     * none at all gives UnexpectedError.
     */
    public static RestoredBackupFile getByFormat(Collection<RestoredBackupFile> files, BackupFileFormat format) {
        return files.stream()
                .filter(file -> file.getBackupFile().getFormat().equals(format))
                .findFirst().orElseThrow(() -> new UnexpectedError(format.name() + " file not found in backup"));
    }

    /**
     * SneakyThrows lets the IOException from reading escape unchecked; the file is decoded as
     * UTF-8.
     */
    @SneakyThrows
    public static String metadataAsString(Collection<RestoredBackupFile> files, BackupFileFormat format){
        RestoredBackupFile metadataFile = getByFormat(files, format);
        File restoredMetadataFile = new File(metadataFile.getRestorePath());
        return FileUtils.readFileToString(restoredMetadataFile, StandardCharsets.UTF_8);
    }

    /**
     * Copies source to target in 1 MiB blocks, seeking over all-zero blocks instead of writing
     * them so the target can stay sparse. Skipped ranges keep whatever the target already contains
     * there.
     */
    public static void copyData(String sourcePath, String targetPath, FileSystemProgressMonitor progressMonitor) throws IOException {
        try (ProgressInputStream pis = new ProgressInputStream(new File(sourcePath), progressMonitor);
             RandomAccessFile raf = RandomAccessFileUtil.createReadWriteRaf(targetPath)) {
            byte[] buffer = new byte[BLOCK_SIZE];
            int read;
            boolean isLastOneEmpty = false;
            byte[] restoredData = new byte[0];
            while ((read = pis.read(buffer)) > 0) {
                // The copy holds exactly the bytes read, so a short final block is checked and
                // rewritten at its real length.
                restoredData = Arrays.copyOfRange(buffer, 0, read);
                if (isBlockEmpty(restoredData)) {
                    raf.seek(raf.getFilePointer() + read);
                    isLastOneEmpty = true;
                } else {
                    raf.write(restoredData);
                    isLastOneEmpty = false;
                }
            }
            // Seeking past the end does not extend a file, so a trailing zero block is written out
            // to give the target its full length. Example: a 3 MiB source whose last MiB is zero
            // gets 2 MiB written, a seek to 3 MiB, then a seek back to 2 MiB and a 1 MiB zero
            // write.
            if (isLastOneEmpty) {
                raf.seek(raf.getFilePointer() - restoredData.length);
                raf.write(restoredData);
            }
        }
    }

    /**
     * True when every byte is zero; an empty array counts as empty.
     */
    public static boolean isBlockEmpty(byte[] data) {
        for (byte b : data) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks indexes from offset up to length - 1, so length acts as the end index.
     */
    public static boolean isBlockEmpty(byte[] data, int offset, int length) {
        for (int i = offset; i < length; i++) {
            if (data[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Treats a hash string made only of '0' characters as an empty block, e.g. "0000" gives true
     * and "00a0" gives false.
     */
    public static boolean isBlockEmpty(String currentHash) {
        for (int i = 0; i < currentHash.length(); i++) {
            if (currentHash.charAt(i) != '0') {
                return false;
            }
        }
        return true;
    }

    /**
     * Disks restored with the EXCLUDED_DISK format have no data, so only the log entry is written;
     * every other format is streamed into the partition through TransferDataUtil.
     */
    public static void copyDataIfRequired(VirtualMachineDisk vmDisk, RestoredBackupFile file, String partition, FileSystemProgressMonitor fspm) throws IOException {
        String sourceFilePath = file.getRestorePath();
        String dataImportMsgStr = String.format("Data import of %s: '%s' -> '%s'", vmDisk, sourceFilePath, partition);
        if (file.getBackupFile().getFormat().equals(BackupFileFormat.EXCLUDED_DISK)) {
            LOGGER.info("{} - SKIPPED - VM disk was excluded from backup", dataImportMsgStr);
        } else {
            LOGGER.info("{} - START", dataImportMsgStr);
            new TransferDataUtil(fspm).transferWithFileChannel(sourceFilePath, partition);
            LOGGER.info("{} - FINISHED", dataImportMsgStr);
        }
    }

    /**
     * Runs the configured command with its output saved to the target file and attaches a
     * BackupFile of the given format to the result; any failure, including creating directories,
     * becomes ExternalAPIException.
     */
    public static ExecResult cmdOutputToFile(AppCmdExecConfig config, String[] envVariables, String[] hiddenEnvs, Path to, BackupFileFormat format) {
        try {
            makeParentDirsIfNecessary(to);
            ExecResult result = new CommandExecutor().execAndSaveToFile(config, envVariables, hiddenEnvs, to.toFile());
            BackupFile backupFile = new BackupFile(to.toString(), format);
            result.setBackupFile(backupFile);
            return result;
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Stream could not be saved to file");
        }
    }

    public static List<File> convertPathsToFiles(List<String> paths) {
        return paths.stream()
                .map(path -> Paths.get(path).toFile())
                .collect(Collectors.toCollection(LinkedList::new));
    }

    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private FileUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Produces a zero-length file: an existing file is deleted first and missing parent
     * directories are created. createNewFile returning false means the file appeared again between
     * the delete and the create.
     */
    public static File createEmptyFile(String path) throws IOException {
        LOGGER.debug("Creating empty file {}", path);
        File emptyFile = new File(path);
        if (emptyFile.exists() && !emptyFile.delete()) {
            throw new FileException(COULD_NOT_DELETE_FILE + emptyFile.getAbsolutePath());
        }
        File parentDir = emptyFile.getParentFile();
        createDirectory(parentDir);
        if (!emptyFile.createNewFile()) {
            throw new FileException(COULD_NOT_CREATE_FILE + emptyFile.getAbsolutePath());
        } else {
            return emptyFile;
        }
    }

    /**
     * Path counterpart on the Registry file system; here Files.createFile throws
     * FileAlreadyExistsException if the file reappears.
     */
    public static Path createEmptyFilePath(String path) throws IOException {
        LOGGER.debug("Creating empty file {}", path);
        Path emptyPath = Registry.fileSystem().getPath(path);
        if (Files.exists(emptyPath) && !Files.deleteIfExists(emptyPath)) {
            throw new FileException(COULD_NOT_DELETE_FILE + emptyPath.toAbsolutePath());
        }
        Path parentDir = emptyPath.getParent();
        createDirectory(parentDir);
        Files.createFile(emptyPath);
        return emptyPath;
    }

    /**
     * Writes the key only when the credential repository returns one for the guid; with null
     * nothing on disk changes.
     */
    public static void updateSshKey(String guid, String sshKeyPath) {
        String sshKey = Registry.repo().credential().getSshKeyForUpdate(guid);

        if (sshKey != null) {
            writeSshFileInSpecificPath(guid, sshKey);
        }
    }

    /**
     * Order matters: the directory must exist, the old key is removed, and writeSshFile then
     * creates a fresh file with owner-only permissions.
     */
    private static void writeSshFileInSpecificPath(String dirName, String sshKey) {
        String path = String.format("%s%s/%s", SSHKEY_PATH, dirName, "id_rsa");
        createDirectory(new File(SSHKEY_PATH + dirName));
        removeOutdatedSshKey(path);
        writeSshFile(path, sshKey);
    }

    private static void writeSshFile(String dirName, String sshKey) {
        try {
            Set<PosixFilePermission> ownerOnly = Set.of(PosixFilePermission.OWNER_READ, PosixFilePermission.OWNER_WRITE);
            Path keyFile = Path.of(dirName);
            if (!Files.exists(keyFile)) {
                // Creating the file with owner-only permissions means the key is never written to
                // a file with wider access.
                Files.createFile(keyFile, PosixFilePermissions.asFileAttribute(ownerOnly));
            }
            // Permissions are set again because a file that already existed keeps the permissions
            // it had.
            Files.setPosixFilePermissions(keyFile, ownerOnly);
            writeToFile(dirName, sshKey);
        } catch (IOException e) {
            LOGGER.error("Can not write ssh key to file {}", dirName);
        }
    }

    /**
     * Failures are logged and not thrown, so a key that could not be removed is overwritten by the
     * following write.
     */
    public static void removeOutdatedSshKey(String path) {
        try {
            Files.deleteIfExists(Path.of(path));
        } catch (IOException e) {
            LOGGER.error("Can not remove file with outdated ssh key - {}", path);
        }
    }

    /**
     * Creates the directory and any missing parents; an existing path returns at once, and a
     * failure becomes FileException with the cause attached.
     */
    public static void createDirectory(File dir) {
        if (dir.exists()) {
            return;
        }
        try {
            Files.createDirectories(Paths.get(dir.getAbsolutePath()));
        } catch (Exception e) {
            throw new FileException(COULD_NOT_CREATE_DIRECTORY + dir.getAbsolutePath(), e);
        }
    }

    public static void createDirectory(Path dir) {
        if (Files.exists(dir)) {
            return;
        }
        try {
            Files.createDirectories(dir);
        } catch (Exception e) {
            throw new FileException(COULD_NOT_CREATE_DIRECTORY + dir.toAbsolutePath(), e);
        }
    }

    /**
     * Permissions are applied after creation, so the umask does not narrow them; they are set only
     * on the last directory, not on parents created along the way.
     */
    public static void createDirectory(File dir, Set<PosixFilePermission> permissions) {
        if (dir.exists()) {
            return;
        }
        try {
            Files.createDirectories(dir.toPath());
            Files.setPosixFilePermissions(dir.toPath(), permissions);
        } catch (Exception e) {
            throw new FileException(COULD_NOT_CREATE_DIRECTORY + dir.getAbsolutePath(), e);
        }
    }

    /**
     * File.length() gives 0 for a missing file, so a zero result does not prove the file exists.
     */
    public static long getSize(String path) {
        File file = new File(path);
        return file.length();
    }

    public static BackupFile writeJsonToFile(Object object, String outputFilePath, BackupFileFormat format) throws IOException {
        LOGGER.info("Exporting JSON: {}", outputFilePath);
        // Removes any earlier file and creates missing parents before Jackson writes to it.
        createEmptyFile(outputFilePath);
        File outputFile = new File(outputFilePath);
        objectMapper.writeValue(outputFile, object);
        return new BackupFile(outputFilePath, format);
    }

    /**
     * Writes the message as protobuf JSON text, not the binary wire format, after the target is
     * reset to an empty file.
     */
    public static void writeProtobufToFile(MessageOrBuilder message, String outputFilePath) throws IOException {
        FileUtil.createEmptyFile(outputFilePath);
        try(BufferedWriter writer = Files.newBufferedWriter(Path.of(outputFilePath))) {
            JsonFormat.printer().appendTo(message, writer);
        }
    }

    public static Message readProtobufFromFile(Message.Builder builder, String outputFilePath) throws IOException {
        try (BufferedReader reader = Files.newBufferedReader(Path.of(outputFilePath))) {
            // Unknown JSON fields are skipped, and the fields are merged into whatever the builder
            // already holds before build().
            JsonFormat.parser().ignoringUnknownFields().merge(reader, builder);
        }
        return builder.build();
    }

    /**
     * SneakyThrows lets the IOException for an unreadable device escape without a throws clause.
     */
    @SneakyThrows
    public static File fetchReadableFileOrThrow(String device) {
        final var devFile = new File(device);
        if (!devFile.canRead()) {
            throw new IOException(String.format("Cannot read from device: %s - check pelnovo user privileges", device));
        }
        return devFile;
    }

    /**
     * The parent and name are joined with the platform separator before
     * LibvirtUtil.removeSnapSuffix runs, and the snapshot name is appended after a hyphen.
     */
    public static String generateSnapshotPath(String path, String snapName) {
        File snapshot = new File(path);
        String baseName = snapshot.getParent() + File.separator + snapshot.getName();
        return String.format("%s-%s", LibvirtUtil.removeSnapSuffix(baseName), snapName);
    }

    public static String addPartSuffix(String filePath, long part) {
        // Pads parts below 10 to two digits: part 3 gives "file_part03" and part 12 gives
        // "file_part12".
        return filePath + PART_SUFFIX + (part < 10 ? "0" + part : part);
    }

    /**
     * Changes owner and group recursively through sudo; the IOException is wrapped and rethrown
     * unchecked by SneakyThrows.
     */
    @SneakyThrows
    public static void chownDir(String dirPath, String user, String group) {
        String userAndGroup = String.format("%s:%s", user, group);
        try {
            commandExecutor.exec(Arrays.asList("sudo", "/usr/bin/chown", "-R", userAndGroup, dirPath));
        } catch (IOException e) {
            throw new IOException(e);
        }
    }

    /**
     * Lists the open files of a process through sudo and writes the output only to the debug log.
     */
    @SneakyThrows
    public static void lsof(long pid) {
        try {
            ExecResult result = commandExecutor.exec(Arrays.asList("sudo", "/usr/bin/lsof", "-p", Long.toString(pid)));
            LOGGER.debug(result.getOutput());
        } catch (IOException e) {
            throw new IOException(e);
        }
    }

    /**
     * Truncates or creates the file; the string is encoded with the platform default charset.
     */
    public static Path writeToFile(String path, String data) throws IOException {
        return Files.write(Paths.get(path), data.getBytes());
    }

    /**
     * The timestamp string is passed straight to touch -t, so it must follow that option's format.
     */
    public static void changeFileTimeStamp(String path, String newTimestamp) throws IOException {
        try {
            commandExecutor.exec(Arrays.asList("touch", "-t", newTimestamp, path));
        } catch (IOException e) {
            throw new IOException(e);
        }
    }

    /**
     * true sets the immutable attribute (chattr +i) and false clears it; a missing file is a
     * no-op, and command failures are only logged.
     */
    public static void changeFileImmutableAttribute(String path, boolean operation) {
        File file = new File(path);
        if (!file.exists()) return;

        try {
            if (operation) {
                commandExecutor.exec(Arrays.asList("sudo", "chattr", "+i", path));
            } else {
                commandExecutor.exec(Arrays.asList("sudo", "chattr", "-i", path));
            }
        } catch (IOException e) {
            LOGGER.error(e);
        }
    }

    public static boolean hasImmutableAttribute(File file) {
        return hasImmutableAttribute(file.getPath());
    }

    /**
     * lsattr prints the attribute flags before the path, so an 'i' in the first 20 characters is
     * taken as the immutable flag. Output shorter than 20 characters, a non-zero exit code or an
     * IOException all give false.
     */
    public static boolean hasImmutableAttribute(String path) {
        try {
            ExecResult result = commandExecutor.exec(Arrays.asList("lsattr", path));
            if (result.getReturnCode() == 0) {
                return (result.getOutput().length() >= 20) && result.getOutput().substring(0, 20).contains("i");
            } else {
                LOGGER.warn("Command exited with error code: {} message: {}", result.getReturnCode(), result.getError());
            }
        } catch (IOException e) {
            LOGGER.error(e);
        }
        return false;
    }

    /**
     * Each digit maps to three rwx characters through its bits, e.g. "755" gives "rwxr-xr-x",
     * since 7 = 111 gives rwx and 5 = 101 gives r-x. A character that is not a digit makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static String octalPermissionsToRwxString(String octal) {
        String[] nums = octal.trim().split("");
        StringBuilder sb = new StringBuilder();

        for (String s : nums) {
            int num = Integer.parseInt(s);
            sb.append((num & 0b100) == 0 ? '-' : 'r');
            sb.append((num & 0b010) == 0 ? '-' : 'w');
            sb.append((num & 0b001) == 0 ? '-' : 'x');
        }
        return sb.toString();
    }

    /**
     * Runs stat on the remote host: success means the file exists, a "No such file" error means it
     * does not, and any other SSH error is rethrown.
     */
    public static boolean checkIfRemoteFileExists(SshConnector ssh, String filePath) {
        List<String> cmd = Arrays.asList("stat", "-c", "%d", filePath);
        String sshCmd = String.join(" ", cmd);
        try {
            ssh.exec(sshCmd, false, false);
            return true;
        } catch (SshExecException e) {
            if (e.getMessage() != null && e.getMessage().contains("No such file")) {
                return false;
            }
            throw e;
        }
    }

    /**
     * Serializes with a default Gson; an IOException becomes FileException.
     */
    public static <T> void writeObjectToFile(T object, String filePath) {
        try (FileWriter fileWriter = new FileWriter(filePath)) {
            Gson gson = new Gson();
            gson.toJson(object, fileWriter);
        } catch (IOException e) {
            throw new FileException(COULD_NOT_CREATE_FILE + filePath);
        }
    }

    /**
     * The file content is trimmed before parsing, and the optional custom deserializer is
     * registered for the target class.
     */
    public static <T, S> T readObjectFromFile(Class<T> clazz, CustomJsonDeserializer<S> customJsonDeserializer, String filePath) {
        try {
            String json = Files.readString(Path.of(filePath));
            json = json.trim();
            return createGsonFromJson(clazz, customJsonDeserializer, json);
        } catch (IOException e) {
            throw new FileException(COULD_NOT_READ_FILE + filePath);
        }
    }

    static <T, S> T createGsonFromJson(Class<T> clazz, CustomJsonDeserializer<S> customJsonDeserializer, String json) {
        GsonBuilder gson = new GsonBuilder();
        if (customJsonDeserializer != null) {
            gson.registerTypeAdapter(clazz, customJsonDeserializer);
        }
        return gson.create().fromJson(json, clazz);
    }

    /**
     * Decodes with the platform default charset, unlike metadataAsString, which uses UTF-8.
     */
    public static String readStringFromFile(String filePath) {
        try {
            return new String(Files.readAllBytes(Paths.get(filePath)));
        } catch (IOException e) {
            throw new FileException("Error reading file: " + filePath);
        }
    }

    /**
     * False for a missing path or a plain file; only an existing, listable directory with no
     * entries counts as empty.
     */
    public static boolean isDirectoryEmpty(File directory) {
        return directory.exists() && directory.isDirectory() && directory.list() != null && directory.list().length == 0;
    }

    /**
     * Deletes the directory tree; null is a no-op and an IOException is logged as a warning.
     */
    public static void removeLocalTestFiles(File containerToRemove) {
        LOGGER.info("Cleaning up after Connectivity Test");
        if (Objects.isNull(containerToRemove)) {
            LOGGER.debug("There are no local test files to remove");
            return;
        }
        try {
            FileUtils.deleteDirectory(containerToRemove);
        } catch (IOException e) {
            LOGGER.warn("Failed to remove test files: {}", e.getMessage());
        }
    }

    /**
     * Path variant using Guava MoreFiles.deleteRecursively, with the same null and failure
     * handling.
     */
    public static void removeLocalTestFilesPath(Path containerToRemove) {
        LOGGER.info("Cleaning up after Connectivity Test");
        if (Objects.isNull(containerToRemove)) {
            LOGGER.debug("There are no local test files to remove");
            return;
        }
        try {
            MoreFiles.deleteRecursively(containerToRemove);
        } catch (IOException e) {
            LOGGER.warn("Failed to remove test files: {}", e.getMessage());
        }
    }

    /**
     * Returns the guid up to its first hyphen, e.g. "abc-def" gives "abc"; a guid without a hyphen
     * makes indexOf return -1, and substring then throws.
     */
    public static String getInstantRestoreBackupGuid(MountedBackup mountedBackup) {
        return mountedBackup.getGuid().substring(0, mountedBackup.getGuid().indexOf("-"));
    }

    public static File createReadableFile(String diskPath) throws IOException {
        final var sourceFile = new File(diskPath);
        if (!sourceFile.canRead()) {
            throw new IOException(String.format("Cannot read from the device: %s - check pelnovo user privileges", diskPath));
        }
        return sourceFile;
    }

    /**
     * Readability is checked on the Registry file system, unlike createReadableFile, which uses
     * java.io on the default one.
     */
    public static Path createReadableFilePath(String diskPath) throws IOException {
        final var sourceFile = Registry.fileSystem().getPath(diskPath);
        if (!Files.isReadable(sourceFile)) {
            throw new IOException(String.format("Cannot read from the device: %s - check pelnovo user privileges", diskPath));
        }
        return sourceFile;
    }

    public static String getInstantRestoreFolderName() {
        return INSTANT_RESTORE_FOLDER;
    }

    /**
     * Walks the path one segment at a time and runs sudo mkdir -p only for prefixes that are
     * missing, e.g. "/a/b" checks "/a" and then "/a/b". Empty segments from leading or doubled
     * separators are skipped, and a relative path stays relative.
     */
    public static void createDirectoryAsSu(String directoryFullPath) {
        final String separator = File.separator;
        final String[] pathSegments = directoryFullPath.split(Pattern.quote(separator));
        String path = directoryFullPath.startsWith(separator) ? separator : "";
        for (String segment : pathSegments) {
            if (segment == null || segment.isEmpty()) {
                continue;
            }
            path += segment;
            if (!new File(path).exists()) {
                try {
                    List<String> cmd = Arrays.asList("sudo", "mkdir", "-p", path);
                    commandExecutor.exec(cmd, true);
                    LOGGER.info("Created directory: " + path);
                } catch (Exception e) {
                    throw new FileException(COULD_NOT_CREATE_DIRECTORY + directoryFullPath, e);
                }
            }
            path += separator;
        }
    }

    /**
     * Non-recursive form: plain rm, which does not remove a directory.
     */
    public static void tryRemoveFileOrDirectoryAsSu(String fullPath, boolean throwIfError) {
        tryRemoveFileOrDirectoryAsSu(fullPath, false, throwIfError);
    }

    /**
     * A missing path returns silently. On failure it throws FileException when throwIfError is set
     * and otherwise only logs at info level.
     */
    public static void tryRemoveFileOrDirectoryAsSu(String fullPath, boolean recursive, boolean throwIfError) {
        final var file = new File(fullPath);
        if (!file.exists()) {
            return;
        }
        try {
            final var cmd = new ArrayList<>(Arrays.asList("sudo", "rm"));
            if (recursive) {
                cmd.add("-rf");
            }
            cmd.add(fullPath);
            commandExecutor.exec(cmd, true);
            LOGGER.info("Removed file: {}", fullPath);
        } catch (Exception e) {
            if (throwIfError) {
                throw new FileException(COULD_NOT_DELETE_FILE + file.getAbsolutePath());
            } else {
                LOGGER.info(e);
            }
        }
    }

    /**
     * The error is always logged; throwIfError only decides whether FileException follows.
     */
    public static void removeFileIfExists(Path path, boolean throwIfError) {
        try {
            Files.deleteIfExists(path);
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
            if (throwIfError) {
                throw new FileException(String.format("Couldn't remove file %s", path), e);
            }
        }
    }

    /**
     * Retries only when removeDirectory throws; with throwIfError false an IOException is logged
     * inside and no retry happens. maxRetries = 2 allows up to three attempts, 30 s apart.
     */
    public static void removeDirectoryWithRetries(File targetDir, boolean cleanBefore, boolean throwIfError, int maxRetries) {
        Failsafe.with(getRetryPolicy(maxRetries))
                .run(() -> FileUtil.removeDirectory(targetDir, cleanBefore, throwIfError));
    }

    /**
     * Handles any Exception, waits a fixed 30 s between attempts and logs each failed attempt, an
     * abort and the point where retries are used up.
     */
    private static RetryPolicy<Object> getRetryPolicy(int maxRetries) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> LOGGER.error("Attempt number: {} failed.", e.getAttemptCount(), e.getLastException()))
                .onAbort(e -> LOGGER.error("Retrying aborted due to", e.getException()))
                .onRetriesExceeded(e -> LOGGER.error("Failed to remove dir, max retries exceeded"))
                .handle(Exception.class)
                .withDelay(Duration.ofSeconds(30))
                .withMaxRetries(maxRetries).build();
    }

    public static void removeDirectory(File targetDir, boolean cleanBefore, boolean throwIfError) {
        try {
            // cleanBefore empties a non-empty directory first; FileUtils.deleteDirectory then
            // removes the directory itself.
            if (!FileUtils.isEmptyDirectory(targetDir) && cleanBefore) {
                FileUtils.cleanDirectory(targetDir);
            }
            FileUtils.deleteDirectory(targetDir);
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
            if (throwIfError) {
                throw new FileException(String.format("Couldn't remove directory %s", targetDir), e);
            }
        }
    }

    /**
     * Polls existence while the result is false, with no retry count limit (-1) and only the
     * 1-minute max duration as the bound.
     */
    public static boolean fileExistsAfterTime(String path) {
        RetryPolicy<Object> retryPolicy = RetryPolicy.builder()
                .handleResult(false)
                .withDelay(Duration.ofMillis(LISTING_FILE_CHECK_INTERVAL))
                .withMaxRetries(-1)
                .withMaxDuration(Duration.ofMillis(LISTING_FILE_CHECK_TIMEOUT)).build();
        return Failsafe.with(retryPolicy).get(() -> new File(path).exists());
    }

    /**
     * Climbs from the parent of a removed directory toward the export root, removing empty
     * directory trees until it reaches a directory that still has content, a missing directory or
     * the root itself, which is never removed. Example: root /export and removed /export/a/b/c
     * first clean /export/a/b, and if b is gone, /export/a.
     */
    static void removeEmptyParentDirectoriesWithinStagingRoot(String removedDirectoryPath, String stagingRootPath) {
        Path stagingRoot = Registry.fileSystem().getPath(stagingRootPath).toAbsolutePath().normalize();
        Path removedDirectory = Registry.fileSystem().getPath(removedDirectoryPath).toAbsolutePath().normalize();
        // Both paths are normalized first, so a directory outside the root or equal to it is
        // refused and nothing is deleted.
        if (removedDirectory.equals(stagingRoot) || !removedDirectory.startsWith(stagingRoot)) {
            LOGGER.warn("Skipping staging parent cleanup: directory {} is not below staging root {}", removedDirectory, stagingRoot);
            return;
        }
        Path currentDirectory = removedDirectory.getParent();
        while (currentDirectory != null && !currentDirectory.equals(stagingRoot)) {
            try {
                if (!Files.exists(currentDirectory)) {
                    LOGGER.debug("Stopping staging parent cleanup because directory {} does not exist", currentDirectory);
                    return;
                }
                removeEmptyDirectoriesRecursively(currentDirectory);
                // A directory that still exists after the cleanup holds something other than empty
                // directories, so the climb stops there.
                if (Files.exists(currentDirectory)) {
                    LOGGER.debug("Stopping staging parent cleanup because directory {} contains non-empty entries", currentDirectory);
                    return;
                }
                currentDirectory = currentDirectory.getParent();
            } catch (IOException | SecurityException e) {
                LOGGER.warn("Could not remove staging parent directory {}", currentDirectory, e);
                return;
            }
        }
    }

    /**
     * Reverse ordering puts each child before its parent, so nested empty directories are removed
     * bottom-up and a parent empties before its own delete is tried. Symbolic links are not
     * followed, and directories that are not empty are left in place.
     */
    private static void removeEmptyDirectoriesRecursively(Path directory) throws IOException {
        try (Stream<Path> paths = Files.walk(directory)) {
            List<Path> directories = paths
                    .filter(path -> Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS))
                    .sorted(Comparator.reverseOrder())
                    .toList();
            for (Path currentDirectory : directories) {
                try {
                    Files.deleteIfExists(currentDirectory);
                    LOGGER.debug("Removed empty staging directory {}", currentDirectory);
                } catch (DirectoryNotEmptyException e) {
                    LOGGER.debug("Directory {} is not empty and will not be removed", currentDirectory);
                }
            }
        }
    }

    /**
     * Each step is null-checked, so a task without a hypervisor manager or type counts as not
     * OpenStack-based.
     */
    private static boolean isOpenStackBased(Task task) {
        return task.getHypervisorManager() != null
                && task.getHypervisorManager().getType() != null
                && task.getHypervisorManager().getType().isOpenstackBased();
    }
    
}
