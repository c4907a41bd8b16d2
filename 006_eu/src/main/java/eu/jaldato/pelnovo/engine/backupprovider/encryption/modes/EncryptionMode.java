/*
 * Holds the shared backup and restore logic for one backup file, and each subclass supplies its
 * own restore. A backup either copies the input in chunks to a single DataWriter, or uses
 * backupWithSplit to encrypt it into numbered parts of at most 32 GiB of plain data. In the split
 * path, each part gets a cipher from EncryptionUtil chosen by its part index. The declared size of
 * the BackupFile bounds the loops and triggers special handling of zero-length files.
 */
package eu.jaldato.pelnovo.engine.backupprovider.encryption.modes;

import com.microsoft.azure.storage.StorageException;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.AzureConnectorOutputStreamProvider;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableInputStreamProvider;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableOutputStreamProvider;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptionUtil;
import eu.jaldato.pelnovo.engine.common.properties.filesystem.chunksize.core.StoreChunkSizeParser;
import eu.jaldato.pelnovo.engine.common.properties.filesystem.chunksize.usecase.ChunkSizeParser;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.datamanager.writers.StandardWriter;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.StreamsUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class EncryptionMode {

    private static final Logger logger = LogManager.getLogger();

    protected final ProgressMonitor pm;
    protected final BackupFile bf;
    protected ChunkSizeParser chunkSizeParser = StoreChunkSizeParser.of();

    /**
     * Implementations read the stored data for bf from the provider, undo their mode's encoding
     * and write the result to the given writer.
     */
    public abstract void restore(DataWriter os, EncryptableInputStreamProvider is, BackupDestination backupDestination) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, StorageException;

    /**
     * Copies the input unchanged to one writer in chunks of the configured buffer size. Each chunk
     * is copied to an exact-length array because the writer takes the array as well as the length.
     */
    public void backup(InputStream is, EncryptableOutputStreamProvider osp, BackupDestination backupDestination) throws IOException, StorageException, URISyntaxException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException {
        logger.debug("Creating backup file {}", bf);
        int size;
        int bufferSize = chunkSizeParser.getBufferSize();
        boolean wasReadingAttempted = false;
        byte[] buffer = new byte[bufferSize];
        try(DataWriter out = createWriter(osp, backupDestination)) {
            // For a zero-size file, the first call returns 0 without reading, so one empty write
            // happens before the next read returns -1.
            while ((size = readPossiblyEmptyInputStream(is, buffer, wasReadingAttempted)) != -1) {
                wasReadingAttempted = true;
                byte[] restoredData = Arrays.copyOfRange(buffer, 0, size);
                out.adjustFileLength(bf.getSize());
                out.write(restoredData, size);
            }
        }
    }

    @SneakyThrows
    private DataWriter createWriter(EncryptableOutputStreamProvider osp, BackupDestination backupDestination) {
        String outputPath = bf.getPath(backupDestination);
        if (osp instanceof AzureConnectorOutputStreamProvider) {
            return new StandardWriter(osp.getOutputStream(outputPath, 0), pm);
        }
        if (this instanceof GcmNewEncryptionMode) {
            return new StandardWriter(osp.getOutputPath(outputPath), pm);
        }
        return DataWriterFactory.createWriter(osp.getOutputPath(outputPath), pm, pm.getTask());
    }

    /**
     * The output stream and the cipher for a part are opened with the same iteration index, so
     * restore can pair them again. Progress is reported per chunk.
     */
    void backupWithSplit(InputStream is, EncryptableOutputStreamProvider osp, BackupDestination backupDestination) throws IOException, StorageException, URISyntaxException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException {
        int size;
        int iteration = 0;
        long totalBytesRead = 0L;
        boolean wasReadingAttempted = false;
        logger.debug("Creating backup file {}", bf);
        // The second condition lets a zero-size file through once. Its first read yields 0 bytes,
        // and 0 is a multiple of the part size, so part 0 closes with no data. The loop then ends.
        while (totalBytesRead < bf.getSize() || isEmptyFileBeforeReading(wasReadingAttempted)) {
            OutputStream os = osp.getOutputStream(bf.getPath(backupDestination), iteration);
            try (CipherOutputStream co = new CipherOutputStream(os, EncryptionUtil.getCipher(Cipher.ENCRYPT_MODE, bf, iteration))) {
                byte[] buffer = new byte[65536];
                while ((size = readUpToPartBoundary(is, buffer, totalBytesRead, wasReadingAttempted)) != -1) {
                    wasReadingAttempted = true;
                    co.write(buffer, 0, size);
                    totalBytesRead += size;
                    pm.updateByteCount(size);
                    // start a new part every 32 GiB of plain data
                    if (totalBytesRead % 34359738368L == 0) {
                        co.close();
                        iteration++;
                        break;
                    }
                }
            }
            // End of input ends the whole backup, even if fewer bytes than the declared size were
            // read.
            if (size == -1) {
                break;
            }
        }
    }

    /**
     * Both helpers read the whole stream through the part-0 cipher into memory, so memory use
     * grows with the data size.
     */
    public InputStream encryptAndReturnInputStream(InputStream is) throws InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        CipherInputStream ci = new CipherInputStream(is, EncryptionUtil.getCipher(Cipher.ENCRYPT_MODE, bf, 0));
        StreamsUtil.save(ci, os);
        return new ByteArrayInputStream(os.toByteArray());
    }

    public InputStream decryptAndReturnInputStream(InputStream is) throws InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        CipherInputStream ci = new CipherInputStream(is, EncryptionUtil.getCipher(Cipher.DECRYPT_MODE, bf, 0));
        StreamsUtil.save(ci, os);
        return new ByteArrayInputStream(os.toByteArray());
    }

    /**
     * Returns 0 without reading only for a zero-size file not yet read; every later call is a
     * plain read.
     */
    private int readPossiblyEmptyInputStream(InputStream is, byte[] buffer, boolean wasReadingAttempted) throws IOException {
        if (isEmptyFileBeforeReading(wasReadingAttempted)) {
            logger.debug("Reading empty backup file: {} ", bf);
            return 0;
        }
        return is.read(buffer);
    }

    private int readUpToPartBoundary(InputStream is, byte[] buffer, long totalBytesRead, boolean wasReadingAttempted) throws IOException {
        // Bytes left before the next 32 GiB boundary. For example, at 34359737368 bytes read it is
        // 1000, below the 65536-byte buffer, so the read is capped at 1000 and the part ends
        // exactly on the boundary.
        long remaining = 34359738368L - totalBytesRead % 34359738368L;
        if (isEmptyFileBeforeReading(wasReadingAttempted) || remaining >= buffer.length) {
            return readPossiblyEmptyInputStream(is, buffer, wasReadingAttempted);
        }
        return is.read(buffer, 0, (int) remaining);
    }

    private boolean isEmptyFileBeforeReading(boolean wasReadingAttempted) {
        return bf.getSize() == 0 && !wasReadingAttempted;
    }

    public EncryptionMode(ProgressMonitor pm, BackupFile bf) {
        this.pm = pm;
        this.bf = bf;
    }
}
