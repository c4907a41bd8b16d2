/*
 * Wraps one native DDBoost connection handle, opened in the constructor, and offers storage unit,
 * directory and file operations on it. Each operation passes that handle or a descriptor to the
 * DDBoostApi binding and turns any nonzero result code into a DDBoostApiException through
 * throwOnErrorResult. Paths are built from a storage unit name plus a relative path by
 * DDBoostApiUtil.getPath. Descriptors opened through this object are tracked in two sets, so
 * closeAllFiles and closeAllDirectories can release leftovers. Construction connects and then
 * creates, stats and deletes a uniquely named temporary file to learn the group id the server
 * gives the connected user; if that probe fails, the connection is dropped before the exception
 * propagates.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api;

import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DDBoostApiConnection {

    protected static final Logger LOGGER = LogManager.getLogger();
    /**
     * Size of the buffer in transferFileToStorageUnit, so each local read, and thus each write
     * loop, covers at most 65536 bytes.
     */
    private static final int CHUNK_SIZE = 65536;
    /**
     * Prefix of the probe file; a random UUID is appended, so each construction uses a distinct
     * name in the storage unit.
     */
    private static final String TEMP_FILE_NAME = "sbr-temp";

    private final DDBoostApi api;
    /**
     * Native handle from ddp_connect_with_user_pwd, passed to every path-based call;
     * descriptor-based calls such as read, write, fstat and close take only the descriptor.
     */
    private final int connection;
    private final DDBoostApiConnectionParameters connectionParameters;

    /**
     * Descriptors returned by openFile and not yet closed; closeFile removes one after a
     * successful close, closeAllFiles empties the set.
     */
    private Set<Integer> openedFiles = new HashSet<>();
    private Set<Integer> openedDirectories = new HashSet<>();
    /**
     * Group id of files this user creates, as the decimal string of st_gid from the probe file;
     * fixed once construction succeeds.
     */
    private final String connectedUserGroupId;

    public DDBoostApiConnection(DDBoostApi api, DDBoostApiConnectionParameters connectionParameters, int ddboostInstance, String storageUnitName) {
        this.api = api;
        this.connectionParameters = connectionParameters;
        // Must run before the probe, because createTempFileAndGetGroupId opens the file through
        // this.connection.
        this.connection = connect(ddboostInstance);
        try {
            this.connectedUserGroupId = createTempFileAndGetGroupId(storageUnitName);
        } catch (RuntimeException e) {
            try {
                this.api.ddp_disconnect(this.connection);
            } catch (RuntimeException suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
    }

    /**
     * Opens a new file with createEmptyFile, reads its owner group through the still-open
     * descriptor, and returns it as a decimal string; the finally block closes and deletes the
     * file, and failures there are only logged so they neither replace the returned value nor hide
     * an exception from getFileStats.
     */
    private String createTempFileAndGetGroupId(String storageUnitName) {
        String tempFileName = TEMP_FILE_NAME + "-" + UUID.randomUUID();
        int descriptor = createEmptyFile(storageUnitName, tempFileName);
        try {
            DDBoostApi.FileSystemDataStructure.Stat stats = getFileStats(descriptor);
            return String.valueOf(stats.st_gid.longValue());
        } finally {
            try {
                closeFile(descriptor);
            } catch (Exception e) {
                LOGGER.warn("Could not close temp file descriptor for storageUnitName={}, tempFileName={}", storageUnitName, tempFileName, e);
            }
            try {
                deleteFile(storageUnitName, tempFileName);
            } catch (Exception e) {
                LOGGER.warn("Could not delete temp file for storageUnitName={}, tempFileName={}", storageUnitName, tempFileName, e);
            }
        }
    }

    ////////////////////// Common ////////////////////////////////////////////////////////

    public void throwOnErrorResult(int result) {
        // Zero means success; any other code becomes a DDBoostApiException, whose message
        // listAllDirectoryEntries later inspects to detect the end of a directory.
        if (result != 0) {
            throw new DDBoostApiException(result);
        }
    }

    /**
     * Only disconnects; the tracked file and directory sets are neither closed nor cleared here.
     */
    public void closeConnection() {
        throwOnErrorResult(this.api.ddp_disconnect(this.connection));
        LOGGER.debug("Connection closed");
    }

    private int connect(int instance) {
        LOGGER.info("Connecting to {}", this.connectionParameters.getHostname());

        IntByReference connectionReference = new IntByReference();
        // The handle is written into connectionReference and is read below only after the result
        // code was zero.
        throwOnErrorResult(this.api.ddp_connect_with_user_pwd(instance, this.connectionParameters.getHostname(), null,
                this.connectionParameters.getUsername(), this.connectionParameters.getPassword(), connectionReference));

        return connectionReference.getValue();
    }

    /**
     * The native call fills the JNA structure in place; the caller receives that filled structure.
     * The getters below follow the same pattern.
     */
    public DDBoostApi.SystemInfo.ByReference getSystemInfo() {
        DDBoostApi.SystemInfo.ByReference systemInfo = new DDBoostApi.SystemInfo.ByReference();
        throwOnErrorResult(this.api.ddp_get_system_info(connection, systemInfo));
        return systemInfo;
    }

    public DDBoostApi.VersionInfo.ByReference getVersion() {
        DDBoostApi.VersionInfo.ByReference version = new DDBoostApi.VersionInfo.ByReference();
        throwOnErrorResult(this.api.ddp_get_version(version));
        return version;
    }

    /////////////////// SU Management ///////////////////////////////////////////////////

    public DDBoostApi.StorageUnitManagementDataStructure.SuInfo.ByReference getStorageInfo(String suName) {
        DDBoostApi.StorageUnitManagementDataStructure.SuInfo.ByReference suInfo = new DDBoostApi.StorageUnitManagementDataStructure.SuInfo.ByReference();
        throwOnErrorResult(this.api.ddp_get_storage_unit_info(this.connection, suName, suInfo));
        return suInfo;
    }

    public void createStorageUnit(String storageUnitName) {
        throwOnErrorResult(
                this.api.ddp_create_storage_unit(this.connection, storageUnitName));
        LOGGER.info("Created storage unit: {}", storageUnitName);
    }

    public void deleteStorageUnit(String suName) {
        throwOnErrorResult(this.api.ddp_delete_storage_unit(this.connection, suName));
        LOGGER.info("deleted storage info");
    }

    public DDBoostApi.StorageUnitManagementDataStructure.SuList.ByReference getStorageUnitList() {
        DDBoostApi.StorageUnitManagementDataStructure.SuList.ByReference suList = new DDBoostApi.StorageUnitManagementDataStructure.SuList.ByReference();
        throwOnErrorResult(this.api.ddp_get_storage_units_list(this.connection, suList));
        return suList;
    }

    /////////////////// Directory Operations ///////////////////////////////////////////////////

    public void createDirectory(String newDirPath, String storageUnitName, int mode) {
        throwOnErrorResult(this.api.ddp_mkdir(this.connection, DDBoostApiUtil.getPath(storageUnitName, newDirPath), mode));
        LOGGER.info("Created directory");
    }

    public void createDirectory(String newDirPath, String storageUnitName) {
        // 0755 is an octal literal, owner rwx and group and others r-x, the same mode
        // createEmptyFile uses.
        throwOnErrorResult(this.api.ddp_mkdir(this.connection, DDBoostApiUtil.getPath(storageUnitName, newDirPath), 0755));
        LOGGER.info("Created directory");
    }

    public void deleteEmptyDirectory(String dirPath, String storageUnitName) {
        throwOnErrorResult(this.api.ddp_rmdir(this.connection, DDBoostApiUtil.getPath(storageUnitName, dirPath)));
        LOGGER.info("Deleted directory {}", dirPath);
    }

    /**
     * Uses ddp_rmdir_rf, the recursive variant, whereas deleteEmptyDirectory uses ddp_rmdir.
     */
    public void deleteDirectory(String dirPath, String storageUnitName) {
        throwOnErrorResult(this.api.ddp_rmdir_rf(this.connection, DDBoostApiUtil.getPath(storageUnitName, dirPath)));
        LOGGER.info("Deleted directory {}", dirPath);
    }

    /**
     * The returned handle is meant for checkDeletingDirectoryStatus, together with the same
     * directory path and storage unit.
     */
    public int deleteDirectoryAsynchronously(String dirPath, String storageUnitName) {
        IntByReference handle = new IntByReference();
        throwOnErrorResult(this.api.ddp_rmdir_start(this.connection, DDBoostApiUtil.getPath(storageUnitName, dirPath), handle));
        LOGGER.info("Started deleting directory {}", dirPath);
        return handle.getValue();
    }

    /**
     * Returns true when the native call sets the completion flag to nonzero within timeout, false
     * while deletion is still running; error codes throw instead.
     */
    public boolean checkDeletingDirectoryStatus(String dirPath, String storageUnitName, int handle, int timeout) {
        IntByReference complete = new IntByReference();
        throwOnErrorResult(api.ddp_rmdir_status(this.connection,
                DDBoostApiUtil.getPath(storageUnitName, dirPath), handle, timeout, complete));
        return (complete.getValue() != 0);
    }

    /**
     * The descriptor is recorded in openedDirectories so closeAllDirectories can close it if the
     * caller does not.
     */
    public int openDirectory(String storageUnitName, String filePath) {
        DDBoostApi.FileSystemDataStructure.Path.ByReference path = DDBoostApiUtil.getPath(storageUnitName, filePath);
        IntByReference directoryDescriptor = new IntByReference();
        throwOnErrorResult(this.api.ddp_open_dir(this.connection, path, directoryDescriptor));
        openedDirectories.add(directoryDescriptor.getValue());
        return directoryDescriptor.getValue();
    }

    /**
     * Each call yields the next entry; the end of the directory arrives as a DD_ERR_EMPTY error
     * rather than as a flag.
     */
    public DDBoostApi.FileSystemDataStructure.Dirent.ByReference readDirectory(int directoryReference) {
        DDBoostApi.FileSystemDataStructure.Dirent.ByReference data = new DDBoostApi.FileSystemDataStructure.Dirent.ByReference();
        throwOnErrorResult(this.api.ddp_readdir(directoryReference, data));
        return data;
    }

    public void closeDirectory(int directoryReference) {
        throwOnErrorResult(this.api.ddp_close_dir(directoryReference));
        LOGGER.info("Directory {} is closed", directoryReference);
        // Reached only after a successful close, so a failing close leaves the descriptor tracked;
        // the int is boxed, so Set.remove(Object) removes the value.
        openedDirectories.remove(directoryReference);
    }

    public void closeAllDirectories() {
        // closeDirectory removes entries from the set, so iterate over a copy
        new ArrayList<>(openedDirectories).forEach(this::closeDirectory);
    }

    public List<String> listFiles(String storageUnit, String path) {
        // Entries for the directory itself and its parent are dropped from the result.
        Set<String> directoryReferences = Set.of(".", "..");

        // trim removes leading and trailing characters at or below U+0020, which includes any NUL
        // padding after the name.
        return listAllDirectoryEntries(storageUnit, path).stream()
                .map(entry -> new String(entry.d_name).trim())
                .filter(name -> !directoryReferences.contains(name))
                .collect(Collectors.toList());
    }

    private List<DDBoostApi.FileSystemDataStructure.Dirent> listAllDirectoryEntries(String storageUnit, String path) {
        LOGGER.debug("Reading directory {} in storage unit {}", path, storageUnit);
        int directory = openDirectory(storageUnit, path);
        boolean endOfFile = false;
        List<DDBoostApi.FileSystemDataStructure.Dirent> entries = new ArrayList<>();

        // The loop ends only when readDirectory throws an exception whose message holds the
        // DD_ERR_EMPTY text; other errors are rethrown, and then closeDirectory below is skipped
        // and the descriptor stays in openedDirectories.
        while (!endOfFile) {
            try {
                DDBoostApi.FileSystemDataStructure.Dirent.ByReference data = readDirectory(directory);
                entries.add(data);
            } catch (DDBoostApiException e) {
                // Matches by message substring, not by result code.
                endOfFile = e.getMessage().contains(DDBoostApiErrorCode.DD_ERR_EMPTY.message);
                if (!endOfFile) {
                    throw e;
                }
            }
        }

        LOGGER.debug("Reached the end of directory {} in storage unit {}", path, storageUnit);
        closeDirectory(directory);
        return entries;
    }

    /////////////////// File Operations ///////////////////////////////////////////////////

    public int createEmptyFile(String storageUnitName, String filePath) {
        // Opens with flags 256 and mode 0755; the descriptor is tracked and stays open until
        // closeFile or closeAllFiles.
        return openFile(storageUnitName, filePath, 256, 0755);
    }

    public int openFile(String storageUnitName, String filePath, int flags, int mode) {
        IntByReference fileDescriptor = new IntByReference();
        throwOnErrorResult(this.api.ddp_open_file(this.connection,
                DDBoostApiUtil.getPath(storageUnitName, filePath), flags, mode, fileDescriptor));
        openedFiles.add(fileDescriptor.getValue());
        return fileDescriptor.getValue();
    }

    public String readFile(String storageUnitName, String filePath) {
        // Flags 0; if reading throws, closeFile is skipped and the descriptor remains in
        // openedFiles.
        int descriptor = openFile(storageUnitName, filePath, 0, 0755);
        String data = readFile(descriptor);
        closeFile(descriptor);
        return data;
    }

    public DDBoostApi.FileSystemDataStructure.Stat.ByReference getFileStatsByPath(String storageUnitName, String filePath) {
        DDBoostApi.FileSystemDataStructure.Stat.ByReference stat = new DDBoostApi.FileSystemDataStructure.Stat.ByReference();
        throwOnErrorResult(this.api.ddp_stat(this.connection, DDBoostApiUtil.getPath(storageUnitName, filePath), stat));
        return stat;
    }

    /**
     * Path-based, so the file may be deleted whether or not a descriptor to it is still open in
     * this object.
     */
    public void deleteFile(String storageUnitName, String filePath) {
        throwOnErrorResult(this.api.ddp_unlink(this.connection,
                DDBoostApiUtil.getPath(storageUnitName, filePath)));
        LOGGER.info("File removed {}", filePath);
    }

    public void closeFile(int fileDescriptor) {
        // Native close comes first; the descriptor leaves openedFiles only when it succeeds.
        throwOnErrorResult(this.api.ddp_close_file(fileDescriptor));
        openedFiles.remove(fileDescriptor);
    }

    public void closeAllFiles() {
        // Tries every descriptor even after failures, clears the set regardless, then throws the
        // first failure. With three descriptors where the second fails, the first and third are
        // closed, the set is empty, and the second's exception is thrown; any later failures are
        // dropped.
        List<RuntimeException> failures = new ArrayList<>();
        openedFiles.forEach(e -> {
            try {
                throwOnErrorResult(this.api.ddp_close_file(e));
                LOGGER.info("File {} is closed", e);
            } catch (RuntimeException ex) {
                failures.add(ex);
            }
        });
        openedFiles.clear();
        if (!failures.isEmpty()) {
            throw failures.get(0);
        }
    }

    /**
     * Writes the whole local file into an already open destination descriptor starting at offset
     * 0; it neither opens nor closes that descriptor.
     */
    public void transferFileToStorageUnit(String filePath, int destinationDescriptor) {
        long start = 0;
        File file = new File(filePath);
        try (FileInputStream is = new FileInputStream(file)) {
            byte[] buf = new byte[CHUNK_SIZE];
            // Each pass writes the bytes just read at offset start and advances it by the bytes
            // actually written. For a 150000-byte file the writes are 65536, 65536 and 18928 bytes
            // at offsets 0, 65536 and 131072.
            int len;
            while ((len = is.read(buf)) != -1) {
                LongByReference bytesWritten = new LongByReference();
                long written = 0;
                while (written < len) {
                    // After a partial write the unwritten tail is copied, so the array starts at
                    // the next byte: if 40000 of 65536 bytes were written, the next call passes
                    // 25536 bytes at offset start plus 40000.
                    byte[] remaining = written == 0 ? buf : Arrays.copyOfRange(buf, (int) written, len);
                    throwOnErrorResult(this.api.ddp_write(destinationDescriptor, remaining, len - written, start + written, bytesWritten));
                    // A non-positive count would otherwise repeat the same write forever; it
                    // surfaces as an UncheckedIOException.
                    if (bytesWritten.getValue() <= 0)
                        throw new IOException("No bytes written at offset " + (start + written));
                    written += bytesWritten.getValue();
                    LOGGER.info("Written: {}", bytesWritten.getValue());
                }
                start += written;
            }
        } catch (IOException e) {
            LOGGER.error(e);
            throw new UncheckedIOException(e);
        }
    }

    public String readFile(int fileDescriptor) {
        long fileSize = getFileStats(fileDescriptor).st_size;

        // Sizes of Integer.MAX_VALUE bytes or more return an empty string without reading, so the
        // result matches that of an empty file.
        if (fileSize >= Integer.MAX_VALUE)
            return "";

        // Otherwise DDBoostApiUtil.readFully reads fileSize bytes through the descriptor.
        return DDBoostApiUtil.readFully(this.api, fileDescriptor, fileSize);
    }

    /**
     * Works on an open descriptor, which is why createTempFileAndGetGroupId calls it before
     * closing the probe file.
     */
    public DDBoostApi.FileSystemDataStructure.Stat getFileStats(int fileDescriptor) {
        DDBoostApi.FileSystemDataStructure.Stat.ByReference stats = new DDBoostApi.FileSystemDataStructure.Stat.ByReference();
        throwOnErrorResult(this.api.ddp_fstat(fileDescriptor, stats));
        return stats;
    }

    public void setRetentionTime(String storageUnitName, String filePath, long retentionTime) {
        // retentionTime is passed to the native call unchanged.
        throwOnErrorResult(this.api.ddp_set_retention_time(this.connection, DDBoostApiUtil.getPath(storageUnitName, filePath), retentionTime));
    }

    /**
     * Copies a whole file.
     * Source and destination may be in different Storage Units.
     */
    public void cloneFile(String sourceStorageUnit, String sourcePath, String destinationStorageUnit, String destinationPath) {
        DDBoostApi.FileSystemDataStructure.Path.ByReference srcPath = DDBoostApiUtil.getPath(sourceStorageUnit, sourcePath);
        DDBoostApi.FileSystemDataStructure.Path.ByReference destPath = DDBoostApiUtil.getPath(destinationStorageUnit, destinationPath);
        // Synchronous counterpart of cloneFileAsynchronously: no handle is returned, only the
        // result code decides success.
        throwOnErrorResult(api.ddp_clone(this.connection, srcPath, destPath, true));
    }

    /**
     * Creates each prefix in turn, keeping a leading slash and skipping empty segments from
     * repeated slashes: "/a//b" gives mkdir on "/a/" and then "/a/b/". Any nonzero result stops
     * the loop, leaving the deeper levels uncreated.
     */
    public void createDirectoryWithParents(String sourceStorageUnit, String fullDirectoryPath) {
        String path = fullDirectoryPath.startsWith("/") ? "/" : "";
        String[] separatedDirectories = fullDirectoryPath.split("/");
        for (String part : separatedDirectories) {
            if (part.isEmpty())
                continue;
            path = path + part + "/";
            throwOnErrorResult(api.ddp_mkdir(this.connection, DDBoostApiUtil.getPath(sourceStorageUnit, path), 0755));
            LOGGER.info("Created directory: {}", path);
        }
    }

    /**
     * The handle identifies the started clone for checkFileCloningStatus, which must be given the
     * same four path arguments.
     */
    public long cloneFileAsynchronously(String sourceStorageUnit, String sourcePath, String destinationStorageUnit, String destinationPath) {
        DDBoostApi.FileSystemDataStructure.Path.ByReference srcPath = DDBoostApiUtil.getPath(sourceStorageUnit, sourcePath);
        DDBoostApi.FileSystemDataStructure.Path.ByReference destPath = DDBoostApiUtil.getPath(destinationStorageUnit, destinationPath);

        LongByReference handle = new LongByReference();
        throwOnErrorResult(this.api.ddp_clone_start(this.connection, srcPath, destPath, true, handle));
        return handle.getValue();
    }

    /**
     * Source and destination both resolve within one storage unit; flags reach the native call
     * unchanged.
     */
    public long cloneFileAsynchronouslyWithFlags(String storageUnit, String sourcePath, String destinationPath, int flags) {
        DDBoostApi.FileSystemDataStructure.Path.ByReference srcPath = DDBoostApiUtil.getPath(storageUnit, sourcePath);
        DDBoostApi.FileSystemDataStructure.Path.ByReference destPath = DDBoostApiUtil.getPath(storageUnit, destinationPath);

        LongByReference handle = new LongByReference();
        throwOnErrorResult(this.api.ddp_clone_with_flags(this.connection, srcPath, destPath, flags, handle));
        return handle.getValue();
    }

    /**
     * Returns true once the native completion flag is nonzero within timeout, false while the
     * clone is still running.
     */
    public boolean checkFileCloningStatus(String sourceStorageUnit, String sourcePath, String destinationStorageUnit, String destinationPath, int handle, int timeout) {
        DDBoostApi.FileSystemDataStructure.Path.ByReference srcPath = DDBoostApiUtil.getPath(sourceStorageUnit, sourcePath);
        DDBoostApi.FileSystemDataStructure.Path.ByReference destPath = DDBoostApiUtil.getPath(destinationStorageUnit, destinationPath);
        IntByReference complete = new IntByReference();
        throwOnErrorResult(this.api.ddp_clone_status(this.connection, srcPath, destPath, handle, timeout, complete));
        return (complete.getValue() != 0);
    }

    public void moveFile(String sourceStorageUnit, String sourcePath, String destinationPath) {
        DDBoostApi.FileSystemDataStructure.Path.ByReference srcPath = DDBoostApiUtil.getPath(sourceStorageUnit, sourcePath);
        // The destination is resolved against the source storage unit, so the rename never crosses
        // storage units.
        DDBoostApi.FileSystemDataStructure.Path.ByReference destPath = DDBoostApiUtil.getPath(sourceStorageUnit, destinationPath);
        throwOnErrorResult(this.api.ddp_rename(this.connection, srcPath, destPath));
    }

    /////////////////////////// Getters ////////////////////////////////////////////////////////////////

    public int getConnection() {
        return connection;
    }

    public DDBoostApiConnectionParameters getConnectionParameters() {
        return connectionParameters;
    }

    public String getConnectedUserGroupId() {
        return connectedUserGroupId;
    }
}
