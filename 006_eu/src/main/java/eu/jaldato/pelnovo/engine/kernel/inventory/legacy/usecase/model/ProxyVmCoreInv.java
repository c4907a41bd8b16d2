/*
 * Holds the inventory's proxy VM state as a support flag plus a list of candidate proxy VMs.
 * Values come only from the two constants or the of factories. NOT_SUPPORTED_PROXY_VM keeps the
 * default empty list, while every value built by of is supported, even when its list is empty.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.usecase.model.PossibleProxyVM;
import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.usecase.model.PossibleProxyVMList;

import java.util.List;

public class ProxyVmCoreInv {
    // NOT_SUPPORTED
    public static final ProxyVmCoreInv NOT_SUPPORTED_PROXY_VM = new ProxyVmCoreInv(false);

    // EMPTY
    public static final ProxyVmCoreInv TEST_EMPTY = new ProxyVmCoreInv(PossibleProxyVMList.EMPTY);

    /**
     * isSupported and isEmpty are independent, since TEST_EMPTY is supported yet empty, so callers
     * check support before looking at the contents.
     */
    private boolean supported = false;
    private PossibleProxyVMList possibleProxyVMList = PossibleProxyVMList.EMPTY;

    private ProxyVmCoreInv(boolean supported) {
        this.supported = supported;
    }

    private ProxyVmCoreInv(PossibleProxyVMList possibleProxyVMList) {
        this.supported = true;
        this.possibleProxyVMList = possibleProxyVMList;
    }

    public boolean isSupported() {
        return supported;
    }

    public List<PossibleProxyVM> list() {
        return possibleProxyVMList.list();
    };

    public boolean isEmpty() {
        return possibleProxyVMList.isEmpty();
    }

    public static ProxyVmCoreInv of(List<PossibleProxyVM> possibleProxyVMList) {
        return new ProxyVmCoreInv(PossibleProxyVMList.of(possibleProxyVMList));
    }

    public static ProxyVmCoreInv of(PossibleProxyVMList possibleProxyVMList) {
        return new ProxyVmCoreInv(possibleProxyVMList);
    }
}
