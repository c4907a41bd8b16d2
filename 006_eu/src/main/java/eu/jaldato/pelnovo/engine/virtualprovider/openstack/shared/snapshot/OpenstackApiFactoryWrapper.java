/*
 * Implements ApiFactoryWrapper by forwarding each call to an OpenStackApiFactory, and the snapshot
 * and volume calls obtain a fresh manager or API object from the factory each time.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;

import java.util.List;

public class OpenstackApiFactoryWrapper implements ApiFactoryWrapper {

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
        // Reduces each disk from the volume API to its UUID in the same order, and toList returns
        // an unmodifiable list.
        return apiFactory.createVolumeApi()
                .fetchVmDisks(vm)
                .stream()
                .map(VirtualMachineDisk::getUuid)
                .toList();
    }

    public OpenstackApiFactoryWrapper(OpenStackApiFactory apiFactory) {
        this.apiFactory = apiFactory;
    }
}
