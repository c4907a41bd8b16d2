/*
 * Bundles one VMware virtual machine's reference and configuration with the manager, hypervisor,
 * data center, cluster and parent folder it is being synchronized under, and extracts its disks
 * from the configured hardware.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.core;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualMachineConfigInfo;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class VmToSynchronize {
    private ManagedObjectReference vmMoRef;
    private VirtualMachineConfigInfo vmConfigInfo;
    private HypervisorManager hypervisorManager;
    private Hypervisor hypervisor;
    private DataCenter dataCenter;
    private HypervisorCluster cluster;
    private String parentFolderName;

    public List<VirtualDisk> getVirtualDisks() {
        // A config without hardware or without a device list yields an empty, immutable list
        // rather than failing; vmConfigInfo itself must already be set before this is called.
        if (vmConfigInfo.getHardware() == null || vmConfigInfo.getHardware().getDevice() == null) {
            return List.of();
        }

        // Null devices are dropped, and the rest are narrowed to VirtualDisk and kept only when
        // VmwareUtils.validateDiskType accepts them, so other device kinds never appear in the
        // result.
        return vmConfigInfo.getHardware().getDevice().stream().filter(Objects::nonNull)
                .filter(device -> device instanceof VirtualDisk)
                .map(device -> (VirtualDisk) device)
                .filter(VmwareUtils::validateDiskType).collect(Collectors.toList());
    }
}
