/*
 * Rebuilds an incremental disk file from a merged raw disk image. The CBT file matching the disk
 * yields a list of changed regions, and each region's bytes are copied from the raw file, in list
 * order, into a new file at the raw path plus .inc, packed back to back. Copying goes in chunks of
 * at most BLOCK_SIZE, with checks that the task has not been cancelled or failed. On success the
 * BackupFile's path is switched to the .inc file; on failure the exception is rethrown and the
 * path is left unchanged.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.legacy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.exception.NotSupportedException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Objects;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.mapstruct.factory.Mappers;

/**
 * The generated constructor takes only fileToReverse, the sole final instance field.
 */
@RequiredArgsConstructor
public class MergeReverserFromRaw implements MergeReverser {

    /**
     * 64 × 1024 × 1024 = 67,108,864 bytes, which fits in an int; it is also the largest buffer
     * allocated for a single chunk.
     */
    public static final int BLOCK_SIZE = (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(64); // 64MB
    private final BackupFile fileToReverse; // input RAW file
    /**
     * MapStruct-generated mapper shared by all instances; it turns the delta file into the ordered
     * list of changed regions.
     */
    private static final DeltaMapMapper mapper = Mappers.getMapper(DeltaMapMapper.class);

    /**
     * Converting CBT/Delta file to IncrementalBackupFile
     * In reality full backup needs just path, but raw files needs to be cut/retrieved only a fragment
     *
     * @param backupFiles backupFile Details
     * @throws TaskStateChangeException when the task has been cancelled or failed in the meantime
     */
    @Override
    @SneakyThrows
    public void unmerge(List<BackupFile> backupFiles, FileSystemBackupProvider backupProvider, Task task, ProtectedEntity protectedEntity)  {
        LOGGER.debug("Trying to unmerge {} file", fileToReverse.getPath());
        // Throws FileNotFoundException when no matching CBT file exists, before any output file is
        // opened.
        BackupFile deltaBackupFile = findDeltaFile(backupFiles, protectedEntity);
        List<DeltaDiskDifference> differences = mapper
                .toDDDList(task, deltaBackupFile, backupProvider, protectedEntity);
        // Write position in the .inc file, carried across regions so their data lies contiguously
        // whatever each region's start in the raw file.
        long incrementalFileOffset = 0;
        try (RandomAccessFile destinationFile = RandomAccessFileUtil.createReadWriteRaf(fileToReverse.getPath() + ".inc");
             RandomAccessFile mergedFile = RandomAccessFileUtil.createReadOnlyRaf(fileToReverse.getPath())) {
            // Truncation discards any content left by an earlier attempt, so the .inc file holds
            // only this run's regions.
            destinationFile.setLength(0);
            LOGGER.debug("Prepared random access file");
            // For regions (start 0, 100 MiB) and (start 1 GiB, 10 MiB), the .inc file ends up 110
            // MiB long: raw bytes 0–100 MiB at offset 0, then 10 MiB of raw bytes from 1 GiB at
            // offset 100 MiB.
            for (DeltaDiskDifference singleDiff : differences) {
                incrementalFileOffset = cutAndWriteDataToRandomAccessFile(destinationFile, mergedFile, singleDiff, task, incrementalFileOffset);
            }
        } catch (Exception e) {
            LOGGER.warn("Failed to unmerge backup {} file ", fileToReverse.getPath());
            throw e;
        }
        // Reached only after all regions are copied and both files are closed.
        fileToReverse.setPath(fileToReverse.getPath() + ".inc");
    }

    private BackupFile findDeltaFile(List<BackupFile> backupFiles, ProtectedEntity protectedEntity) throws FileNotFoundException, NotSupportedException {
        ProtectedEntityType type = protectedEntity.getType();
        switch (type) {
            case VM:
                // For VMs the CBT-type or VERGE_DISK_CBT file must belong to the same VM disk GUID
                // as the file being reversed, and the first match wins.
                return backupFiles.stream()
                        .filter(backupFile -> backupFile.getFormat().getType() == BackupFileType.CBT || backupFile.getFormat() == BackupFileFormat.VERGE_DISK_CBT)
                        .filter(backupFile -> Objects.nonNull(backupFile.getVmDisk()))
                        .filter(backupFile -> StringUtils.equals(backupFile.getVmDisk().getGuid(), fileToReverse.getVmDisk().getGuid()))
                        .findFirst()
                        .orElseThrow(FileNotFoundException::new);
            case STORAGE:
                // Storage entities take the first CBT file, with no disk matching.
                return backupFiles.stream()
                        .filter(backupFile -> backupFile.getFormat().getType() == BackupFileType.CBT)
                        .findFirst()
                        .orElseThrow(FileNotFoundException::new);
            default:
                throw new NotSupportedException(String.format("%s is not supported", type));
        }
    }


    private long cutAndWriteDataToRandomAccessFile(RandomAccessFile destinationFile,
                                                   RandomAccessFile mergedFile,
                                                   DeltaDiskDifference singleDiff,
                                                   Task task,
                                                   long incrementalFileOffset) throws IOException, TaskStateChangeException {
        LOGGER.debug("Trying to extract {} bytes starting on {}", singleDiff.getLength(), singleDiff.getStart());
        destinationFile.seek(singleDiff.getStart());
        long rangeEnd = singleDiff.getStart();
        long rangeLength = singleDiff.getLength();
        long startTime = System.currentTimeMillis();
        // Runs ceil(length / BLOCK_SIZE) times, so a 100 MiB region gives 104857599 / 67108864 + 1
        // = 2 passes. A zero length still makes one pass with an empty buffer, since -1 /
        // BLOCK_SIZE is 0 in integer division.
        for (int i = 0; i <= (singleDiff.getLength() - 1) / BLOCK_SIZE; i++) {
            long rangeStart = rangeEnd;
            // rangeEnd is inclusive, hence the +1 in bufferSize; in the 100 MiB example the first
            // pass covers 64 MiB and the second the remaining 36 MiB.
            rangeEnd = increaseRangeEndValue(rangeEnd, rangeLength);
            int bufferSize = (int) (rangeEnd - rangeStart + 1);
            byte[] data = new byte[bufferSize];
            mergedFile.seek(rangeStart);
            mergedFile.read(data);
            destinationFile.seek(incrementalFileOffset);
            destinationFile.write(data);
            // Moves rangeEnd to the first uncopied byte for the next pass, then subtracts the
            // bytes just copied from rangeLength.
            ++rangeEnd;
            rangeLength -= rangeEnd - rangeStart;
            incrementalFileOffset += bufferSize;
            // A true result restarts the timer used by the next check.
            if (checkIfTaskHasBeenCancelledOrFailed(startTime, task)) {
                startTime = System.currentTimeMillis();
            }
        }
        return incrementalFileOffset;
    }

    private long increaseRangeEndValue(long rangeEnd, long rangeLength) {
        // Returns the inclusive end of the next chunk: the remaining bytes when fewer than
        // BLOCK_SIZE are left, otherwise a full block.
        if (rangeLength < BLOCK_SIZE){
            return rangeEnd + rangeLength - 1;
        } else {
            return rangeEnd + BLOCK_SIZE - 1;
        }
    }

    private boolean checkIfTaskHasBeenCancelledOrFailed(long startTime, Task task) throws TaskStateChangeException {
        // The state check runs once at least 10,000 ms have passed since startTime; TaskUtil
        // throws TaskStateChangeException for a cancelled or failed task, which ends the copy.
        if (System.currentTimeMillis() - startTime >= 10000) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            return true;
        }
        return false;
    }
}
