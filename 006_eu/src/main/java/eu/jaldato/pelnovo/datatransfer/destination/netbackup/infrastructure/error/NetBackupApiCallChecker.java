/*
 * Turns the integer status of a native XBSA call into either a normal return or a
 * NetBackupApiException that names the operation, the decoded return code and, when it can be
 * fetched, the library's own error text. checkCall hands the status to NetBackupReturnCodeChecker
 * and calls getErrorString only after that check has thrown. getErrorString asks the native API to
 * fill a fixed buffer and reads it as a C string. Instances come from of(), which rejects a null
 * api.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error;

import com.sun.jna.NativeLong;
import com.sun.jna.ptr.IntByReference;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ReturnCode;

import java.util.Objects;

public class NetBackupApiCallChecker {

    private final NetBackupXbsaApi api;
    private final NetBackupReturnCodeChecker returnCodeChecker;
    /**
     * Used both as the byte array size and as the starting in/out length handed to
     * NBBSAGetErrorString.
     */
    private static final int ERROR_BUFFER_SIZE = 1024;

    private NetBackupApiCallChecker(final NetBackupXbsaApi api, final NetBackupReturnCodeChecker returnCodeChecker) {
        this.api = api;
        this.returnCodeChecker = returnCodeChecker;
    }

    /**
     * As checkCall(operation, status); the handle of the session the call ran on is accepted for
     * the callers that pass it, and the message is the same.
     */
    public void checkCall(final String operation, final int status, final NativeLong handle) {
        checkCall(operation, status);
    }

    public void checkCall(final String operation, final int status) {
        try {
            // On success this returns quietly, so no native error-string lookup is made.
            returnCodeChecker.check(status);
        } catch (final NetBackupApiException exception) {
            // A blank native text drops the suffix, giving e.g. "write failed: NetBackup XBSA API
            // failed: [6] ..."; the checker's exception stays attached as the cause.
            final String nativeMessage = getErrorString(status);
            final String suffix = nativeMessage.isBlank() ? "" : "; native message: " + nativeMessage;
            throw new NetBackupApiException(operation + " failed: " + exception.getMessage() + suffix, exception);
        }
    }

    public String getErrorString(final int status) {
        try {
            final byte[] buffer = new byte[ERROR_BUFFER_SIZE];
            // The length starts at the full buffer capacity so the native side knows how many
            // bytes it may write.
            final IntByReference length = new IntByReference(buffer.length);
            final int errorStatus = api.NBBSAGetErrorString(status, length, buffer);
            // If the lookup itself fails, an empty string is returned so the caller still throws
            // the original error rather than a new one.
            if (errorStatus != ReturnCode.BSA_RC_SUCCESS.getCode()) {
                return "";
            }
            return NetBackupMapping.readCString(buffer);
        } catch (final RuntimeException | LinkageError ignored) {
            return "";
        }
    }

    public static NetBackupApiCallChecker of(final NetBackupXbsaApi api) {
        final NetBackupReturnCodeChecker returnCodeChecker = NetBackupReturnCodeChecker.of();
        return new NetBackupApiCallChecker(
                Objects.requireNonNull(api, "api must not be null"),
                Objects.requireNonNull(returnCodeChecker, "returnCodeChecker must not be null")
        );
    }
}
