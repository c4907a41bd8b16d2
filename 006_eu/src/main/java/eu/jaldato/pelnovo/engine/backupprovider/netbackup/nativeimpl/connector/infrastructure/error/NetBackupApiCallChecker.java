/*
 * Turns an XBSA status code into either a silent return or a NetBackupApiException whose message
 * is filled in from native diagnostics. When the status is not success, it gathers the last XBSA
 * error, the library's text for the status and, when a usable handle is given, the server's own
 * error code and message. Each lookup catches runtime and linkage errors and yields empty, so a
 * failing diagnostic call never hides the first failure.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error;

import com.sun.jna.NativeLong;
import com.sun.jna.ptr.IntByReference;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ReturnCode;

import java.util.Objects;
import java.util.Optional;

public class NetBackupApiCallChecker {

    private final NetBackupXbsaApi api;
    private final NetBackupReturnCodeChecker returnCodeChecker;

    /**
     * Size in bytes of each fresh buffer handed to the native error functions, and the length
     * reported to them.
     */
    private static final int ERROR_BUFFER_SIZE = 4096;

    private NetBackupApiCallChecker(
            NetBackupXbsaApi api,
            NetBackupReturnCodeChecker returnCodeChecker) {
        this.api = api;
        this.returnCodeChecker = returnCodeChecker;
    }

    /**
     * With no handle the server error lookup is skipped, so only the native text and last XBSA
     * error can be added.
     */
    public void checkCall(String operation, int status) {
        checkCall(operation, status, null);
    }

    /**
     * For example, operation "create" whose check throws "X", with native text "Y" and no last
     * error or server error, gives "create failed: X; native message: Y". Blank parts are left
     * out, and the first exception is kept as the cause.
     */
    public void checkCall(String operation, int status, NativeLong handle) {
        try {
            returnCodeChecker.check(status);
        } catch (NetBackupApiException exception) {
            String lastError = getLastError();
            Optional<ServerError> serverError = getServerError(handle, status);
            String nativeMessage = getErrorString(status);

            StringBuilder message = new StringBuilder(operation)
                    .append(" failed: ")
                    .append(exception.getMessage());

            if (!nativeMessage.isBlank()) {
                message.append("; native message: ").append(nativeMessage);
            }

            if (!lastError.isBlank()) {
                message.append("; last XBSA error: ").append(lastError);
            }

            serverError.ifPresent(error -> {
                message.append("; NetBackup server code=")
                        .append(error.code())
                        .append(": ")
                        .append(NetBackupServerStatusInterpreter.describe(error.code()));

                if (!error.message().isBlank()) {
                    message.append("; server message: ").append(error.message());
                }
            });

            throw new NetBackupApiException(message.toString(), exception);
        }
    }

    private Optional<ServerError> getServerError(NativeLong handle, int status) {
        // A null or zero handle, or a status that reports an invalid handle, leaves nothing usable
        // to query, so the native call is not made.
        if (handle == null || handle.longValue() == 0L || status == ReturnCode.BSA_RC_INVALID_HANDLE.getCode()) {
            return Optional.empty();
        }

        try {
            byte[] buffer = new byte[ERROR_BUFFER_SIZE];
            // Starts at -1 so that if the native call leaves it unset, the check below still
            // treats it as no server error.
            IntByReference code = new IntByReference(-1);

            int result = api.NBBSAGetServerError(handle, code, buffer.length, buffer);
            // A non-zero call result, or a code of zero or less, means no server error is
            // reported.
            if (result != 0 || code.getValue() <= 0) {
                return Optional.empty();
            }

            return Optional.of(new ServerError(code.getValue(), NetBackupMapping.readCString(buffer)));
        } catch (RuntimeException | LinkageError ignored) {
            return Optional.empty();
        }
    }

    private String getLastError() {
        try {
            byte[] buffer = new byte[ERROR_BUFFER_SIZE];
            // In and out value: it goes in as the buffer size, and a result of zero or less
            // afterwards means there is no message.
            IntByReference length = new IntByReference(buffer.length);

            if (api.BSAGetLastError(length, buffer) != 0 || length.getValue() <= 0) {
                return "";
            }

            return NetBackupMapping.readCString(buffer);
        } catch (RuntimeException | LinkageError ignored) {
            return "";
        }
    }

    /**
     * Public so callers can turn a status into text. It returns an empty string when the native
     * call returns non-zero or throws.
     */
    public String getErrorString(int status) {
        try {
            byte[] buffer = new byte[ERROR_BUFFER_SIZE];
            IntByReference length = new IntByReference(buffer.length);

            if (api.NBBSAGetErrorString(status, length, buffer) != 0) {
                return "";
            }

            return NetBackupMapping.readCString(buffer);
        } catch (RuntimeException | LinkageError ignored) {
            return "";
        }
    }


    public static NetBackupApiCallChecker of(NetBackupXbsaApi api) {
        return new NetBackupApiCallChecker(
                Objects.requireNonNull(api, "api must not be null"),
                NetBackupReturnCodeChecker.of()
        );
    }

    /**
     * Pairs the server's numeric code with its message for building the exception text.
     */
    private record ServerError(int code, String message) {
    }
}
