package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.api.inventory.model.virtualmachine.DetailedInventoryVirtualMachine;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;

import java.util.Objects;

import lombok.Getter;

/**
 * Compares a reported VM with the local one and saves it only when something differs.
 */
public class LocalVirtualMachineUpdater {

    private final DetailedInventoryVirtualMachine remote;
    private final VirtualMachine local;
    private final InventoryRepository repository;
    private final InventoryCache cache;
    @Getter
    private boolean updated;

    private LocalVirtualMachineUpdater(DetailedInventoryVirtualMachine remote, VirtualMachine local,
                                       InventoryRepository repository, InventoryCache cache) {
        this.remote = remote;
        this.local = local;
        this.repository = repository;
        this.cache = cache;
    }

    public static LocalVirtualMachineUpdater of(DetailedInventoryVirtualMachine remote, VirtualMachine local,
                                                InventoryRepository repository, InventoryCache cache) {
        return new LocalVirtualMachineUpdater(remote, local, repository, cache);
    }

    public void compare() {
        String remoteHost = remote.getHypervisor() == null ? null : remote.getHypervisor().getHost();
        String localHost = local.getHypervisor() == null ? null : local.getHypervisor().getHost();
        String remoteProject = remote.getProject() == null ? null : remote.getProject().getExternalId();
        String localProject = local.getProject() == null ? null : local.getProject().getUuid();
        updated = !Objects.equals(remote.getName(), local.getName())
                || remote.isPresent() != local.isPresent()
                || !Objects.equals(remoteHost, localHost)
                || !Objects.equals(remoteProject, localProject);
    }

    public VirtualMachine updateIfChanged() {
        return updated ? repository.updateVirtualMachine(remote.toEntity(cache)) : local;
    }
}
