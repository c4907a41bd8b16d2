/*
 * Pushes an OpenStack disk map for one VM into the engine's disk inventory. The nested module map
 * is converted into common VirtualMachineDisk maps. The entry keyed by vmGuid is picked out and
 * handed to a VmSyncDiskStrategy together with the guid.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.task.sync.VmSyncDiskStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackDiskInventorySynchronizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDiskMapper;

import java.util.Map;

public final class OpenstackDiskInventorySynchronizerAdapter implements OpenstackDiskInventorySynchronizer {
    private OpenstackDiskInventorySynchronizerAdapter() {
    }

    public static OpenstackDiskInventorySynchronizer create() {
        return new OpenstackDiskInventorySynchronizerAdapter();
    }

    @Override
    public void sync(String vmGuid, Map<String, Map<String, OpenstackVirtualMachineDisk>> vmDisks) {
        Map<String, Map<String, VirtualMachineDisk>> commonDisks = OpenstackVirtualMachineDiskMapper.toCommonDisks(vmDisks);
        // Map.get returns null when vmDisks has no entry for vmGuid, and that null is what the
        // strategy receives.
        Map<String, VirtualMachineDisk> diskMapForVm = commonDisks.get(vmGuid);
        // A new strategy is created for each sync call.
        new VmSyncDiskStrategy().syncVmDiskLists(vmGuid, diskMapForVm);
    }
}
