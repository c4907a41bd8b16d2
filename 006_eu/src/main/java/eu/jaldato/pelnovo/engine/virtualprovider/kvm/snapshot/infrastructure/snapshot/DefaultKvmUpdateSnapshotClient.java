/*
 * Changes the owner and mode of a snapshot file on the remote host by running sudo chown and sudo
 * chmod over SSH.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

public class DefaultKvmUpdateSnapshotClient implements KvmUpdateSnapshotClient {

    private final SshConnector ssh;

    @Override
    public void changeSnapshotOwner(ChangeSnapshotOwnerCommand command) {
        // User and group are joined before quoting, so qemu and kvm become the single argument
        // 'qemu:kvm'.
        ssh.exec(String.format("sudo chown %s %s", shellQuote(command.getUser() + ":" + command.getGroup()), shellQuote(command.getSnapshotPath())));
    }

    @Override
    public void changeSnapshotPermission(ChangeSnapshotPermissionCommand command) {
        // The permission is turned into text as it is, so 644 is passed as '644'.
        ssh.exec(String.format("sudo chmod %s %s", shellQuote(String.valueOf(command.getPermission())), shellQuote(command.getSnapshotPath())));
    }

    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    public static DefaultKvmUpdateSnapshotClient of(SshConnector sshConnector) {
        return new DefaultKvmUpdateSnapshotClient(sshConnector);
    }

    private DefaultKvmUpdateSnapshotClient(SshConnector ssh) {
        this.ssh = ssh;
    }
}
