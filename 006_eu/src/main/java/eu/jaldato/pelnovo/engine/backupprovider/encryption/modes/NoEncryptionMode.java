/*
 * Handles files stored without encryption: restore copies part 0 of the stored file byte for byte
 * to the writer. Backup is the inherited chunked copy.
 */
package eu.jaldato.pelnovo.engine.backupprovider.encryption.modes;

import com.microsoft.azure.storage.StorageException;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableInputStreamProvider;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.StreamsUtil;

import java.io.IOException;
import java.io.InputStream;

public class NoEncryptionMode extends EncryptionMode{

    NoEncryptionMode(ProgressMonitor pm, BackupFile bf) {
        super(pm, bf);
    }

    @Override
    public void restore(DataWriter os, EncryptableInputStreamProvider is, BackupDestination backupDestination) throws IOException, StorageException {
        // The try block closes the source stream even if the copy fails partway.
        try (InputStream encrypted = is.getInputStream(bf.getPath(backupDestination), 0)) {
            StreamsUtil.save(encrypted, os);
        }
    }
}
