/*
 * Factory contract that builds an AbstractHypervisorManager for one HypervisorManager record and
 * one Task.
 */
package eu.jaldato.pelnovo.engine.api;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;

public interface OpenStackHypervisorManagerFactory {

    AbstractHypervisorManager create(HypervisorManager hvm, Task task);
}
