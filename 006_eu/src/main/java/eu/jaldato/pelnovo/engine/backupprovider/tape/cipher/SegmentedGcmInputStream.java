/*
 * Decrypts a stream produced by SegmentedGcmOutputStream one segment at a time. The first segment
 * load reads a header: the ASCII bytes SGCM, a version byte and a 4-byte size. After that, each
 * record is a 4-byte nonce length, the nonce, a 4-byte ciphertext length and the ciphertext. Each
 * record is decrypted in full with AES-GCM through the BC provider, and the resulting plaintext is
 * held in memory. read calls then drain that buffer before the next record is pulled from the
 * source. Closing the stream closes the source, and any later read or available call throws.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.cipher;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SegmentedGcmInputStream extends InputStream {

    private static final Logger log = LogManager.getLogger(SegmentedGcmInputStream.class);

    private static final String CIPHER_TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String PROVIDER = "BC";
    private static final int GCM_TAG_LENGTH_BITS = 128;
    /**
     * Must match the version byte written by SegmentedGcmOutputStream, or readHeaderIfNeeded
     * rejects the stream.
     */
    private static final int FORMAT_VERSION = 1;

    private final InputStream sourceInputStream;
    private final SecretKey secretKey;

    /**
     * Plaintext of the most recently decrypted segment. It stays null until the first load and is
     * replaced whole when the next segment is loaded.
     */
    private ByteArrayInputStream currentPlaintextSegment;

    private boolean headerRead;
    private boolean eof;
    private boolean closed;

    /**
     * These three counters only feed the log messages and have no effect on reads.
     */
    private long segmentsRead;
    private long plaintextBytesDecrypted;
    private long bytesReturnedToCaller;

    public SegmentedGcmInputStream(InputStream sourceInputStream, SecretKey secretKey) {
        this.sourceInputStream = Objects.requireNonNull(sourceInputStream, "sourceInputStream cannot be null");
        this.secretKey = Objects.requireNonNull(secretKey, "secretKey cannot be null");

        log.info("Created SegmentedGcmInputStream");
    }

    @Override
    public int read() throws IOException {
        ensureOpen();

        if (!ensureSegmentLoaded()) {
            return -1;
        }

        int value = currentPlaintextSegment.read();
        if (value >= 0) {
            bytesReturnedToCaller++;
            log.trace("Read single byte from decrypted segment, bytesReturnedToCaller={}", bytesReturnedToCaller);
        }
        return value;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        ensureOpen();
        Objects.requireNonNull(b, "buffer cannot be null");

        if (off < 0 || len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException("Invalid off/len for read");
        }

        if (len == 0) {
            return 0;
        }

        if (!ensureSegmentLoaded()) {
            return -1;
        }

        // Returns at most the bytes left in the current segment, so reads come back short at
        // segment boundaries. A caller that needs exactly len bytes must loop.
        int read = currentPlaintextSegment.read(b, off, len);
        if (read > 0) {
            bytesReturnedToCaller += read;
            log.trace("Read {} bytes from decrypted segment, bytesReturnedToCaller={}", read, bytesReturnedToCaller);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        // Repeat calls return at once, so the source is closed only once.
        if (closed) {
            return;
        }

        closed = true;
        log.info("Closing SegmentedGcmInputStream");
        sourceInputStream.close();
        log.info(
            "Closed SegmentedGcmInputStream. segmentsRead={}, plaintextBytesDecrypted={}, bytesReturnedToCaller={}",
            segmentsRead,
            plaintextBytesDecrypted,
            bytesReturnedToCaller
        );
    }

    /**
     * Returns true once decrypted bytes are ready, and false only at a clean end of the source.
     * The order matters: the eof latch is checked first, then any bytes still buffered, then the
     * header, then the next record. For example, a 1000-byte plaintext segment appears as 00 00 00
     * 0C, twelve nonce bytes, 00 00 03 F8 (1016, which includes the 16-byte tag) and then 1016
     * ciphertext bytes.
     */
    private boolean ensureSegmentLoaded() throws IOException {
        if (eof) {
            printEofWarn();
            return false;
        }

        if (currentPlaintextSegment != null && currentPlaintextSegment.available() > 0) {
            return true;
        }

        // The header is consumed lazily here, so constructing the stream never touches the source.
        readHeaderIfNeeded();

        // Null means the source ended exactly at a record boundary, which is the normal end.
        // Ending partway through the int throws instead.
        Integer nonceLength = tryReadInt(sourceInputStream);
        if (nonceLength == null) {
            eof = true;
            printEofWarn();
            return false;
        }

        // Rejected before any allocation, because a negative length would otherwise fail inside
        // readFully with an unrelated error.
        if (nonceLength <= 0) {
            throw new IOException("Invalid nonce length: " + nonceLength);
        }

        byte[] nonce = readFully(sourceInputStream, nonceLength);
        int ciphertextLength = readInt(sourceInputStream);

        if (ciphertextLength <= 0) {
            throw new IOException("Invalid ciphertext length: " + ciphertextLength);
        }

        byte[] ciphertext = readFully(sourceInputStream, ciphertextLength);
        // A failed GCM tag check raises a GeneralSecurityException, which surfaces as an
        // IOException, so altered or truncated ciphertext fails the read instead of returning bad
        // bytes.
        byte[] plaintext = decryptSegment(ciphertext, nonce);

        segmentsRead++;
        plaintextBytesDecrypted += plaintext.length;

        log.debug(
            "Loaded decrypted segment #{} ciphertextBytes={} plaintextBytes={}",
            segmentsRead,
            ciphertextLength,
            plaintext.length
        );

        currentPlaintextSegment = new ByteArrayInputStream(plaintext);
        return true;
    }

    @Override
    public int available() throws IOException {
        ensureOpen();

        // Once eof is latched, this keeps reporting 0 without touching the source.
        if (eof) {
            printEofWarn();
            return 0;
        }

        if (currentPlaintextSegment != null && currentPlaintextSegment.available() > 0) {
            return currentPlaintextSegment.available();
        }

        // Returns 1 as an estimate when nothing is buffered, even though the source may turn out
        // to hold no further record.
        return 1;
    }

    /**
     * A new Cipher is built for every segment because each segment carries its own nonce. If the
     * BC provider is not registered, the resulting NoSuchProviderException is also wrapped as an
     * IOException.
     */
    private byte[] decryptSegment(byte[] ciphertext, byte[] nonce) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION, PROVIDER);
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(GCM_TAG_LENGTH_BITS, nonce);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec);

            log.trace(
                "Decrypting segment ciphertextBytes={} nonceBytes={}",
                ciphertext.length,
                nonce.length
            );

            return cipher.doFinal(ciphertext);
        } catch (GeneralSecurityException e) {
            throw new IOException("Failed to decrypt GCM segment", e);
        }
    }

    private void readHeaderIfNeeded() throws IOException {
        if (headerRead) {
            return;
        }

        // An empty plaintext is written as zero bytes with no header, so a source that ends before
        // its first byte is read as an empty stream.
        int firstByte = sourceInputStream.read();
        if (firstByte < 0) {
            headerRead = true;
            return;
        }

        // The first byte has already been consumed to detect an empty source, so only three more
        // magic bytes are read.
        byte[] magic = new byte[4];
        magic[0] = (byte) firstByte;
        System.arraycopy(readFully(sourceInputStream, 3), 0, magic, 1, 3);
        if (magic[0] != 'S' || magic[1] != 'G' || magic[2] != 'C' || magic[3] != 'M') {
            throw new IOException("Invalid segmented GCM stream header");
        }

        // Read as a single byte. An end of stream here yields -1, which also fails the version
        // check.
        int version = sourceInputStream.read();
        if (version != FORMAT_VERSION) {
            throw new IOException("Unsupported segmented GCM version: " + version);
        }

        // Read to move past the header and for logging only. Segment sizes come from each record's
        // own length field.
        int segmentPlaintextSize = readInt(sourceInputStream);

        headerRead = true;

        log.debug(
            "Read segmented GCM header (version={}, segmentPlaintextSize={})",
            version,
            segmentPlaintextSize
        );
    }

    /**
     * Decodes a big-endian int; for example, 00 00 10 00 gives 4096. Null is returned only when
     * the first byte is missing.
     */
    private Integer tryReadInt(InputStream inputStream) throws IOException {
        int b1 = inputStream.read();
        if (b1 < 0) {
            return null;
        }

        int b2 = inputStream.read();
        int b3 = inputStream.read();
        int b4 = inputStream.read();

        // OR-ing the three bytes is negative if any one of them is -1, because -1 has the sign bit
        // set.
        if ((b2 | b3 | b4) < 0) {
            throw new IOException("Unexpected EOF while reading int");
        }

        return ((b1 & 0xFF) << 24)
            | ((b2 & 0xFF) << 16)
            | ((b3 & 0xFF) << 8)
            | (b4 & 0xFF);
    }

    private int readInt(InputStream inputStream) throws IOException {
        Integer value = tryReadInt(inputStream);
        if (value == null) {
            throw new IOException("Unexpected EOF while reading int");
        }
        return value;
    }

    /**
     * Loops because a single read may return fewer bytes than asked. A length of 0 returns an
     * empty array without reading.
     */
    private byte[] readFully(InputStream inputStream, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;

        while (offset < length) {
            int read = inputStream.read(buffer, offset, length - offset);
            if (read < 0) {
                throw new IOException("Unexpected EOF while reading " + length + " bytes");
            }
            offset += read;
        }

        return buffer;
    }

    private void ensureOpen() throws IOException {
        if (closed) {
            throw new IOException("Stream is already closed");
        }
    }

    /**
     * The MB figures use integer division by 1024 twice, so totals under 1 MiB show as 0.
     */
    private void printEofWarn() {
        log.warn(
            "[SEGMENT] EOF reached. segmentsRead={}, decrypted={} MB, returned={} MB",
            segmentsRead,
            (plaintextBytesDecrypted / 1024 / 1024),
            (bytesReturnedToCaller / 1024 / 1024)
        );
    }
}
