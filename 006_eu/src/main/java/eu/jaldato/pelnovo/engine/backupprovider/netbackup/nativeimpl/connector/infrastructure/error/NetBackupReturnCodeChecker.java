/*
 * Accepts only the success return code and throws NetBackupApiException for any other value. A
 * value that ReturnCode does not recognise gives an "unknown return code" message. A known failure
 * names its code, enum name and description.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ReturnCode;

import java.util.Optional;

public class NetBackupReturnCodeChecker {

    public void check(int value) {
        Optional<ReturnCode> returnCodeOptional = ReturnCode.fromValue(value);

        if (returnCodeOptional.isEmpty()) {
            throw new NetBackupApiException(
                    "NetBackup XBSA API failed with unknown return code " + value
            );
        }

        ReturnCode returnCode = returnCodeOptional.get();

        if (returnCode != ReturnCode.BSA_RC_SUCCESS) {
            throw new NetBackupApiException(String.format(
                    "NetBackup XBSA API failed: [%s] %s: %s",
                    returnCode.getCode(),
                    returnCode.name(),
                    returnCode.getDescription()
            ));
        }
    }

    public static NetBackupReturnCodeChecker of() {
        return new NetBackupReturnCodeChecker();
    }

    private NetBackupReturnCodeChecker() {
    }
}
