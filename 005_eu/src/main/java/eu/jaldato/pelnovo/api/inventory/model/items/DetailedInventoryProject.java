package eu.jaldato.pelnovo.api.inventory.model.items;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.api.inventory.model.InventoryItem;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A project (tenant) as the node reports it; a domain-scoped sync ties it to its domain.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DetailedInventoryProject extends InventoryItem {
    @JsonIgnore
    private AuthenticationDomain sourceAuthenticationDomain;
}
