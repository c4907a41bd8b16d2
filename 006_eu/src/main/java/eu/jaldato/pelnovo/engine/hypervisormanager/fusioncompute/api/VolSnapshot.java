/*
 * Describes the snapshot of one volume: the volume's URN and URI, the snapshot UUID, storage type
 * and datastore URN, the snapshot's name on the device, a change ID and a creation time. Every
 * value is a string with an unchecked getter and setter, so numbers or times held in them are not
 * parsed here.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class VolSnapshot {

    private String volumeUrn;
    private String volumeUri;
    private String snapUuid;
    /**
     * Free text here, unlike VrmDisk, which stores its storage type as the StorageType enum.
     */
    private String storageType;
    private String datastoreUrn;
    private String snapNameOnDev;
    private String chgID;
    /**
     * The creation time is kept as an unparsed string.
     */
    private String volCBTCreateTime;

    public String getVolumeUrn() {
        return volumeUrn;
    }

    public String getVolumeUri() {
        return volumeUri;
    }

    public String getSnapUuid() {
        return snapUuid;
    }

    public String getStorageType() {
        return storageType;
    }

    public String getDatastoreUrn() {
        return datastoreUrn;
    }

    public String getSnapNameOnDev() {
        return snapNameOnDev;
    }

    public String getChgID() {
        return chgID;
    }

    public String getVolCBTCreateTime() {
        return volCBTCreateTime;
    }

    public void setVolumeUrn(String volumeUrn) {
        this.volumeUrn = volumeUrn;
    }

    public void setVolumeUri(String volumeUri) {
        this.volumeUri = volumeUri;
    }

    public void setSnapUuid(String snapUuid) {
        this.snapUuid = snapUuid;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public void setDatastoreUrn(String datastoreUrn) {
        this.datastoreUrn = datastoreUrn;
    }

    public void setSnapNameOnDev(String snapNameOnDev) {
        this.snapNameOnDev = snapNameOnDev;
    }

    public void setChgID(String chgID) {
        this.chgID = chgID;
    }

    public void setVolCBTCreateTime(String volCBTCreateTime) {
        this.volCBTCreateTime = volCBTCreateTime;
    }
}
