/*
 * Wraps a list of possible proxy VMs behind a static factory, with a shared empty constant for the
 * no-result case.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.usecase.model;

import java.util.ArrayList;
import java.util.List;

public class PossibleProxyVMList {
    /**
     * Backed by List.of(), so the list returned from EMPTY rejects any modification.
     */
    public static final PossibleProxyVMList EMPTY = new PossibleProxyVMList(List.of());
    /**
     * The initializer is always overwritten by the constructor argument.
     */
    private List<PossibleProxyVM> possibleProxyVMList = new ArrayList<>();

    PossibleProxyVMList(List<PossibleProxyVM> possibleProxyVMList) {
        this.possibleProxyVMList = possibleProxyVMList;
    }

    public boolean isEmpty() {
        return possibleProxyVMList.isEmpty();
    }

    public List<PossibleProxyVM> list() {
        // Returns the wrapped list itself, so callers share and can change it.
        return possibleProxyVMList;
    }

    public static PossibleProxyVMList of(List<PossibleProxyVM> possibleProxyVMList) {
        return new PossibleProxyVMList(possibleProxyVMList);
    }
}
