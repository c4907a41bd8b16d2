/*
 * Holds the inventory gathered for one task, one list per kind of object, from authentication
 * domains to NIC requests. Put methods fill the lists, and getters hand back the same list
 * objects, so callers see later puts and can change the contents. Disks, storages and VMs are
 * checked before they are stored. If any item in the batch has a blank GUID, a
 * CacheValidationException is thrown and none of that batch is added. The id and creationTime let
 * CacheManager key each cache by task and expire it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroup;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.fixed.databalancer.DataToBalance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.NonNull;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InventoryCache {


    private static final Logger log = LogManager.getLogger(InventoryCache.class);
    @NonNull
    @Getter
    private final String id;
    @Getter
    private final long creationTime;

    /**
     * The final lists only grow: their put methods append, so calling a put twice keeps both
     * batches, duplicates included.
     */
    private final List<AuthenticationDomain> authenticationDomains = new ArrayList<>();
    private final List<VirtualMachineDisk> vmDisks = new ArrayList<>();
    private final List<VirtualMachine> virtualMachines = new ArrayList<>();
    private final List<DataCenter> dataCenters = new ArrayList<>();
    private final List<Hypervisor> hypervisors = new ArrayList<>();
    private final List<HypervisorCluster> clusters = new ArrayList<>();
    private final List<HypervisorStorage> storages = new ArrayList<>();
    private final List<Network> networks = new ArrayList<>();
    /**
     * Projects, security groups and flavors are not final. Their put methods replace the list with
     * the caller's own list and drop earlier entries.
     */
    private List<Project> projects = new ArrayList<>();
    private final List<AccessKey> accessKey = new ArrayList<>();

    private List<SecurityGroup> securityGroups = new ArrayList<>();
    private List<VmFlavor> vmFlavors = new ArrayList<>();
    private final List<NetworkInterfaceCardInventoryRequest> nics = new ArrayList<>();

    public InventoryCache(String id, long creationTime) {
        this.id = id;
        this.creationTime = creationTime;
    }

    // default values
    public InventoryCache() {
        // Used without a task: the id is the fixed text "default" and the creation time is now.
        this.id = "default";
        this.creationTime = System.currentTimeMillis();
    }

    public void putAuthenticationDomains(List<AuthenticationDomain> result) {
        // Appends the batch; a null list makes addAll throw NullPointerException.
        authenticationDomains.addAll(result);
    }

    public void putVmDisks(Map<String, Map<String, VirtualMachineDisk>> result) {

        // Flattens both map levels and ignores both keys; for example, two VMs with two disks and
        // one disk give three disks.
        List<VirtualMachineDisk> disksToAdd = result.values()
                .stream()
                .flatMap(map -> map.values().stream())
                .toList();

        // Validation runs before anything is stored, so one blank GUID rejects the whole batch and
        // leaves vmDisks unchanged.
        DataValidator.<VirtualMachineDisk>builder()
                .initialMessagePart("VM disk validation failed for VM disk")
                .addValidationMessageProvider(
                        disk -> StringUtils.isNotBlank(disk.getGuid()),
                        "GUID is blank"
                )
                .build()
                .throwIfInvalid(disksToAdd, "Invalid argument - data contains invalid VM disks");

        // Flattens the map a second time instead of reusing disksToAdd; this yields the same
        // disks.
        vmDisks.addAll(result.values().stream()
                .flatMap(map -> map.values().stream())
                .toList());
    }

    public void putDataCenters(List<DataCenter> result) {
        dataCenters.addAll(result);
    }

    public void putHvClusters(List<HypervisorCluster> clusters) {
        this.clusters.addAll(clusters);
    }

    public void putHypervisorStorages(List<HypervisorStorage> result) {

        DataValidator.<HypervisorStorage>builder()
                .initialMessagePart("Hypervisor storage validation failed for storage")
                .addValidationMessageProvider(
                        hvStorage -> StringUtils.isNotBlank(hvStorage.getGuid()),
                        "GUID is blank"
                )
                .build()
                .throwIfInvalid(result, "Invalid argument - data contains invalid hypervisor storages");

        // Reached only when every storage in the batch has a non-blank GUID.
        storages.addAll(result);
    }

    public void putProjects(List<Project> result) {
        // Keeps the caller's list itself, so later changes to it show through getProjects; a null
        // argument is stored as null.
        this.projects = result;
    }

    public void putAccessKeys(List<AccessKey> result) {
        this.accessKey.addAll(result);
    }

    public void putSecurityGroups(List<SecurityGroup> result) {
        this.securityGroups = result;
    }

    public void putVmFlavors(List<VmFlavor> result) {
        this.vmFlavors = result;
    }

    public void putVirtualMachines(List<VirtualMachine> result) {

        DataValidator.<VirtualMachine>builder()
                .initialMessagePart("VM validation failed for VM")
                .addValidationMessageProvider(
                        vm -> StringUtils.isNotBlank(vm.getGuid()),
                        "GUID is blank"
                )
                .build()
                .throwIfInvalid(result, "Invalid argument - data contains invalid VMs");

        virtualMachines.addAll(result);
    }

    public void putNics(List<NetworkInterfaceCardInventoryRequest> result) {
        nics.addAll(result);
    }

    public List<DataToBalance> getVirtualMachineDataToBalance() {
        return virtualMachines.stream()
                .map(vm -> new DataToBalance(vm.getUuid(), vm.getNameAndGuid()))
                .toList();
    }

    public List<DataToBalance> getHypervisorStorageDataToBalance() {
        return storages.stream()
                .map(storage -> new DataToBalance(storage.getUuid(), new NameAndGuid(storage.getGuid(), storage.getName())))
                .toList();
    }

    public void putHypervisors(List<Hypervisor> hvs) {
        hypervisors.addAll(hvs);
    }

    public void putNetworks(List<Network> networks) {
        this.networks.addAll(networks);
    }

    public List<AuthenticationDomain> getAuthenticationDomains() {
        // These getters return the live lists, not copies, so changes made by a caller alter the
        // cache.
        return authenticationDomains;
    }

    public List<VirtualMachineDisk> getVmDisks() {
        return vmDisks;
    }

    public List<VirtualMachine> getVirtualMachines() {
        return virtualMachines;
    }

    public List<DataCenter> getDataCenters() {
        return dataCenters;
    }

    public List<Hypervisor> getHypervisors() {
        return hypervisors;
    }

    public List<HypervisorCluster> getClusters() {
        return clusters;
    }

    public List<HypervisorStorage> getStorages() {
        return storages;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    public List<Project> getProjects() {
        return projects;
    }

    public List<AccessKey> getAccessKey() {
        return accessKey;
    }

    public List<SecurityGroup> getSecurityGroups() {
        return securityGroups;
    }

    public List<VmFlavor> getVmFlavors() {
        return vmFlavors;
    }

    public List<NetworkInterfaceCardInventoryRequest> getNics() {
        return nics;
    }
}
