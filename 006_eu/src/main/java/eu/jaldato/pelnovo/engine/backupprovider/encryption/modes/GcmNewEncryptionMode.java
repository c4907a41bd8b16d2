/*
 * Restores files stored as numbered encrypted parts, the layout backupWithSplit writes, and backs
 * up through that same method. Restore keeps opening the next part until the declared file size
 * has been written. Each part is decrypted with the cipher for its own index.
 */
package eu.jaldato.pelnovo.engine.backupprovider.encryption.modes;

import com.google.common.io.ByteStreams;
import com.microsoft.azure.storage.StorageException;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableInputStreamProvider;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableOutputStreamProvider;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptionUtil;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GcmNewEncryptionMode extends EncryptionMode{

    private static final Logger LOGGER = LogManager.getLogger();

    GcmNewEncryptionMode(ProgressMonitor pm, BackupFile bf) {
        super(pm, bf);
    }

    /**
     * For a zero-size file the loop never runs, so nothing is written, not even the length hint.
     * Example: for a 40 GiB file, part 0 yields 32 GiB and part 1 yields 8 GiB, after which the
     * total equals the size and the loop stops.
     */
    @Override
    public void restore(DataWriter os, EncryptableInputStreamProvider is, BackupDestination backupDestination) {
        long totalBytesRestored = 0L;
        int iteration = 0;
        int readSize = 0;
        while (totalBytesRestored < bf.getSize()) {
            // one encrypted part: 32 GiB of data plus the 16-byte GCM tag
            try(InputStream in = ByteStreams.limit(is.getInputStream(bf.getPath(backupDestination),iteration), 34359738384L);
                CipherInputStream ci = new CipherInputStream(in, EncryptionUtil.getCipher(Cipher.DECRYPT_MODE, bf, iteration))){
                byte[] buffer = new byte[65536];
                    // Capping each part at its largest stored length keeps the decrypting stream
                    // from reading past one part.
                    os.adjustFileLength(bf.getSize());
                    while((readSize = ci.read(buffer)) != -1) {
                        byte[] restoredData = Arrays.copyOfRange(buffer, 0, readSize);
                        os.write(restoredData, readSize);
                        totalBytesRestored += readSize;
                    }
            } catch (Exception e) {
                // Any exception from opening, decrypting or writing is logged with the counters
                // and rethrown as ExternalAPIException, which restore does not declare.
                LOGGER.debug(String.format("Exception occurred during decryption, at iteration: %s, totalBytesRestored: %s, readSize: %s", iteration, totalBytesRestored, readSize));
                throw new ExternalAPIException(e);
            }
            // The index advances after every part, so the next pass asks for the following part.
            iteration++;
        }
    }

    /**
     * Writes the numbered parts that restore reads back.
     */
    @Override
    public void backup(InputStream is, EncryptableOutputStreamProvider os, BackupDestination backupDestination) throws IOException, StorageException, URISyntaxException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException {
        backupWithSplit(is, os, backupDestination);
    }
}
