/*
 * Lists the resources of one resource group, keeping only those in the proxy VM's region, and for
 * VMs and NICs only those matching its availability zone. Each Azure object is converted through
 * the shared mapper. Disk listing builds on listVMs: for each VM also present in the supplied map,
 * it fetches the OS disk and every data disk by id and keys them by disk uuid. It then hands the
 * per-VM maps to ProtectedEntityUtil to re-key them with local guids. The storage map is passed to
 * the mapper for each disk converted.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.resource;

import com.azure.resourcemanager.compute.models.Disk;
import com.azure.resourcemanager.compute.models.VirtualMachineDataDisk;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.VmAzureId;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;

@AllArgsConstructor
public class AzureResourceGroupScopedResourceFetcher {
    private final AzureClientFactory clientFactory;
    private final AzureResourceMapper resourceMapper;
    private final String resourceGroup;
    private final Map<String, NameAndGuid> storageUuidtoLocalGuidMap;

    /**
     * SSH keys come from the compute service client reached through the VM manager, not from a
     * fluent collection.
     */
    public List<AccessKey> listSshKeys() {
        return clientFactory
                .getClient()
                .virtualMachines()
                .manager()
                .serviceClient()
                .getSshPublicKeys()
                .listByResourceGroup(resourceGroup)
                .stream()
                .map(sshKey -> resourceMapper.toSshKey(sshKey, resourceGroup))
                .collect(Collectors.toList());
    }

    /**
     * Region is compared by equality with the proxy region first, and the zone check runs only on
     * VMs that pass it.
     */
    public List<VirtualMachine> listVMs() {
        return clientFactory.getClient()
                .virtualMachines()
                .listByResourceGroup(resourceGroup)
                .stream()
                .filter(vm -> Objects.equals(vm.region(), ProxyVmMetadata.REGION))
                .filter(this::isVmInSameZoneAsProxyVm)
                .map(vm -> resourceMapper.toVm(vm, resourceGroup))
                .collect(Collectors.toList());
    }

    /**
     * Only VMs whose uuid is a key of the given map get their disks fetched. Each costs one VM
     * lookup plus one disk lookup per attached disk.
     */
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        Map<String, Map<String, VirtualMachineDisk>> vmDiskMap = listVMs()
                .stream()
                .filter(vm -> vmUuidToNameAndGuidMap.containsKey(vm.getUuid()))
                .collect(Collectors.toMap(
                        VirtualMachine::getUuid,
                        this::generateDiskUuidToVmDiskMap
                        )
                );

        return ProtectedEntityUtil.convertUuidDiskMapToGuidDiskMap(vmDiskMap, vmUuidToNameAndGuidMap);
    }

    private Map<String, VirtualMachineDisk> generateDiskUuidToVmDiskMap(VirtualMachine vm) {
        // Rebuilds the Azure VM resource id from the subscription, the VM's project name and its
        // name, so the full Azure VM can be fetched.
        VmAzureId azureId = VmAzureId.of(clientFactory.getSubscriptionId(), vm.getProjectName(), vm.getName());

        // Collectors.toMap throws IllegalStateException if two disks of the VM share a uuid.
        return getDisksRoots(azureId).stream().collect(Collectors.toMap(VirtualMachineDisk::getUuid, disk -> disk));
    }

    private Collection<VirtualMachineDisk> getDisksRoots(VmAzureId azureId) {
        com.azure.resourcemanager.compute.models.VirtualMachine vm = clientFactory.getClient()
                .virtualMachines()
                .getById(azureId.getValue());

        // The OS disk is always added first, followed by the data disks in the order the VM's data
        // disk map yields them.
        LinkedList<VirtualMachineDisk> vmDisks = new LinkedList<>();
        vmDisks.add(getOsDisk(vm));
        vmDisks.addAll(listDataDisks(vm));

        return vmDisks;
    }

    private VirtualMachineDisk getOsDisk(com.azure.resourcemanager.compute.models.VirtualMachine vm) {
        Disk osDisk = clientFactory
                .getClient()
                .disks()
                .getById(vm.osDiskId());

        return resourceMapper.toVmDisk(osDisk, resourceGroup, storageUuidtoLocalGuidMap);
    }

    private List<VirtualMachineDisk> listDataDisks(com.azure.resourcemanager.compute.models.VirtualMachine vm) {
        // A VM reporting no data disk map contributes only its OS disk.
        if (vm.dataDisks() == null) {
            return List.of();
        }

        return vm.dataDisks()
                .values()
                .stream()
                .map(this::getDataDisk)
                .collect(Collectors.toList());
    }

    /**
     * Uses the data-disk overload of the mapper, which also receives the attachment entry besides
     * the fetched Disk.
     */
    private VirtualMachineDisk getDataDisk(VirtualMachineDataDisk dataDisk) {
        Disk disk = clientFactory
                .getClient()
                .disks()
                .getById(dataDisk.id());

        return resourceMapper.toVmDisk(disk, dataDisk, resourceGroup, storageUuidtoLocalGuidMap);
    }

    /**
     * Returns every subnet of each virtual network in the proxy region, with no zone filtering.
     */
    public List<Network> listSubnetworks() {
        return clientFactory.getClient()
                .networks()
                .listByResourceGroup(resourceGroup)
                .stream()
                .filter(vn -> Objects.equals(vn.region(), ProxyVmMetadata.REGION))
                .flatMap(vn -> vn.subnets().values().stream())
                .map(subnet -> resourceMapper.toNetwork(subnet, resourceGroup))
                .collect(Collectors.toList());
    }

    /**
     * NICs not attached to a VM are dropped before the zone check, which needs the VM id. Each
     * remaining NIC in the proxy region triggers a separate VM fetch.
     */
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCard() {
        return clientFactory
                .getClient()
                .networkInterfaces()
                .listByResourceGroup(resourceGroup)
                .stream()
                .filter(nic -> nic.virtualMachineId() != null)
                .filter(nic -> Objects.equals(nic.region(), ProxyVmMetadata.REGION))
                .filter(nic -> isVmInSameZoneAsProxyVm(
                        clientFactory
                        .getClient()
                        .virtualMachines()
                        .getById(nic.virtualMachineId())))
                .map(nic -> resourceMapper.toNetworkInterfaceCard(nic, resourceGroup))
                .collect(Collectors.toList());
    }

    /**
     * Returns true if proxyVM's zone is in the zones where the VM is available or both of them are without zone.
     */
    private boolean isVmInSameZoneAsProxyVm(com.azure.resourcemanager.compute.models.VirtualMachine vm) {
        return (CollectionUtils.isEmpty(vm.availabilityZones()) && ProxyVmMetadata.ZONE == null)
                || vm.availabilityZones().contains(ProxyVmMetadata.ZONE);
    }
}
