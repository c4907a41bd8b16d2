/*
 * Implements exportData as a plain sequential copy. It reads the source disk in 64 KiB blocks and
 * passes each block to a DataWriter from DataWriterFactory, returning the total bytes read. A
 * feature toggle chooses an NIO channel loop or a RandomAccessFile loop, and both count bytes the
 * same way. Both can call adjustFileLength with the total at the end. Incremental export throws
 * UnsupportedOperationException, and every capability query returns false, so only full exports
 * work through this interface unless an implementation overrides them.
 */
package eu.jaldato.pelnovo.engine.datamanager;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

public interface DiskAttachmentExportStrategy extends DataExportStrategy {
    /**
     * 64 KiB is 65536 bytes, the size of each read buffer in both copy loops.
     */
    int BLOCK_SIZE = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(64);

    @Override
    public default long exportData(
            String diskPath, String outputPath, String changedBlocksString, long size,
            ProgressMonitor progressMonitor) throws IOException {
        // The inherited signature always asks for the file length to be adjusted after the copy.
        return exportData(diskPath, outputPath, changedBlocksString, size, progressMonitor, true);
    }

    public default long exportData(
            String diskPath, String outputPath, String changedBlocksString, long size,
            ProgressMonitor progressMonitor, boolean supportedAdjustFileLength)
            throws IOException {
        LOGGER.debug("Exporting disk data. Expected disk size: {}", size);
        // changedBlocksString and size do not affect the copy, which always reads the whole
        // source; size is only logged.
        return Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)
                ? newExportData(diskPath, outputPath, progressMonitor, supportedAdjustFileLength)
                : oldExportData(diskPath, outputPath, progressMonitor, supportedAdjustFileLength);
    }

    /**
     * The NIO path opens the source as a read-only channel and creates parent directories of the
     * output. Both resources are closed by try-with-resources after the length adjustment.
     */
    private static long newExportData(
            String diskPath, String outputPath, ProgressMonitor progressMonitor, boolean supportedAdjustFileLength)
            throws IOException {
        Path devFile = FileUtil.createReadableFilePath(diskPath);
        FileUtil.makeParentDirsIfNecessaryByPath(Paths.get(outputPath));
        long totalSize = 0;

        try (DataWriter writer = DataWriterFactory.createWriter(
                outputPath,
                progressMonitor,
                progressMonitor.getTask());
                SeekableByteChannel channel = Files.newByteChannel(devFile, StandardOpenOption.READ)) {
            ByteBuffer buffer = ByteBuffer.allocate(BLOCK_SIZE);

            int read;
            while (true) {
                read = channel.read(buffer);
                // Flipping before the end check makes remaining() equal to the bytes just read, so
                // a final partial read of 1000 bytes gives a 1000-byte array.
                buffer.flip();
                // Any non-positive read ends the copy; the writer's length is set to the bytes
                // counted before the writer closes.
                if (read <= 0) {
                    if (supportedAdjustFileLength) {
                        writer.adjustFileLength(totalSize);
                    }
                    break;
                }
                byte[] restoredData = new byte[buffer.remaining()];
                buffer.get(restoredData);
                writer.write(restoredData, read);
                totalSize += read;
                // Without clear() the buffer would stay at its limit, the next read would return
                // 0, and the loop would stop after one block.
                buffer.clear();
            }
        }
        return totalSize;
    }

    /**
     * The older path does the same copy with a RandomAccessFile and a byte array, adjusting the
     * length after the loop but still inside the try.
     */
    private static long oldExportData(String diskPath, String outputPath,
            ProgressMonitor progressMonitor, boolean supportedAdjustFileLength) throws IOException {
        File devFile = FileUtil.createReadableFile(diskPath);
        FileUtil.makeParentDirsIfNecessary(Paths.get(outputPath));
        long totalSize = 0;
        try (var writer = DataWriterFactory.createWriter(outputPath, progressMonitor, progressMonitor.getTask());
                RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile)) {
            int read;
            byte[] restoredData;
            byte[] buffer = new byte[BLOCK_SIZE];
            while (true) {
                read = raf.read(buffer);
                if (read <= 0)
                    break;
                // Copying only the first read bytes trims the last block; for example, a
                // 70000-byte disk gives reads of 65536 and 4464, totalling 70000.
                restoredData = Arrays.copyOfRange(buffer, 0, read);
                writer.write(restoredData, read);
                totalSize += read;
            }
            if (supportedAdjustFileLength)
                writer.adjustFileLength(totalSize);
        }
        return totalSize;
    }

    @SneakyThrows
    default List<BackupFile> exportDiskFull(VirtualMachine vm, String diskUuid, String diskPath,
            ProgressMonitor progressMonitor, ProtectedEntitySnapshot previousSnapshot,
            ProtectedEntitySnapshot currentSnapshot, Task task) {
        return List.of(export(vm, diskUuid, diskPath, progressMonitor, task));
    }

    /**
     * Always throws, whatever the arguments.
     */
    @SneakyThrows
    default List<BackupFile> exportDiskIncremental(VirtualMachine vm, String diskUuid,
            String diskPath, ProgressMonitor progressMonitor,
            ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot) {
        throw new UnsupportedOperationException();
    }

    @Override
    public default long exportDataIncremental(
            String diskPath, String outputPath, String changedBlocksString, long size,
            ProgressMonitor progressMonitor) throws IOException {
        // Incremental copy always throws here, so exportIncremental fails for any disk that is not
        // excluded.
        throw new UnsupportedOperationException();
    }

    /**
     * The hooks below either do nothing or report false, marking incremental export, merging and
     * backup copy as unavailable unless overridden.
     */
    public default void restoreRequiredFiles(Backup parentBackup, Backup currentBackup,
            VirtualMachine protectedEntity) {
    }

    public default boolean isReadyForIncremental(Task task, Backup parentBackup) {
        return false;
    }

    public default void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles)
            throws IOException {
    }

    public default boolean isIncrementalExportSupported() {
        return false;
    }

    public default boolean isMergeRequired(List<Backup> backups) {
        return false;
    }

    public default boolean isBackupCopySupported() {
        return false;
    }
}
