/*
 * Holds one file's metadata together with a file status. It is built only through the Lombok
 * builder on the package-private constructor and read through generated getters. With no setters,
 * its values cannot be changed through the class after construction.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite;

import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileStatus;
import lombok.Builder;
import lombok.Getter;

@Getter
public class IndexedFile {
    private FileStatus fileStatus;
    private String path;
    private String backupGuid;

    private String type;
    private long byteSize;
    private long modificationTimestampMs;
    private String filePermissionsInOctal;
    /**
     * Primitive, unlike the Long ids in IndexedFileInCSV, so an absent owner or group id cannot be
     * held; if left unset in the builder, it becomes 0.
     */
    private long ownerId;
    private long groupId;
    private long lastAccessTimestampMs;
    private String symbolicLinkPath;


    @Builder
    IndexedFile(FileStatus fileStatus, String path, String backupGuid, String type, long byteSize, long modificationTimestampMs, String filePermissionsInOctal, long ownerId, long groupId, long lastAccessTimestampMs, String symbolicLinkPath) {
        this.fileStatus = fileStatus;
        this.path = path;
        this.backupGuid = backupGuid;
        this.type = type;
        this.byteSize = byteSize;
        this.modificationTimestampMs = modificationTimestampMs;
        this.filePermissionsInOctal = filePermissionsInOctal;
        this.ownerId = ownerId;
        this.groupId = groupId;
        this.lastAccessTimestampMs = lastAccessTimestampMs;
        this.symbolicLinkPath = symbolicLinkPath;
    }
}
