/*
 * Holds one inventory payload as a mutable bean: identifier strings, lists and string-keyed maps
 * of domain objects, and fields for sync type, chunk number, version and completion. It has no
 * logic of its own. Lombok generates a getter and setter for every field. No field has an
 * initializer, so any list, map, String or Boolean that is never set reads back as null, while
 * chunkNumber reads back as 0. Whoever fills or reads the object must handle those defaults.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroup;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.task.sync.InventorySyncTaskType;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

@Setter
@Getter
public class InventoryDTO {

    private String hvGuid;
    private String hvmGuid;
    private String computeZoneGuid;
    private String stpGuid;
    private String cspGuid;

    private String authenticationDomainGuid;
    private String osAgentGuid;

    private List<Hypervisor> remoteHVs;
    private List<DataCenter> remoteDataCenters;
    private List<VirtualMachine> remoteVMs;
    private List<Storage> remoteStorages;
    /**
     * This is a two-level lookup: an outer String key picks an inner map, and that map's String
     * keys pick a VirtualMachineDisk. Callers must null-check the inner map before the second
     * lookup.
     */
    private Map<String, Map<String, VirtualMachineDisk>> remoteVmDisks;
    private List<HypervisorCluster> clustersRemote;
    private List<StoragePool> remoteStoragePools;
    private List<Project> hvmProjects;
    private List<StorageVolume> remoteStorageVolumes;
    private List<Network> remoteNetworks;
    private List<NetworkInterfaceCardInventoryRequest> remoteNetworkInterfaceCards;
    private List<VmFlavor> remoteVmFlavors;
    private List<AccessKey> remoteAccessKeys;
    private List<CloudUser> remoteCloudUsers;
    private List<CloudGroup> remoteCloudGroups;
    private List<CloudSite> remoteCloudSites;
    /**
     * It is typed as CloudGroup, the same as remoteCloudGroups, so teams and groups share one
     * domain type and are told apart only by which field holds them.
     */
    private List<CloudGroup> remoteCloudTeams;
    private List<AuthenticationDomain> remoteAuthenticationDomains;
    private List<SecurityGroup> securityGroups;

    /**
     * Nothing here keeps these maps in step with clustersRemote or remoteStoragePools, so whoever
     * sets them must keep them consistent.
     */
    private Map<String, HypervisorCluster> clusterUuidToClusterMap;
    private Map<String, StoragePool> storagePoolUuidToStoragePoolMap;

    private List<HypervisorStorage> hypervisorStorages;
    private Map<String, HypervisorStorage> hypervisorRemoteStorages;

    /**
     * As a Boolean wrapper it can be true, false or null when never set. Unboxing it straight into
     * a boolean throws NullPointerException while it is unset.
     */
    private Boolean completed;
    private InventorySyncTaskType type;

    /**
     * As a primitive int, an unset chunk number reads 0, the same as an explicit 0.
     */
    private int chunkNumber;
    private String version;

    private String inventoryTaskGuid;

    private Map<String, String> remoteHVsVersion;

}
