/*
 * Declares how an SSH connection is obtained for a hypervisor within a task. It yields a connector
 * paired with a VM reader.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;

public interface OpenstackHypervisorSshConnector {
    OpenstackSshConnection getConnection(OpenstackHypervisor openstackHypervisor, Task task);
}
