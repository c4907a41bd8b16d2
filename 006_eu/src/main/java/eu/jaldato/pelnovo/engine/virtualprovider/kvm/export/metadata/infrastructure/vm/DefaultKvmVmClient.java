/*
 * Reads a virtual machine's definition as text by running a virsh XML dump through a
 * VirshExecutor, which is built from an SSH connector in the static factory. The raw command
 * output is returned to callers of the KvmVmClient contract.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.vm;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;

public class DefaultKvmVmClient implements KvmVmClient {

    private final VirshExecutor virshExecutor;

    @Override
    public String getMetadataByName(String vmName) {
        // The two boolean flags are passed to the executor unchanged, and the output string is
        // returned without any parsing.
        return virshExecutor.dumpXml(vmName, true, true).getOutput();
    }

    // FACTORY

    public static DefaultKvmVmClient of(SshConnector sshConnector) {
        // The constructor is private, so this factory is the only way to build the client, and the
        // executor always comes from the given connector.
        VirshExecutor virshExecutor = VirshExecutor.of(sshConnector);
        return new DefaultKvmVmClient(virshExecutor);
    }

    // CONSTRUCTOR

    private DefaultKvmVmClient(VirshExecutor virshExecutor) {
        this.virshExecutor = virshExecutor;
    }
}
