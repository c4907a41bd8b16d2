/*
 * Turns the VM references found on one host into synced VM records. Each non-null reference is
 * wrapped in a ConfigInfoFetcher, whose reference, config and parent folder name fill a
 * VmToSynchronize together with the placement objects shared by every VM of that host. A second
 * pass hands each VmToSynchronize and its tag names to VmwareUtils to build the record, and pairs
 * that record with its source in a SyncedVirtualMachine.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.core;

import com.vmware.vim25.ManagedObjectReference;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.ConfigInfoFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.usecase.SyncedVirtualMachine;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareVirtualMachineSynchronizer {
    private static final Logger log = LogManager.getLogger(VmwareVirtualMachineSynchronizer.class);
    /**
     * Handed to every ConfigInfoFetcher built here; the synchronizer keeps no other per-instance
     * state.
     */
    private final VmwareResourceFetcher resourceFetcher;
    private static final String VM = "VirtualMachine";

    public VmwareVirtualMachineSynchronizer(VmwareResourceFetcher resourceFetcher) {
        this.resourceFetcher = resourceFetcher;
    }

    public List<SyncedVirtualMachine> createVirtualMachinesForHost(HypervisorManager hypervisorManager,
                                                                   Hypervisor hypervisor,
                                                                   List<ManagedObjectReference> vmsForHost,
                                                                   DataCenter dataCenter,
                                                                   HypervisorCluster cluster,
                                                                   Map<ManagedObjectReference, List<String>> vmToTagNameList) {

        // Collecting into a list first means all fetchers are created and read before any record
        // is built; null references are skipped, so an input of [a, null, b] gives two results in
        // input order.
        List<VmToSynchronize> vmsConfigs = vmsForHost.stream()
                .filter(Objects::nonNull)
                .map(vmMoRef -> new ConfigInfoFetcher(resourceFetcher, vmMoRef))
                .map(config -> VmToSynchronize.builder()
                        .vmMoRef(config.getMoRef())
                        .cluster(cluster)
                        .dataCenter(dataCenter)
                        .hypervisorManager(hypervisorManager)
                        .hypervisor(hypervisor)
                        .vmConfigInfo(config.getConfig())
                        .parentFolderName(config.getParentFolderName())
                        .build())
                .collect(Collectors.toList());

        // Tags are looked up by the VM's reference; under the usual Map.get contract, a reference
        // absent from vmToTagNameList passes null to the record builder.
        return vmsConfigs.stream()
                .map(vmToSync -> SyncedVirtualMachine.of(
                        VmwareUtils.createValidVMRecordForVmwareHypervisorManager(vmToSync, vmToTagNameList.get(vmToSync.getVmMoRef())),
                        vmToSync))
                .collect(Collectors.toList());
    }

}
