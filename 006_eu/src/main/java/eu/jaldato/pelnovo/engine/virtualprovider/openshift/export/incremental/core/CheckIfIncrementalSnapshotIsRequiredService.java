/*
 * Decides whether a VM needs an incremental snapshot: it lists the VM's disks, resolves the Ceph
 * storages for those disks, and checks whether any disk sits on Ceph storage that has an assigned
 * provider id. The disk list is fetched once and shared by the storage lookup and the final check.
 * Factories either wire default services around a ResourceClient or accept injected use cases.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.CheckIfIncrementalSnapshotIsRequiredCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.CheckIfIncrementalSnapshotIsRequiredUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.GetCephStoragesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.ListDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDiskList;

public class CheckIfIncrementalSnapshotIsRequiredService implements CheckIfIncrementalSnapshotIsRequiredUseCase {

    private final ListDisksUseCase listDisksUseCase;
    private final GetCephStoragesUseCase getCephStoragesUseCase;

    @Override
    public boolean isRequired(CheckIfIncrementalSnapshotIsRequiredCommand command) {
        OpenShiftDiskList disks = listDisks(command);
        CephStorages cephStorages = getCephStoragesUseCase.get(GetCephStoragesCommand.of(disks));
        // anyMatch means one qualifying disk is enough, and an empty disk list yields false. For
        // example, a disk on a filesystem volume plus a disk on a Ceph volume with a provider id
        // gives true.
        return disks.getItems().stream().anyMatch(disk -> isCeph(disk, cephStorages));
    }

    private OpenShiftDiskList listDisks(CheckIfIncrementalSnapshotIsRequiredCommand command) {
        // Disks are listed from the command's namespace, name, internal id and resource type,
        // without fetching the VM first.
        ListDisksCommand listDisksCommand = ListDisksCommand.of(command.getNamespace(), command.getName(), command.getInternalId(), command.getType());
        return listDisksUseCase.listDisks(listDisksCommand);
    }

    private boolean isCeph(OpenShiftDisk disk, CephStorages cephStorages) {
        // Both conditions are needed: the remote must report Ceph, and the resolved storages must
        // hold a provider id for it. Because && short-circuits, the storage lookup is skipped for
        // non-Ceph remotes.
        return disk.getRemote().isCeph() && cephStorages.hasAssignedProviderId(disk.getRemote());
    }

    public static CheckIfIncrementalSnapshotIsRequiredService of(ResourceClient client) {
        ListDisksService listDisksUseCase = ListDisksService.of(client);
        GetCephStoragesService getCephStoragesUseCase = GetCephStoragesService.of();
        return new CheckIfIncrementalSnapshotIsRequiredService(listDisksUseCase, getCephStoragesUseCase);
    }

    /**
     * Lets callers or tests supply their own disk listing and Ceph storage services.
     */
    public static CheckIfIncrementalSnapshotIsRequiredService of(ListDisksUseCase listDisksUseCase, GetCephStoragesUseCase getCephStoragesUseCase) {
        return new CheckIfIncrementalSnapshotIsRequiredService(listDisksUseCase, getCephStoragesUseCase);
    }

    private CheckIfIncrementalSnapshotIsRequiredService(ListDisksUseCase listDisksUseCase, GetCephStoragesUseCase getCephStoragesUseCase) {
        this.listDisksUseCase = listDisksUseCase;
        this.getCephStoragesUseCase = getCephStoragesUseCase;
    }
}
