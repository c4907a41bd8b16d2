/*
 * Builds ready-to-run TransferJobs for two copy strategies by opening the source for reading and
 * the target for writing, wrapping each in a transfer adapter, and setting a 1 MiB buffer. If
 * opening the second resource fails, the first is closed before the exception propagates, so a
 * failed call leaves neither handle open. The caller gets a job holding both open handles and must
 * close it.
 */
package eu.jaldato.pelnovo.engine.util.transfer.job;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.ProgressInputStream;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.transfer.core.DataReadable;
import eu.jaldato.pelnovo.engine.util.transfer.strategy.DataWritableFactory;
import eu.jaldato.pelnovo.engine.util.transfer.strategy.ReadableFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public class TransferJobFactory {

    public static TransferJob createForDiskAttachment(String source, String target, FileSystemProgressMonitor progressMonitor) throws IOException {

        File sourceFile = new File(source);
        File targetFile = new File(target);

        // The progress monitor goes to this stream rather than to the job, so the job's
        // progressMonitor stays null.
        InputStream inputStream = new ProgressInputStream(sourceFile, progressMonitor);
        RandomAccessFile randomAccessFile;
        // The target is opened after the source stream, so a failure here must close that stream
        // by hand before rethrowing.
        try {
            randomAccessFile = RandomAccessFileUtil.createReadWriteRaf(targetFile);
        } catch (Throwable e) {
            inputStream.close();
            throw e;
        }

        // 1048576 is 1024 * 1024 bytes (1 MiB); skipEmptyBuffer, logInfoAboutSize and minutesToLog
        // are not set, so they stay false, false and 0.
        return TransferJob.builder()
                .type(TransferJobStrategy.DISK_ATTACHMENT)
                .source(sourceFile)
                .target(targetFile)
                .reader(ReadableFactory.create(inputStream))
                .writer(DataWritableFactory.create(randomAccessFile))
                .bufferSize(1048576)
                .build();
    }

    public static TransferJob createForDiskAttachmentWithFileChannel(String source, String target, AbstractProgressMonitor progressMonitor) throws IOException {

        File sourceFile = new File(source);
        File targetFile = new File(target);

        // The reader is created inside the try because its constructor already reads the first
        // block from this channel and may throw.
        FileChannel sourceChannel = FileChannel.open(Path.of(source), StandardOpenOption.READ);
        DataReadable reader;
        FileChannel targetChannel;
        try {
            reader = ReadableFactory.create(sourceChannel, progressMonitor);
            // WRITE plus CREATE without TRUNCATE_EXISTING opens an existing target as is, so bytes
            // beyond what is later written keep their old values.
            targetChannel = FileChannel.open(Path.of(target), StandardOpenOption.WRITE, StandardOpenOption.CREATE);
        } catch (Throwable e) {
            sourceChannel.close();
            throw e;
        }

        return TransferJob.builder()
                .type(TransferJobStrategy.FILE_CHANNEL)
                .source(sourceFile)
                .target(targetFile)
                .reader(reader)
                .writer(DataWritableFactory.create(targetChannel))
                .bufferSize(1048576)
                .build();
    }

    private TransferJobFactory() {
    }
}
