package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

import java.time.ZoneOffset;

/**
 * Applies NetBackup transfer receipt data to RAW BackupFile records.
 */
public final class NetBackupV2RawTransferResultMapper {

    private NetBackupV2RawTransferResultMapper() { }

    /**
     * Marks a RAW file as a direct transfer and copies the backup time and client name
     * from the primary destination receipt, when present.
     *
     * @param file base BackupFile record
     * @param result transfer result
     * @return the same file, updated if it is RAW
     */
    public static BackupFile apply(BackupFile file, TransferResult result) {
        // A null or non-RAW file is returned unchanged, without the config being set.
        if (!isRaw(file)) {
            return file;
        }

        file.setConfig("DirectTransfer");

        // Only the PRIMARY receipt is read. When it is absent, the config is still set but the
        // backup time and session id are left untouched.
        DestinationArtifactReceipt receipt = result.artifactReceipts().get(DestinationRole.PRIMARY);
        if (receipt == null) {
            return file;
        }

        receipt.startedAt().ifPresent(startedAt ->
                file.setBackupTime(startedAt.atOffset(ZoneOffset.UTC))
        );

        String clientName = receipt.providerAttributes().get("clientName");
        // A missing or blank client name leaves the existing session id in place.
        if (clientName != null && !clientName.isBlank()) {
            file.setSessionId(clientName);
        }

        return file;
    }

    private static boolean isRaw(BackupFile file) {
        return file != null && file.getFormat() == BackupFileFormat.RAW;
    }

}
