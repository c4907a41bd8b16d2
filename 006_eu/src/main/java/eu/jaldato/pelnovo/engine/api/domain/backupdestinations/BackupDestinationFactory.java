/*
 * Maps a backup destination type to the matching fetcher call, both to load a destination by guid
 * and to save changes to one. A factory holds one BackupDestinationFetcher, fixed when it is
 * built. toProd supplies DefaultBackupDestinationFetcher, while toTest accepts any implementation,
 * so tests can swap in their own. If a type has no case in either switch, an
 * IllegalArgumentException is thrown whose message starts with the shared constant.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

public class BackupDestinationFactory {
    /**
     * Set once by the private constructor; every lookup and update goes through it.
     */
    private final BackupDestinationFetcher backupDestinationFetcher;

    /**
     * Returns whatever the fetcher returns for the guid. The type only selects the fetcher method,
     * and the guid is passed on unchanged.
     */
    public BackupDestination getDetailsByGuidAndBackupDestinationType(BackupDestinationType bdType, String guid) {

        // A null type throws NullPointerException at the switch. A type with no case leaves the
        // switch and reaches the exception below.
        switch (bdType) {
            case FILESYSTEM:
                return backupDestinationFetcher.getFileSystemBackupDestination(guid);
            case SYNTHETICXFS:
                return backupDestinationFetcher.getXFSBackupDestination(guid);
            case SYNTHETICZFS:
                // The only case that unwraps: the fetcher returns a wrapper object, and the file
                // system destination held inside it is returned.
                return backupDestinationFetcher.getZfsBackupDestination(guid).getFileSystemBackupDestination();
            case SYNTHETICDDBOOST:
                return backupDestinationFetcher.getDDBoostBackupDestination(guid);
            case SYNTHETIC9LIVESDATA:
                return backupDestinationFetcher.getNineLivesBackupDestination(guid);
            case ISOLAYER:
                return backupDestinationFetcher.getIsoLayerBackupDestination(guid);
            case VSTOR:
                return backupDestinationFetcher.getVStorBackupDestination(guid);
            case ISP:
                return backupDestinationFetcher.getIspBackupDestination(guid);
            case NETBACKUP:
                return backupDestinationFetcher.getNetBackupBackupDestination(guid);
            case NETBACKUP_V2:
                return backupDestinationFetcher.getNetBackupV2BackupDestination(guid);
            case NETWORKER:
                return backupDestinationFetcher.getNetWorkerBackupDestination(guid);
            case S3:
                return backupDestinationFetcher.getAmazonS3BackupDestination(guid);
            case IMPOSSIBLECLOUD:
                return backupDestinationFetcher.getImpossibleCloudBackupDestination(guid);
            case SWIFT:
                return backupDestinationFetcher.getSwiftBackupDestination(guid);
            case AZURE:
                return backupDestinationFetcher.getAzureBackupDestination(guid);
            case GCS:
                return backupDestinationFetcher.getGcsBackupDestination(guid);
            case AVAMAR:
                return backupDestinationFetcher.getAvamarBackupDestination(guid);
            case DATAPROTECTOR:
                return backupDestinationFetcher.getDataProtectorBackupDestination(guid);
            case RUBRIK:
                return backupDestinationFetcher.getRubrikBackupDestination(guid);
            case TAPEPOOL:
                return backupDestinationFetcher.getTapePoolBackupDestination(guid);
        }
        throw new IllegalArgumentException(COULD_NOT_CREATE_BD_OF_TYPE + bdType);
    }

    /**
     * Sends the destination to the update method for its own type and returns the fetcher's
     * result. The cast must fit the object's runtime class, so a destination whose getType does
     * not match its class fails with ClassCastException.
     */
    public BackupDestination update(BackupDestination bd) {
        switch (bd.getType()) {
            case FILESYSTEM:
                return backupDestinationFetcher.updateFileSystemBackupDestination((FileSystemBackupDestination) bd);
            case SYNTHETICXFS:
                // SYNTHETICXFS and SYNTHETIC9LIVESDATA both use the synthetic file system update.
                return backupDestinationFetcher.updateSyntheticFileSystemBackupDestination((FileSystemBackupDestination) bd);
            case SYNTHETICDDBOOST:
                return backupDestinationFetcher.updateDDBoostBackupDestination((DDBoostBackupDestination) bd);
            case SYNTHETIC9LIVESDATA:
                return backupDestinationFetcher.updateSyntheticFileSystemBackupDestination((FileSystemBackupDestination) bd);
            case ISOLAYER:
                return backupDestinationFetcher.updateIsoLayerBackupDestination((FileSystemBackupDestination) bd);
            case VSTOR:
                return backupDestinationFetcher.updateVStorBackupDestination((FileSystemBackupDestination) bd);
            case ISP:
                return backupDestinationFetcher.updateIspBackupDestination((IspBackupDestination) bd);
            case NETBACKUP:
                return backupDestinationFetcher.updateNetBackupBackupDestination((NetBackupBackupDestination) bd);
            case NETBACKUP_V2:
                return backupDestinationFetcher.updateNetBackupV2BackupDestination((NetBackupV2BackupDestination) bd);
            case NETWORKER:
                return backupDestinationFetcher.updateNetWorkerBackupDestination((NetWorkerBackupDestination) bd);
            case S3:
                return backupDestinationFetcher.updateAmazonS3BackupDestination((AmazonS3BackupDestination) bd);
            case IMPOSSIBLECLOUD:
                return backupDestinationFetcher.updateImpossibleCloudBackupDestination((ImpossibleCloudBackupDestination) bd);
            case SWIFT:
                return backupDestinationFetcher.updateSwiftBackupDestination((SwiftBackupDestination) bd);
            case AZURE:
                return backupDestinationFetcher.updateAzureBackupDestination((AzureBackupDestination) bd);
            case GCS:
                return backupDestinationFetcher.updateGcsBackupDestination((GcsBackupDestination) bd);
            case AVAMAR:
                return backupDestinationFetcher.updateAvamarBackupDestination((AvamarBackupDestination) bd);
            case DATAPROTECTOR:
                return backupDestinationFetcher.updateDataProtectorBackupDestination((DataProtectorBackupDestination) bd);
            case RUBRIK:
                // This case casts to FileSystemBackupDestination, the same type its getter in the
                // fetcher returns.
                return backupDestinationFetcher.updateRubrikBackupDestination((FileSystemBackupDestination) bd);
            case TAPEPOOL:
                return backupDestinationFetcher.updateTapePoolBackupDestination((TapePoolBackupDestination) bd);
        }
        // Reached for SYNTHETICZFS and for any other type without a case above. The message is the
        // shared constant followed by the type name, for example "Could not create BD of type =
        // SYNTHETICZFS".
        throw new IllegalArgumentException(COULD_NOT_CREATE_BD_OF_TYPE + bd.getType());
    }

    /**
     * Builds a factory over the given fetcher, for callers that supply their own implementation.
     */
    public static BackupDestinationFactory toTest(final BackupDestinationFetcher backupDestinationFetcher) {
        return new BackupDestinationFactory(backupDestinationFetcher);
    }

    /**
     * Creates a new DefaultBackupDestinationFetcher on each call, so separate factories never
     * share a fetcher instance.
     */
    public static BackupDestinationFactory toProd() {
        return new BackupDestinationFactory(new DefaultBackupDestinationFetcher());
    }

    private BackupDestinationFactory(final BackupDestinationFetcher backupDestinationFetcher) {
        this.backupDestinationFetcher = backupDestinationFetcher;
    }

    /**
     * Public, so callers can match the prefix of the IllegalArgumentException message that both
     * switch methods throw.
     */
    public static final String COULD_NOT_CREATE_BD_OF_TYPE = "Could not create BD of type = ";
}
