/*
 * Creates a virtual machine by handing a metadata file path to VirshExecutor.define. Instances
 * come only from of, which wraps an SshConnector in a VirshExecutor, so every call runs through
 * that connection.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.vm;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;

public class DefaultKvmVmClient implements KvmVmClient {
    private final VirshExecutor virshExecutor;

    @Override
    public void create(String metadataFilePath) {
        virshExecutor.define(metadataFilePath);
    }

    public static DefaultKvmVmClient of(SshConnector sshConnector) {
        return new DefaultKvmVmClient(VirshExecutor.of(sshConnector));
    }

    private DefaultKvmVmClient(VirshExecutor virshExecutor) {
        this.virshExecutor = virshExecutor;
    }
}
