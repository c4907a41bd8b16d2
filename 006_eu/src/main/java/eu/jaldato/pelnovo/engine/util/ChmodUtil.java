/*
 * Runs sudo chmod on remote files through an SshConnector, issuing one exec per file. Each path is
 * wrapped in single quotes so that spaces and shell characters stay part of the name. The list
 * overloads repeat the single-file command for each entry, in list order.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

import java.util.List;

public class ChmodUtil {

    private static final String SUDO = "sudo";
    private static final String CHMOD = "chmod";
    private static final String ADD_READ_WRITE_PERMISSIONS_FOR_USER = "600";
    private static final String ADD_READ_PERMISSIONS_FOR_ALL_USERS = "a+r";
    private static final String ADD_READ_WRITE_EXECUTE_PERMISSIONS_FOR_ALL_USERS = "777";

    private ChmodUtil() {}

    /**
     * permissions goes into the command unquoted, so it must be a plain chmod mode such as 600 or
     * a+r.
     */
    public static void chmodRemote(final String permissions, final List<String> files, final SshConnector sshConnector) {
        files.forEach(file -> sshConnector.exec(String.format("%s %s %s %s", SUDO, CHMOD, permissions, shellQuote(file))));
    }

    public static void chmodReadPermissionForAllUsers(final List<String> files, final SshConnector sshConnector) {
        files.forEach(file -> sshConnector.exec(String.format("%s %s %s %s", SUDO, CHMOD, ADD_READ_PERMISSIONS_FOR_ALL_USERS, shellQuote(file))));
    }

    public static void chmodReadPermissionForAllUsers(final String file, final SshConnector sshConnector) {
        sshConnector.exec(String.format("%s %s %s %s", SUDO, CHMOD, ADD_READ_PERMISSIONS_FOR_ALL_USERS, shellQuote(file)));
    }

    public static void chmodRemote(final String permissions, final String file, final SshConnector sshConnector) {
        sshConnector.exec(String.format("%s %s %s %s", SUDO, CHMOD, permissions, shellQuote(file)));
    }

    /**
     * Each embedded quote becomes '\'', which closes the quoted part, adds an escaped quote and
     * reopens it; for example it's becomes 'it'\''s'.
     */
    private static String shellQuote(final String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

}
