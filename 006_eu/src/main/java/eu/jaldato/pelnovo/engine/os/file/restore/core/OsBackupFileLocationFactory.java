package eu.jaldato.pelnovo.engine.os.file.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;

import java.time.OffsetDateTime;

/**
 * @see BackupFileLocation
 */
public class OsBackupFileLocationFactory {

    public static OsBackupFileLocationFactory of() {
        return new OsBackupFileLocationFactory();
    }

    /**
     * Create a {@link BackupFileLocation} for the given {@link BackupFile}.
     *
     * @param backupDestination {@link BackupDestination}
     * @param backupFile        generated {@link BackupFile}
     * @param backupTime        metadata backup time
     * @return generated {@link BackupFileLocation}
     */
    public BackupFileLocation generate(BackupDestination backupDestination, BackupFile backupFile, OffsetDateTime backupTime, int encryption) {
        // The location is marked PRESENT without checking the destination.
        var backupFileLocation = new BackupFileLocation(backupDestination, backupFile, BackupFileLocationStatus.PRESENT);
        backupFileLocation.setBackupTime(backupTime);
        backupFileLocation.setEncryption(encryption);
        // The compression type is read from the file, so it must already be set on the file.
        // Encryption comes in as a separate argument.
        backupFileLocation.setCompressionType(backupFile.getCompressionType());
        return backupFileLocation;
    }
}
