/*
 * Immutable settings for a single file transfer: how the data is stored across backup
 * destinations, whether source and destination share a filesystem, whether the source file is
 * sparse, and the block size in bytes. All four values are fixed by the package-private
 * constructor and are only read afterwards. toString puts them into one line for logging.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector;

class FileTransferConfig {

    private final BackupDestinationStoreTaskStrategy backupDestinationStoreTaskStrategy;
    private final boolean isTheSameFilesystem;
    private final boolean isFileSparsified;
    private final int blockSize;

    FileTransferConfig(BackupDestinationStoreTaskStrategy backupDestinationStoreTaskStrategy, boolean isTheSameFilesystem,
                       boolean isFileSparsified, int blockSize) {
        this.backupDestinationStoreTaskStrategy = backupDestinationStoreTaskStrategy;
        this.isTheSameFilesystem = isTheSameFilesystem;
        this.isFileSparsified = isFileSparsified;
        this.blockSize = blockSize;
    }

    BackupDestinationStoreTaskStrategy getBackupDestinationStoreTaskStrategy() {
        return backupDestinationStoreTaskStrategy;
    }

    boolean isTheSameFilesystem() {
        return isTheSameFilesystem;
    }

    boolean isFileSparsified() {
        return isFileSparsified;
    }

    int getBlockSize() {
        return blockSize;
    }

    @Override
    public String toString() {
        // The strategy is printed under the key storeToMultipleBackupDestination rather than under
        // its field name, so log searches must use that key.
        return "FileTransferConfig{" + "storeToMultipleBackupDestination=" + backupDestinationStoreTaskStrategy + ", "
                + "isTheSameFilesystem=" + isTheSameFilesystem + ", isFileSparsified=" + isFileSparsified + ", "
                + "blockSize=" + blockSize + '}';
    }
}
