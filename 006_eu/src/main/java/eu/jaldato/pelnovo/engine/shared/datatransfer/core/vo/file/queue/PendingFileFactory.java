/*
 * Chooses, from a backup destination's type, the function that turns each BackupFile into a
 * PendingFile. Most types map straight to a PendingFile static factory method, several destination
 * types share one method, and the S3 branch also carries the destination into every call. A
 * destination type that is not listed fails at once, when the mapping is requested, before any
 * file is converted.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;

import java.util.function.Function;

public final class PendingFileFactory {


    private PendingFileFactory() {
    }

    /**
     * Picks the mapping from a backup file to a pending file for the type of the given backup destination.
     *
     * @param backupDestination BackupDestination
     * @return function mapping a BackupFile to a PendingFile
     */
    public static Function<BackupFile, PendingFile> create(BackupDestination backupDestination) {
        // Read once, so the same value drives the switch and the error message in the default
        // branch.
        BackupDestinationType type = backupDestination.getType();
        return switch (type) {
            case FILESYSTEM, SYNTHETICXFS, SYNTHETIC9LIVESDATA, SYNTHETICZFS, VSTOR, RUBRIK, ISOLAYER -> PendingFile::fs;
            case SYNTHETICDDBOOST -> PendingFile::ddBoost;
            case SWIFT -> PendingFile::swift;
            // Unlike the method references, this lambda captures backupDestination, so the
            // returned function keeps that destination and passes it on with each BackupFile.
            case S3, IMPOSSIBLECLOUD -> (BackupFile backupFile) -> PendingFile.s3(backupFile, backupDestination);
            case ISP -> PendingFile::tsm;
            case AVAMAR -> PendingFile::avamar;
            case AZURE -> PendingFile::azure;
            case GCS -> PendingFile::gcs;
            case NETBACKUP -> PendingFile::netbackup;
            case NETWORKER -> PendingFile::networker;
            case TAPEPOOL -> PendingFile::tape;
            case DATAPROTECTOR -> PendingFile::dataprotector;
            // Any type not named above throws here, so adding a destination type means adding a
            // case or callers get a DataTransferException.
            default -> throw new DataTransferException("Pending file factory doesn't support backup destination type ->" + type);
        };
    }
}
