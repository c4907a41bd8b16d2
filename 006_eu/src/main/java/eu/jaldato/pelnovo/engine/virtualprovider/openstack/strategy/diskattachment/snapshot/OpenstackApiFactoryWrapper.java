/*
 * Adapts OpenStackApiFactory to ApiFactoryWrapper by forwarding each call: the project switch, a
 * per-disk snapshot through the manager from createSnapshotManager, and the disk lookup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.snapshot;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;

import java.util.List;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
class OpenstackApiFactoryWrapper implements ApiFactoryWrapper {

    private final OpenStackApiFactory apiFactory;

    @Override
    public void switchProject(VirtualMachine vm) {
        apiFactory.switchProject(vm);
    }

    @Override
    public String createSnapshot(VirtualMachine vm) {
        return apiFactory.createSnapshotManager().create(vm);
    }

    @Override
    public List<String> fetchVmDisk(VirtualMachine vm) {
        // Looks the disks up by the VM's uuid and guid and returns only each disk's uuid, in the
        // order the volume API gives them.
        return apiFactory.createVolumeApi().fetchVmDisks(vm.getUuid(), vm.getGuid()).stream().map(OpenstackVirtualMachineDisk::getUuid).toList();
    }
}
