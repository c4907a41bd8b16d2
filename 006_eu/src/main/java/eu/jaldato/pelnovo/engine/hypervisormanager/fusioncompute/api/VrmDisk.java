/*
 * Describes one VM disk and the volume behind it: identity, size, datastore, thin and copy flags,
 * storage type, I/O limits and counters, device names, boot order and attach state. Besides plain
 * accessors, it derives two values: the size in bytes from quantityGB, and a volume ID cut from
 * the volume URN. Jackson annotations shape the JSON mapping by accepting alternative key names
 * for two flags and by keeping the derived values and both SCSI pass-through fields out of it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

public class VrmDisk {
    /**
     * Primitive fields default to 0 when absent, while Boolean flags stay null, so callers must
     * handle null before unboxing them.
     */
    private int sequenceNum;
    private String volumeUrn;
    private String volumeUuid;
    /**
     * Size in whole gigabytes; getQuantityInBytes turns it into bytes.
     */
    private long quantityGB;

    /**
     * When JSON is read, the key dataCopy also fills this field, alongside the name taken from its
     * accessors; the setter repeats the alias.
     */
    @JsonAlias({"dataCopy"})
    private Boolean isDataCopy;

    private String datastoreUrn;

    /**
     * Same pattern as isDataCopy: the key thin is accepted as an alias for this flag.
     */
    @JsonAlias({"thin"})
    private Boolean isThin;

    private Boolean indepDisk;
    private Boolean persistentDisk;
    /**
     * Stored as the StorageType enum, unlike the free-text storage type of a volume snapshot.
     */
    @JsonFormat(with = JsonFormat.Feature.ACCEPT_CASE_INSENSITIVE_PROPERTIES)
    private StorageType storageType;
    private int volType;
    private String pciType;
    /**
     * Each I/O limit and counter is a long and defaults to 0 when absent.
     */
    private long maxReadBytes;
    private long maxWriteBytes;
    private long maxReadRequest;

    private long maxWriteRequest;

    private long totalRWBytes;
    private long totalRWRequest;
    private long ioWeight;
    private String type;
    private String diskName;
    private String volumeUrl;
    private String datastoreName;
    /**
     * deviceName and devName are separate fields with separate accessors, and nothing links them.
     */
    private String deviceName;
    private String devName;
    /**
     * bootOrder is 0 when absent, and no ordering among disks is enforced here.
     */
    private int bootOrder;
    private Boolean systemVolume;
    private String ioMode;
    private int accessMode;
    private String volumeUseType;
    private String volumeFormat;
    private String volumeAttachStatus;
    /**
     * These two fields differ only in the case of one letter and are stored separately; each
     * accessor pair reads or writes only its own field.
     */
    private String scsiCommandPassThrough;

    private String scsiCommandPassthrough;

    @JsonIgnore
    public long getQuantityInBytes() {
        return quantityGB * 1024 * 1024 * 1024;
    }

    /**
     * Splits the volume URN on colons and returns the fifth piece, at index 4, so a:b:c:d:e:f
     * gives e. Because split drops trailing empty pieces, a:b:c:d: yields only four pieces and
     * throws ArrayIndexOutOfBoundsException, as does any URN with fewer than five pieces. A null
     * URN throws NullPointerException.
     */
    @JsonIgnore
    public String getVolumeId() {
        return getVolumeUrn().split(":")[4];
    }

    @JsonIgnore
    public String getScsiCommandPassThrough() {
        return scsiCommandPassThrough;
    }

    @JsonIgnore
    public String getScsiCommandPassthrough() {
        return scsiCommandPassthrough;
    }

    @JsonIgnore
    public void setScsiCommandPassThrough(String scsiCommandPassThrough) {
        this.scsiCommandPassThrough = scsiCommandPassThrough;
    }

    @JsonIgnore
    public void setScsiCommandPassthrough(String scsiCommandPassthrough) {
        this.scsiCommandPassthrough = scsiCommandPassthrough;
    }

    public int getSequenceNum() {
        return sequenceNum;
    }

    public String getVolumeUrn() {
        return volumeUrn;
    }

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public long getQuantityGB() {
        return quantityGB;
    }

    public Boolean getIsDataCopy() {
        return isDataCopy;
    }

    public String getDatastoreUrn() {
        return datastoreUrn;
    }

    public Boolean getIsThin() {
        return isThin;
    }

    public Boolean getIndepDisk() {
        return indepDisk;
    }

    public Boolean getPersistentDisk() {
        return persistentDisk;
    }

    public StorageType getStorageType() {
        return storageType;
    }

    public int getVolType() {
        return volType;
    }

    public String getPciType() {
        return pciType;
    }

    public long getMaxReadBytes() {
        return maxReadBytes;
    }

    public long getMaxWriteBytes() {
        return maxWriteBytes;
    }

    public long getMaxReadRequest() {
        return maxReadRequest;
    }

    public long getMaxWriteRequest() {
        return maxWriteRequest;
    }

    public long getTotalRWBytes() {
        return totalRWBytes;
    }

    public long getTotalRWRequest() {
        return totalRWRequest;
    }

    public long getIoWeight() {
        return ioWeight;
    }

    public String getType() {
        return type;
    }

    public String getDiskName() {
        return diskName;
    }

    public String getVolumeUrl() {
        return volumeUrl;
    }

    public String getDatastoreName() {
        return datastoreName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDevName() {
        return devName;
    }

    public int getBootOrder() {
        return bootOrder;
    }

    public Boolean getSystemVolume() {
        return systemVolume;
    }

    public String getIoMode() {
        return ioMode;
    }

    public int getAccessMode() {
        return accessMode;
    }

    public String getVolumeUseType() {
        return volumeUseType;
    }

    public String getVolumeFormat() {
        return volumeFormat;
    }

    public String getVolumeAttachStatus() {
        return volumeAttachStatus;
    }

    public void setSequenceNum(int sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    public void setVolumeUrn(String volumeUrn) {
        this.volumeUrn = volumeUrn;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }

    public void setQuantityGB(long quantityGB) {
        this.quantityGB = quantityGB;
    }

    @JsonAlias({"dataCopy"})
    public void setIsDataCopy(Boolean isDataCopy) {
        this.isDataCopy = isDataCopy;
    }

    public void setDatastoreUrn(String datastoreUrn) {
        this.datastoreUrn = datastoreUrn;
    }

    @JsonAlias({"thin"})
    public void setIsThin(Boolean isThin) {
        this.isThin = isThin;
    }

    public void setIndepDisk(Boolean indepDisk) {
        this.indepDisk = indepDisk;
    }

    public void setPersistentDisk(Boolean persistentDisk) {
        this.persistentDisk = persistentDisk;
    }

    @JsonFormat(with = JsonFormat.Feature.ACCEPT_CASE_INSENSITIVE_PROPERTIES)
    public void setStorageType(StorageType storageType) {
        this.storageType = storageType;
    }

    public void setVolType(int volType) {
        this.volType = volType;
    }

    public void setPciType(String pciType) {
        this.pciType = pciType;
    }

    public void setMaxReadBytes(long maxReadBytes) {
        this.maxReadBytes = maxReadBytes;
    }

    public void setMaxWriteBytes(long maxWriteBytes) {
        this.maxWriteBytes = maxWriteBytes;
    }

    public void setMaxReadRequest(long maxReadRequest) {
        this.maxReadRequest = maxReadRequest;
    }

    public void setMaxWriteRequest(long maxWriteRequest) {
        this.maxWriteRequest = maxWriteRequest;
    }

    public void setTotalRWBytes(long totalRWBytes) {
        this.totalRWBytes = totalRWBytes;
    }

    public void setTotalRWRequest(long totalRWRequest) {
        this.totalRWRequest = totalRWRequest;
    }

    public void setIoWeight(long ioWeight) {
        this.ioWeight = ioWeight;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    public void setVolumeUrl(String volumeUrl) {
        this.volumeUrl = volumeUrl;
    }

    public void setDatastoreName(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setBootOrder(int bootOrder) {
        this.bootOrder = bootOrder;
    }

    public void setSystemVolume(Boolean systemVolume) {
        this.systemVolume = systemVolume;
    }

    public void setIoMode(String ioMode) {
        this.ioMode = ioMode;
    }

    public void setAccessMode(int accessMode) {
        this.accessMode = accessMode;
    }

    public void setVolumeUseType(String volumeUseType) {
        this.volumeUseType = volumeUseType;
    }

    public void setVolumeFormat(String volumeFormat) {
        this.volumeFormat = volumeFormat;
    }

    public void setVolumeAttachStatus(String volumeAttachStatus) {
        this.volumeAttachStatus = volumeAttachStatus;
    }

}
