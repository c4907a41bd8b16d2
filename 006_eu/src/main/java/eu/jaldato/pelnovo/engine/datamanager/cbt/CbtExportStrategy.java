/*
 * Exports disk data for changed-block tracking in two ways. From a local device path, a Base64
 * bitmap says which fixed 64 KiB blocks changed; the device is walked block by block, changed
 * blocks are copied to a DataWriter and unchanged ones are skipped, and the return value counts
 * only bytes written. From a transfer URL, a SparsifyFileExporter runs on a separate thread that
 * is joined at once, and the first recorded failure is rethrown before a RAW BackupFile is built.
 * exportData and exportDataIncremental behave identically.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.datamanager.DataExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.httpapi.filetransfer.FileTransferSettings;
import eu.jaldato.pelnovo.engine.httpapi.filetransfer.SparsifyFileExporter;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ByteArrayBitIterable;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Base64;

public interface CbtExportStrategy extends DataExportStrategy {

    /**
     * 64 KiB, i.e. 65536 bytes; each bit of the changed-block bitmap covers one block of this
     * size.
     */
    int BLOCK_SIZE = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(64);

    @Override
    default long exportData(String diskPath, String outputPath, String changedBlocksString, long size, ProgressMonitor progressMonitor) throws IOException {
        // Fails on an unreadable path before any writer is opened.
        File devFile = FileUtil.fetchReadableFileOrThrow(diskPath);
        return exportDataFromURL(devFile, outputPath, changedBlocksString, size, progressMonitor);
    }

    @Override
    default long exportDataIncremental(String diskPath, String outputPath, String changedBlocksString, long size, ProgressMonitor progressMonitor) throws IOException {
        File devFile = FileUtil.fetchReadableFileOrThrow(diskPath);
        return exportDataFromURL(devFile, outputPath, changedBlocksString, size, progressMonitor);
    }

    default BackupFile exportDataFromURL(String transferURL, String filePath, Hypervisor hypervisor, Task task, VirtualMachineDisk vmDisk, ProgressMonitor progressMonitor, boolean isIncremental) throws InterruptedException {
        // The password is looked up by hypervisor GUID; a certificate source is set only when the
        // feature toggle is on, otherwise it stays null.
        FileTransferSettings settings = FileTransferSettings.builder()
                .url(transferURL)
                .filePath(filePath)
                .userName(hypervisor.getUser())
                .password(Registry.repo().hypervisor().getPassword(hypervisor.getGuid()))
                .task(task)
                .progressMonitor(progressMonitor)
                .size(vmDisk.getSize())
                .httpsCertificateSource(Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS) ? HttpsCertificateSource.certSourceForCredentials(task, hypervisor, transferURL) : null)
                .build();
        SparsifyFileExporter exporter = new SparsifyFileExporter(settings,  isIncremental);
        // join blocks the caller until the exporter finishes, so the export runs synchronously; an
        // interrupt while waiting surfaces as InterruptedException.
        Thread t = new Thread(exporter, "cbt-export");
        t.start();
        t.join();
        // A failed download is only recorded by the exporter, so it is raised here.
        if (!exporter.getExceptions().isEmpty()) {
            // Only the first recorded exception is attached as the cause; any others are dropped.
            throw new IllegalStateException("Export did not complete: " + filePath, exporter.getExceptions().get(0));
        }

        LOGGER.info("Exported: {}", filePath);
        return createBackupFile(vmDisk, filePath, BackupFileFormat.RAW);
    }

    private long exportDataFromURL(File devFile, String outputPath, String changedBlocksString, long size, ProgressMonitor progressMonitor) throws IOException {
        LOGGER.info("Exporting data from {}", devFile.getAbsolutePath());
        long totalSize = 0;
        // Resources close in reverse order: the device file first, then the writer.
        try (DataWriter writer = DataWriterFactory.createWriter(outputPath, progressMonitor, progressMonitor.getTask());
             RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile)) {
            // Each decoded byte holds eight block flags, so a 2-byte bitmap covers 16 blocks, i.e.
            // 1 MiB of device.
            byte[] changedBlocksArray = Base64.getDecoder().decode(changedBlocksString);
            ByteArrayBitIterable changedBlocks = new ByteArrayBitIterable(changedBlocksArray);
            byte[] buffer = new byte[BLOCK_SIZE];
            // Reads and skips both move the file pointer forward by up to one block, which keeps
            // each bit aligned with its offset.
            for (Boolean b : changedBlocks) {
                boolean blockHasChanged = b;
                if (blockHasChanged) {
                    // At end of file read returns -1, which the check below turns into an
                    // IOException, so a set bit past the device end fails the export.
                    int read = raf.read(buffer);
                    checkNoOfBytesReadFromNBD(read, raf, changedBlocksArray);
                    // Copies only the bytes actually read, so a short final block is written at
                    // its true length.
                    byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                    writer.write(restoredData, read);
                    totalSize += read;
                } else {
                    // Example: on a 100 KiB device, skipping the second block moves from 65536 to
                    // 102400 and returns 36864; a further bit would skip 0 bytes and throw.
                    int bytesSkipped = skipBytes(raf);
                    checkNoOfBytesReadFromNBD(bytesSkipped, raf, changedBlocksArray);
                }
            }
        }
        return totalSize;
    }

    private int skipBytes(RandomAccessFile randomAccessFile) throws IOException {
        long currentPointer = randomAccessFile.getFilePointer();
        // Uses the channel size because seek beyond the end is allowed and would not signal that
        // the device is exhausted.
        long length = randomAccessFile.getChannel().size();

        long newPointer = currentPointer + BLOCK_SIZE;
        if (newPointer > length) {
            newPointer = length;
        }

        randomAccessFile.seek(newPointer);
        // The difference is at most BLOCK_SIZE, so the int cast cannot overflow.
        return (int) (newPointer - currentPointer);
    }

    private void checkNoOfBytesReadFromNBD(int bytesRead, RandomAccessFile raf, byte[] changedBlocksArray) throws IOException {
        if (bytesRead <= 0) {
            // The expected total is bits times block size, e.g. a 2-byte bitmap gives 8 × 2 ×
            // 65536 = 1048576 bytes.
            throw new IOException(String.format("Could not read from device, offset = %d (expected total: %d)",
                    raf.getFilePointer(), 8L * changedBlocksArray.length * BLOCK_SIZE));
        }
    }
}
