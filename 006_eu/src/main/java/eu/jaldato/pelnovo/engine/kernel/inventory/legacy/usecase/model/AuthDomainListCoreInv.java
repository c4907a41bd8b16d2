/*
 * Wraps a list of auth-domain records, with a shared empty instance backed by an immutable
 * List.of().
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import java.util.List;

public class AuthDomainListCoreInv {

    public static final AuthDomainListCoreInv TEST_EMPTY = new AuthDomainListCoreInv(List.of());

    private final List<AuthDomainCoreInv> domainList;

    /**
     * Public here, unlike the sibling list wrappers, so code outside the package can also
     * construct directly.
     */
    public AuthDomainListCoreInv(List<AuthDomainCoreInv> domainList) {
        this.domainList = domainList;
    }

    public static AuthDomainListCoreInv of(List<AuthDomainCoreInv> list) {
        return new AuthDomainListCoreInv(list);
    }

    /**
     * Returns the stored reference without copying.
     */
    public List<AuthDomainCoreInv> getDomainList() {
        return domainList;
    }
}
