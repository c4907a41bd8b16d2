/*
 * Reads the version by running virsh --version through the SSH connector and returning the command
 * output as is, without trimming or parsing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.version.infrastructure;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

public class KvmVersioningClient implements KvmVersioning {
    private SshConnector ssh;

    @Override
    public String getVersion() {
        return ssh.exec("virsh --version").getOutput();
    }

    public static KvmVersioningClient of(SshConnector ssh) {
        return new KvmVersioningClient(ssh);
    }

    private KvmVersioningClient(SshConnector ssh) {
        this.ssh = ssh;
    }
}
