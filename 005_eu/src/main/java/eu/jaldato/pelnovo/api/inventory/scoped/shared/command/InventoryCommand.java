package eu.jaldato.pelnovo.api.inventory.scoped.shared.command;

import eu.jaldato.pelnovo.api.inventory.model.InventoryRef;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.DuplicateStrategy;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySyncScope;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;

import lombok.Data;

/**
 * What a scoped sync covers: its scope, hypervisor manager and, for domain and project scopes, the
 * domain and project.
 */
@Data
public class InventoryCommand {
    private InventorySyncScope scope;
    private InventoryRef hypervisorManager;
    private AuthenticationDomain authenticationDomain;
    private String currentProjectExternalId;
    private DuplicateStrategy duplicateStrategy = DuplicateStrategy.IGNORE;
}
