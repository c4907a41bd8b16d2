/*
 * Builds an OpenstackDependencies from a hypervisor manager and a task, so each task can get its
 * own set.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;

@FunctionalInterface
public interface OpenstackDependenciesFactory {
	OpenstackDependencies create(HypervisorManager hypervisor, Task task);
}
