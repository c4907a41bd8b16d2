/*
 * Encrypts written bytes in fixed-size plaintext segments for SegmentedGcmInputStream to read
 * back. Bytes collect in a buffer. Whenever the buffer reaches segmentPlaintextSize, or on flush
 * or close, its contents are encrypted with AES-GCM under a fresh random 12-byte nonce and written
 * to the target as a length-prefixed record. The header is written just before the first segment,
 * so an empty input produces no output bytes at all. Closing the stream emits the last partial
 * segment, then flushes and closes the target.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.cipher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SegmentedGcmOutputStream extends OutputStream {

    private static final Logger log = LogManager.getLogger(SegmentedGcmOutputStream.class);

    private static final String CIPHER_TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String PROVIDER = "BC";
    private static final int GCM_TAG_LENGTH_BITS = 128;
    /**
     * The reader accepts any positive nonce length, because it takes the length from each record.
     */
    private static final int NONCE_LENGTH_BYTES = 12;
    private static final int FORMAT_VERSION = 1;

    private final OutputStream targetOutputStream;
    private final SecretKey secretKey;
    /**
     * Largest plaintext held in one segment. The value is also recorded in the header.
     */
    private final int segmentPlaintextSize;

    /**
     * A single generator per stream supplies the nonce for every segment.
     */
    private final SecureRandom secureRandom = new SecureRandom();
    private final ByteArrayOutputStream plaintextBuffer;

    private boolean headerWritten;
    private boolean closed;

    private long segmentsWritten;
    private long plaintextBytesWritten;
    private long ciphertextBytesWritten;

    public SegmentedGcmOutputStream(
        OutputStream targetOutputStream,
        SecretKey secretKey,
        int segmentPlaintextSize
    ) {
        if (segmentPlaintextSize <= 0) {
            throw new IllegalArgumentException("segmentPlaintextSize must be greater than 0");
        }

        this.targetOutputStream = Objects.requireNonNull(targetOutputStream, "targetOutputStream cannot be null");
        this.secretKey = Objects.requireNonNull(secretKey, "secretKey cannot be null");
        this.segmentPlaintextSize = segmentPlaintextSize;
        this.plaintextBuffer = new ByteArrayOutputStream(segmentPlaintextSize);

        log.info("Created SegmentedGcmOutputStream with segmentPlaintextSize={}", segmentPlaintextSize);
    }

    @Override
    public void write(int b) throws IOException {
        ensureOpen();

        plaintextBuffer.write(b);
        log.trace("Buffered single byte, currentBufferSize={}", plaintextBuffer.size());

        // Checking after every byte means the buffer never grows past one segment.
        if (plaintextBuffer.size() >= segmentPlaintextSize) {
            flushSegment();
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        ensureOpen();
        Objects.requireNonNull(b, "buffer cannot be null");

        if (off < 0 || len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException("Invalid off/len for write");
        }

        int remaining = len;
        int currentOffset = off;

        log.trace("Writing byte array chunk, len={}, off={}", len, off);

        // Fills the current segment piece by piece. For example, with a size of 4096, 4000 bytes
        // buffered and len 200, the first pass writes 96 bytes and flushes the segment, and the
        // second pass buffers the remaining 104.
        while (remaining > 0) {
            int spaceLeftInSegment = segmentPlaintextSize - plaintextBuffer.size();
            int bytesToWriteNow = Math.min(spaceLeftInSegment, remaining);

            plaintextBuffer.write(b, currentOffset, bytesToWriteNow);

            currentOffset += bytesToWriteNow;
            remaining -= bytesToWriteNow;

            if (plaintextBuffer.size() >= segmentPlaintextSize) {
                flushSegment();
            }
        }
    }

    /**
     * This emits the buffered bytes as a short segment even when the segment is not full. Each
     * segment adds 36 bytes of overhead (two 4-byte lengths, a 12-byte nonce and a 16-byte tag),
     * so frequent flushing makes the output larger.
     */
    @Override
    public void flush() throws IOException {
        ensureOpen();
        log.debug("Flushing SegmentedGcmOutputStream");
        flushSegment();
        targetOutputStream.flush();
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }

        log.info("Closing SegmentedGcmOutputStream");

        // Keeps the first failure and attaches later ones as suppressed, so the target is still
        // flushed and closed even when encrypting the final segment fails.
        IOException closeException = null;

        try {
            flushSegment();
        } catch (IOException e) {
            closeException = e;
        }

        try {
            targetOutputStream.flush();
        } catch (IOException e) {
            if (closeException == null) {
                closeException = e;
            } else {
                closeException.addSuppressed(e);
            }
        }

        try {
            targetOutputStream.close();
        } catch (IOException e) {
            if (closeException == null) {
                closeException = e;
            } else {
                closeException.addSuppressed(e);
            }
        } finally {
            // Set in the finally block so the stream counts as closed even when closing the target
            // throws, and a second close call returns at once.
            closed = true;
        }

        if (closeException != null) {
            throw closeException;
        }

        // The summary is logged only when every close step succeeded.
        log.info(
            "Closed SegmentedGcmOutputStream. segmentsWritten={}, plaintextBytesWritten={}, ciphertextBytesWritten={}",
            segmentsWritten,
            plaintextBytesWritten,
            ciphertextBytesWritten
        );
    }

    private void flushSegment() throws IOException {
        // Returning before writeHeaderIfNeeded is what leaves an empty input with zero output
        // bytes. The reader treats that as an empty stream.
        if (plaintextBuffer.size() == 0) {
            return;
        }

        writeHeaderIfNeeded();

        byte[] plaintext = plaintextBuffer.toByteArray();
        byte[] nonce = new byte[NONCE_LENGTH_BYTES];
        // A fresh random nonce is drawn for every segment because GCM must not reuse a nonce under
        // the same key.
        secureRandom.nextBytes(nonce);

        // The ciphertext includes the 16-byte tag, so its length is the plaintext length plus 16.
        byte[] ciphertext = encryptSegment(plaintext, nonce);

        segmentsWritten++;
        plaintextBytesWritten += plaintext.length;
        ciphertextBytesWritten += ciphertext.length;

        log.debug(
            "Flushing encrypted segment #{} plaintextBytes={} ciphertextBytes={}",
            segmentsWritten,
            plaintext.length,
            ciphertext.length
        );

        // Writes the record layout that ensureSegmentLoaded parses: nonce length, nonce,
        // ciphertext length, ciphertext.
        writeInt(targetOutputStream, nonce.length);
        targetOutputStream.write(nonce);

        writeInt(targetOutputStream, ciphertext.length);
        targetOutputStream.write(ciphertext);

        // Cleared only after the record is written, so the next write starts a new segment.
        plaintextBuffer.reset();
    }

    private byte[] encryptSegment(byte[] plaintext, byte[] nonce) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION, PROVIDER);
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(GCM_TAG_LENGTH_BITS, nonce);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec);

            log.trace(
                "Encrypting segment plaintextBytes={} nonceBytes={}",
                plaintext.length,
                nonce.length
            );

            return cipher.doFinal(plaintext);
        } catch (GeneralSecurityException e) {
            throw new IOException("Failed to encrypt GCM segment", e);
        }
    }

    /**
     * Writes 9 bytes in total: four magic bytes, the version byte and the 4-byte segment size.
     */
    private void writeHeaderIfNeeded() throws IOException {
        if (headerWritten) {
            return;
        }

        targetOutputStream.write('S');
        targetOutputStream.write('G');
        targetOutputStream.write('C');
        targetOutputStream.write('M');
        targetOutputStream.write(FORMAT_VERSION);
        writeInt(targetOutputStream, segmentPlaintextSize);

        headerWritten = true;

        log.debug(
            "Segmented GCM header written (version={}, segmentPlaintextSize={})",
            FORMAT_VERSION,
            segmentPlaintextSize
        );
    }

    /**
     * Big-endian, the same byte order that tryReadInt in the reader decodes; for example, 4096 is
     * written as 00 00 10 00.
     */
    private void writeInt(OutputStream outputStream, int value) throws IOException {
        outputStream.write((value >>> 24) & 0xFF);
        outputStream.write((value >>> 16) & 0xFF);
        outputStream.write((value >>> 8) & 0xFF);
        outputStream.write(value & 0xFF);
    }

    private void ensureOpen() throws IOException {
        if (closed) {
            throw new IOException("Stream is already closed");
        }
    }
}
