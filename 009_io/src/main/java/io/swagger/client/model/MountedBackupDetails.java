/*
 * Holds the details of one mounted backup as a mutable bean that Jackson reads and writes through
 * the @JsonProperty keys on its twelve fields. Each field has a plain getter and setter plus a
 * same-named fluent setter that returns this, so calls can be chained. The two list fields start
 * as null and are only created when an add*Item method first appends to them. The enum converts
 * the mode to and from its JSON string, and equals, hashCode and toString all cover the same
 * twelve fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * With no constructor declared, the default one leaves every field null until a setter, fluent
 * setter or Jackson assigns it.
 */
public class MountedBackupDetails {
    
    @JsonProperty("guid")
    private String guid;
    
    @JsonProperty("backup")
    private BackupDetails backup;

    /**
     * Gets or Sets mode
     */
    public enum ModeEnum {
        /**
         * Each constant's JSON string is spelled exactly like its name, so for example AUTO is
         * written and read as "AUTO".
         */
        AUTO("AUTO"),
        
        MANUAL("MANUAL"),
        
        ISCSI("ISCSI"),
        
        INSTANT_RESTORE("INSTANT_RESTORE"),
        
        CLOUD_DOWNLOAD("CLOUD_DOWNLOAD"),
        
        CLOUD_PST_DOWNLOAD("CLOUD_PST_DOWNLOAD"),
        
        OS_DOWNLOAD("OS_DOWNLOAD"),
        
        STORAGE_OS_DOWNLOAD("STORAGE_OS_DOWNLOAD");

        /**
         * Holds the exact string used in JSON, which fromValue matches and getValue emits.
         */
        private String value;

        ModeEnum(String value) {
            this.value = value;
        }
        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
        
        /**
         * Jackson calls this to turn a JSON string into a constant.
         */
        @JsonCreator
        public static ModeEnum fromValue(String input) {
            // A linear scan over all eight constants with a case-sensitive exact match. "auto"
            // returns null, and so does a null input, because "AUTO".equals(null) is false. An
            // unknown value therefore leaves mode null rather than throwing.
            for (ModeEnum b : ModeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("mode")
    private ModeEnum mode;
    
    @JsonProperty("mountedFileCount")
    private Integer mountedFileCount;
    
    @JsonProperty("mountedFileSystemCount")
    private Integer mountedFileSystemCount;
    
    @JsonProperty("allowedClients")
    private List<String> allowedClients = null;
    
    @JsonProperty("mountedDisks")
    private List<NameAndGuid> mountedDisks = null;
    
    @JsonProperty("sharedMountPath")
    private String sharedMountPath;
    
    @JsonProperty("node")
    private NameAndGuid node;
    
    @JsonProperty("creationTime")
    private OffsetDateTime creationTime;
    
    @JsonProperty("restoredVmUuid")
    private String restoredVmUuid;
    
    @JsonProperty("nfsStorageId")
    private String nfsStorageId;
    
    /**
     * Fluent form of setGuid, which allows chains such as new
     * MountedBackupDetails().guid("g").mode(ModeEnum.AUTO).
     */
    public MountedBackupDetails guid(String guid) {
        this.guid = guid;
        return this;
    }

    
    /**
     * Get guid
     * @return guid
     */
    @Schema(description = "")
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public MountedBackupDetails backup(BackupDetails backup) {
        this.backup = backup;
        return this;
    }

    
    /**
     * Get backup
     * @return backup
     */
    @Schema(description = "")
    public BackupDetails getBackup() {
        return backup;
    }

    public void setBackup(BackupDetails backup) {
        this.backup = backup;
    }

    public MountedBackupDetails mode(ModeEnum mode) {
        this.mode = mode;
        return this;
    }

    
    /**
     * Get mode
     * @return mode
     */
    @Schema(description = "")
    public ModeEnum getMode() {
        return mode;
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    /**
     * Boxed, so null can mean the count was not given. No range check is made, and negative values
     * are stored as given.
     */
    public MountedBackupDetails mountedFileCount(Integer mountedFileCount) {
        this.mountedFileCount = mountedFileCount;
        return this;
    }

    
    /**
     * Get mountedFileCount
     * @return mountedFileCount
     */
    @Schema(description = "")
    public Integer getMountedFileCount() {
        return mountedFileCount;
    }

    public void setMountedFileCount(Integer mountedFileCount) {
        this.mountedFileCount = mountedFileCount;
    }

    public MountedBackupDetails mountedFileSystemCount(Integer mountedFileSystemCount) {
        this.mountedFileSystemCount = mountedFileSystemCount;
        return this;
    }

    
    /**
     * Get mountedFileSystemCount
     * @return mountedFileSystemCount
     */
    @Schema(description = "")
    public Integer getMountedFileSystemCount() {
        return mountedFileSystemCount;
    }

    public void setMountedFileSystemCount(Integer mountedFileSystemCount) {
        this.mountedFileSystemCount = mountedFileSystemCount;
    }

    /**
     * Stores the caller's list reference itself. Later calls to addAllowedClientsItem append into
     * that same list, and they throw if that list does not support add.
     */
    public MountedBackupDetails allowedClients(List<String> allowedClients) {
        this.allowedClients = allowedClients;
        return this;
    }

    public MountedBackupDetails addAllowedClientsItem(String allowedClientsItem) {
        // The ArrayList is created on the first add, so items can be appended without any earlier
        // setup. A null item is accepted, because ArrayList allows null.
        if (this.allowedClients == null) {
            this.allowedClients = new ArrayList<String>();
        }
        this.allowedClients.add(allowedClientsItem);
        return this;
    }

    
    /**
     * Get allowedClients
     * @return allowedClients
     */
    @Schema(description = "")
    public List<String> getAllowedClients() {
        // Returns the live list, so changes made through it alter this object's equals and
        // hashCode results.
        return allowedClients;
    }

    public void setAllowedClients(List<String> allowedClients) {
        this.allowedClients = allowedClients;
    }

    public MountedBackupDetails mountedDisks(List<NameAndGuid> mountedDisks) {
        this.mountedDisks = mountedDisks;
        return this;
    }

    /**
     * Follows the same lazy creation as addAllowedClientsItem: the first call creates an
     * ArrayList, and later calls append to whatever list is held.
     */
    public MountedBackupDetails addMountedDisksItem(NameAndGuid mountedDisksItem) {
        if (this.mountedDisks == null) {
            this.mountedDisks = new ArrayList<NameAndGuid>();
        }
        this.mountedDisks.add(mountedDisksItem);
        return this;
    }

    
    /**
     * Get mountedDisks
     * @return mountedDisks
     */
    @Schema(description = "")
    public List<NameAndGuid> getMountedDisks() {
        return mountedDisks;
    }

    public void setMountedDisks(List<NameAndGuid> mountedDisks) {
        this.mountedDisks = mountedDisks;
    }

    public MountedBackupDetails sharedMountPath(String sharedMountPath) {
        this.sharedMountPath = sharedMountPath;
        return this;
    }

    
    /**
     * Get sharedMountPath
     * @return sharedMountPath
     */
    @Schema(description = "")
    public String getSharedMountPath() {
        return sharedMountPath;
    }

    public void setSharedMountPath(String sharedMountPath) {
        this.sharedMountPath = sharedMountPath;
    }

    public MountedBackupDetails node(NameAndGuid node) {
        this.node = node;
        return this;
    }

    
    /**
     * Get node
     * @return node
     */
    @Schema(description = "")
    public NameAndGuid getNode() {
        return node;
    }

    public void setNode(NameAndGuid node) {
        this.node = node;
    }

    /**
     * OffsetDateTime.equals compares both the local time and the offset. So 10:00+00:00 and
     * 11:00+01:00 make two objects unequal even though they are the same instant.
     */
    public MountedBackupDetails creationTime(OffsetDateTime creationTime) {
        this.creationTime = creationTime;
        return this;
    }

    
    /**
     * Get creationTime
     * @return creationTime
     */
    @Schema(description = "")
    public OffsetDateTime getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(OffsetDateTime creationTime) {
        this.creationTime = creationTime;
    }

    public MountedBackupDetails restoredVmUuid(String restoredVmUuid) {
        this.restoredVmUuid = restoredVmUuid;
        return this;
    }

    
    /**
     * Get restoredVmUuid
     * @return restoredVmUuid
     */
    @Schema(description = "")
    public String getRestoredVmUuid() {
        return restoredVmUuid;
    }

    public void setRestoredVmUuid(String restoredVmUuid) {
        this.restoredVmUuid = restoredVmUuid;
    }

    public MountedBackupDetails nfsStorageId(String nfsStorageId) {
        this.nfsStorageId = nfsStorageId;
        return this;
    }

    
    /**
     * Get nfsStorageId
     * @return nfsStorageId
     */
    @Schema(description = "")
    public String getNfsStorageId() {
        return nfsStorageId;
    }

    public void setNfsStorageId(String nfsStorageId) {
        this.nfsStorageId = nfsStorageId;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        // An identity check returns early without comparing any fields.
        if (this == o) {
            return true;
        }
        // Comparing with getClass means a subclass instance is never equal to this one, and null
        // is never equal either.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MountedBackupDetails mountedBackupDetails = (MountedBackupDetails) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed objects are equal.
        // The lists are compared element by element in order through List.equals.
        return Objects.equals(this.guid, mountedBackupDetails.guid) &&
               Objects.equals(this.backup, mountedBackupDetails.backup) &&
               Objects.equals(this.mode, mountedBackupDetails.mode) &&
               Objects.equals(this.mountedFileCount, mountedBackupDetails.mountedFileCount) &&
               Objects.equals(this.mountedFileSystemCount, mountedBackupDetails.mountedFileSystemCount) &&
               Objects.equals(this.allowedClients, mountedBackupDetails.allowedClients) &&
               Objects.equals(this.mountedDisks, mountedBackupDetails.mountedDisks) &&
               Objects.equals(this.sharedMountPath, mountedBackupDetails.sharedMountPath) &&
               Objects.equals(this.node, mountedBackupDetails.node) &&
               Objects.equals(this.creationTime, mountedBackupDetails.creationTime) &&
               Objects.equals(this.restoredVmUuid, mountedBackupDetails.restoredVmUuid) &&
               Objects.equals(this.nfsStorageId, mountedBackupDetails.nfsStorageId);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes. Changing
        // a field after the object is placed in a HashSet or used as a HashMap key changes its
        // hash, and the entry can then no longer be found.
        return Objects.hash(guid, backup, mode, mountedFileCount, mountedFileSystemCount, allowedClients, mountedDisks, sharedMountPath, node, creationTime, restoredVmUuid, nfsStorageId);
    }

    @Override
    public String toString() {
        // Builds a multi-line form with one "name: value" line per field, each indented four
        // spaces, between "class MountedBackupDetails {" and "}".
        StringBuilder sb = new StringBuilder();
        sb.append("class MountedBackupDetails {\n");
        
        // Each value goes through toIndentedString, so a nested object's multi-line text stays
        // indented under its field name.
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
        sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
        sb.append("    mountedFileCount: ").append(toIndentedString(mountedFileCount)).append("\n");
        sb.append("    mountedFileSystemCount: ").append(toIndentedString(mountedFileSystemCount)).append("\n");
        sb.append("    allowedClients: ").append(toIndentedString(allowedClients)).append("\n");
        sb.append("    mountedDisks: ").append(toIndentedString(mountedDisks)).append("\n");
        sb.append("    sharedMountPath: ").append(toIndentedString(sharedMountPath)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
        sb.append("    restoredVmUuid: ").append(toIndentedString(restoredVmUuid)).append("\n");
        sb.append("    nfsStorageId: ").append(toIndentedString(nfsStorageId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text "null" rather than causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline but not before the first line, because the caller
        // has already written "    name: " on that line. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
