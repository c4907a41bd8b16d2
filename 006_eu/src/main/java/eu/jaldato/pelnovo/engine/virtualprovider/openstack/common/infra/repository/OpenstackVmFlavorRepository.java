/*
 * Contract for reading VM flavors, either one flavor by uuid or all flavors for a hypervisor
 * manager uuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmFlavor;

import java.util.List;

public interface OpenstackVmFlavorRepository {

    OpenstackVmFlavor get(String uuid);

    List<OpenstackVmFlavor> listByHypervisorManager(String hypManUuid);
}
