/*
 * Names the ten columns of the raw file system tables, mapping each to its SQLite column name, for
 * example BYTE_SIZE to "byteSize". Both the table creator and the CSV exporter take their column
 * names from here.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.sqlite;

public enum RawFsDbColumnName {
    PATH("path"),
    BACKUP_GUID("backupGuid"),
    TYPE("type"),
    BYTE_SIZE("byteSize"),
    MODIFICATION_TIMESTAMP_MS("modificationTimestampMs"),
    FILE_PERMISSIONS_IN_OCTAL("filePermissionsInOctal"),
    OWNER_ID("ownerId"),
    GROUP_ID("groupId"),
    LAST_ACCESS_TIMESTAMP_MS("lastAccessTimestampMs"),
    SYMBOLIC_LINK_PATH("symbolicLinkPath");

    private String name;

    RawFsDbColumnName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
