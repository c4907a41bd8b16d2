package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

import java.util.List;

public class ChmodUtil {

    private static final String SUDO = "sudo";
    private static final String CHMOD = "chmod";
    private static final String ADD_READ_WRITE_PERMISSIONS_FOR_USER = "600";
    private static final String ADD_READ_PERMISSIONS_FOR_ALL_USERS = "a+r";
    private static final String ADD_READ_WRITE_EXECUTE_PERMISSIONS_FOR_ALL_USERS = "777";

    private ChmodUtil() {
    }

    /**
     * Sends one command per name, in list order, and an empty list sends nothing.
     */
    public static void chmodRemote(String chmodParameter, List<String> filenames, SshConnector sshProcessExecutor) {
        filenames.forEach(filename -> sshProcessExecutor.exec(String.format("%s %s %s %s", SUDO, CHMOD, chmodParameter, filename)));
    }

    public static void chmodReadPermissionForAllUsers(List<String> filenames, SshConnector sshProcessExecutor) {
        filenames.forEach(filename -> sshProcessExecutor.exec(String.format("%s %s %s %s", SUDO, CHMOD, ADD_READ_PERMISSIONS_FOR_ALL_USERS, filename)));
    }

    public static void chmodReadPermissionForAllUsers(String filename, SshConnector sshProcessExecutor) {
        sshProcessExecutor.exec(String.format("%s %s %s %s", SUDO, CHMOD, ADD_READ_PERMISSIONS_FOR_ALL_USERS, filename));
    }

    public static void chmodRemote(String chmodParameter, String filename, SshConnector sshProcessExecutor) {
        sshProcessExecutor.exec(String.format("%s %s %s %s", SUDO, CHMOD, chmodParameter, filename));
    }
}
