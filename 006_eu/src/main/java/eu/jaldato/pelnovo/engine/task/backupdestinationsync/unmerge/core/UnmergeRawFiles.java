/*
 * Copies the changed byte ranges listed in an unmerge command out of a merged disk file and packs
 * them back to back into a destination file. On success it appends an ".inc" suffix to the backup
 * file's path. unmerge walks the differences in list order, and cutAndWriteDataToRandomAccessFile
 * moves each range in chunks of at most BLOCK_SIZE. It returns the next write offset so the
 * following range lands right after the previous one. While copying, the task state is polled
 * about every ten seconds, so a cancelled or failed task stops the copy through
 * TaskStateChangeException.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.UnmergeCommand;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.FileAccessor;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.UnmergeUseCase;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.IOException;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UnmergeRawFiles implements UnmergeUseCase {
    private final Logger LOGGER = LogManager.getLogger();
    private static final String INC_EXTENSION = ".inc";

    /**
     * 64 MiB, which is 67,108,864 bytes; this fits in an int and caps the size of each read
     * buffer.
     */
    public static final int BLOCK_SIZE = (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(64);

    @Override
    @SneakyThrows
    public void unmerge(UnmergeCommand command) {
        LOGGER.debug("Prepared random access file");
        // Write position in the destination. It starts at zero and grows across all differences,
        // so ranges are stored contiguously in list order rather than at their original disk
        // offsets.
        long incrementalFileOffset = 0;

        try (FileAccessor destinationFileAccessor = command.destinationFileAccessor();
             FileAccessor mergedFileAccessor = command.mergedFileAccessor()
        ) {
            for (DeltaDiskDifference singleDiff : command.deltaDiskDifferences()) {
                incrementalFileOffset = cutAndWriteDataToRandomAccessFile(destinationFileAccessor, mergedFileAccessor, singleDiff, command.task(), incrementalFileOffset);
            }

        } catch (Exception e) {
            LOGGER.warn("Failed to unmerge backup {} file ", command.backupFile().getPath());
            throw e;
        }
        // Reached only when every range was copied without an exception.
        command.backupFile().setPath(command.backupFile().getPath() + INC_EXTENSION);
    }


    private long cutAndWriteDataToRandomAccessFile(FileAccessor destinationFile, FileAccessor mergedFile, DeltaDiskDifference singleDiff, Task task, long incrementalFileOffset) throws IOException, TaskStateChangeException {
        LOGGER.debug("Trying to extract {} bytes starting on {}", singleDiff.getLength(), singleDiff.getStart());
        destinationFile.seek(singleDiff.getStart());
        long rangeEnd = singleDiff.getStart();
        long rangeLength = singleDiff.getLength();
        long startTime = System.currentTimeMillis();
        // Runs ceil(length / BLOCK_SIZE) times. For a 150 MiB range, (150Mi - 1) / 64Mi = 2, so i
        // takes the values 0..2 and gives three chunks of 64, 64 and 22 MiB.
        for (int i = 0; i <= (singleDiff.getLength() - 1) / BLOCK_SIZE; i++) {
            long rangeStart = rangeEnd;
            rangeEnd = increaseRangeEndValue(rangeEnd, rangeLength);
            int bufferSize = (int) (rangeEnd - rangeStart + 1);
            byte[] data = new byte[bufferSize];

            mergedFile.seek(rangeStart);
            mergedFile.read(data);
            destinationFile.seek(incrementalFileOffset);
            destinationFile.write(data);

            // The pre-increment turns the inclusive end into the next chunk's start, while the
            // chunk's size is subtracted from the bytes still to copy. In the first 150 MiB chunk
            // this leaves 86 MiB.
            rangeLength -= ++rangeEnd - rangeStart;
            incrementalFileOffset += bufferSize;
            // startTime restarts only after a check, so checks run at most once per ten seconds
            // within one range; the timer also starts fresh for each range.
            if (checkIfTaskHasBeenCancelledOrFailed(startTime, task)) startTime = System.currentTimeMillis();
        }
        return incrementalFileOffset;
    }

    private long increaseRangeEndValue(long rangeEnd, long rangeLength) {
        // Returns an inclusive end offset: the remaining length when less than a full block is
        // left, otherwise one full block.
        if (rangeLength < BLOCK_SIZE) return rangeEnd + rangeLength - 1;
        else return rangeEnd + BLOCK_SIZE - 1;
    }

    private boolean checkIfTaskHasBeenCancelledOrFailed(long startTime, Task task) throws TaskStateChangeException {
        if ((System.currentTimeMillis() - startTime) >= 10000) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            return true;
        }
        return false;
    }
}
