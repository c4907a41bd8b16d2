/*
 * Decompresses a gzip stream read from tape into an output stream. processAndTransfer opens the
 * gzip header through a pushback wrapper, reads up to one buffer of decompressed data and checks
 * it for a ustar tar header. Tar data goes to handleTarStream, which writes the first entry's
 * contents. Anything else goes to handleGzipStream, which copies each gzip member it can open in
 * turn. An optional Task is checked for cancellation during long gzip copies.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.exception.TapeDownloadException;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipException;

import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TapeStreamGzipExtractor implements TapeDownloadStreamProcessor {

    private static final Logger log = LogManager.getLogger(TapeStreamGzipExtractor.class);
    /**
     * Used for the first read, so it must stay at least 263 bytes long for isTarEntry to look at
     * offsets 256 to 262.
     */
    private static final int DEFAULT_BUFFER_SIZE = (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(8);
    /**
     * May be null, as with the no-argument constructor; handleGzipStream then skips the
     * cancellation checks.
     */
    private final Task task;

    public TapeStreamGzipExtractor() {
        this.task = null;
    }

    public TapeStreamGzipExtractor(Task task) {
        this.task = task;
    }

    @Override
    public void processAndTransfer(InputStream inputStream,
                                   OutputStream outputStream) throws IOException {
        GZIPInputStream gzipInputStream = null;
        try {
            gzipInputStream = tryToOpenGzipStream(inputStream);
            if (gzipInputStream == null) {
                // An empty or too-short source produces no output bytes, and the finally block
                // still closes the input.
                outputStream.write(new byte[0]);
                return;
            }

            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            // Reads until the buffer is full or the data ends. The rest of the buffer stays
            // zero.
            int bytesRead = gzipInputStream.readNBytes(buffer, 0, buffer.length);

            if (isTarEntry(buffer)) {
                handleTarStream(gzipInputStream, buffer, bytesRead, outputStream);
                return;
            }

            handleGzipStream(inputStream, outputStream, buffer, bytesRead, gzipInputStream);

        } catch (IOException e) {
            // IOExceptions become an unchecked TapeDownloadException. The output stream is not
            // closed here, so it stays with the caller.
            throw new TapeDownloadException("Error while downloading file from tape", e);
        } finally {
            if (gzipInputStream != null) {
                gzipInputStream.close();
            }
            inputStream.close();
        }
    }

    private GZIPInputStream tryToOpenGzipStream(InputStream inputStream) throws IOException {
        // available() reads one byte ahead when the source reports none, so that GZIPInputStream
        // goes on to a following member instead of ending with that member's first bytes in its buffer.
        PushbackInputStream pb = new PushbackInputStream(inputStream, 4) {
            @Override
            public int available() throws IOException {
                if (super.available() > 0) {
                    return super.available();
                }
                int next = read();
                if (next != -1) {
                    unread(next);
                }
                return next == -1 ? 0 : 1;
            }
        };
        // The first four bytes are peeked and pushed back so the gzip constructor still sees them
        // and they can be logged if it rejects the header. A capacity of 4 covers this and, later,
        // the one-byte lookahead in available().
        byte[] header = pb.readNBytes(4);
        pb.unread(header);
        try {
            return new GZIPInputStream(pb);
        } catch (EOFException e) {
            return null;
        } catch (Exception e) {
            log.info("First bytes after decrypt: {}", toHex(header));
            throw e;
        }
    }

    private boolean isTarEntry(byte[] buffer) {
        String header = new String(buffer, StandardCharsets.ISO_8859_1);
        // ISO_8859_1 maps each byte to one char, so string indices equal byte offsets; the ustar
        // magic sits at offset 257. Data shorter than 263 bytes leaves zeros there, so it counts
        // as plain gzip.
        return header.substring(256, 263).contains("ustar");
    }

    private void handleTarStream(
            GZIPInputStream gzipInputStream,
            byte[] beginningOfFile,
            int beginningLength,
            OutputStream outputStream
    ) throws IOException {
        // The bytes already decompressed for the tar check are replayed ahead of the rest of the
        // gzip stream, so the tar reader starts at the archive's first header.
        SequenceInputStream combinedStream = new SequenceInputStream(
                new ByteArrayInputStream(beginningOfFile, 0, beginningLength),
                gzipInputStream
        );
        TarArchiveInputStream tarStream = new TarArchiveInputStream(combinedStream);

        // Only the first entry is copied: read returns -1 at the end of the current entry, and
        // getNextEntry is not called again.
        tarStream.getNextEntry();
        byte[] buffer = new byte[(int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(8)];
        int bytesRead;
        while ((bytesRead = tarStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    private void handleGzipStream(
            InputStream inputStream,
            OutputStream outputStream,
            byte[] buffer,
            int bytesRead,
            GZIPInputStream gzipInputStream
    ) throws IOException {
        long totalWritten = 0;
        long nextLogThreshold = BinaryByteUnitCalculator.GIBIBYTE.toBytes(1);

        // The chunk already read for the tar check is written first, so those bytes reach the
        // output.
        if (bytesRead > 0) {
            outputStream.write(buffer, 0, bytesRead);
            totalWritten += bytesRead;
        }

        // The stream may hold several concatenated gzip members; reading ends when no further member can be opened
        while (true) {
            try {
                while ((bytesRead = gzipInputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                    totalWritten += bytesRead;

                    // Logging and the cancellation check happen once per gibibyte crossed. For
                    // example, with 8 MiB reads the total reaches 1024 MiB, "1024 MB" is logged
                    // and the next threshold becomes 2 GiB.
                    if (totalWritten >= nextLogThreshold) {
                        log.debug("[GZIP] Decompressed so far: {} MB", totalWritten / (1024 * 1024));
                        nextLogThreshold += BinaryByteUnitCalculator.GIBIBYTE.toBytes(1);

                        if (task != null) {
                            TaskUtil.checkIfTaskCancelledOrFailed(task);
                        }
                    }
                }
                // Trailing bytes that are not gzip, such as padding, end the stream as well.
                try {
                    // The next member is opened directly on the caller's input stream.
                    gzipInputStream = new GZIPInputStream(inputStream);
                } catch (ZipException e) {
                    break;
                }
            } catch (EOFException e) {
                // An EOFException, from a read or from a header cut short at the end of input,
                // ends copying normally.
                break;
            }
        }
        log.info("[GZIP] Finished reading gzip stream. totalWritten={} MB", totalWritten / (1024 * 1024));
    }

    /**
     * Writes two lowercase hex digits and a space per byte, and is used only for the header log
     * line.
     */
    private String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x ", b));
        }
        return sb.toString();
    }
}
