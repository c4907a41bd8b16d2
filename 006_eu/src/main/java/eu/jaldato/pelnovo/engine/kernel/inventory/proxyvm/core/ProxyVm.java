/*
 * Core-side view of a ProxyVmCoreInv, made through of, which takes over its support flag and
 * candidate list; it exposes only isSupported.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.ProxyVmCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.usecase.model.PossibleProxyVM;

import java.util.List;

class ProxyVm {
    private boolean supported = false;
    private List<PossibleProxyVM> possibleProxyVMList;

    boolean isSupported() {
        return supported;
    }

    static ProxyVm of(ProxyVmCoreInv proxyVm) {
        return new ProxyVm(proxyVm.isSupported(), proxyVm.list());
    }

    private ProxyVm(boolean supported, List<PossibleProxyVM> possibleProxyVMList) {
        this.supported = supported;
        this.possibleProxyVMList = possibleProxyVMList;
    }
}
