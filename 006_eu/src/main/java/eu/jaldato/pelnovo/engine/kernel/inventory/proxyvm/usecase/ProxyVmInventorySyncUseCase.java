/*
 * Use-case contract with one run step that takes the core proxy VM inventory and returns nothing.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.usecase;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.ProxyVmCoreInv;

public interface ProxyVmInventorySyncUseCase {
    void run(ProxyVmCoreInv proxyVmCoreInv);
}
