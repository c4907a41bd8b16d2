package eu.jaldato.pelnovo.api.inventory.scoped.shared;

import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;

import java.util.List;

import lombok.AllArgsConstructor;

/**
 * In a domain-scoped sync, the access keys that VMs of the domain's current project were created
 * with are private to that project: they are tied to it.
 */
@AllArgsConstructor(staticName = "of")
public class PrivateProjectEntitiesDomainSynchronizer {

    private final InventoryRepository repository;
    private final InventoryCache cache;

    public ItemSyncResult sync(List<Void> unused, InventoryCommand command) {
        ItemSyncResult result = new ItemSyncResult();
        result.setItemName("Domain projects private entities");
        var project = cache.getProject(command.getCurrentProjectExternalId());
        if (command.getScope() != InventorySyncScope.AUTHENTICATION_DOMAIN || project == null) {
            return result;
        }
        for (String guid : cache.getDomainAccessKeyGuids()) {
            AccessKey key = repository.listByHypervisorManager(AccessKey.class, command.getHypervisorManager().getInternalId())
                    .stream().filter(candidate -> candidate.getGuid().equals(guid)).findFirst().orElse(null);
            if (key != null && !key.getProjects().contains(project)) {
                key.getProjects().add(project);
                result.getUpdatedExternalIds().add(key.getUuid());
            }
        }
        result.setUpdated(result.getUpdatedExternalIds().size());
        return result;
    }
}
