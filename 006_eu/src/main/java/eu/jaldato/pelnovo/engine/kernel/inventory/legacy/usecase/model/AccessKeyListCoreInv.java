/*
 * Wraps a list of access-key records; instances come from the static factory, since the
 * constructor is package-private.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import java.util.List;

public class AccessKeyListCoreInv {
    /**
     * Shared empty instance; List.of() is immutable, so nothing can be added to it.
     */
    public static final AccessKeyListCoreInv TEST_EMPTY = new AccessKeyListCoreInv(List.of());

    private final List<AccessKeyCoreInv> accessKeyCoreInvList;

    AccessKeyListCoreInv(List<AccessKeyCoreInv> accessKeyCoreInvList) {
        this.accessKeyCoreInvList = accessKeyCoreInvList;
    }

    public List<AccessKeyCoreInv> listAll() {
        // Returns the held list reference itself, not a copy.
        return this.accessKeyCoreInvList;
    }
    public static AccessKeyListCoreInv of(List<AccessKeyCoreInv> accessKeyCoreInvList) {
        return new AccessKeyListCoreInv(accessKeyCoreInvList);
    }
}
