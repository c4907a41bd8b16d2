/*
 * Represents an authentication domain in the inventory. It is built from the API's
 * AuthenticationDomain by copying that object's guid and domain id.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.authenticationdomain;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

public class InventoryAuthenticationDomain implements InventoryItem {
    private String internalId;
    private String domainId;

    public static InventoryAuthenticationDomain of(AuthenticationDomain authenticationDomain) {
        // A null source gives null instead of an empty object.
        if (authenticationDomain == null)
            return null;
        InventoryAuthenticationDomain inventoryAuthenticationDomain = new InventoryAuthenticationDomain();
        // The source guid becomes the internal id, which isValid checks. The result is valid
        // exactly when that guid is non-null.
        inventoryAuthenticationDomain.setInternalId(authenticationDomain.getGuid());
        inventoryAuthenticationDomain.setDomainId(authenticationDomain.getDomainId());
        return inventoryAuthenticationDomain;
    }

    @Override
    public boolean isValid() {
        return internalId != null;
    }

    public String getInternalId() {
        return this.internalId;
    }

    public String getDomainId() {
        return this.domainId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }
}
