/*
 * Checks over SSH whether a logical volume exists by running lvdisplay as root on the remote host,
 * with the path shell-quoted, and reading the return code.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

public final class LvmUtil {
    public static boolean logicalVolumeExists(SshConnector ssh, String path) {
        ExecResult sshResult = ssh.exec("sudo lvdisplay " + shellQuote(path), true,true);
        // Return codes 0 and -1 both count as existing; any other code gives false.
        return sshResult.getReturnCode() == 0 || sshResult.getReturnCode() == -1;
    }

    // Wraps a value in single quotes so the remote shell passes it on literally
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    private LvmUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
