/*
 * Backs up through the shared split routine and restores by walking every stored part the provider
 * lists. Each part is decrypted with the cipher for its position. The number of parts, not the
 * declared size, decides how much is restored.
 */
package eu.jaldato.pelnovo.engine.backupprovider.encryption.modes;

import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.blob.CloudBlob;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableInputStreamProvider;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableOutputStreamProvider;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptionUtil;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.StreamsUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;

public class GcmSplitFileEncryptionMode extends EncryptionMode {

    GcmSplitFileEncryptionMode(ProgressMonitor pm, BackupFile bf) {
        super(pm, bf);
    }

    /**
     * Writes the same numbered 32 GiB parts as the split routine does for GcmNewEncryptionMode.
     */
    @Override
    public void backup(InputStream is, EncryptableOutputStreamProvider os, BackupDestination backupDestination) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IOException, StorageException, URISyntaxException {
        backupWithSplit(is, os, backupDestination);
    }

    /**
     * The provider must list the parts in the order they were written, because the position in the
     * list is the index passed to getCipher. If no parts are listed, nothing is written.
     */
    @Override
    public void restore(DataWriter os, EncryptableInputStreamProvider is, BackupDestination backupDestination) throws NoSuchPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, StorageException, InvalidKeyException, IOException {
        int iteration = 0;
        for (CloudBlob part : is.getAllPartsOfFile()) {
            try (InputStream prep = new CipherInputStream(part.openInputStream(), EncryptionUtil.getCipher(Cipher.DECRYPT_MODE, bf, iteration))) {
                StreamsUtil.save(prep, os);
                // Counted only after a part has been copied. If a copy throws, the exception
                // leaves the loop with that part's stream closed.
                iteration++;
            }
        }
    }
}
