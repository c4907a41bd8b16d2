/*
 * Read-only lookup from VM disk id to the path of that disk's restored hash file, built by the
 * restore service and queried one disk at a time.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.restore;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;
import lombok.Getter;

import java.util.Map;

public class VergeRestoredHashFiles {
    @Getter
    private final Map<String, String> vmDiskIdToRestoredHashFilePath;

    /**
     * The key is checked first so that a disk with no restored hash file fails with
     * COULD_NOT_FIND_HASH_FILE_FOR_DISK instead of returning null.
     */
    public String getHashFilePath(String vmDiskId) {
        if (!vmDiskIdToRestoredHashFilePath.containsKey(vmDiskId)) {
            throw new VergeException(VergeErrorCode.COULD_NOT_FIND_HASH_FILE_FOR_DISK);
        }
        return vmDiskIdToRestoredHashFilePath.get(vmDiskId);
    }

    public static VergeRestoredHashFiles of(Map<String, String> vmDiskIdToRestoredHashFilePath) {
        return new VergeRestoredHashFiles(vmDiskIdToRestoredHashFilePath);
    }

    private VergeRestoredHashFiles(Map<String, String> vmDiskIdToRestoredHashFilePath) {
        this.vmDiskIdToRestoredHashFilePath = vmDiskIdToRestoredHashFilePath;
    }
}
