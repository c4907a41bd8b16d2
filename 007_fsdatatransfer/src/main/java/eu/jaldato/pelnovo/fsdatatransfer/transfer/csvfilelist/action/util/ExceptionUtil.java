/*
 * Tells whether an exception's message contains the full-disk error text; a null message gives
 * false.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util;

public class ExceptionUtil {
    public static boolean isNoSpaceLeftOnDevice(Exception exception) {
        return exception.getMessage() != null && exception.getMessage().contains("No space left on device");
    }

}
