/*
 * Describes one share entry from an inventory listing as a plain Jackson bean. With no annotations
 * on the members, each JSON key comes from the getter and setter names; for example, getShareState
 * and setShareState bind to shareState. Values are stored and returned as given, with no parsing
 * or checks, and NON_NULL leaves any unset reference field out when the object is written.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.inventory;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsStorage {


    private String uuid;

    /**
     * Typed as Object, so Jackson fills it with whatever shape the JSON holds: a String for a text
     * value, a Map for an object, a List for an array. Callers must check the type before using
     * it.
     */
    private Object clusterUuid;

    private String name;

    private String fileServerName;

    private String fileServerUuid;

    private String containerId;

    private String containerUuid;

    private String shareType;

    private String shareState;

    /**
     * Primitive, so it reads as 0 when the key is missing and is always written; its key is
     * maxSizeGiB, taken from the getter name.
     */
    private int maxSizeGiB;

    private String sharePath;

    private String parentShareUuid;

    private String protocolType;

    public String getUuid() {
        return uuid;
    }

    public Object getClusterUuid() {
        return clusterUuid;
    }

    public String getName() {
        return name;
    }

    public String getFileServerName() {
        return fileServerName;
    }

    public String getFileServerUuid() {
        return fileServerUuid;
    }

    public String getContainerId() {
        return containerId;
    }

    public String getContainerUuid() {
        return containerUuid;
    }

    public String getShareType() {
        return shareType;
    }

    public String getShareState() {
        return shareState;
    }

    public int getMaxSizeGiB() {
        return maxSizeGiB;
    }

    public String getSharePath() {
        return sharePath;
    }

    public String getParentShareUuid() {
        return parentShareUuid;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setClusterUuid(Object clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFileServerName(String fileServerName) {
        this.fileServerName = fileServerName;
    }

    public void setFileServerUuid(String fileServerUuid) {
        this.fileServerUuid = fileServerUuid;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public void setContainerUuid(String containerUuid) {
        this.containerUuid = containerUuid;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setShareState(String shareState) {
        this.shareState = shareState;
    }

    public void setMaxSizeGiB(int maxSizeGiB) {
        this.maxSizeGiB = maxSizeGiB;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }

    public void setParentShareUuid(String parentShareUuid) {
        this.parentShareUuid = parentShareUuid;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

}
