/*
 * Kinds of the last operation a transfer reported.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer;

public enum FsDataTransferOperationType {
    REGULAR_FILE_TRANSFER, DIRECTORY_CREATION, OTHER
}
