/*
 * Maps a stored encryption version number to the mode that handles it: 1, 2 and 3 select the three
 * GCM variants. Any other value, including 0 or a negative one, gives NoEncryptionMode.
 */
package eu.jaldato.pelnovo.engine.backupprovider.encryption.modes;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

public class EncryptionModeFactory {

    public static EncryptionMode createInstance(int encryptionVersion, ProgressMonitor pm, BackupFile bf) {
        switch(encryptionVersion) {
            case 1:
                return new GcmOldEncryptionMode(pm, bf);
            case 2:
                return new GcmNewEncryptionMode(pm, bf);
            case 3:
                return new GcmSplitFileEncryptionMode(pm, bf);
            default:
                return new NoEncryptionMode(pm, bf);
        }
    }
}
