package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.project.core;

import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryProject;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.SimpleItemSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.util.List;

/**
 * Syncs the projects of a hypervisor manager with what the node reports.
 */
public class ProjectSynchronizer extends SimpleItemSynchronizer<DetailedInventoryProject, Project> {

    private ProjectSynchronizer(InventoryRepository repository, InventoryCache cache) {
        super(repository, cache);
    }

    public static ProjectSynchronizer of(InventoryRepository repository, InventoryCache cache) {
        return new ProjectSynchronizer(repository, cache);
    }

    @Override
    protected List<Project> listLocal(InventoryCommand command) {
        return repository.listByHypervisorManager(Project.class, command.getHypervisorManager().getInternalId());
    }

    @Override
    protected String externalIdOf(Project entity) {
        return entity.getUuid();
    }

    @Override
    protected Project newEntity(DetailedInventoryProject item, InventoryCommand command) {
        var e = new Project();
        e.setUuid(item.getExternalId());
        e.setName(item.getName());
        e.setActive(true);
        e.setPresent(true);
        e.setSourceAuthenticationDomain(item.getSourceAuthenticationDomain());
        e.setHvManager(repository.getHypervisorManager(command.getHypervisorManager().getInternalId()));
        return e;
    }

    @Override
    protected boolean update(Project entity, DetailedInventoryProject item) {
        boolean changed = differs(entity.getName(), item.getName());
        entity.setName(item.getName());
        if (item.getSourceAuthenticationDomain() != null) {
            entity.setSourceAuthenticationDomain(item.getSourceAuthenticationDomain());
        }
        return changed;
    }

    @Override
    protected boolean isPresent(Project entity) {
        return entity.isPresent();
    }

    @Override
    protected void setPresent(Project entity, boolean present) {
        entity.setPresent(present);
    }

    @Override
    protected void cached(Project entity) {
        cache.putProject(entity);
    }

    @Override
    public String getItemName() {
        return "Projects";
    }
}
