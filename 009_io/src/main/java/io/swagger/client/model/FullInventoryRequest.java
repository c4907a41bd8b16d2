/*
 * A mutable Jackson data holder for one inventory request. It carries identifier strings, many
 * optional lists and maps of child request objects, a completion flag, a TypeEnum tag, a chunk
 * number, a version and a task id. Every field starts null. A field is filled by a fluent method
 * that returns this, by a plain setter, by an add/put helper that creates its collection on first
 * use, or by Jackson through the @JsonProperty keys. equals, hashCode and toString all walk the
 * same fields in declaration order, so a new field has to be added to all three to keep them
 * consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one is what callers and Jackson use, and
 * it leaves every field null. Instances are mutable and have no synchronization, so sharing one
 * between threads while it is being filled needs outside coordination.
 */
public class FullInventoryRequest {

    @JsonProperty("hvGuid")
    private String hvGuid = null;

    @JsonProperty("hvmGuid")
    private String hvmGuid = null;

    @JsonProperty("computeZoneGuid")
    private String computeZoneGuid = null;

    @JsonProperty("stpGuid")
    private String stpGuid = null;

    @JsonProperty("cspGuid")
    private String cspGuid = null;

    @JsonProperty("authenticationDomainGuid")
    private String authenticationDomainGuid = null;

    @JsonProperty("osAgentGuid")
    private String osAgentGuid = null;

    /**
     * This is the first of the list properties. Each list stays null until a fluent method,
     * setter, add helper or deserialization supplies one, so readers must handle null as well as
     * an empty list, and equals treats those two as different.
     */
    @JsonProperty("remoteHVs")
    private List<HypervisorRequest> remoteHVs = null;

    @JsonProperty("remoteDataCenters")
    private List<DataCenterRequest> remoteDataCenters = null;

    @JsonProperty("remoteVMs")
    private List<VirtualMachineRequest> remoteVMs = null;

    @JsonProperty("remoteStorages")
    private List<StorageRequest> remoteStorages = null;

    /**
     * A two-level map in which each outer string key maps to an inner map of VmDiskRequest by
     * string key. putRemoteVmDisksItem replaces the whole inner map for a key, so adding one disk
     * under an existing key means fetching that inner map (checking for null) and editing it
     * directly.
     */
    @JsonProperty("remoteVmDisks")
    private Map<String, Map<String, VmDiskRequest>> remoteVmDisks = null;

    @JsonProperty("clustersRemote")
    private List<HypervisorClusterRequest> clustersRemote = null;

    @JsonProperty("remoteStoragePools")
    private List<StoragePoolRequest> remoteStoragePools = null;

    @JsonProperty("hvmProjects")
    private List<ProjectRequest> hvmProjects = null;

    @JsonProperty("remoteStorageVolumes")
    private List<StorageVolumeRequest> remoteStorageVolumes = null;

    @JsonProperty("hypervisorStorages")
    private List<HypervisorStorageRequest> hypervisorStorages = null;

    /**
     * A plain string-to-string map. Nothing in this class ties its keys to the entries of
     * remoteHVs, so keeping them matched is up to the code that fills both.
     */
    @JsonProperty("remoteHVsVersion")
    private Map<String, String> remoteHVsVersion = null;

    @JsonProperty("remoteNetworks")
    private List<NetworkRequest> remoteNetworks = null;

    @JsonProperty("remoteNetworkInterfaceCards")
    private List<NetworkInterfaceCardInventoryRequest> remoteNetworkInterfaceCards = null;

    @JsonProperty("remoteVmFlavors")
    private List<VmFlavorRequest> remoteVmFlavors = null;

    @JsonProperty("remoteAccessKeys")
    private List<AccessKeyInventorySyncRequest> remoteAccessKeys = null;

    @JsonProperty("remoteCloudUsers")
    private List<CloudUserRequest> remoteCloudUsers = null;

    @JsonProperty("remoteCloudGroups")
    private List<CloudGroupRequest> remoteCloudGroups = null;

    @JsonProperty("remoteCloudSites")
    private List<CloudSiteRequestDto> remoteCloudSites = null;

    /**
     * Uses the same element type, CloudGroupRequest, as remoteCloudGroups but is stored under its
     * own JSON key. The two lists are read, written and compared independently.
     */
    @JsonProperty("remoteCloudTeams")
    private List<CloudGroupRequest> remoteCloudTeams = null;

    @JsonProperty("remoteAuthenticationDomains")
    private List<AuthenticationDomainInventorySyncRequest> remoteAuthenticationDomains = null;

    @JsonProperty("securityGroups")
    private List<SecurityGroupRequest> securityGroups = null;

    /**
     * A keyed lookup of HypervisorClusterRequest, set independently of clustersRemote. No code
     * here copies entries between the list and the map, so one can hold clusters the other lacks.
     */
    @JsonProperty("clusterUuidToClusterMap")
    private Map<String, HypervisorClusterRequest> clusterUuidToClusterMap = null;

    /**
     * A keyed lookup of StoragePoolRequest that lives beside remoteStoragePools without any
     * synchronisation between the two in this class.
     */
    @JsonProperty("storagePoolUuidToStoragePoolMap")
    private Map<String, StoragePoolRequest> storagePoolUuidToStoragePoolMap = null;

    /**
     * A map of HypervisorStorageRequest by string key, separate from the hypervisorStorages list,
     * which holds the same element type under a different JSON key.
     */
    @JsonProperty("hypervisorRemoteStorages")
    private Map<String, HypervisorStorageRequest> hypervisorRemoteStorages = null;

    /**
     * A boxed Boolean with three states: null, true and false. isCompleted returns it unchanged,
     * so code such as if (req.isCompleted()) throws NullPointerException through auto-unboxing
     * when the flag was never set.
     */
    @JsonProperty("completed")
    private Boolean completed = null;

	/**
	 * Each constant carries a string identical to its own name. That string is what Jackson writes
	 * through getValue and what fromValue matches when reading, so the literal, not the constant
	 * name, is the wire format.
	 */
	public enum TypeEnum {
        INIT("INIT"),
        DATACENTERS("DATACENTERS"),
        CLUSTERS("CLUSTERS"),
        HYPERVISORS("HYPERVISORS"),
        HV_STORAGES("HV_STORAGES"),
        STORAGES("STORAGES"),
        STORAGE_POOLS("STORAGE_POOLS"),
        STORAGE_VOLUMES("STORAGE_VOLUMES"),
        VMS("VMS"),
        VM_DISKS("VM_DISKS"),
        HVM_PROJECTS("HVM_PROJECTS"),
        FINALIZE("FINALIZE"),
        HV_VERSIONS("HV_VERSIONS"),
        NETWORKS("NETWORKS"),
        NICS("NICS"),
        VM_FLAVORS("VM_FLAVORS"),
        ACCESS_KEYS("ACCESS_KEYS"),
        CLOUD_ELEMENTS("CLOUD_ELEMENTS"),
        CLOUD_USERS("CLOUD_USERS"),
        CLOUD_GROUPS("CLOUD_GROUPS"),
        CLOUD_TEAMS("CLOUD_TEAMS"),
        CLOUD_SITES("CLOUD_SITES"),
        AUTHENTICATION_DOMAINS("AUTHENTICATION_DOMAINS"),
        SECURITY_GROUPS("SECURITY_GROUPS");

        /**
         * Holds the JSON text for the constant. It is set once by the constructor from a non-null
         * literal, which is why the lookup in fromValue can call equals on it without a null
         * check.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        /**
         * Returns the same text as getValue, so the type line printed by the outer toString
         * matches what goes on the wire.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static TypeEnum fromValue(String input) {
            // Linear scan over all constants in declaration order. For example, "VMS" matches VMS
            // on the ninth comparison, while "vms" or "UNKNOWN" matches nothing because
            // String.equals is case-sensitive.
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Reached for null input as well, because b.value.equals(null) is false for every
            // constant. A payload with an unknown or null type therefore deserializes with type
            // left null, and callers that switch on getType() must handle that.
            return null;
        }
    }

    /**
     * Null by default and also null after reading an unrecognised string. Callers get no signal
     * that separates "absent" from "unknown".
     */
    @JsonProperty("type")
    private TypeEnum type = null;

    /**
     * A boxed Integer, so null (unset) is distinct from 0. No range or sign check is made here, so
     * any int value, including negatives, is stored as given.
     */
    @JsonProperty("chunkNumber")
    private Integer chunkNumber = null;

    /**
     * A free-form string with no format check. equals compares it exactly, so "1.0" and "1.0.0"
     * count as different.
     */
    @JsonProperty("version")
    private String version = null;

    /**
     * Compared and hashed like every other field, so two requests that differ only in this id are
     * not equal.
     */
    @JsonProperty("inventoryTaskGuid")
    private String inventoryTaskGuid = null;

    /**
     * The fluent form of the setter: it assigns and returns this so calls can be chained, e.g. new
     * FullInventoryRequest().hvGuid("h1").type(TypeEnum.INIT).chunkNumber(0). Null is accepted and
     * clears the field.
     */
    public FullInventoryRequest hvGuid(String hvGuid) {
        this.hvGuid = hvGuid;
        return this;
    }

    /**
     * Get hvGuid
     *
     * @return hvGuid
     **/
    @Schema(description = "")

    public String getHvGuid() {
        return hvGuid;
    }

    /**
     * Same assignment as the fluent method but returns nothing, for callers that use bean-style
     * setters instead of chaining.
     */
    public void setHvGuid(String hvGuid) {
        this.hvGuid = hvGuid;
    }

    public FullInventoryRequest hvmGuid(String hvmGuid) {
        this.hvmGuid = hvmGuid;
        return this;
    }

    /**
     * Get hvmGuid
     *
     * @return hvmGuid
     **/
    @Schema(description = "")

    public String getHvmGuid() {
        return hvmGuid;
    }

    public void setHvmGuid(String hvmGuid) {
        this.hvmGuid = hvmGuid;
    }

    public FullInventoryRequest computeZoneGuid(String computeZoneGuid) {
        this.computeZoneGuid = computeZoneGuid;
        return this;
    }

    /**
     * Get computeZoneGuid
     *
     * @return computeZoneGuid
     **/
    @Schema(description = "")

    public String getComputeZoneGuid() {
        return computeZoneGuid;
    }

    public void setComputeZoneGuid(String computeZoneGuid) {
        this.computeZoneGuid = computeZoneGuid;
    }

    public FullInventoryRequest stpGuid(String stpGuid) {
        this.stpGuid = stpGuid;
        return this;
    }

    /**
     * Get stpGuid
     *
     * @return stpGuid
     **/
    @Schema(description = "")

    public String getStpGuid() {
        return stpGuid;
    }

    public void setStpGuid(String stpGuid) {
        this.stpGuid = stpGuid;
    }

    public FullInventoryRequest cspGuid(String cspGuid) {
        this.cspGuid = cspGuid;
        return this;
    }

    /**
     * Get cspGuid
     *
     * @return cspGuid
     **/
    @Schema(description = "")

    public String getCspGuid() {
        return cspGuid;
    }

    public void setCspGuid(String cspGuid) {
        this.cspGuid = cspGuid;
    }

    public FullInventoryRequest authenticationDomainGuid(String authenticationDomainGuid) {
        this.authenticationDomainGuid = authenticationDomainGuid;
        return this;
    }

    /**
     * Get authenticationDomainGuid
     *
     * @return authenticationDomainGuid
     **/
    @Schema(description = "")

    public String getAuthenticationDomainGuid() {
        return authenticationDomainGuid;
    }

    public void setAuthenticationDomainGuid(String authenticationDomainGuid) {
        this.authenticationDomainGuid = authenticationDomainGuid;
    }

    public FullInventoryRequest osAgentGuid(String osAgentGuid) {
        this.osAgentGuid = osAgentGuid;
        return this;
    }

    /**
     * Get osAgentGuid
     *
     * @return osAgentGuid
     **/
    @Schema(description = "")

    public String getOsAgentGuid() {
        return osAgentGuid;
    }

    public void setOsAgentGuid(String osAgentGuid) {
        this.osAgentGuid = osAgentGuid;
    }

    /**
     * Stores the caller's list reference as-is, with no copy. If an immutable list such as
     * List.of(...) is passed, a later addRemoteHVsItem fails with UnsupportedOperationException,
     * and outside edits to the list show up in this object.
     */
    public FullInventoryRequest remoteHVs(List<HypervisorRequest> remoteHVs) {
        this.remoteHVs = remoteHVs;
        return this;
    }

    /**
     * Appends one hypervisor, creating an ArrayList first only when the field is still null. An
     * existing list, including one supplied by the caller, is appended to in place.
     */
    public FullInventoryRequest addRemoteHVsItem(HypervisorRequest remoteHVsItem) {
        if (this.remoteHVs == null) {
            this.remoteHVs = new ArrayList<HypervisorRequest>();
        }
        // ArrayList.add accepts null and duplicates, so the list keeps every item in call order
        // with no de-duplication.
        this.remoteHVs.add(remoteHVsItem);
        return this;
    }

    /**
     * Get remoteHVs
     *
     * @return remoteHVs
     **/
    @Schema(description = "")

    public List<HypervisorRequest> getRemoteHVs() {
        // Returns the live field, not a copy. Changes made through the returned list alter this
        // object and its equals and hashCode results.
        return remoteHVs;
    }

    public void setRemoteHVs(List<HypervisorRequest> remoteHVs) {
        this.remoteHVs = remoteHVs;
    }

    public FullInventoryRequest remoteDataCenters(List<DataCenterRequest> remoteDataCenters) {
        this.remoteDataCenters = remoteDataCenters;
        return this;
    }

    /**
     * Lazily creates the data-center list on the first add, then appends. Order of calls is
     * preserved.
     */
    public FullInventoryRequest addRemoteDataCentersItem(DataCenterRequest remoteDataCentersItem) {
        if (this.remoteDataCenters == null) {
            this.remoteDataCenters = new ArrayList<DataCenterRequest>();
        }
        this.remoteDataCenters.add(remoteDataCentersItem);
        return this;
    }

    /**
     * Get remoteDataCenters
     *
     * @return remoteDataCenters
     **/
    @Schema(description = "")

    public List<DataCenterRequest> getRemoteDataCenters() {
        return remoteDataCenters;
    }

    public void setRemoteDataCenters(List<DataCenterRequest> remoteDataCenters) {
        this.remoteDataCenters = remoteDataCenters;
    }

    public FullInventoryRequest remoteVMs(List<VirtualMachineRequest> remoteVMs) {
        this.remoteVMs = remoteVMs;
        return this;
    }

    /**
     * Same lazy-create-then-append pattern for virtual machines. A list previously set with
     * remoteVMs(...) is extended, not replaced.
     */
    public FullInventoryRequest addRemoteVMsItem(VirtualMachineRequest remoteVMsItem) {
        if (this.remoteVMs == null) {
            this.remoteVMs = new ArrayList<VirtualMachineRequest>();
        }
        this.remoteVMs.add(remoteVMsItem);
        return this;
    }

    /**
     * Get remoteVMs
     *
     * @return remoteVMs
     **/
    @Schema(description = "")

    public List<VirtualMachineRequest> getRemoteVMs() {
        return remoteVMs;
    }

    public void setRemoteVMs(List<VirtualMachineRequest> remoteVMs) {
        this.remoteVMs = remoteVMs;
    }

    public FullInventoryRequest remoteStorages(List<StorageRequest> remoteStorages) {
        this.remoteStorages = remoteStorages;
        return this;
    }

    /**
     * Appends a storage entry, allocating the list only when it is null.
     */
    public FullInventoryRequest addRemoteStoragesItem(StorageRequest remoteStoragesItem) {
        if (this.remoteStorages == null) {
            this.remoteStorages = new ArrayList<StorageRequest>();
        }
        this.remoteStorages.add(remoteStoragesItem);
        return this;
    }

    /**
     * Get remoteStorages
     *
     * @return remoteStorages
     **/
    @Schema(description = "")

    public List<StorageRequest> getRemoteStorages() {
        return remoteStorages;
    }

    public void setRemoteStorages(List<StorageRequest> remoteStorages) {
        this.remoteStorages = remoteStorages;
    }

    public FullInventoryRequest remoteVmDisks(Map<String, Map<String, VmDiskRequest>> remoteVmDisks) {
        this.remoteVmDisks = remoteVmDisks;
        return this;
    }

    /**
     * Creates a HashMap on the first put, then stores the inner map under key. A repeated key
     * replaces the earlier inner map entirely rather than merging disk entries, and HashMap also
     * accepts a null key.
     */
    public FullInventoryRequest putRemoteVmDisksItem(String key, Map<String, VmDiskRequest> remoteVmDisksItem) {
        if (this.remoteVmDisks == null) {
            this.remoteVmDisks = new HashMap<String, Map<String, VmDiskRequest>>();
        }
        this.remoteVmDisks.put(key, remoteVmDisksItem);
        return this;
    }

    /**
     * Get remoteVmDisks
     *
     * @return remoteVmDisks
     **/
    @Schema(description = "")

    public Map<String, Map<String, VmDiskRequest>> getRemoteVmDisks() {
        // Returns the outer map itself. Inner maps are also returned by reference, so editing them
        // changes this request.
        return remoteVmDisks;
    }

    public void setRemoteVmDisks(Map<String, Map<String, VmDiskRequest>> remoteVmDisks) {
        this.remoteVmDisks = remoteVmDisks;
    }

    public FullInventoryRequest clustersRemote(List<HypervisorClusterRequest> clustersRemote) {
        this.clustersRemote = clustersRemote;
        return this;
    }

    /**
     * Appends a cluster to clustersRemote only. It does not update clusterUuidToClusterMap, which
     * has to be filled separately with putClusterUuidToClusterMapItem if both are needed.
     */
    public FullInventoryRequest addClustersRemoteItem(HypervisorClusterRequest clustersRemoteItem) {
        if (this.clustersRemote == null) {
            this.clustersRemote = new ArrayList<HypervisorClusterRequest>();
        }
        this.clustersRemote.add(clustersRemoteItem);
        return this;
    }

    /**
     * Get clustersRemote
     *
     * @return clustersRemote
     **/
    @Schema(description = "")

    public List<HypervisorClusterRequest> getClustersRemote() {
        return clustersRemote;
    }

    public void setClustersRemote(List<HypervisorClusterRequest> clustersRemote) {
        this.clustersRemote = clustersRemote;
    }

    public FullInventoryRequest remoteStoragePools(List<StoragePoolRequest> remoteStoragePools) {
        this.remoteStoragePools = remoteStoragePools;
        return this;
    }

    /**
     * Appends a storage pool to the list only; storagePoolUuidToStoragePoolMap is untouched.
     */
    public FullInventoryRequest addRemoteStoragePoolsItem(StoragePoolRequest remoteStoragePoolsItem) {
        if (this.remoteStoragePools == null) {
            this.remoteStoragePools = new ArrayList<StoragePoolRequest>();
        }
        this.remoteStoragePools.add(remoteStoragePoolsItem);
        return this;
    }

    /**
     * Get remoteStoragePools
     *
     * @return remoteStoragePools
     **/
    @Schema(description = "")

    public List<StoragePoolRequest> getRemoteStoragePools() {
        return remoteStoragePools;
    }

    public void setRemoteStoragePools(List<StoragePoolRequest> remoteStoragePools) {
        this.remoteStoragePools = remoteStoragePools;
    }

    public FullInventoryRequest hvmProjects(List<ProjectRequest> hvmProjects) {
        this.hvmProjects = hvmProjects;
        return this;
    }

    /**
     * Lazily creates and appends to the project list. Items are kept in insertion order.
     */
    public FullInventoryRequest addHvmProjectsItem(ProjectRequest hvmProjectsItem) {
        if (this.hvmProjects == null) {
            this.hvmProjects = new ArrayList<ProjectRequest>();
        }
        this.hvmProjects.add(hvmProjectsItem);
        return this;
    }

    /**
     * Get hvmProjects
     *
     * @return hvmProjects
     **/
    @Schema(description = "")

    public List<ProjectRequest> getHvmProjects() {
        return hvmProjects;
    }

    public void setHvmProjects(List<ProjectRequest> hvmProjects) {
        this.hvmProjects = hvmProjects;
    }

    public FullInventoryRequest remoteStorageVolumes(List<StorageVolumeRequest> remoteStorageVolumes) {
        this.remoteStorageVolumes = remoteStorageVolumes;
        return this;
    }

    /**
     * Appends a storage volume, creating the list on first use.
     */
    public FullInventoryRequest addRemoteStorageVolumesItem(StorageVolumeRequest remoteStorageVolumesItem) {
        if (this.remoteStorageVolumes == null) {
            this.remoteStorageVolumes = new ArrayList<StorageVolumeRequest>();
        }
        this.remoteStorageVolumes.add(remoteStorageVolumesItem);
        return this;
    }

    /**
     * Get remoteStorageVolumes
     *
     * @return remoteStorageVolumes
     **/
    @Schema(description = "")

    public List<StorageVolumeRequest> getRemoteStorageVolumes() {
        return remoteStorageVolumes;
    }

    public void setRemoteStorageVolumes(List<StorageVolumeRequest> remoteStorageVolumes) {
        this.remoteStorageVolumes = remoteStorageVolumes;
    }

    public FullInventoryRequest hypervisorStorages(List<HypervisorStorageRequest> hypervisorStorages) {
        this.hypervisorStorages = hypervisorStorages;
        return this;
    }

    /**
     * Appends to hypervisorStorages; the separate hypervisorRemoteStorages map is not changed.
     */
    public FullInventoryRequest addHypervisorStoragesItem(HypervisorStorageRequest hypervisorStoragesItem) {
        if (this.hypervisorStorages == null) {
            this.hypervisorStorages = new ArrayList<HypervisorStorageRequest>();
        }
        this.hypervisorStorages.add(hypervisorStoragesItem);
        return this;
    }

    /**
     * Get hypervisorStorages
     *
     * @return hypervisorStorages
     **/
    @Schema(description = "")

    public List<HypervisorStorageRequest> getHypervisorStorages() {
        return hypervisorStorages;
    }

    public void setHypervisorStorages(List<HypervisorStorageRequest> hypervisorStorages) {
        this.hypervisorStorages = hypervisorStorages;
    }

    public FullInventoryRequest remoteHVsVersion(Map<String, String> remoteHVsVersion) {
        this.remoteHVsVersion = remoteHVsVersion;
        return this;
    }

    /**
     * Creates the version map on first use. A second put with the same key overwrites the earlier
     * version string, e.g. put("hv1","a") then put("hv1","b") leaves "b".
     */
    public FullInventoryRequest putRemoteHVsVersionItem(String key, String remoteHVsVersionItem) {
        if (this.remoteHVsVersion == null) {
            this.remoteHVsVersion = new HashMap<String, String>();
        }
        this.remoteHVsVersion.put(key, remoteHVsVersionItem);
        return this;
    }

    /**
     * Get remoteHVsVersion
     *
     * @return remoteHVsVersion
     **/
    @Schema(description = "")

    public Map<String, String> getRemoteHVsVersion() {
        return remoteHVsVersion;
    }

    public void setRemoteHVsVersion(Map<String, String> remoteHVsVersion) {
        this.remoteHVsVersion = remoteHVsVersion;
    }

    public FullInventoryRequest remoteNetworks(List<NetworkRequest> remoteNetworks) {
        this.remoteNetworks = remoteNetworks;
        return this;
    }

    /**
     * Appends a network, allocating the list only when null.
     */
    public FullInventoryRequest addRemoteNetworksItem(NetworkRequest remoteNetworksItem) {
        if (this.remoteNetworks == null) {
            this.remoteNetworks = new ArrayList<NetworkRequest>();
        }
        this.remoteNetworks.add(remoteNetworksItem);
        return this;
    }

    /**
     * Get remoteNetworks
     *
     * @return remoteNetworks
     **/
    @Schema(description = "")

    public List<NetworkRequest> getRemoteNetworks() {
        return remoteNetworks;
    }

    public void setRemoteNetworks(List<NetworkRequest> remoteNetworks) {
        this.remoteNetworks = remoteNetworks;
    }

    public FullInventoryRequest remoteNetworkInterfaceCards(List<NetworkInterfaceCardInventoryRequest> remoteNetworkInterfaceCards) {
        this.remoteNetworkInterfaceCards = remoteNetworkInterfaceCards;
        return this;
    }

    /**
     * Appends a network interface card entry, creating the list on the first call.
     */
    public FullInventoryRequest addRemoteNetworkInterfaceCardsItem(NetworkInterfaceCardInventoryRequest remoteNetworkInterfaceCardsItem) {
        if (this.remoteNetworkInterfaceCards == null) {
            this.remoteNetworkInterfaceCards = new ArrayList<NetworkInterfaceCardInventoryRequest>();
        }
        this.remoteNetworkInterfaceCards.add(remoteNetworkInterfaceCardsItem);
        return this;
    }

    /**
     * Get remoteNetworkInterfaceCards
     *
     * @return remoteNetworkInterfaceCards
     **/
    @Schema(description = "")

    public List<NetworkInterfaceCardInventoryRequest> getRemoteNetworkInterfaceCards() {
        return remoteNetworkInterfaceCards;
    }

    public void setRemoteNetworkInterfaceCards(List<NetworkInterfaceCardInventoryRequest> remoteNetworkInterfaceCards) {
        this.remoteNetworkInterfaceCards = remoteNetworkInterfaceCards;
    }

    public FullInventoryRequest remoteVmFlavors(List<VmFlavorRequest> remoteVmFlavors) {
        this.remoteVmFlavors = remoteVmFlavors;
        return this;
    }

    /**
     * Appends a VM flavor, with the same lazy creation as the other add helpers.
     */
    public FullInventoryRequest addRemoteVmFlavorsItem(VmFlavorRequest remoteVmFlavorsItem) {
        if (this.remoteVmFlavors == null) {
            this.remoteVmFlavors = new ArrayList<VmFlavorRequest>();
        }
        this.remoteVmFlavors.add(remoteVmFlavorsItem);
        return this;
    }

    /**
     * Get remoteVmFlavors
     *
     * @return remoteVmFlavors
     **/
    @Schema(description = "")

    public List<VmFlavorRequest> getRemoteVmFlavors() {
        return remoteVmFlavors;
    }

    public void setRemoteVmFlavors(List<VmFlavorRequest> remoteVmFlavors) {
        this.remoteVmFlavors = remoteVmFlavors;
    }

    public FullInventoryRequest remoteAccessKeys(List<AccessKeyInventorySyncRequest> remoteAccessKeys) {
        this.remoteAccessKeys = remoteAccessKeys;
        return this;
    }

    /**
     * Appends an access key entry, creating the list only when it is still null.
     */
    public FullInventoryRequest addRemoteAccessKeysItem(AccessKeyInventorySyncRequest remoteAccessKeysItem) {
        if (this.remoteAccessKeys == null) {
            this.remoteAccessKeys = new ArrayList<AccessKeyInventorySyncRequest>();
        }
        this.remoteAccessKeys.add(remoteAccessKeysItem);
        return this;
    }

    /**
     * Get remoteAccessKeys
     *
     * @return remoteAccessKeys
     **/
    @Schema(description = "")

    public List<AccessKeyInventorySyncRequest> getRemoteAccessKeys() {
        return remoteAccessKeys;
    }

    public void setRemoteAccessKeys(List<AccessKeyInventorySyncRequest> remoteAccessKeys) {
        this.remoteAccessKeys = remoteAccessKeys;
    }

    public FullInventoryRequest remoteCloudUsers(List<CloudUserRequest> remoteCloudUsers) {
        this.remoteCloudUsers = remoteCloudUsers;
        return this;
    }

    /**
     * Appends a cloud user, creating the list on first use.
     */
    public FullInventoryRequest addRemoteCloudUsersItem(CloudUserRequest remoteCloudUsersItem) {
        if (this.remoteCloudUsers == null) {
            this.remoteCloudUsers = new ArrayList<CloudUserRequest>();
        }
        this.remoteCloudUsers.add(remoteCloudUsersItem);
        return this;
    }

    /**
     * Get remoteCloudUsers
     *
     * @return remoteCloudUsers
     **/
    @Schema(description = "")

    public List<CloudUserRequest> getRemoteCloudUsers() {
        return remoteCloudUsers;
    }

    public void setRemoteCloudUsers(List<CloudUserRequest> remoteCloudUsers) {
        this.remoteCloudUsers = remoteCloudUsers;
    }

    public FullInventoryRequest remoteCloudGroups(List<CloudGroupRequest> remoteCloudGroups) {
        this.remoteCloudGroups = remoteCloudGroups;
        return this;
    }

    /**
     * Appends to remoteCloudGroups only. Although teams use the same element type,
     * remoteCloudTeams is not affected.
     */
    public FullInventoryRequest addRemoteCloudGroupsItem(CloudGroupRequest remoteCloudGroupsItem) {
        if (this.remoteCloudGroups == null) {
            this.remoteCloudGroups = new ArrayList<CloudGroupRequest>();
        }
        this.remoteCloudGroups.add(remoteCloudGroupsItem);
        return this;
    }

    /**
     * Get remoteCloudGroups
     *
     * @return remoteCloudGroups
     **/
    @Schema(description = "")

    public List<CloudGroupRequest> getRemoteCloudGroups() {
        return remoteCloudGroups;
    }

    public void setRemoteCloudGroups(List<CloudGroupRequest> remoteCloudGroups) {
        this.remoteCloudGroups = remoteCloudGroups;
    }

    public FullInventoryRequest remoteCloudSites(List<CloudSiteRequestDto> remoteCloudSites) {
        this.remoteCloudSites = remoteCloudSites;
        return this;
    }

    /**
     * Appends a cloud site, creating the list lazily.
     */
    public FullInventoryRequest addRemoteCloudSitesItem(CloudSiteRequestDto remoteCloudSitesItem) {
        if (this.remoteCloudSites == null) {
            this.remoteCloudSites = new ArrayList<CloudSiteRequestDto>();
        }
        this.remoteCloudSites.add(remoteCloudSitesItem);
        return this;
    }

    /**
     * Get remoteCloudSites
     *
     * @return remoteCloudSites
     **/
    @Schema(description = "")

    public List<CloudSiteRequestDto> getRemoteCloudSites() {
        return remoteCloudSites;
    }

    public void setRemoteCloudSites(List<CloudSiteRequestDto> remoteCloudSites) {
        this.remoteCloudSites = remoteCloudSites;
    }

    public FullInventoryRequest remoteCloudTeams(List<CloudGroupRequest> remoteCloudTeams) {
        this.remoteCloudTeams = remoteCloudTeams;
        return this;
    }

    /**
     * Appends to remoteCloudTeams, a list separate from remoteCloudGroups even though both hold
     * CloudGroupRequest.
     */
    public FullInventoryRequest addRemoteCloudTeamsItem(CloudGroupRequest remoteCloudTeamsItem) {
        if (this.remoteCloudTeams == null) {
            this.remoteCloudTeams = new ArrayList<CloudGroupRequest>();
        }
        this.remoteCloudTeams.add(remoteCloudTeamsItem);
        return this;
    }

    /**
     * Get remoteCloudTeams
     *
     * @return remoteCloudTeams
     **/
    @Schema(description = "")

    public List<CloudGroupRequest> getRemoteCloudTeams() {
        return remoteCloudTeams;
    }

    public void setRemoteCloudTeams(List<CloudGroupRequest> remoteCloudTeams) {
        this.remoteCloudTeams = remoteCloudTeams;
    }

    public FullInventoryRequest remoteAuthenticationDomains(List<AuthenticationDomainInventorySyncRequest> remoteAuthenticationDomains) {
        this.remoteAuthenticationDomains = remoteAuthenticationDomains;
        return this;
    }

    /**
     * Appends an authentication domain entry, creating the list on the first call.
     */
    public FullInventoryRequest addRemoteAuthenticationDomainsItem(AuthenticationDomainInventorySyncRequest remoteAuthenticationDomainsItem) {
        if (this.remoteAuthenticationDomains == null) {
            this.remoteAuthenticationDomains = new ArrayList<AuthenticationDomainInventorySyncRequest>();
        }
        this.remoteAuthenticationDomains.add(remoteAuthenticationDomainsItem);
        return this;
    }

    /**
     * Get remoteAuthenticationDomains
     *
     * @return remoteAuthenticationDomains
     **/
    @Schema(description = "")

    public List<AuthenticationDomainInventorySyncRequest> getRemoteAuthenticationDomains() {
        return remoteAuthenticationDomains;
    }

    public void setRemoteAuthenticationDomains(List<AuthenticationDomainInventorySyncRequest> remoteAuthenticationDomains) {
        this.remoteAuthenticationDomains = remoteAuthenticationDomains;
    }

    public FullInventoryRequest securityGroups(List<SecurityGroupRequest> securityGroups) {
        this.securityGroups = securityGroups;
        return this;
    }

    /**
     * Appends a security group, allocating the list only when null.
     */
    public FullInventoryRequest addSecurityGroupsItem(SecurityGroupRequest securityGroupsItem) {
        if (this.securityGroups == null) {
            this.securityGroups = new ArrayList<SecurityGroupRequest>();
        }
        this.securityGroups.add(securityGroupsItem);
        return this;
    }

    /**
     * Get securityGroups
     *
     * @return securityGroups
     **/
    @Schema(description = "")

    public List<SecurityGroupRequest> getSecurityGroups() {
        return securityGroups;
    }

    public void setSecurityGroups(List<SecurityGroupRequest> securityGroups) {
        this.securityGroups = securityGroups;
    }

    public FullInventoryRequest clusterUuidToClusterMap(Map<String, HypervisorClusterRequest> clusterUuidToClusterMap) {
        this.clusterUuidToClusterMap = clusterUuidToClusterMap;
        return this;
    }

    /**
     * Creates the map on first use and stores the cluster under key. A duplicate key replaces the
     * earlier cluster, and the clustersRemote list is not touched.
     */
    public FullInventoryRequest putClusterUuidToClusterMapItem(String key, HypervisorClusterRequest clusterUuidToClusterMapItem) {
        if (this.clusterUuidToClusterMap == null) {
            this.clusterUuidToClusterMap = new HashMap<String, HypervisorClusterRequest>();
        }
        this.clusterUuidToClusterMap.put(key, clusterUuidToClusterMapItem);
        return this;
    }

    /**
     * Get clusterUuidToClusterMap
     *
     * @return clusterUuidToClusterMap
     **/
    @Schema(description = "")

    public Map<String, HypervisorClusterRequest> getClusterUuidToClusterMap() {
        return clusterUuidToClusterMap;
    }

    public void setClusterUuidToClusterMap(Map<String, HypervisorClusterRequest> clusterUuidToClusterMap) {
        this.clusterUuidToClusterMap = clusterUuidToClusterMap;
    }

    public FullInventoryRequest storagePoolUuidToStoragePoolMap(Map<String, StoragePoolRequest> storagePoolUuidToStoragePoolMap) {
        this.storagePoolUuidToStoragePoolMap = storagePoolUuidToStoragePoolMap;
        return this;
    }

    /**
     * Creates the map lazily and puts the pool under key, overwriting any previous pool with the
     * same key.
     */
    public FullInventoryRequest putStoragePoolUuidToStoragePoolMapItem(String key, StoragePoolRequest storagePoolUuidToStoragePoolMapItem) {
        if (this.storagePoolUuidToStoragePoolMap == null) {
            this.storagePoolUuidToStoragePoolMap = new HashMap<String, StoragePoolRequest>();
        }
        this.storagePoolUuidToStoragePoolMap.put(key, storagePoolUuidToStoragePoolMapItem);
        return this;
    }

    /**
     * Get storagePoolUuidToStoragePoolMap
     *
     * @return storagePoolUuidToStoragePoolMap
     **/
    @Schema(description = "")

    public Map<String, StoragePoolRequest> getStoragePoolUuidToStoragePoolMap() {
        return storagePoolUuidToStoragePoolMap;
    }

    public void setStoragePoolUuidToStoragePoolMap(Map<String, StoragePoolRequest> storagePoolUuidToStoragePoolMap) {
        this.storagePoolUuidToStoragePoolMap = storagePoolUuidToStoragePoolMap;
    }

    public FullInventoryRequest hypervisorRemoteStorages(Map<String, HypervisorStorageRequest> hypervisorRemoteStorages) {
        this.hypervisorRemoteStorages = hypervisorRemoteStorages;
        return this;
    }

    /**
     * Creates the map lazily and puts the storage under key. It is independent of the
     * hypervisorStorages list.
     */
    public FullInventoryRequest putHypervisorRemoteStoragesItem(String key, HypervisorStorageRequest hypervisorRemoteStoragesItem) {
        if (this.hypervisorRemoteStorages == null) {
            this.hypervisorRemoteStorages = new HashMap<String, HypervisorStorageRequest>();
        }
        this.hypervisorRemoteStorages.put(key, hypervisorRemoteStoragesItem);
        return this;
    }

    /**
     * Get hypervisorRemoteStorages
     *
     * @return hypervisorRemoteStorages
     **/
    @Schema(description = "")

    public Map<String, HypervisorStorageRequest> getHypervisorRemoteStorages() {
        return hypervisorRemoteStorages;
    }

    public void setHypervisorRemoteStorages(Map<String, HypervisorStorageRequest> hypervisorRemoteStorages) {
        this.hypervisorRemoteStorages = hypervisorRemoteStorages;
    }

    /**
     * Accepts null, true or false. Passing null returns the flag to its unset state, which equals
     * then treats as different from false.
     */
    public FullInventoryRequest completed(Boolean completed) {
        this.completed = completed;
        return this;
    }

    /**
     * Get completed
     *
     * @return completed
     **/
    @Schema(description = "")

    public Boolean isCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    /**
     * Accepts any constant or null. To set the type from text, pass the result of
     * TypeEnum.fromValue, which is null for text it does not recognise.
     */
    public FullInventoryRequest type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Get type
     *
     * @return type
     **/
    @Schema(description = "")

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * Stores the number without validation; null means unset and is not the same as 0 for equals
     * or hashCode.
     */
    public FullInventoryRequest chunkNumber(Integer chunkNumber) {
        this.chunkNumber = chunkNumber;
        return this;
    }

    /**
     * Get chunkNumber
     *
     * @return chunkNumber
     **/
    @Schema(description = "")

    public Integer getChunkNumber() {
        return chunkNumber;
    }

    public void setChunkNumber(Integer chunkNumber) {
        this.chunkNumber = chunkNumber;
    }

    /**
     * Stores the version string as given, with no trimming or format check.
     */
    public FullInventoryRequest version(String version) {
        this.version = version;
        return this;
    }

    /**
     * Get version
     *
     * @return version
     **/
    @Schema(description = "")

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public FullInventoryRequest inventoryTaskGuid(String inventoryTaskGuid) {
        this.inventoryTaskGuid = inventoryTaskGuid;
        return this;
    }

    /**
     * Get inventoryTaskGuid
     *
     * @return inventoryTaskGuid
     **/
    @Schema(description = "")

    public String getInventoryTaskGuid() {
        return inventoryTaskGuid;
    }

    public void setInventoryTaskGuid(String inventoryTaskGuid) {
        this.inventoryTaskGuid = inventoryTaskGuid;
    }


    /**
     * Value equality over every field, in the same order the fields are declared.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Identity short-circuit: the same instance is equal without comparing any field.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain FullInventoryRequest, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FullInventoryRequest fullInventoryRequest = (FullInventoryRequest) o;
        // Objects.equals is null-safe, so two unset fields match. Lists compare element by element
        // in order and maps compare by entries, so [a, b] differs from [b, a], a null list differs
        // from an empty one, and element equality relies on the element classes' own equals.
        return Objects.equals(this.hvGuid, fullInventoryRequest.hvGuid) &&
                Objects.equals(this.hvmGuid, fullInventoryRequest.hvmGuid) &&
                Objects.equals(this.computeZoneGuid, fullInventoryRequest.computeZoneGuid) &&
                Objects.equals(this.stpGuid, fullInventoryRequest.stpGuid) &&
                Objects.equals(this.cspGuid, fullInventoryRequest.cspGuid) &&
                Objects.equals(this.authenticationDomainGuid, fullInventoryRequest.authenticationDomainGuid) &&
                Objects.equals(this.osAgentGuid, fullInventoryRequest.osAgentGuid) &&
                Objects.equals(this.remoteHVs, fullInventoryRequest.remoteHVs) &&
                Objects.equals(this.remoteDataCenters, fullInventoryRequest.remoteDataCenters) &&
                Objects.equals(this.remoteVMs, fullInventoryRequest.remoteVMs) &&
                Objects.equals(this.remoteStorages, fullInventoryRequest.remoteStorages) &&
                Objects.equals(this.remoteVmDisks, fullInventoryRequest.remoteVmDisks) &&
                Objects.equals(this.clustersRemote, fullInventoryRequest.clustersRemote) &&
                Objects.equals(this.remoteStoragePools, fullInventoryRequest.remoteStoragePools) &&
                Objects.equals(this.hvmProjects, fullInventoryRequest.hvmProjects) &&
                Objects.equals(this.remoteStorageVolumes, fullInventoryRequest.remoteStorageVolumes) &&
                Objects.equals(this.hypervisorStorages, fullInventoryRequest.hypervisorStorages) &&
                Objects.equals(this.remoteHVsVersion, fullInventoryRequest.remoteHVsVersion) &&
                Objects.equals(this.remoteNetworks, fullInventoryRequest.remoteNetworks) &&
                Objects.equals(this.remoteNetworkInterfaceCards, fullInventoryRequest.remoteNetworkInterfaceCards) &&
                Objects.equals(this.remoteVmFlavors, fullInventoryRequest.remoteVmFlavors) &&
                Objects.equals(this.remoteAccessKeys, fullInventoryRequest.remoteAccessKeys) &&
                Objects.equals(this.remoteCloudUsers, fullInventoryRequest.remoteCloudUsers) &&
                Objects.equals(this.remoteCloudGroups, fullInventoryRequest.remoteCloudGroups) &&
                Objects.equals(this.remoteCloudSites, fullInventoryRequest.remoteCloudSites) &&
                Objects.equals(this.remoteCloudTeams, fullInventoryRequest.remoteCloudTeams) &&
                Objects.equals(this.remoteAuthenticationDomains, fullInventoryRequest.remoteAuthenticationDomains) &&
                Objects.equals(this.securityGroups, fullInventoryRequest.securityGroups) &&
                Objects.equals(this.clusterUuidToClusterMap, fullInventoryRequest.clusterUuidToClusterMap) &&
                Objects.equals(this.storagePoolUuidToStoragePoolMap, fullInventoryRequest.storagePoolUuidToStoragePoolMap) &&
                Objects.equals(this.hypervisorRemoteStorages, fullInventoryRequest.hypervisorRemoteStorages) &&
                Objects.equals(this.completed, fullInventoryRequest.completed) &&
                Objects.equals(this.type, fullInventoryRequest.type) &&
                Objects.equals(this.chunkNumber, fullInventoryRequest.chunkNumber) &&
                Objects.equals(this.version, fullInventoryRequest.version) &&
                Objects.equals(this.inventoryTaskGuid, fullInventoryRequest.inventoryTaskGuid);
    }

    /**
     * Hashes exactly the fields equals compares, which keeps equal objects' hash codes equal.
     * Because the collections are mutable and returned live, changing one after storing the
     * request in a HashSet or as a HashMap key changes its hash and makes lookups miss.
     */
    @Override
    public int hashCode() {
        // Objects.hash packs the values into an array and combines each element's hashCode,
        // treating null as 0. A change inside any nested list or map changes the result.
        return Objects.hash(hvGuid, hvmGuid, computeZoneGuid, stpGuid, cspGuid, authenticationDomainGuid, osAgentGuid, remoteHVs, remoteDataCenters, remoteVMs, remoteStorages, remoteVmDisks, clustersRemote, remoteStoragePools, hvmProjects, remoteStorageVolumes, hypervisorStorages, remoteHVsVersion, remoteNetworks, remoteNetworkInterfaceCards, remoteVmFlavors, remoteAccessKeys, remoteCloudUsers, remoteCloudGroups, remoteCloudSites, remoteCloudTeams, remoteAuthenticationDomains, securityGroups, clusterUuidToClusterMap, storagePoolUuidToStoragePoolMap, hypervisorRemoteStorages, completed, type, chunkNumber, version, inventoryTaskGuid);
    }

    @Override
    public String toString() {
        // Builds a multi-line text with one "    name: value" line per field followed by a closing
        // brace. For example, a request with only hvGuid "h1" and type VMS prints "hvGuid: h1",
        // "type: VMS", and "null" for every other field.
        StringBuilder sb = new StringBuilder();
        sb.append("class FullInventoryRequest {\n");

        // Each value goes through toIndentedString, so a nested object whose own toString spans
        // several lines stays indented under its field name.
        sb.append("    hvGuid: ").append(toIndentedString(hvGuid)).append("\n");
        sb.append("    hvmGuid: ").append(toIndentedString(hvmGuid)).append("\n");
        sb.append("    computeZoneGuid: ").append(toIndentedString(computeZoneGuid)).append("\n");
        sb.append("    stpGuid: ").append(toIndentedString(stpGuid)).append("\n");
        sb.append("    cspGuid: ").append(toIndentedString(cspGuid)).append("\n");
        sb.append("    authenticationDomainGuid: ").append(toIndentedString(authenticationDomainGuid)).append("\n");
        sb.append("    osAgentGuid: ").append(toIndentedString(osAgentGuid)).append("\n");
        sb.append("    remoteHVs: ").append(toIndentedString(remoteHVs)).append("\n");
        sb.append("    remoteDataCenters: ").append(toIndentedString(remoteDataCenters)).append("\n");
        sb.append("    remoteVMs: ").append(toIndentedString(remoteVMs)).append("\n");
        sb.append("    remoteStorages: ").append(toIndentedString(remoteStorages)).append("\n");
        sb.append("    remoteVmDisks: ").append(toIndentedString(remoteVmDisks)).append("\n");
        sb.append("    clustersRemote: ").append(toIndentedString(clustersRemote)).append("\n");
        sb.append("    remoteStoragePools: ").append(toIndentedString(remoteStoragePools)).append("\n");
        sb.append("    hvmProjects: ").append(toIndentedString(hvmProjects)).append("\n");
        sb.append("    remoteStorageVolumes: ").append(toIndentedString(remoteStorageVolumes)).append("\n");
        sb.append("    hypervisorStorages: ").append(toIndentedString(hypervisorStorages)).append("\n");
        sb.append("    remoteHVsVersion: ").append(toIndentedString(remoteHVsVersion)).append("\n");
        sb.append("    remoteNetworks: ").append(toIndentedString(remoteNetworks)).append("\n");
        sb.append("    remoteNetworkInterfaceCards: ").append(toIndentedString(remoteNetworkInterfaceCards)).append("\n");
        sb.append("    remoteVmFlavors: ").append(toIndentedString(remoteVmFlavors)).append("\n");
        sb.append("    remoteAccessKeys: ").append(toIndentedString(remoteAccessKeys)).append("\n");
        sb.append("    remoteCloudUsers: ").append(toIndentedString(remoteCloudUsers)).append("\n");
        sb.append("    remoteCloudGroups: ").append(toIndentedString(remoteCloudGroups)).append("\n");
        sb.append("    remoteCloudSites: ").append(toIndentedString(remoteCloudSites)).append("\n");
        sb.append("    remoteCloudTeams: ").append(toIndentedString(remoteCloudTeams)).append("\n");
        sb.append("    remoteAuthenticationDomains: ").append(toIndentedString(remoteAuthenticationDomains)).append("\n");
        sb.append("    securityGroups: ").append(toIndentedString(securityGroups)).append("\n");
        sb.append("    clusterUuidToClusterMap: ").append(toIndentedString(clusterUuidToClusterMap)).append("\n");
        sb.append("    storagePoolUuidToStoragePoolMap: ").append(toIndentedString(storagePoolUuidToStoragePoolMap)).append("\n");
        sb.append("    hypervisorRemoteStorages: ").append(toIndentedString(hypervisorRemoteStorages)).append("\n");
        sb.append("    completed: ").append(toIndentedString(completed)).append("\n");
        // Prints the enum through TypeEnum.toString, which gives the JSON string rather than a
        // class-qualified name.
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    chunkNumber: ").append(toIndentedString(chunkNumber)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    inventoryTaskGuid: ").append(toIndentedString(inventoryTaskGuid)).append("\n");
        // The closing brace is not followed by a newline, so a parent object embedding this text
        // through toIndentedString adds indentation only to the inner lines.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the literal text "null" so unset fields still print a line instead of causing an
        // exception in toString.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, which indents each continuation line one level
        // deeper; for example "a\nb" becomes "a\n    b". The first line is left as is because the
        // caller already placed it after the field label.
        return o.toString().replace("\n", "\n    ");
    }
}
