/*
 * Builds a FileTransferConfig for one source path, working out each field in turn. The store
 * strategy comes from the task's backup rule. Sparseness comes from comparing the size reported by
 * DuCommand with File.length. The block size is a constant. The two size helpers wrap any failure
 * in TransferFilesException, and isFileSparsified catches that and answers false.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector;

import static eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.BackupDestinationStoreTaskStrategy.MULTIPLE_BACKUP_DESTINATION;
import static eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.BackupDestinationStoreTaskStrategy.SINGLE_BACKUP_DESTINATION;
import static eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.BackupDestinationStoreTaskStrategy.UNKNOWN;
import static eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator.KIBIBYTE;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.storage.filesystem.commands.du.DuCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.TransferFilesException;

import java.io.File;
import java.nio.file.Path;

import lombok.extern.log4j.Log4j2;

@Log4j2
class FileTransferConfigFactory {

    /**
     * isTheSameFilesystem is passed through unchanged. Only the strategy, the sparseness and the
     * block size are derived here.
     */
    FileTransferConfig create(Task task, Path source, boolean isTheSameFilesystem) {
        FileTransferConfig fileTransferConfig = new FileTransferConfig(storeToMultipleBackupDestination(task),
                isTheSameFilesystem, isFileSparsified(source), blockSize());
        log.info("Created file transfer config for {}: {}", source, fileTransferConfig);
        return fileTransferConfig;
    }

    private BackupDestinationStoreTaskStrategy storeToMultipleBackupDestination(Task task) {
        // A task with no backup rule gets UNKNOWN, and no destinations are counted.
        if (task.getBackupRule().isEmpty()) {
            return UNKNOWN;
        }
        // Only more than one destination counts as multiple. With two destinations the result is
        // MULTIPLE_BACKUP_DESTINATION, while one destination or an empty list gives
        // SINGLE_BACKUP_DESTINATION.
        boolean storeForMultipleBackupDestinations = task.getBackupRule().get().getBackupDestinations().size() > 1;
        log.info("Store for multiple backup destinations: {}", storeForMultipleBackupDestinations);
        if (storeForMultipleBackupDestinations) {
            return MULTIPLE_BACKUP_DESTINATION;
        }
        return SINGLE_BACKUP_DESTINATION;
    }

    private boolean isFileSparsified(Path source) {
        try {
            // Any mismatch in either direction marks the file as sparse. Equal sizes, or a failure
            // in either measurement, give false, so the caller takes the non-sparse path.
            return physicalSize(source) != logicalSize(source);
        } catch (Exception e) {
            log.warn("Cannot determine if file {} is sparsified. Falling back to non-sparse path.", source, e);
            return false;
        }
    }

    private long logicalSize(Path source) {
        try {
            File file = new File(source.toString());
            return file.length();
        } catch (Exception e) {
            throw new TransferFilesException("Error occurred while getting logical size for " + source, e);
        }
    }

    private long physicalSize(Path source) {
        try {
            // The second argument to getSparsifySizeBytes is always false here.
            return new DuCommand().getSparsifySizeBytes(source.toString(), false);
        } catch (Exception e) {
            throw new TransferFilesException("Error occurred while getting physical size for " + source, e);
        }
    }

    private int blockSize() {
        // 64 kibibytes is 64 × 1024 = 65,536 bytes. The cast to int cannot overflow at this size.
        return (int) KIBIBYTE.toBytes(64);
    }
}
