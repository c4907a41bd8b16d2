/*
 * Implements the fetcher interface by passing every get and update call unchanged to the
 * backup-destination repository from the registry. It adds no caching, checks or conversion, so
 * what the repository returns or throws for an unknown guid or a rejected update reaches the
 * caller as is.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.repository.BackupDestinationRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultBackupDestinationFetcher implements BackupDestinationFetcher {

    /**
     * Resolved once, when the class is initialised, and shared by every instance. The registry
     * must therefore be able to supply the repository before this class is first used. Replacing
     * the repository in the registry later does not affect this field.
     */
    private static final BackupDestinationRepository backupDestinationRepository = Registry.repo().backupDestination();

    /**
     * Passes the guid through to the repository lookup and returns its result unchanged.
     */
    @Override
    public FileSystemBackupDestination getFileSystemBackupDestination(String guid) {
        return backupDestinationRepository.getFileSystemBackupDestination(guid);
    }

    /**
     * Declared to return the general file-system type, so callers that need variant-specific
     * members must check or cast the runtime type themselves.
     */
    @Override
    public FileSystemBackupDestination getXFSBackupDestination(String guid) {
        return backupDestinationRepository.getXFSBackupDestination(guid);
    }

    /**
     * Each typed lookup calls the repository method for exactly that variant. The guid is not
     * checked against the variant here, so any mismatch handling happens in the repository.
     */
    @Override
    public NineLivesBackupDestination getNineLivesBackupDestination(String guid) {
        return backupDestinationRepository.getNineLivesBackupDestination(guid);
    }

    @Override
    public ZfsBackupDestination getZfsBackupDestination(String guid) {
        return backupDestinationRepository.getZfsBackupDestination(guid);
    }
    /**
     * Returns the DDBoost type, whose password is loaded lazily from the repository when first
     * requested.
     */
    @Override
    public DDBoostBackupDestination getDDBoostBackupDestination(String guid){
        return backupDestinationRepository.getDDBoostBackupDestination(guid);
    }

    /**
     * Like the XFS lookup, this returns the general file-system type.
     */
    @Override
    public FileSystemBackupDestination getIsoLayerBackupDestination(String guid) {
        return backupDestinationRepository.getIsoLayerBackupDestination(guid);
    }

    /**
     * Also returns the general file-system type.
     */
    @Override
    public FileSystemBackupDestination getVStorBackupDestination(String guid) {
        return backupDestinationRepository.getVStorBackupDestination(guid);
    }

    @Override
    public IspBackupDestination getIspBackupDestination(String guid) {
        return backupDestinationRepository.getIspBackupDestination(guid);
    }

    @Override
    public NetBackupBackupDestination getNetBackupBackupDestination(String guid) {
        return backupDestinationRepository.getNetBackupBackupDestination(guid);
    }

    @Override
    public NetBackupV2BackupDestination getNetBackupV2BackupDestination(String guid) {
        return backupDestinationRepository.getNetBackupV2BackupDestination(guid);
    }

    @Override
    public NetWorkerBackupDestination getNetWorkerBackupDestination(String guid) {
        return backupDestinationRepository.getNetWorkerBackupDestination(guid);
    }

    /**
     * The declared return type is the S3 type; the ImpossibleCloud lookup below returns its
     * subclass.
     */
    @Override
    public AmazonS3BackupDestination getAmazonS3BackupDestination(String guid) {
        return backupDestinationRepository.getAmazonS3BackupDestination(guid);
    }

    /**
     * Kept separate from the S3 lookup because the subclass reads its keys through a different
     * repository call.
     */
    @Override
    public ImpossibleCloudBackupDestination getImpossibleCloudBackupDestination(String guid) {
        return backupDestinationRepository.getImpossibleCloudBackupDestination(guid);
    }

    @Override
    public SwiftBackupDestination getSwiftBackupDestination(String guid) {
        return backupDestinationRepository.getSwiftBackupDestination(guid);
    }

    @Override
    public AzureBackupDestination getAzureBackupDestination(String guid) {
        return backupDestinationRepository.getAzureBackupDestination(guid);
    }

    @Override
    public GcsBackupDestination getGcsBackupDestination(String guid) {
        return backupDestinationRepository.getGcsBackupDestination(guid);
    }

    @Override
    public AvamarBackupDestination getAvamarBackupDestination(String guid) {
        return backupDestinationRepository.getAvamarBackupDestination(guid);
    }

    @Override
    public DataProtectorBackupDestination getDataProtectorBackupDestination(String guid) {
        return backupDestinationRepository.getDataProtectorBackupDestination(guid);
    }

    /**
     * Also returns the general file-system type.
     */
    @Override
    public FileSystemBackupDestination getRubrikBackupDestination(String guid) {
        return backupDestinationRepository.getRubrikBackupDestination(guid);
    }

    @Override
    public TapePoolBackupDestination getTapePoolBackupDestination(String guid) {
        return backupDestinationRepository.getTapePoolBackupDestination(guid);
    }

    /**
     * Updates, like lookups, pass their argument straight to the repository. Callers should use
     * the returned object, because that is what the repository hands back.
     */
    @Override
    public FileSystemBackupDestination updateFileSystemBackupDestination(FileSystemBackupDestination bd) {
        return backupDestinationRepository.updateFileSystemBackupDestination(bd);
    }

    /**
     * Accepts the same type as the plain file-system update but calls a separate repository
     * operation, so the caller decides which one applies.
     */
    @Override
    public FileSystemBackupDestination updateSyntheticFileSystemBackupDestination(FileSystemBackupDestination bd) {
        return backupDestinationRepository.updateSyntheticFileSystemBackupDestination(bd);
    }

    /**
     * Passes the DDBoost object through unchanged, and its cached password is not involved here.
     */
    @Override
    public DDBoostBackupDestination updateDDBoostBackupDestination(DDBoostBackupDestination bd){
        return backupDestinationRepository.updateDDBoostBackupDestination(bd);
    }

    /**
     * Takes and returns the general file-system type.
     */
    @Override
    public FileSystemBackupDestination updateIsoLayerBackupDestination(FileSystemBackupDestination bd) {
        return backupDestinationRepository.updateIsoLayerBackupDestination(bd);
    }

    /**
     * Takes and returns the general file-system type.
     */
    @Override
    public FileSystemBackupDestination updateVStorBackupDestination(FileSystemBackupDestination bd) {
        return backupDestinationRepository.updateVStorBackupDestination(bd);
    }

    /**
     * Remaining updates follow the same pattern, one repository call per destination variant.
     */
    @Override
    public IspBackupDestination updateIspBackupDestination(IspBackupDestination bd) {
        return backupDestinationRepository.updateIspBackupDestination(bd);
    }

    @Override
    public NetBackupBackupDestination updateNetBackupBackupDestination(NetBackupBackupDestination bd) {
        return backupDestinationRepository.updateNetBackupBackupDestination(bd);
    }

    @Override
    public NetBackupV2BackupDestination updateNetBackupV2BackupDestination(NetBackupV2BackupDestination bd) {
        return backupDestinationRepository.updateNetBackupV2BackupDestination(bd);
    }

    @Override
    public NetWorkerBackupDestination updateNetWorkerBackupDestination(NetWorkerBackupDestination bd) {
        return backupDestinationRepository.updateNetWorkerBackupDestination(bd);
    }

    @Override
    public AmazonS3BackupDestination updateAmazonS3BackupDestination(AmazonS3BackupDestination bd) {
        return backupDestinationRepository.updateAmazonS3BackupDestination(bd);
    }

    @Override
    public ImpossibleCloudBackupDestination updateImpossibleCloudBackupDestination(ImpossibleCloudBackupDestination bd) {
        return backupDestinationRepository.updateImpossibleCloudBackupDestination(bd);
    }

    @Override
    public SwiftBackupDestination updateSwiftBackupDestination(SwiftBackupDestination bd) {
        return backupDestinationRepository.updateSwiftBackupDestination(bd);
    }

    @Override
    public AzureBackupDestination updateAzureBackupDestination(AzureBackupDestination bd) {
        return backupDestinationRepository.updateAzureBackupDestination(bd);
    }

    @Override
    public GcsBackupDestination updateGcsBackupDestination(GcsBackupDestination bd) {
        return backupDestinationRepository.updateGcsBackupDestination(bd);
    }

    @Override
    public AvamarBackupDestination updateAvamarBackupDestination(AvamarBackupDestination bd) {
        return backupDestinationRepository.updateAvamarBackupDestination(bd);
    }

    @Override
    public DataProtectorBackupDestination updateDataProtectorBackupDestination(DataProtectorBackupDestination bd) {
        return backupDestinationRepository.updateDataProtectorBackupDestination(bd);
    }

    /**
     * Takes and returns the general file-system type.
     */
    @Override
    public FileSystemBackupDestination updateRubrikBackupDestination(FileSystemBackupDestination bd) {
        return backupDestinationRepository.updateRubrikBackupDestination(bd);
    }

    /**
     * Last of the update pass-throughs, which have the same order as the lookups above.
     */
    @Override
    public TapePoolBackupDestination updateTapePoolBackupDestination(TapePoolBackupDestination bd) {
        return backupDestinationRepository.updateTapePoolBackupDestination(bd);
    }
}
