/*
 * Maps a raw XBSA status to a ReturnCode and throws NetBackupApiException for anything but
 * success; it holds no state and is built through of().
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ReturnCode;

import java.util.Optional;

public class NetBackupReturnCodeChecker {

    private NetBackupReturnCodeChecker() {
    }

    public void check(final int value) {
        final Optional<ReturnCode> returnCodeOptional = ReturnCode.fromValue(value);
        // A status not listed in ReturnCode, such as 1 or -1, fails as unknown instead of passing.
        if (returnCodeOptional.isEmpty()) {
            throw new NetBackupApiException("NetBackup XBSA API failed with unknown return code " + value);
        }
        final ReturnCode returnCode = returnCodeOptional.get();
        // Every known code except 0 throws, e.g. 6 gives "[6] The handle used to associate ...".
        if (returnCode != ReturnCode.BSA_RC_SUCCESS) {
            throw new NetBackupApiException("NetBackup XBSA API failed: [%s] %s".formatted(returnCode.getCode(), returnCode.getDescription()));
        }

    }

    public static NetBackupReturnCodeChecker of() {
        return new NetBackupReturnCodeChecker();
    }
}
