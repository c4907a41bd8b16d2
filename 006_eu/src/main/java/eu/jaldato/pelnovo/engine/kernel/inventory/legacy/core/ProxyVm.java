/*
 * Package-private snapshot of the proxy VM part of a legacy inventory, holding its supported flag
 * and candidate PossibleProxyVM list. Instances are built only through of, from a
 * HypervisorManagerCoreInventory.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorManagerCoreInventory;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.ProxyVmCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.usecase.model.PossibleProxyVM;

import java.util.List;

class ProxyVm {

    /**
     * The false initializer is always overwritten, since the private constructor, the only way to
     * build an instance, assigns this field.
     */
    private boolean supported = false;
    private List<PossibleProxyVM> possibleProxyVMList;

    boolean isSupported() {
        return supported;
    }

    static ProxyVm of(HypervisorManagerCoreInventory inventory) {
        ProxyVmCoreInv proxyVm = inventory.getProxyVm();
        // Stores the list reference that list() returns without copying it.
        return new ProxyVm(proxyVm.isSupported(), proxyVm.list());
    }

    private ProxyVm(boolean supported, List<PossibleProxyVM> possibleProxyVMList) {
        this.supported = supported;
        this.possibleProxyVMList = possibleProxyVMList;
    }
}
