/*
 * Single-method factory that builds the OpenStack dependency bundle for one hypervisor manager and
 * task, so a lambda can serve as it.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;

@FunctionalInterface
public interface OpenstackDependenciesFactory {

  OpenstackDependencies create(HypervisorManager hypervisorManager, Task task);
}
