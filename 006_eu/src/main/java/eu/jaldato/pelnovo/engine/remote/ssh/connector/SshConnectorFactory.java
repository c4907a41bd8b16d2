/*
 * Picks a connector for a hypervisor and task: a DummySshConnector when the hypervisor or its GUID
 * is null, otherwise the one the registry supplies.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.connector;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class SshConnectorFactory {
    public static SshConnector createSshConnector(Hypervisor hypervisor, Task task) {
        if (hypervisor == null || hypervisor.getGuid() == null) {
            return new DummySshConnector();
        }
        return Registry.sshConnector().getSshConnector(hypervisor, task);
    }
}
