/*
 * Carries one file-system entry as read from or written to JSON, with Jackson binding each
 * snake_case key such as "inode_number" or "old_path" to the matching field. The four timestamps
 * and the inode number stay as raw strings, so nothing here parses or checks their format. Null
 * fields are dropped on output by the class-level NON_NULL rule.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.OperationType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.SnapshotObjectType;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsFileInfo {
    /**
     * A primitive long, so NON_NULL never drops it: an entry without a "size" key reads back as 0
     * and is still written out as "size":0.
     */
    @JsonProperty("size")
    public long size;
    @JsonProperty("change_timestamp")
    public String changeTimestamp;
    @JsonProperty("inode_number")
    public String inodeNumber;
    @JsonProperty("access_timestamp")
    public String accessTimestamp;
    /**
     * Read through the OperationType enum rather than kept as text, as object_type is read through
     * SnapshotObjectType.
     */
    @JsonProperty("operation_type")
    public OperationType operationType;
    @JsonProperty("path")
    public String path;
    @JsonProperty("object_type")
    public SnapshotObjectType objectType;
    @JsonProperty("creation_timestamp")
    public String creationTimestamp;
    @JsonProperty("modification_timestamp")
    public String modificationTimestamp;
    /**
     * Stays null unless the JSON carries "old_path", and is then left out when written.
     */
    @JsonProperty("old_path")
    public String oldPath;
    public long getSize() {
        return size;
    }

    public String getChangeTimestamp() {
        return changeTimestamp;
    }

    public String getInodeNumber() {
        return inodeNumber;
    }

    public String getAccessTimestamp() {
        return accessTimestamp;
    }

    public OperationType getOperationType() {
        return operationType;
    }

    public String getPath() {
        return path;
    }

    public SnapshotObjectType getObjectType() {
        return objectType;
    }

    public String getCreationTimestamp() {
        return creationTimestamp;
    }

    public String getModificationTimestamp() {
        return modificationTimestamp;
    }

    public String getOldPath() {
        return oldPath;
    }

    @JsonProperty("size")
    public void setSize(long size) {
        this.size = size;
    }

    @JsonProperty("change_timestamp")
    public void setChangeTimestamp(String  changeTimestamp) {
        this.changeTimestamp = changeTimestamp;
    }

    @JsonProperty("inode_number")
    public void setInodeNumber(String inodeNumber) {
        this.inodeNumber = inodeNumber;
    }

    @JsonProperty("access_timestamp")
    public void setAccessTimestamp(String accessTimestamp) {
        this.accessTimestamp = accessTimestamp;
    }

    @JsonProperty("operation_type")
    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    @JsonProperty("path")
    public void setPath(String path) {
        this.path = path;
    }

    @JsonProperty("object_type")
    public void setObjectType(SnapshotObjectType objectType) {
        this.objectType = objectType;
    }

    @JsonProperty("creation_timestamp")
    public void setCreationTimestamp(String creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    @JsonProperty("modification_timestamp")
    public void setModificationTimestamp(String modificationTimestamp) {
        this.modificationTimestamp = modificationTimestamp;
    }

    @JsonProperty("old_path")
    public void setOldPath(String oldPath) {
        this.oldPath = oldPath;
    }
}
