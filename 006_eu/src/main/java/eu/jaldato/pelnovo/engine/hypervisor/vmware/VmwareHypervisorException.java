/*
 * Unchecked exception for VMware hypervisor failures that swaps or extends a cause's generic "see
 * the server log" message with a pointer to the vCenter/ESXi logs. The cause-taking constructors
 * need a non-null cause, since its message is read.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

public class VmwareHypervisorException extends RuntimeException {

    public static final String INTERNAL_SERVER_LOG_ERROR = "Please see the server log";
    public static final String SERVER_LOG_ERROR_TO_REPLACE = "For more information about this error please check the vCenter/ESXI log files";

    public VmwareHypervisorException(String message) {
        super(message);
    }

    public VmwareHypervisorException(String message, Throwable cause) {
        // Example: message "Clone failed" with a matching cause becomes "Clone failed. For more
        // information about this error please check the vCenter/ESXI log files".
        super(replaceInternalServerLogError(cause, message), cause);
    }

    public VmwareHypervisorException(Throwable cause) {
        super(replaceInternalServerLogError(cause), cause);
    }

    /**
     * Here the whole message is replaced by the hint; otherwise the cause's message, possibly
     * null, is used.
     */
    private static String replaceInternalServerLogError(Throwable cause) {
        if (validateCauseMessage(cause))
            return SERVER_LOG_ERROR_TO_REPLACE;

        return cause.getMessage();
    }

    private static String replaceInternalServerLogError(Throwable cause, String message) {
        if (validateCauseMessage(cause))
            return String.format("%s. %s", message, SERVER_LOG_ERROR_TO_REPLACE);

        return message;
    }

    private static boolean validateCauseMessage(Throwable cause) {
        return cause.getMessage() != null && cause.getMessage().contains(INTERNAL_SERVER_LOG_ERROR);
    }

}
