/*
 * Gives each column constant the name string that getName returns. The strings mirror IndexedFile
 * field names from path to symbolicLinkPath, and no entry exists for fileStatus.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite;

public enum DbColumnName {
    PATH("path"),
    BACKUP_GUID("backupGuid"),
    TYPE("type"),
    BYTE_SIZE("byteSize"),
    MODIFICATION_TIMESTAMP_MS("modificationTimestampMs"),
    FILE_PERMISSIONS_IN_OCTAL("filePermissionsInOctal"),
    OWNER_ID("ownerId"),
    GROUP_ID("groupId"),
    LAST_ACCESS_TIMESTAMP_MS("lastAccessTimestampMs"),
    SYMBOLIC_LINK_PATH("symbolicLinkPath")
    ;

    private final String name;

    DbColumnName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
