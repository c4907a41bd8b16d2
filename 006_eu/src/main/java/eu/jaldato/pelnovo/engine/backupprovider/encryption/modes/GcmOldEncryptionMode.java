/*
 * Restores a file stored as one encrypted stream: part 0 is decrypted with the part-0 cipher and
 * copied in full to the writer. Backup is inherited unchanged from EncryptionMode, so this mode
 * never splits files.
 */
package eu.jaldato.pelnovo.engine.backupprovider.encryption.modes;

import com.microsoft.azure.storage.StorageException;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableInputStreamProvider;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptionUtil;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.StreamsUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;

public class GcmOldEncryptionMode extends EncryptionMode{

    GcmOldEncryptionMode(ProgressMonitor pm, BackupFile bf) {
        super(pm, bf);
    }

    /**
     * Unlike the split modes, the decrypted length is not checked against the declared size. The
     * copy runs until the stream ends, and the try block then closes it.
     */
    @Override
    public void restore(DataWriter os, EncryptableInputStreamProvider is, BackupDestination backupDestination) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, StorageException {
        try (InputStream prep = new CipherInputStream(is.getInputStream(bf.getPath(backupDestination), 0), EncryptionUtil.getCipher(Cipher.DECRYPT_MODE, bf, 0))) {
            StreamsUtil.save(prep, os);
        }
    }
}
