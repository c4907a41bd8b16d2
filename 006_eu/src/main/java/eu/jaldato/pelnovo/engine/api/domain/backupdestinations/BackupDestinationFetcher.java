/*
 * Declares one loader and one saver for each kind of backup destination. Loaders take a guid and
 * savers take the changed destination; BackupDestinationFactory picks among them by destination
 * type. Several kinds share FileSystemBackupDestination as their return type, while the others
 * have their own subclass.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

public interface BackupDestinationFetcher {

    /**
     * Each getter takes the destination guid; what happens when no destination has that guid is
     * left to the implementation.
     */
    FileSystemBackupDestination getFileSystemBackupDestination(String guid);
    FileSystemBackupDestination getXFSBackupDestination(String guid);
    NineLivesBackupDestination getNineLivesBackupDestination(String guid);
    /**
     * Returns a wrapper type. The factory takes the file system destination out of it, and this
     * interface declares no update method for it.
     */
    ZfsBackupDestination getZfsBackupDestination(String guid);
    DDBoostBackupDestination getDDBoostBackupDestination(String guid);
    FileSystemBackupDestination getIsoLayerBackupDestination(String guid);
    FileSystemBackupDestination getVStorBackupDestination(String guid);
    IspBackupDestination getIspBackupDestination(String guid);
    NetBackupBackupDestination getNetBackupBackupDestination(String guid);
    NetBackupV2BackupDestination getNetBackupV2BackupDestination(String guid);
    NetWorkerBackupDestination getNetWorkerBackupDestination(String guid);
    AmazonS3BackupDestination getAmazonS3BackupDestination(String guid);
    ImpossibleCloudBackupDestination getImpossibleCloudBackupDestination(String guid);
    /**
     * Declared with the base BackupDestination return type, while its update counterpart returns
     * the specific subclass.
     */
    BackupDestination getSwiftBackupDestination(String guid);
    AzureBackupDestination getAzureBackupDestination(String guid);
    GcsBackupDestination getGcsBackupDestination(String guid);
    AvamarBackupDestination getAvamarBackupDestination(String guid);
    DataProtectorBackupDestination getDataProtectorBackupDestination(String guid);
    FileSystemBackupDestination getRubrikBackupDestination(String guid);
    TapePoolBackupDestination getTapePoolBackupDestination(String guid);

    /**
     * Each update takes the modified destination and returns a destination for the saved state;
     * the factory hands that result straight to its caller.
     */
    FileSystemBackupDestination updateFileSystemBackupDestination(FileSystemBackupDestination backupDestination);
    /**
     * The factory uses this method for two destination types, so an implementation must handle
     * both.
     */
    FileSystemBackupDestination updateSyntheticFileSystemBackupDestination(FileSystemBackupDestination backupDestination);
    DDBoostBackupDestination updateDDBoostBackupDestination(DDBoostBackupDestination backupDestination);
    FileSystemBackupDestination updateIsoLayerBackupDestination(FileSystemBackupDestination backupDestination);
    FileSystemBackupDestination updateVStorBackupDestination(FileSystemBackupDestination backupDestination);
    IspBackupDestination updateIspBackupDestination(IspBackupDestination backupDestination);
    NetBackupBackupDestination updateNetBackupBackupDestination(NetBackupBackupDestination backupDestination);
    NetBackupV2BackupDestination updateNetBackupV2BackupDestination(NetBackupV2BackupDestination backupDestination);
    NetWorkerBackupDestination updateNetWorkerBackupDestination(NetWorkerBackupDestination backupDestination);
    AmazonS3BackupDestination updateAmazonS3BackupDestination(AmazonS3BackupDestination backupDestination);
    ImpossibleCloudBackupDestination updateImpossibleCloudBackupDestination(ImpossibleCloudBackupDestination backupDestination);
    SwiftBackupDestination updateSwiftBackupDestination(SwiftBackupDestination backupDestination);
    AzureBackupDestination updateAzureBackupDestination(AzureBackupDestination backupDestination);
    GcsBackupDestination updateGcsBackupDestination(GcsBackupDestination backupDestination);
    AvamarBackupDestination updateAvamarBackupDestination(AvamarBackupDestination backupDestination);
    DataProtectorBackupDestination updateDataProtectorBackupDestination(DataProtectorBackupDestination backupDestination);
    FileSystemBackupDestination updateRubrikBackupDestination(FileSystemBackupDestination backupDestination);
    TapePoolBackupDestination updateTapePoolBackupDestination(TapePoolBackupDestination backupDestination);
}
