/*
 * Holds one open DDBoost connection and forwards clone, file, directory and storage-unit
 * operations to a DDBoostApiWrapper, which the private constructor builds from the storage unit
 * and the native references. Open file and directory descriptors are tracked in two maps keyed by
 * path, so callers name open items by path rather than by descriptor. For that reason openFile or
 * openDirectory must come before writeFile, closeFile or closeDirectory on the same path.
 * closeConnection closes every tracked descriptor first and only then disconnects.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApi;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.vo.StorageUnit;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.vo.UserGroupId;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.DDBoostApiWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class DDBoostSession {

    private final String mountPath;
    private final DDBoostApiWrapper api;
    private final Logger log;
    // TODO add strong typing
    private final Map<PathValueObject, Integer> openedFiles = new HashMap<>();
    /**
     * Same bookkeeping for the descriptors returned by openDirectory.
     */
    private final Map<PathValueObject, Integer> openedDirectories = new HashMap<>();

    /**
     * Method that clones a file from source to destination.
     * The paths must be specified using native DD paths, not mount paths.
     *
     * @param sourcePath      source path of the file to clone
     * @param destinationPath destination path
     */
    public void clone(SourcePath sourcePath, DestinationPath destinationPath) {
        log.debug("[DDBoostSession] -> Cloning from {} to {}", sourcePath, destinationPath);
        api.clone(sourcePath, destinationPath);
        log.debug("[DDBoostSession] -> Cloning complete.");
    }

    /**
     * Method that clones a file from source to destination.
     * The paths are specified using mount paths; the mount path prefix is removed before cloning.
     *
     * @param sourcePath      source path of the file to clone
     * @param destinationPath destination path
     */
    public void cloneWithoutMountPath(SourcePath sourcePath, DestinationPath destinationPath) {
        // replaceFirst removes the first occurrence of the mount path anywhere in the string, and
        // Pattern.quote makes any regex characters in it literal. For example, mount path /mnt/dd
        // and /mnt/dd/su/a.bak give /su/a.bak, while a path that does not contain the mount path
        // passes through unchanged.
        var source = sourcePath.rawPath().replaceFirst(Pattern.quote(mountPath), "");
        var target = destinationPath.rawPath().replaceFirst(Pattern.quote(mountPath), "");
        clone(
            SourcePath.create(source),
            DestinationPath.create(target)
        );
    }

    /**
     * Closes previously opened file from the instance's internal cache.
     *
     * @param path path of the file to close using DD path, not mount!
     */
    public void closeFile(final PathValueObject path) {
        log.debug("[DDBoostSession] -> Closing file {}", path);
        // The path must have been opened through openFile in this session. Otherwise get returns
        // null, unboxing it to int throws NullPointerException, and the map is left untouched. A
        // failing native close also throws before the entry is removed.
        api.closeFile(openedFiles.get(path));
        openedFiles.remove(path);
        log.debug("[DDBoostSession] -> Closing complete.");
    }

    /**
     * Deletes a file.
     *
     * @param filePath path of the file to remove
     */
    public void deleteFile(PathValueObject filePath) {
        log.debug("[DDBoostSession] -> Deleting file {}", filePath);
        api.deleteFile(filePath);
        log.debug("[DDBoostSession] -> Deleting complete.");
    }

    public int openFile(PathValueObject filePath, int flags) {
        log.debug("[DDBoostSession] -> Opening file {}", filePath);
        // 0755 is a Java octal literal (rwxr-xr-x). It is the mode for every open made here, while
        // flags are forwarded unchanged.
        int fileDescriptor = api.openFile(filePath, flags, 0755);
        // The descriptor is recorded only after a successful open, because the wrapper throws on a
        // nonzero status before returning.
        openedFiles.put(filePath, fileDescriptor);
        log.debug("[DDBoostSession] -> Opening complete.");
        return fileDescriptor;
    }

    public String readFile(PathValueObject filePath) {
        log.trace("[DDBoostSession] -> Reading file {}", filePath);
        // Going through openFile records the descriptor under filePath, which is what lets
        // closeFile release it by path below. If the read throws, closeFile is skipped and the
        // entry stays until closeConnection.
        final int fileDescriptor = openFile(filePath, 0);
        var readData = api.readFile(fileDescriptor);
        closeFile(filePath);
        log.trace("[DDBoostSession] -> Reading complete.");
        return readData;
    }

    public int writeFile(DestinationPath destinationPath, final byte[] buf, final long len, final long start) {
        log.trace("[DDBoostSession] -> Writing file {}", destinationPath);
        // The lookup uses destinationPath as the map key, so it must equal the path given to
        // openFile.
        if (!openedFiles.containsKey(destinationPath)) {
            throw new DDBoostApiException("File " + destinationPath + " not opened, please open a file first.");
        }
        final long bytesWritten = api.write(openedFiles.get(destinationPath), buf, len, start);
        log.trace("[DDBoostSession] -> Writing complete.");
        return (int) bytesWritten;
    }

    public void closeConnection() {
        log.debug("[DDBoostSession] -> Closing connection.");
        // If any close throws, the loop stops there, and neither the remaining closes nor the
        // disconnect run.
        if (!openedFiles.isEmpty()) {
            // closeFile removes entries from the map, so iterate over a copy
            new ArrayList<>(openedFiles.keySet()).forEach(this::closeFile);
        }
        if (!openedDirectories.isEmpty()) {
            new ArrayList<>(openedDirectories.keySet()).forEach(this::closeDirectory);
        }

        api.closeConnection();
        openedFiles.clear();
        openedDirectories.clear();
        log.debug("[DDBoostSession] -> Connection has been closed.");
    }

    public void mkdir(String path) {
        log.info("[DDBoostSession] -> Creating directory [{}]", path);
        api.mkdir(path);
        log.info("[DDBoostSession] -> Creating directory [{}] complete.", path);
    }

    public StorageUnit storageUnit() {
        // Wraps the storage unit name the session was created with; no native call is made.
        return StorageUnit.create(api.storageUnitName());
    }

    public DDBoostStorageUnitInfo storageUnitInfo() {
        return api.storageUnitInfo();
    }

    public UserGroupId userGroupId() {
        // The wrapper finds the id by creating, inspecting and deleting a temporary file named
        // sbr-temp in the storage unit, so this call writes to the storage unit.
        return UserGroupId.create(api.connectedUserGroupId());
    }

    // directory operations

    // TODO add strong typing
    public int openDirectory(final PathValueObject dirPath) {
        // The returned descriptor is tracked under dirPath so that closeDirectory and
        // closeConnection can find it by path.
        int directory = api.openDirectory(api.storageUnitName(), dirPath.rawPath());
        openedDirectories.put(dirPath, directory);
        return directory;
    }

    public void closeDirectory(final PathValueObject path) {
        log.debug("[DDBoostSession] -> Closing directory {}", path);
        // Same precondition as closeFile: an untracked path yields null, and unboxing it for the
        // wrapper call throws NullPointerException.
        Integer directoryDescriptor = openedDirectories.get(path);
        api.closeDirectory(directoryDescriptor);
        openedDirectories.remove(path);
        log.debug("[DDBoostSession] -> Closing directory complete.");
    }

    public void deleteDirectory(PathValueObject path) {
        log.debug("[DDBoostSession] -> Deleting directory {}", path);
        // Any tracked descriptor for the path is forgotten without being closed, so
        // closeConnection will not try to close it. The native removal runs afterwards and can
        // still throw.
        openedDirectories.remove(path);
        api.deleteDirectory(api.storageUnitName(), path.rawPath());
        log.debug("[DDBoostSession] -> Deleting directory complete.");
    }

    public void createDirectory(PathValueObject path) {
        log.debug("[DDBoostSession] -> Creating directory {}.", path);
        api.createDirectory(api.storageUnitName(), path.rawPath());
        log.debug("[DDBoostSession] -> Creating directory complete.");
    }

    public List<String> listFiles(String path) {
        return api.listFiles(api.storageUnitName(), path);
    }

    public DDBoostFileStats getFileStatsByPath(String path) {
        return new DDBoostFileStats(api.getFileStatsByPath(api.storageUnitName(), path));
    }

    public void rename(PathValueObject srcPath, PathValueObject destPath) {
        api.rename(srcPath, destPath);
    }

    public void setRetentionTime(String filePath, long retentionTime) {
        api.setRetentionTime(api.storageUnitName(), filePath, retentionTime);
    }

    // private constructor

    private DDBoostSession(String mountPath, DDBoostApi ddBoostApi, String storageUnit, int libInstanceReference, int connectionReference, Logger logger) {
        // Only the wrapper keeps the native API and references; the session itself stores just the
        // mount path and the logger.
        var sessionParameters =
            DDBoostSessionParameters.create(storageUnit, connectionReference, libInstanceReference);
        this.api = DDBoostApiWrapper.create(ddBoostApi, logger, sessionParameters);
        this.log = logger;
        this.mountPath = mountPath;
    }

    public static DDBoostSession createProd(String mountPath, DDBoostApi api, String storageUnit, int libInstanceReference, int connectionReference) {
        // LogManager.getLogger() with no name returns the logger of the calling class, here
        // DDBoostSession.
        return new DDBoostSession(mountPath, api, storageUnit, libInstanceReference, connectionReference, LogManager.getLogger());
    }

    /**
     * Same as createProd, but the caller supplies the logger that receives the debug and trace
     * output.
     */
    public static DDBoostSession createTest(String mountPath, DDBoostApi api, String storageUnit, int libInstanceReference, int connectionReference, Logger logger) {
        return new DDBoostSession(mountPath, api, storageUnit, libInstanceReference, connectionReference, logger);
    }

    public String getMountPath() {
        return mountPath;
    }
}
