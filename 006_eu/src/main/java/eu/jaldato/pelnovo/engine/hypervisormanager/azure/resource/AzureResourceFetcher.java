/*
 * Lists Azure inventory for the engine. Subscription-wide items are read directly through the
 * client and converted by the resource mapper: resource groups as projects, locations, zone-based
 * clusters, VM sizes and disk SKUs. Per-group items (SSH keys, VMs, disks, subnets, NICs) are
 * gathered by building one scoped fetcher per locally known project and merging their results.
 * Locations are narrowed to those where the Microsoft.Compute provider registers the
 * virtualMachines resource type. It also maps each local MAC address to the resource group and
 * name of the VM whose network interface carries that address.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.resource;

import com.azure.core.management.Region;
import com.azure.resourcemanager.compute.models.DiskSkuTypes;
import com.azure.resourcemanager.resources.fluentcore.arm.AvailabilityZoneId;
import com.azure.resourcemanager.resources.models.Provider;
import com.azure.resourcemanager.resources.models.ProviderResourceType;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.common.localresourcefetcher.AzureHypervisorManagerLocalResourceFetcher;
import eu.jaldato.pelnovo.engine.exception.AzureApiException;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor
public class AzureResourceFetcher {
    private final AzureClientFactory clientFactory;
    private final AzureResourceMapper resourceMapper;
    private final AzureHypervisorManagerLocalResourceFetcher localResourceFetcher;
    /**
     * Not read here; handed unchanged to every scoped fetcher, which passes it to the mapper when
     * converting disks.
     */
    private final Map<String, NameAndGuid> storageUuidtoLocalGuidMap;

    public List<Project> listProjects() {
        return clientFactory.getClient().resourceGroups().list()
                .stream()
                .map(resourceMapper::toProject)
                .collect(Collectors.toList());
    }

    /**
     * A subscription location is kept only when its display name exactly equals one of the names
     * in the virtualMachines location list.
     */
    public List<DataCenter> listDataCenters() {
        List<String> initializedLocations = getInitializedLocations();

        return clientFactory
                .getClient()
                .subscriptions()
                .getById(clientFactory.getSubscriptionId())
                .listLocations()
                .stream()
                .filter(loc -> initializedLocations.contains(loc.displayName()))
                .map(resourceMapper::toDataCenter)
                .collect(Collectors.toList());
    }

    /**
     * Every initialized region yields one cluster per AvailabilityZoneId value plus one zone-less
     * cluster, whether or not the region really offers zones. For example, 2 regions and 3 zone
     * ids give 6 zone clusters followed by 2 region clusters.
     */
    public List<HypervisorCluster> listHvClusters() {
        List<String> initializedLocations = getInitializedLocations();

        // Region.label() is matched against the provider's location names, so a region whose label
        // differs from those names is dropped.
        List<Region> initializedRegions = Region.values().stream()
                .filter(region -> initializedLocations.contains(region.label()))
                .collect(Collectors.toList());

        // Clusters from zones
        List<HypervisorCluster> zoneClusters = initializedRegions.stream()
                .flatMap(region -> listHvClustersForRegion(region).stream())
                .collect(Collectors.toList());

        // Clusters for locations which do not have a zone
        List<HypervisorCluster> noZoneClusters = initializedRegions.stream()
                .map(resourceMapper::toHvCluster)
                .collect(Collectors.toList());

        // Zone clusters come first in the result and region-level clusters after them.
        return Stream.concat(zoneClusters.stream(), noZoneClusters.stream())
                .collect(Collectors.toList());
    }

    private List<HypervisorCluster> listHvClustersForRegion(Region region) {
        // Treat available zones as a virtual cluster
        return AvailabilityZoneId.values()
                .stream()
                .map(availabilityZoneId -> resourceMapper.toHvCluster(region, availabilityZoneId))
                .collect(Collectors.toList());
    }

    /**
     * Each call performs a fresh provider lookup. The resource type is matched case-insensitively,
     * and orElseThrow raises NoSuchElementException when the provider has no virtualMachines
     * entry.
     */
    private List<String> getInitializedLocations() {
        Provider provider = clientFactory.getClient().providers().getByName("Microsoft.Compute");

        return provider
                .innerModel()
                .resourceTypes()
                .stream()
                .filter(resourceType -> StringUtils.equalsIgnoreCase(resourceType.resourceType(), "virtualMachines"))
                .findFirst()
                .map(ProviderResourceType::locations)
                .orElseThrow();
    }

    /**
     * Only sizes offered in the proxy VM's region are returned, each tagged with that region.
     */
    public List<VmFlavor> listVmFlavors() {
        return clientFactory
                .getClient()
                .virtualMachines()
                .sizes()
                .listByRegion(ProxyVmMetadata.REGION)
                .stream()
                .map(machineSize -> resourceMapper.toVmFlavor(machineSize, ProxyVmMetadata.REGION))
                .collect(Collectors.toList());
    }

    /**
     * Needs no API call: there is one storage entry per DiskSkuTypes constant.
     */
    public List<HypervisorStorage> listHvStorages() {
        return Arrays.stream(DiskSkuTypes.values())
                .map(resourceMapper::toHvStorage)
                .collect(Collectors.toList());
    }

    /**
     * Like the other per-group listings, this rebuilds the scoped fetchers from the local project
     * list on every call. Resource groups not known locally are therefore never queried.
     */
    public List<AccessKey> listSshKeys() {
        return listScopedResourceFetchers()
                .stream()
                .flatMap(scopedResourceFetcher -> scopedResourceFetcher.listSshKeys().stream())
                .collect(Collectors.toList());
    }

    public List<VirtualMachine> listVMs() {
        return listScopedResourceFetchers()
                .stream()
                .flatMap(scopedResourceFetcher -> scopedResourceFetcher.listVMs().stream())
                .collect(Collectors.toList());
    }

    /**
     * The per-group maps are merged with Collectors.toMap, which throws IllegalStateException if
     * two groups return the same key.
     */
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return listScopedResourceFetchers()
                .stream()
                .flatMap(scopedResourceFetchers -> scopedResourceFetchers.listVmDisks(vmUuidToNameAndGuidMap).entrySet().stream())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    public List<Network> listSubnetworks() {
        return listScopedResourceFetchers()
                .stream()
                .flatMap(scopedResourceFetcher -> scopedResourceFetcher.listSubnetworks().stream())
                .collect(Collectors.toList());
    }

    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCard() {
        return listScopedResourceFetchers()
                .stream()
                .flatMap(scopedResourceFetcher -> scopedResourceFetcher.listNetworkInterfaceCard().stream())
                .collect(Collectors.toList());
    }

    /**
     * Any failure is rethrown as AzureApiException carrying the cause's message. This includes no
     * NIC matching a MAC, and a duplicate local MAC, which makes toMap throw.
     */
    public Map<String, String> fetchMacAddressToVmMap() {
        try {
            return ProtectedEntityUtil.getLocalMacAddresses()
                    .stream()
                    .collect(Collectors.toMap(
                            Function.identity(),
                            this::getVmUuidByMacAddress
                    ));
        } catch (Exception e) {
            throw new AzureApiException("Could not fetch Mac address. Reason:" + e.getMessage(), e);
        }
    }

    /**
     * Lists every NIC in the subscription for each MAC. Azure's dashed form is turned into colons
     * and compared case-insensitively, so "AA-BB-CC-DD-EE-FF" matches "aa:bb:cc:dd:ee:ff". The
     * first match wins.
     */
    private String getVmUuidByMacAddress(String macAddress) {
        String vmPath = clientFactory.getClient()
                .networkInterfaces()
                .list()
                .stream()
                .filter(instance -> Objects.nonNull(instance.macAddress()))
                .filter(instance -> StringUtils.equalsIgnoreCase(macAddress, instance.macAddress().replace("-", ":")))
                .findFirst()
                .orElseThrow(() -> new AzureApiException("Could not find a proxy VM"))
                .virtualMachineId();

        // A second call resolves the NIC's virtualMachineId to the VM itself, to read its group
        // and name.
        com.azure.resourcemanager.compute.models.VirtualMachine proxyVm = clientFactory
                .getClient()
                .virtualMachines()
                .getById(vmPath);

        // Identifies the VM as "resourceGroup:vmName".
        return proxyVm.resourceGroupName() + ":" + proxyVm.name();
    }

    private List<AzureResourceGroupScopedResourceFetcher> listScopedResourceFetchers() {
        return localResourceFetcher
                .listProjects()
                .stream()
                .map(this::createResourceGroupScopedResourceFetcher)
                .collect(Collectors.toList());
    }

    /**
     * The project's uuid is used as the Azure resource group name for the scoped fetcher.
     */
    private AzureResourceGroupScopedResourceFetcher createResourceGroupScopedResourceFetcher(Project project) {
        return new AzureResourceGroupScopedResourceFetcher(
                clientFactory,
                resourceMapper,
                project.getUuid(),
                storageUuidtoLocalGuidMap
        );
    }
}
