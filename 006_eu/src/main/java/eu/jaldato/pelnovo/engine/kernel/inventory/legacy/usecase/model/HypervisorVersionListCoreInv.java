/*
 * Holds the version entries for all hypervisors. The static factory of is the public way to build
 * one, and list exposes the entries.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import java.util.List;

public class HypervisorVersionListCoreInv {

    /**
     * This wraps the immutable List.of(), so callers of list() on it get an empty list that
     * rejects changes.
     */
    public static final HypervisorVersionListCoreInv TEST_EMPTY = new HypervisorVersionListCoreInv(List.of());
    private List<HypervisorVersionCoreInv> hypervisorVersions;

    /**
     * Package-private; the list is kept as given, not copied.
     */
    HypervisorVersionListCoreInv(List<HypervisorVersionCoreInv> hypervisorVersions) {
        this.hypervisorVersions = hypervisorVersions;
    }

    public List<HypervisorVersionCoreInv> list() {
        return hypervisorVersions;
    }

    public static HypervisorVersionListCoreInv of(List<HypervisorVersionCoreInv> hypervisorVersionCoreInvList) {
        return new HypervisorVersionListCoreInv(hypervisorVersionCoreInvList);
    }
}
