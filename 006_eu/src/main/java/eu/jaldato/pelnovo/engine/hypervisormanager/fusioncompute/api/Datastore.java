/*
 * Mutable bean describing one datastore as received: identifiers, storage unit references, storage
 * type, status, capacity figures in whole gigabytes, thin-provisioning data, hosts and storage
 * units. Values are stored exactly as set. No capacity figure is computed from another, and
 * nothing checks, for example, that used plus free equals capacity. List getters and setters pass
 * the same list reference in and out, so changing a returned list changes this object.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Datastore {

    private String urn;
    private String uri;
    private String suUrn;
    private String suName;
    /**
     * The same JsonFormat feature is repeated on setStorageType, which is the member Jackson uses
     * when reading JSON into this field.
     */
    @JsonFormat(with = JsonFormat.Feature.ACCEPT_CASE_INSENSITIVE_PROPERTIES)
    private StorageType storageType;
    private String name;
    private String status;
    /**
     * Sizes are primitive ints in whole GB, so a missing value reads as 0. For example, a reply
     * without freeSizeGB gives getFreeSizeGB() == 0, not an error.
     */
    private int capacityGB;
    private int usedSizeGB;
    private int freeSizeGB;
    /**
     * Maps the JSON key "isThin" onto the field "thin". Without it, isThin() would expose the
     * property as "thin". The setter carries the same name so reading matches writing.
     */
    @JsonProperty("isThin")
    private boolean thin;
    private int thinRate;
    private int actualCapacityGB;
    private int actualFreeSizeGB;
    private String refreshTime;
    private String description;
    /**
     * A missing list stays null rather than empty, so callers must check before iterating.
     */
    private List<String> hosts;
    private List<StorageUnit> storageUnits;
    /**
     * Kept as a bare int and never interpreted in this class.
     */
    private int dsLockType;
    private List<String> suIdList;
    private int clusterSize;

    public String getUrn() {
        return urn;
    }

    public String getUri() {
        return uri;
    }

    public String getSuUrn() {
        return suUrn;
    }

    public String getSuName() {
        return suName;
    }

    public StorageType getStorageType() {
        return storageType;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public int getCapacityGB() {
        return capacityGB;
    }

    public int getUsedSizeGB() {
        return usedSizeGB;
    }

    public int getFreeSizeGB() {
        return freeSizeGB;
    }

    public boolean isThin() {
        return thin;
    }

    public int getThinRate() {
        return thinRate;
    }

    public int getActualCapacityGB() {
        return actualCapacityGB;
    }

    public int getActualFreeSizeGB() {
        return actualFreeSizeGB;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getHosts() {
        return hosts;
    }

    public List<StorageUnit> getStorageUnits() {
        return storageUnits;
    }

    public int getDsLockType() {
        return dsLockType;
    }

    public List<String> getSuIdList() {
        return suIdList;
    }

    public int getClusterSize() {
        return clusterSize;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setSuUrn(String suUrn) {
        this.suUrn = suUrn;
    }

    public void setSuName(String suName) {
        this.suName = suName;
    }

    @JsonFormat(with = JsonFormat.Feature.ACCEPT_CASE_INSENSITIVE_PROPERTIES)
    public void setStorageType(StorageType storageType) {
        this.storageType = storageType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCapacityGB(int capacityGB) {
        this.capacityGB = capacityGB;
    }

    public void setUsedSizeGB(int usedSizeGB) {
        this.usedSizeGB = usedSizeGB;
    }

    public void setFreeSizeGB(int freeSizeGB) {
        this.freeSizeGB = freeSizeGB;
    }

    @JsonProperty("isThin")
    public void setThin(boolean thin) {
        this.thin = thin;
    }

    public void setThinRate(int thinRate) {
        this.thinRate = thinRate;
    }

    public void setActualCapacityGB(int actualCapacityGB) {
        this.actualCapacityGB = actualCapacityGB;
    }

    public void setActualFreeSizeGB(int actualFreeSizeGB) {
        this.actualFreeSizeGB = actualFreeSizeGB;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHosts(List<String> hosts) {
        this.hosts = hosts;
    }

    public void setStorageUnits(List<StorageUnit> storageUnits) {
        this.storageUnits = storageUnits;
    }

    public void setDsLockType(int dsLockType) {
        this.dsLockType = dsLockType;
    }

    public void setSuIdList(List<String> suIdList) {
        this.suIdList = suIdList;
    }

    public void setClusterSize(int clusterSize) {
        this.clusterSize = clusterSize;
    }
}
