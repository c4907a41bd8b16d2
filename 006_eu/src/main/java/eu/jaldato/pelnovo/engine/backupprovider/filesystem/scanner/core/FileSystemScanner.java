/*
 * Works out the total deduplicated available space for a ZFS backup destination, identified by an
 * internal id, and saves it through the API client. Zpool info is fetched first and checked
 * against collected metadata. The notes for that zpool then decide the value: an empty list
 * triggers a fresh calculation from zpool metadata, and otherwise a value already recorded on that
 * zpool is reused. The factory sets the logger, client and collector once, and every call shares
 * them.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.core;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.core.exception.FileSystemScannerException;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.FileSystemInitializerApi;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model.ZfsBackupDestinationNoteList;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model.ZpoolCommandInfoRecord;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model.ZpoolSaveSpaceRecord;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.usecase.ScanFilesystemMetadataUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.betb.core.BetbParamCalculator;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.ZfsCollectZpoolMetadataCommand;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.ZfsCollectZpoolMetadataUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.ZfsBetbMetadata;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.Builder;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileSystemScanner implements ScanFilesystemMetadataUseCase {

    private final Logger logger;
    private final FileSystemInitializerApi sbrApiClient;
    private final ZfsCollectZpoolMetadataUseCase metadataCollector;

    /**
     * Any failure from the client, the validation or the calculation is logged and rethrown as
     * FileSystemScannerException with the same message, so callers see one exception type.
     */
    @Override
    public void scanMetadata(String internalId) {
        try {

            ZpoolCommandInfoRecord zfsBackupDestination = sbrApiClient.getZfsZpoolCommandInfo(internalId);
            // Validation runs before the note list is read, so a misconfigured pool stops the scan
            // before anything is saved.
            validateZfsFileSystemConfiguration(zfsBackupDestination);
            ZfsBackupDestinationNoteList zfsBackupDestinationList =
                sbrApiClient.getZfsBackupDestinationNoteList(zfsBackupDestination.zpoolName(), internalId);

            // Example: if zpool tank already has notes from another destination, their stored
            // space is copied; if it has none, the space is calculated from tank's metadata.
            ZpoolSaveSpaceRecord updateRequest = zfsBackupDestinationList.isEmpty()
                ? calculateBetbParam(zfsBackupDestination.zpoolName(), internalId)
                : getExistingSpace(zfsBackupDestinationList, internalId);

            // Saving happens only after one branch has produced a record, and a failure here is
            // wrapped like any other.
            sbrApiClient.saveTotalDeduplicatedAvailableSpace(updateRequest);

            logger.info("Total deduplicated available space for zfs backup destination was successfully updated");
        } catch (Exception exception) {
            logger.error("Scanning metadata for new zfs backup destination failed: {}", exception.getMessage());
            throw FileSystemScannerException.of(exception.getMessage(), exception);
        }
    }

    /**
     * The checks run in a fixed order (configuration, zpool, deduplication), and the first failing
     * one throws, so later checks and their success logs are skipped.
     */
    private void validateZfsFileSystemConfiguration(ZpoolCommandInfoRecord zpoolCommandInfo) {
        ZfsCollectZpoolMetadataCommand command = ZfsCollectZpoolMetadataCommand
            .of(zpoolCommandInfo.zpoolName(), zpoolCommandInfo.backupDestinationPath());
        // Metadata is collected once for the pool name and destination path, and all three checks
        // share it.
        ZfsFileSystemValidator zfsValidator = ZfsFileSystemValidator.of(metadataCollector.collectMetadataForValidation(command));

        zfsValidator.checkConfiguration();
        logger.info("Zfs is correctly configured");
        zfsValidator.checkZpool();
        logger.info("Zpool with provided name [{}] exist", zpoolCommandInfo.zpoolName());
        zfsValidator.checkDeduplication();
        logger.info("Deduplication is correctly configured");
    }


    /**
     * This runs only when no notes exist for the zpool, and the result is tagged with the new
     * destination's internal id.
     */
    private ZpoolSaveSpaceRecord calculateBetbParam(String zpoolName, String internalId) {
        logger.info("Total deduplicated available space of zfs backup destination [{}] must be calculate for new {} zpool", internalId, zpoolName);
        ZfsBetbMetadata zfsBetbMetadata = metadataCollector.collectMetadataForBetb(zpoolName);
        BetbParamCalculator betbParamCalculator = BetbParamCalculator.of(zfsBetbMetadata, LogManager.getLogger(BetbParamCalculator.class));

        return ZpoolSaveSpaceRecord.builder()
            .internalId(internalId)
            .totalDeduplicatedAvailableSpace(betbParamCalculator.calculate())
            .build();
    }

    /**
     * Which existing note supplies the value is left to getAnyTotalDeduplicatedAvailableSpace, and
     * the record carries the new destination's id.
     */
    private ZpoolSaveSpaceRecord getExistingSpace(ZfsBackupDestinationNoteList zfsBackupDestinationNoteList, String internalId) {
        logger.info("Total deduplicated available space was already calculated for different zfs backup destination and it will be use for new zfs backup destination [{}]", internalId);
        return ZpoolSaveSpaceRecord.builder()
            .internalId(internalId)
            .totalDeduplicatedAvailableSpace(zfsBackupDestinationNoteList.getAnyTotalDeduplicatedAvailableSpace())
            .build();
    }

    /**
     * Rejects each null dependency with a NullPointerException before building; with the private
     * builder and constructor, this is the only way to create a scanner.
     */
    public static FileSystemScanner of(ZfsCollectZpoolMetadataUseCase metadataCollector, FileSystemInitializerApi sbrApiClient, Logger logger) {
        Objects.requireNonNull(metadataCollector, "Metadata collector cannot be null");
        Objects.requireNonNull(sbrApiClient, "Filesystem initializer api client cannot be null");
        Objects.requireNonNull(logger, "Logger cannot be null");

        return FileSystemScanner.builder()
                        .metadataCollector(metadataCollector)
                        .sbrApiClient(sbrApiClient)
                        .logger(logger)
                        .build();
    }

    @Builder(access = AccessLevel.PRIVATE)
    private FileSystemScanner(Logger logger, FileSystemInitializerApi sbrApiClient, ZfsCollectZpoolMetadataUseCase metadataCollector) {
        this.logger = logger;
        this.sbrApiClient = sbrApiClient;
        this.metadataCollector = metadataCollector;
    }

}
