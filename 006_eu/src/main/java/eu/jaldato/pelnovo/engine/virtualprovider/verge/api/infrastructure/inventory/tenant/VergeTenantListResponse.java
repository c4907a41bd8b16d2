/*
 * Holds the decoded tenants as an immutable set; only a missing UUID makes it invalid, and it
 * never reports duplicates.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.tenant;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Set;

@Getter
@AllArgsConstructor
public class VergeTenantListResponse implements VergeResponse {
    private Set<VergeTenant> tenants;

    public static VergeTenantListResponse of(VergeTenant[] tenants) {
        if (tenants == null || tenants.length == 0) {
            return new VergeTenantListResponse(Set.of());
        }
        // Set.of throws IllegalArgumentException if two tenants are equal under VergeTenant's
        // equals, and NullPointerException on a null element, so such arrays fail before
        // validation.
        return new VergeTenantListResponse(Set.of(tenants));
    }

    @Override
    public boolean isValid() {
        return tenants.stream()
                .noneMatch(c -> c.getUuid() == null);
    }

    @Override
    public boolean isDuplicated() {
        // Duplicates are not checked here; any collapsing of equal tenants happens in Set.of.
        return false;
    }

    @Override
    public boolean isEmpty() {
        return tenants == null || tenants.isEmpty();
    }

}
