/*
 * Creates a raw disk image sized from the content it must hold, partitions it with GPT and formats
 * it as XFS through external commands, then describes it as a mountable BackupFile. Every public
 * create overload ends in one method that computes the size, runs truncate and then virt-format,
 * and wraps any IOException in RawFileCreationException. A separate step cuts the image to zero
 * bytes when a transfer processed no files.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.filecreator;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileCreationException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.FsDataTransferOutput;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RawFileCreator {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * File name used by the two create overloads that take no name.
     */
    private static final String RAW_FILENAME = "disk.img";

    /**
     * Lower bound checked against the scaled size; 50 * 1024 * 1024 = 52,428,800 bytes.
     */
    private static final int MINIMUM_SIZE_BYTES_TO_CREATE_RAW = 50 * 1024 * 1024;//50MB
    /**
     * Multiplier applied to the content size to leave room for the partition table and filesystem;
     * 1.4 means 40 percent extra.
     */
    private static final double PERCENTAGE_SIZE_RESERVED_BY_PARTITION_AND_FILESYSTEM = 1.4;

    /**
     * Used by the create steps; createEmptyRaw makes its own executor instead.
     */
    private final CommandExecutor commandExecutor = new CommandExecutor();

    /**
     * The returned info keeps the unscaled content size passed in, not the larger image size that
     * was allocated.
     */
    public RawFileCreatorInfo create(String exportDirPath, boolean isFullBackup, long sizeOfContentInRawBytes, String rawFileName) {
        LOGGER.info("Create raw file");
        String rawPathToExport = exportDirPath + "/" + rawFileName;
        long size = calculateSizeInBytesForRawFile(sizeOfContentInRawBytes);
        try {
            BackupFile rawFile = createRawFile(rawPathToExport, size, isFullBackup);
            return new RawFileCreatorInfo(rawFile, sizeOfContentInRawBytes);
        } catch (IOException e) {
            throw new RawFileCreationException("Cannot create raw file", e);
        }
    }

    /**
     * The argument order differs from the next overload, with the size before the full-backup
     * flag; both use RAW_FILENAME.
     */
    public RawFileCreatorInfo create(String exportDirPath, long totalSizeInBytes, boolean isFullBackup) {
        return create(exportDirPath, isFullBackup, totalSizeInBytes, RAW_FILENAME);
    }

    public RawFileCreatorInfo create(String exportDirPath, boolean isFullBackup, long sizeOfContentInRawBytes) {
        return create(exportDirPath, isFullBackup, sizeOfContentInRawBytes, RAW_FILENAME);
    }

    public void createEmptyRawWhenNoContentTransferred(FsDataTransferOutput fsDataTransferOutput, BackupFile rawFile) {
        createEmptyRawWhenNoContentTransferred(fsDataTransferOutput, rawFile.getPath());
    }

    /**
     * When the transfer processed zero files, the formatted image is cut to zero bytes; otherwise
     * the file is left untouched.
     */
    public void createEmptyRawWhenNoContentTransferred(FsDataTransferOutput fsDataTransferOutput, String rawFilePath) {
        if (fsDataTransferOutput.getNumberOfProcessedFiles() == 0) {
            LOGGER.info("Creating empty raw because number of transfered files is equal 0");
            createEmptyRaw(rawFilePath);
        }
    }

    private void createEmptyRaw(String rawFilePath) {
        try {
            new CommandExecutor().exec(Arrays.asList("truncate","-s", "0", rawFilePath));
        } catch (IOException e) {
            throw new RawFileCreationException("Cannot create empty raw", e);
        }
    }

    /**
     * Scales the content size by 1.4 and rounds up; for example, 100 MiB (104,857,600) gives
     * 146,800,640 bytes.
     */
    private long calculateSizeInBytesForRawFile(long contentSizeBytes) {
        long contentSizeIncludingReserved = new BigDecimal(contentSizeBytes)
                .multiply(BigDecimal.valueOf(PERCENTAGE_SIZE_RESERVED_BY_PARTITION_AND_FILESYSTEM))
                .setScale(0, RoundingMode.CEILING)
                .longValue();
        // Below the floor the result is the floor scaled by 1.4; for example, 10 MiB scales to
        // 14,680,064, which is under 52,428,800, so the result is 73,400,320.
        if (contentSizeIncludingReserved < MINIMUM_SIZE_BYTES_TO_CREATE_RAW) {
            return BigDecimal.valueOf(MINIMUM_SIZE_BYTES_TO_CREATE_RAW)
                    .multiply(BigDecimal.valueOf(PERCENTAGE_SIZE_RESERVED_BY_PARTITION_AND_FILESYSTEM))
                    .round(new MathContext(0, RoundingMode.CEILING))
                    .longValue();
        }
        return contentSizeIncludingReserved;
    }

    private BackupFile createRawFile(String rawPathToExport, long size, boolean isFullBackup) throws IOException {
        // The file must reach its final size before virt-format runs, because the partition and
        // filesystem are laid out over the whole image.
        commandExecutor.exec(Arrays.asList("truncate", "-s", Long.toString(size), rawPathToExport), true);
        createPartitionAndFormatInRaw(rawPathToExport);
        return createBackupFileForRawFile(rawPathToExport, isFullBackup);
    }

    private void createPartitionAndFormatInRaw(String rawPathToExport) throws IOException {
        LOGGER.info("Trying to create new partition in path: {}", rawPathToExport);
        // Writes a GPT partition table and an XFS filesystem into the existing image file.
        commandExecutor.exec(Arrays.asList("virt-format", "--partition=gpt", "--format=raw",
                "--filesystem=xfs", "-a", rawPathToExport), true);
    }

    private BackupFile createBackupFileForRawFile(String exportPathToRawFile, boolean isFullBackup) {
        BackupFile backupFile;
        // The full-backup flag only picks the format tag, RAW or RAW_INC; the image is built the
        // same way in both cases.
        if (isFullBackup) {
            backupFile = new BackupFile(exportPathToRawFile, BackupFileFormat.RAW);
        } else {
            backupFile = new BackupFile(exportPathToRawFile, BackupFileFormat.RAW_INC);
        }
        // Both mount flags are set for full and incremental images alike.
        backupFile.setMountable(true);
        backupFile.setIscsiMountable(true);
        return backupFile;
    }
}
