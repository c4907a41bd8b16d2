/*
 * Moves disk image bytes between streams and local files. Downloads are decompressed from Snappy
 * framed input, and uploads compress a local file into an HTTP request body. Each public entry
 * point wraps its source or target and hands off to a read-write loop that reports every chunk to
 * the ProgressMonitor and now and then asks TaskUtil whether the task was cancelled or failed.
 * IOExceptions surface as the unchecked ExternalAPIException. The chunked variant writes into a
 * RandomAccessFile starting at a given offset.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import okio.BufferedSink;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xerial.snappy.SnappyFramedInputStream;
import org.xerial.snappy.SnappyFramedOutputStream;

public class DataTransporter {

    private static final int DEFAULT_STREAM_BUFFER_SIZE = 4 * 1024;      // 4 KB
    private static final int COMPRESSION_BUFFER_SIZE = 32 * 1024 * 1024; // 32 MB
    /**
     * Task checks are counted in reads, not bytes: each loop divides this by its buffer length.
     * With 4 KB buffers the check runs every 256,000 reads, which is at most 1000 MB. With the 32
     * MB buffer it runs every 31 reads (1,048,576,000 / 33,554,432, truncated).
     */
    private static final int TASK_STATUS_CHECK_INTERVAL = 1024 * 1024 * 1000; // 1000MB
    private static final Logger LOGGER =  LogManager.getLogger();

    public void writeCompressedStreamToRawFile(InputStream inputStream, String destinationFilePath, ProgressMonitor progressMonitor, Task task) throws TaskStateChangeException {
        LOGGER.debug("Starting writing raw data from compressed stream to file");
        // Catching Exception here also catches the TaskStateChangeException thrown by
        // writeStreamToFile, so on this path a cancellation reaches the caller wrapped in
        // ExternalAPIException.
        try (SnappyFramedInputStream compStream = new SnappyFramedInputStream(inputStream)) {
            writeStreamToFile(compStream, destinationFilePath, progressMonitor, task);
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    public void writeStreamToFile(InputStream inputStream, String destinationFilePath, ProgressMonitor progressMonitor, Task task) throws TaskStateChangeException {
        LOGGER.info("Starting writing data from stream to file");
        // FileOutputStream creates the file or truncates an existing one. TaskStateChangeException
        // is not caught here and propagates unchanged.
        try (FileOutputStream outStream = new FileOutputStream(destinationFilePath)){
                long dataTransfered = copyStream(inputStream, outStream, progressMonitor, task);
                LOGGER.info("Transfer completed, bytes transferred: {}", dataTransfered);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    private long copyStream(InputStream inStream, OutputStream outStream, ProgressMonitor progressMonitor, Task task) throws IOException, TaskStateChangeException {
        int n;
        byte[] buffer = new byte[DEFAULT_STREAM_BUFFER_SIZE];
        int checkTaskInterval = TASK_STATUS_CHECK_INTERVAL / buffer.length;
        int counter = 0;
        long count = 0L;

        // n may be less than 4096, and only n bytes are written and counted. An empty stream
        // returns 0 without any task check.
        while (-1 != (n = inStream.read(buffer))) {
            counter++;
            outStream.write(buffer, 0, n);
            progressMonitor.updateByteCount(n);

            // checkIfTaskCancelledOrFailed ends the copy by throwing, and bytes already written
            // stay in the output. Resetting the counter puts the next check another
            // checkTaskInterval reads later.
            if (counter == checkTaskInterval) {
                TaskUtil.checkIfTaskCancelledOrFailed(task);
                counter = 0;
            }

            count += n;
        }
        return count;
    }

    public void writeCompressedStreamToChunkedRawFile(InputStream inputStream, String destinationFilePath, long offset, ProgressMonitor progressMonitor, Task task) throws TaskStateChangeException {
        LOGGER.debug("Opening RandomAccessFile");
        try (RandomAccessFile destinationFile = RandomAccessFileUtil.createReadWriteRaf(destinationFilePath)){
            // Seeking first makes the decompressed bytes land from offset onward, so offset
            // 1048576 puts the first byte at 1 MB. Writes past the current end extend the file.
            destinationFile.seek(offset);
            writeCompressedStreamToRandomAccessRawFile(inputStream, destinationFile, progressMonitor, task);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    private void writeCompressedStreamToRandomAccessRawFile(InputStream inputStream, RandomAccessFile destinationFile, ProgressMonitor progressMonitor, Task task) throws TaskStateChangeException {
        LOGGER.info("Starting writing raw data from compressed stream to RAF file");
        try (SnappyFramedInputStream compStream = new SnappyFramedInputStream(inputStream)) {
            long dataTransfered = copyStream(compStream, destinationFile, progressMonitor, task);
            LOGGER.info("Transfer completed, bytes transferred: {}", dataTransfered);
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Same loop as the OutputStream copy, but the writes advance the RandomAccessFile's file
     * pointer by n each time.
     */
    private long copyStream(InputStream inStream, RandomAccessFile outFile, ProgressMonitor progressMonitor, Task task) throws IOException, TaskStateChangeException {
        int n;
        byte[] buffer = new byte[DEFAULT_STREAM_BUFFER_SIZE];
        int checkTaskInterval = TASK_STATUS_CHECK_INTERVAL / buffer.length;
        int counter = 0;
        long count = 0L;

        while (-1 != (n = inStream.read(buffer))) {
            counter++;
            outFile.write(buffer, 0, n);
            progressMonitor.updateByteCount(n);

            if (counter == checkTaskInterval) {
                TaskUtil.checkIfTaskCancelledOrFailed(task);
                counter = 0;
            }

            count += n;
        }
        return count;
    }

    public RequestBody createCompressingDataRequest(String rawDataFilePath, final FileSystemProgressMonitor progressMonitor, final Task task) {
        LOGGER.info("Starting compress and write data from file to network stream");
        // One 32 MB buffer is allocated per request body and shared by every writeTo call on it,
        // as are counter and n below.
        final byte[] buffer = new byte[COMPRESSION_BUFFER_SIZE];

        return new RequestBody() {
            int checkTaskInterval = TASK_STATUS_CHECK_INTERVAL / buffer.length;
            int counter = 0;
            int n;

            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            // Reports raw byte counts before compression. Closing the Snappy stream flushes its
            // last frame to the sink. writeTo may only throw IOException, so a failed task check
            // is rethrown as ExternalAPIException.
            @Override
            public void writeTo(BufferedSink bufferedSink) throws IOException {
                // first open streams (if it fails sending will be aborted immediately)
                try(SnappyFramedOutputStream compOutputStream = new SnappyFramedOutputStream(bufferedSink.outputStream());
                    FileInputStream fileInputStream = new FileInputStream(new File(rawDataFilePath))) {

                    while (-1 != (n = fileInputStream.read(buffer))) {
                        counter++;
                        progressMonitor.updateByteCount(n);
                        compOutputStream.write(buffer, 0, n);

                        if (counter == checkTaskInterval) {
                            TaskUtil.checkIfTaskCancelledOrFailed(task);
                            counter = 0;
                        }
                    }
                } catch (TaskStateChangeException e) {
                    throw new ExternalAPIException(e);
                }
            }
        };
    }
}
