/*
 * Enumerates storage backend kinds, with OTHER covering any kind not listed.
 */
package eu.jaldato.cloudserver.enums;

public enum StorageType {
    FILE_SYSTEM,
    AZURE_BLOB,
    DATAPROTECTOR,
    S3,
    SWIFT,
    OTHER
}
