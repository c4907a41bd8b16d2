/*
 * Thin Java layer over the JNA-bound DDBoost native API for one connection. Each method builds the
 * native arguments, mostly a path structure from DDBoostApiUtil.getPath plus the connection
 * reference from the session parameters. It then calls one or a few native functions and passes
 * each int status to throwOnErrorResult. Results come back through JNA out-parameters
 * (IntByReference, LongByReference or structure references), which are read only after the status
 * check has passed. Some methods take the storage unit from the session parameters, others take it
 * as an argument.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure;

import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApi;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiUtil;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSessionParameters;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostStorageUnitInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.Logger;

public final class DDBoostApiWrapper {

    private final DDBoostApi api;
    private final Logger log;
    private final DDBoostSessionParameters sessionParameters;

    public static DDBoostApiWrapper create(DDBoostApi api, Logger logger, DDBoostSessionParameters sessionParameters) {
        return new DDBoostApiWrapper(api, logger, sessionParameters);
    }

    public void clone(final SourcePath sourcePath, final DestinationPath targetPath) throws DDBoostApiException {
        var srcPath = DDBoostApiUtil.getPath(sessionParameters.storageUnit(), sourcePath.rawPath());
        var destPath = DDBoostApiUtil.getPath(sessionParameters.storageUnit(), targetPath.rawPath());
        // Both the source and the destination path are built in the session's storage unit.
        throwOnErrorResult(api.ddp_clone(sessionParameters.connectionReference(), srcPath, destPath, true));
    }

    public void closeFile(int fileDescriptor) throws DDBoostApiException {
        throwOnErrorResult(api.ddp_close_file(fileDescriptor));
    }

    public int openFile(PathValueObject filePath, int flags, int mode) {
        // The descriptor is read from the out-parameter only after throwOnErrorResult returns, so
        // a failed open never hands back the reference's initial value.
        IntByReference fileDescriptor = new IntByReference();
        throwOnErrorResult(api.ddp_open_file(sessionParameters.connectionReference(), DDBoostApiUtil.getPath(sessionParameters.storageUnit(), filePath.rawPath()), flags, mode, fileDescriptor));
        return fileDescriptor.getValue();
    }

    public long getFileSize(int fileDescriptor) throws DDBoostApiException {
        // Uses ddp_fstat on an already open descriptor; st_size is the length in bytes that
        // readFile sizes its buffer from.
        DDBoostApi.FileSystemDataStructure.Stat.ByReference stats = new DDBoostApi.FileSystemDataStructure.Stat.ByReference();
        throwOnErrorResult(api.ddp_fstat(fileDescriptor, stats));
        return stats.st_size;
    }

    /**
     * Reads the whole file into memory from offset 0. For example, a 10-byte file gives a 10-byte
     * buffer, and ddp_read is repeated until all 10 bytes arrive or it returns none.
     */
    public String readFile(int fileDescriptor) throws DDBoostApiException {
        long fileSize = getFileSize(fileDescriptor);
        // This check guards the int cast in readFully: sizes of Integer.MAX_VALUE or more return an empty
        // string without reading.
        if (fileSize >= Integer.MAX_VALUE) {
            return "";
        }
        return DDBoostApiUtil.readFully(api, fileDescriptor, fileSize);
    }

    public void mkdir(String path) {
        // Builds the same ddp_mkdir call as createDirectory, with the fixed octal mode 0755. The
        // only difference is that the storage unit comes from the session parameters instead of an
        // argument.
        var pathReference = DDBoostApiUtil.getPath(sessionParameters.storageUnit(), path);
        // TODO default permissions here?
        throwOnErrorResult(api.ddp_mkdir(sessionParameters.connectionReference(), pathReference, 0755));
    }

    public void closeConnection() {
        throwOnErrorResult(api.ddp_disconnect(sessionParameters.connectionReference()));
    }

    public long write(int fileDescriptor, byte[] buf, long len, long start) {
        // The returned value is the byte count that ddp_write reported through the out-parameter,
        // not len.
        LongByReference bytesWritten = new LongByReference();
        throwOnErrorResult(api.ddp_write(fileDescriptor, buf, len, start, bytesWritten));
        return bytesWritten.getValue();
    }

    public void deleteFile(PathValueObject filePath) {
        DDBoostApi.FileSystemDataStructure.Path.ByReference path = new DDBoostApi.FileSystemDataStructure.Path.ByReference();
        path.su_name = sessionParameters.storageUnit();
        path.path_name = filePath.rawPath();
        throwOnErrorResult(api.ddp_unlink(sessionParameters.connectionReference(), DDBoostApiUtil.getPath(sessionParameters.storageUnit(), filePath.rawPath())));
    }

    public DDBoostStorageUnitInfo storageUnitInfo() {
        var suInfo = new DDBoostApi.StorageUnitManagementDataStructure.SuInfo.ByReference();
        // The filled structure is handed to DDBoostStorageUnitInfo by reference, so its getters
        // read this very instance.
        throwOnErrorResult(api.ddp_get_storage_unit_info(sessionParameters.connectionReference(), sessionParameters.storageUnit(), suInfo));
        return DDBoostStorageUnitInfo.create(suInfo);
    }

    public void closeDirectory(int directoryDescriptor) {
        throwOnErrorResult(api.ddp_close_dir(directoryDescriptor));
    }

    public String storageUnitName() {
        return sessionParameters.storageUnit();
    }

    public String connectedUserGroupId() {
        // Works by creating a file named sbr-temp, reading the st_gid of that new file through
        // fstat, then closing and deleting it. If fstat or close throws, the later steps are
        // skipped.
        var destinationPath = DestinationPath.create("sbr-temp");
        int descriptor = createEmptyFile(destinationPath);
        var userGroupId = userGroupId(descriptor);
        closeFile(descriptor);
        deleteFile(destinationPath);
        // The id comes back as a decimal string, for example 1000 becomes "1000".
        return String.valueOf(userGroupId);
    }

    // private methods

    private void throwOnErrorResult(int result) {
        // Zero is the only success status. Any other value, negative or positive, becomes a
        // DDBoostApiException carrying that code.
        if (result != 0) {
            throw new DDBoostApiException(result);
        }
    }

    /**
     * Returns the raw descriptor without recording it anywhere, so the caller has to close it, as
     * connectedUserGroupId does.
     */
    private int createEmptyFile(DestinationPath fileName) {
        // flags: use DD_O_CREATE only
        return openFile(fileName, 0x100, 0755);
    }

    private long userGroupId(int fileDescriptor) {
        DDBoostApi.FileSystemDataStructure.Stat.ByReference stats = new DDBoostApi.FileSystemDataStructure.Stat.ByReference();
        throwOnErrorResult(api.ddp_fstat(fileDescriptor, stats));
        return stats.st_gid.longValue();
    }

    public int openDirectory(String storageUnit, String dir) {
        DDBoostApi.FileSystemDataStructure.Path.ByReference path = DDBoostApiUtil.getPath(storageUnit, dir);
        IntByReference directoryDescriptor = new IntByReference();
        throwOnErrorResult(api.ddp_open_dir(sessionParameters.connectionReference(), path, directoryDescriptor));
        return directoryDescriptor.getValue();
    }

    public DDBoostApi.FileSystemDataStructure.Dirent.ByReference readDirectory(int directoryReference) {
        DDBoostApi.FileSystemDataStructure.Dirent.ByReference data = new DDBoostApi.FileSystemDataStructure.Dirent.ByReference();
        // Reads one entry per call into a fresh structure. The end of a directory arrives as an
        // error status, so here it surfaces as a DDBoostApiException.
        throwOnErrorResult(api.ddp_readdir(directoryReference, data));
        return data;
    }

    public List<String> listFiles(String storageUnit, String path) {
        // Drops the . and .. entries. For example, entries ., .., a.bak and b give [a.bak, b] in
        // directory order.
        Set<String> directoryReferences = Set.of(".", "..");
        // trim strips leading and trailing characters at or below U+0020, including NUL, so
        // padding around each name is removed; names that really start or end with spaces lose
        // them too.
        return listAllDirectoryEntries(storageUnit, path).stream()
            .map(entry -> new String(entry.d_name).trim())
            .filter(name -> !directoryReferences.contains(name))
            .collect(Collectors.toList());
    }

    public DDBoostApi.FileSystemDataStructure.Stat.ByReference getFileStatsByPath(String storageUnit, String path) {
        DDBoostApi.FileSystemDataStructure.Stat.ByReference stat = new DDBoostApi.FileSystemDataStructure.Stat.ByReference();
        // Unlike getFileSize, this looks the file up by path, so it does not need to be open.
        throwOnErrorResult(api.ddp_stat(sessionParameters.connectionReference(), DDBoostApiUtil.getPath(storageUnit, path), stat));
        return stat;
    }

    private List<DDBoostApi.FileSystemDataStructure.Dirent> listAllDirectoryEntries(String storageUnit, String path) {
        // The directory is opened here and closed on both ways out: after the loop ends normally,
        // or before a read error is rethrown.
        int directory = openDirectory(storageUnit, path);
        boolean endOfFile = false;
        List<DDBoostApi.FileSystemDataStructure.Dirent> entries = new ArrayList<>();
        while (!endOfFile) {
            try {
                DDBoostApi.FileSystemDataStructure.Dirent.ByReference data = readDirectory(directory);
                entries.add(data);
            } catch (DDBoostApiException e) {
                // The end of the listing is detected by finding the DD_ERR_EMPTY message text
                // inside the exception message. Any other error ends the method with that
                // exception.
                endOfFile = e.getMessage().contains(DDBoostApiErrorCode.DD_ERR_EMPTY.message);
                if (!endOfFile) {
                    try {
                        // A failure while closing is attached as suppressed, so the original read
                        // error is the one the caller sees.
                        closeDirectory(directory);
                    } catch (DDBoostApiException closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
            }
        }

        // Reached only after DD_ERR_EMPTY. If this close throws, the collected entries are not
        // returned.
        closeDirectory(directory);
        return entries;
    }

    public void setRetentionTime(String storageUnit, String filePath, long retentionTime) {
        throwOnErrorResult(api.ddp_set_retention_time(sessionParameters.connectionReference(), DDBoostApiUtil.getPath(storageUnit, filePath), retentionTime));
    }

    public void deleteDirectory(String storageUnitName, String path) {
        // Removes the path with one ddp_rmdir_rf call. DDBoostSession first drops its own tracked
        // descriptor for that path.
        throwOnErrorResult(api.ddp_rmdir_rf(sessionParameters.connectionReference(), DDBoostApiUtil.getPath(storageUnitName, path)));
    }

    public void createDirectory(String storageUnitName, String path) {
        // TODO default permissions here?
        throwOnErrorResult(api.ddp_mkdir(sessionParameters.connectionReference(), DDBoostApiUtil.getPath(storageUnitName, path), 0755));
    }

    public void rename(PathValueObject srcPathObj, PathValueObject destPathObj) {
        var srcPath = DDBoostApiUtil.getPath(storageUnitName(), srcPathObj.rawPath());
        var destPath = DDBoostApiUtil.getPath(storageUnitName(), destPathObj.rawPath());
        throwOnErrorResult(api.ddp_rename(sessionParameters.connectionReference(), srcPath, destPath));
    }

    // private

    private DDBoostApiWrapper(DDBoostApi api, Logger log, DDBoostSessionParameters sessionParameters) {
        this.api = api;
        this.log = log;
        this.sessionParameters = sessionParameters;
    }
}
