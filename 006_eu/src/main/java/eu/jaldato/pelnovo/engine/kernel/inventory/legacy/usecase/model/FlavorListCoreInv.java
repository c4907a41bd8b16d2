/*
 * Wraps a list of flavor records; the package-private constructor leaves the static factory as the
 * way in from other packages.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import java.util.List;

public class FlavorListCoreInv {
    /**
     * Shared empty instance over an immutable List.of().
     */
    public static final FlavorListCoreInv TEST_EMPTY = new FlavorListCoreInv(List.of());

    private final List<FlavorCoreInv> flavorCoreInvList;

    FlavorListCoreInv(List<FlavorCoreInv> flavorCoreInvList) {
        this.flavorCoreInvList = flavorCoreInvList;
    }

    public List<FlavorCoreInv> listAll() {
        // Returns the stored list itself, so callers share it with this wrapper.
        return this.flavorCoreInvList;
    }
    public static FlavorListCoreInv of(List<FlavorCoreInv> flavorCoreInvList) {
        return new FlavorListCoreInv(flavorCoreInvList);
    }
}
