/*
 * Builds the core list of hypervisor versions from the hypervisors already held by a
 * HypervisorInventory, taking each one's OpenStack id and version.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorVersionCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorVersionListCoreInv;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.HypervisorOpenstack;

import java.util.List;
import java.util.stream.Collectors;

class HypervisorVersionInventory {

    private final HypervisorInventory hypervisor;

    HypervisorVersionInventory(HypervisorInventory hypervisor) {
        this.hypervisor = hypervisor;
    }

    static HypervisorVersionInventory of(HypervisorInventory hypervisor) {
        return new HypervisorVersionInventory(hypervisor);
    }

    HypervisorVersionListCoreInv toInventory() {

        // Each listed item is unwrapped to its OpenStack hypervisor and mapped to one version
        // entry, keeping list order; an empty hypervisor list gives an empty version list.
        List<HypervisorVersionCoreInv> hypervisorVersionCoreInvList = hypervisor.list()
            .stream()
            .map(Hypervisor::getHypervisor)
            .map(this::toInventory)
            .collect(Collectors.toList());

        return HypervisorVersionListCoreInv.of(hypervisorVersionCoreInvList);
    }

    /**
     * Overload used by the stream above; it reads only the id and the version from the OpenStack
     * hypervisor.
     */
    private HypervisorVersionCoreInv toInventory(HypervisorOpenstack hypervisorOpenstack) {
        return HypervisorVersionCoreInv.of(hypervisorOpenstack.getId(), hypervisorOpenstack.getVersion());
    }
}
