package eu.jaldato.pelnovo.engine.util.transfer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.transfer.core.DataReadable;
import eu.jaldato.pelnovo.engine.util.transfer.core.DataWritable;
import eu.jaldato.pelnovo.engine.util.transfer.job.TransferJob;
import eu.jaldato.pelnovo.engine.util.transfer.job.TransferJobFactory;
import eu.jaldato.pelnovo.engine.util.transfer.job.TransferJobVerifier;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TransferDataUtil implements FileChannelTransfer {

    private static final Logger log = LogManager.getLogger(TransferDataUtil.class);
    /**
     * Matches the -1 returned by read at end of data.
     */
    private static final int END_OF_FILE = -1;
    private AbstractProgressMonitor progressMonitor;

    public static TransferResult copyDiskAttachment(String sourcePath, String targetPath, FileSystemProgressMonitor progressMonitor) throws IOException {
        TransferJob transferJob = TransferJobFactory.createForDiskAttachment(sourcePath, targetPath, progressMonitor);
        return copy(transferJob);
    }

    public static FileChannelTransfer of(List<RestoredBackupFile> restoredFiles, Task task) {
        // The progress monitor tracks the backup files of the restored entries for this task.
        return new TransferDataUtil(new FileSystemProgressMonitor(restoredFiles.stream().map(RestoredBackupFile::getBackupFile).toList(), task));
    }

    @Override
    public TransferResult transferWithFileChannel(String sourcePath, String targetPath) throws IOException {
        TransferJob transferJob = TransferJobFactory.createForDiskAttachmentWithFileChannel(sourcePath, targetPath, progressMonitor);
        log.debug("Copy with file channel");
        return copy(transferJob);
    }

    /**
     * try-with-resources closes the job after verification and transfer, also on failure. Failures
     * are logged with the job and then rethrown unchanged.
     */
    private static TransferResult copy(TransferJob job) throws IOException {
        try (job) {
            TransferJobVerifier.verify(job);
            return transferData(job);
        } catch (Exception e) {
            log.warn("Transferring data failed: {}", job);
            throw e;
        }
    }

    public static TransferResult transferData(TransferJob job) throws IOException {
        log.info("Transferring data: {}", job);
        // Fail fast before timing starts and before the resources are opened.
        Objects.requireNonNull(job.getReader(), "reader");
        Objects.requireNonNull(job.getWriter(), "writer");

        Instant startCopy = Instant.now();
        Instant lastLogTime = Instant.now();
        long totalRead = 0;

        int read;
        boolean isLastOneEmpty;

        try (DataReadable reader = job.getReader();
             DataWritable writer = job.getWriter()) {
            byte[] buffer = new byte[job.getBufferSize()];
            isLastOneEmpty = false;
            byte[] restoredData = new byte[0];

            while ((read = reader.read(buffer)) != END_OF_FILE) {
                // Only the bytes actually read are kept, so a short final read carries no stale
                // bytes from an earlier fill. With a 4096-byte buffer and 100 bytes read, the
                // block is 100 bytes.
                restoredData = Arrays.copyOfRange(buffer, 0, read);
                // Counts every byte read, including zero blocks that are skipped rather than
                // written.
                totalRead += read;
                // zero-filled blocks are skipped instead of written, leaving a sparse hole
                if (isBlockEmpty(restoredData)) {
                    // Moves the write position forward by the block size without writing.
                    writer.seek(writer.getFilePointer() + read);
                    isLastOneEmpty = true;
                } else {
                    writer.write(restoredData);
                    isLastOneEmpty = false;
                }
                lastLogTime = logInfoAboutTransfer(lastLogTime, totalRead, job);
            }

            // a trailing skipped block is written out so the target reaches its full length
            if(isLastOneEmpty){
                // Seeks back by the last block's length and writes its zeros. A 512-byte zero
                // block ending at offset 10240 is written from 9728, so the file ends at 10240.
                writer.seek(writer.getFilePointer() - restoredData.length);
                writer.write(restoredData);
            }
        }

        // Measured after the try block, so the time includes closing the reader and writer.
        long durationMillis = Duration.between(startCopy, Instant.now()).toMillis();
        return new TransferResult(totalRead, durationMillis, job);
    }

    private static Instant logInfoAboutTransfer(Instant lastLogTime, long totalRead, TransferJob job) {
        if (isMinutesToLogReached(lastLogTime, job)) {
            log.info("Total bytes read: {}", totalRead);
            return Instant.now();
        }
        return lastLogTime;
    }

    /**
     * Logs only when enabled and minutesToLog is non-negative. toMinutes truncates, so with
     * minutesToLog 5 the next log comes after at least 6 whole minutes.
     */
    private static boolean isMinutesToLogReached(Instant lastLog, TransferJob job) {
        return job.isLogInfoAboutSize() &&
                job.getMinutesToLog() >= 0 &&
                Duration.between(lastLog, Instant.now()).toMinutes() > job.getMinutesToLog();
    }

    /**
     * An empty array counts as empty, so a zero-length read is treated as a skipped block.
     */
    private static boolean isBlockEmpty(byte[] data) {
        for (byte b : data) {
            if(b != 0){
                return false;
            }
        }
        return true;
    }

    public TransferDataUtil(AbstractProgressMonitor progressMonitor) {
        this.progressMonitor = progressMonitor;
    }
}
