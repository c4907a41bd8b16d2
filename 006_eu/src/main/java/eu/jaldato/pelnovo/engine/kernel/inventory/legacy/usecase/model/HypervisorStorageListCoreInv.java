/*
 * Wraps a list of storage entries behind the static factory of, which is its only public way in.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import java.util.List;

public class HypervisorStorageListCoreInv {

    public static final HypervisorStorageListCoreInv TEST_EMPTY = new HypervisorStorageListCoreInv(List.of());

    private final List<HypervisorStorageCoreInv> hypervisorStorageList;

    /**
     * This constructor is package-private, so outside code must go through of. The list reference
     * is kept as passed, so later changes to it show through listAll.
     */
    HypervisorStorageListCoreInv(List<HypervisorStorageCoreInv> hypervisorList) {
        this.hypervisorStorageList = hypervisorList;
    }

    /**
     * Returns the stored reference itself. For TEST_EMPTY this is List.of(), which is immutable
     * and throws on any change.
     */
    public List<HypervisorStorageCoreInv> listAll() {
        return hypervisorStorageList;
    }

    public static HypervisorStorageListCoreInv of(List<HypervisorStorageCoreInv> hypervisorList) {
        return new HypervisorStorageListCoreInv(hypervisorList);
    }
}
