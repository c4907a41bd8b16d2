/*
 * Holds one OS agent entry as a mutable JSON data object: Jackson binds each private field to the
 * JSON property named in its @JsonProperty annotation, and the nested enums turn string tokens
 * into constants and back through their @JsonValue and @JsonCreator methods. Every field starts as
 * null, so a property missing from the JSON stays null, and callers must treat each getter's
 * result as possibly null. Each field can be written either by a fluent method that returns this
 * for chaining or by a plain setter, and both write the same field. equals, hashCode and toString
 * each read all 23 fields, so a new field has to be added to all three to keep them consistent.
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
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and deserialization fills the fields afterwards.
 */
public class OSAgentListRecord {

    /**
     * Stored as a plain String with no format check, so any text, including an empty one, is
     * accepted.
     */
    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("name")
    private String name = null;

    /**
     * Each constant's wire string is spelled exactly like the constant's name, so the JSON token
     * and the Java name match one to one.
     */
    public enum TypeEnum {

        VM("VM"),
        APP("APP"),
        STORAGE("STORAGE"),
        CLOUD_USER("CLOUD_USER"),
        CLOUD_SITE("CLOUD_SITE"),
        CLOUD_GROUP("CLOUD_GROUP"),
        CLOUD_TEAMS("CLOUD_TEAMS"),
        CLOUD("CLOUD"),
        OS_AGENT("OS_AGENT"),
        OS("OS");

        private String value;
        TypeEnum(String value) {this.value = value; }
        @JsonValue
        public String getValue() {return value;}
        @Override
        public String toString() {
            // value is set by the constructor of every declared constant and is never null, so
            // this returns the same text as getValue.
            return String.valueOf(value);
        }
        @JsonCreator
        public static TypeEnum fromValue(String input) {
            // Linear scan in declaration order with exact, case-sensitive matching: "OS" matches
            // only the tenth constant OS and not OS_AGENT, and "vm" matches nothing.
            for (TypeEnum b : TypeEnum.values()) {
                // The comparison is called on the constant's value, so a null input simply fails
                // every comparison instead of throwing.
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Unknown or null input gives null instead of an exception, so an unrecognised type
            // token leaves the record with no type.
            return null;
        }
    }
    @JsonProperty("type")
    private TypeEnum type = null;

    @JsonProperty("lastBackup")
    private OffsetDateTime lastBackup = null;

    /**
     * The Boolean wrapper gives three states: true, false, and null when the property was absent.
     */
    @JsonProperty("backupUpToDate")
    private Boolean backupUpToDate = null;

    @JsonProperty("restorable")
    private Boolean restorable = null;

    /**
     * The Long wrapper keeps "not reported" (null) apart from a reported size of zero.
     */
    @JsonProperty("lastSuccessfulBackupSize")
    private Long lastSuccessfulBackupSize = null;

    @JsonProperty("lastSuccessfulFullBackupSize")
    private Long lastSuccessfulFullBackupSize = null;

    @JsonProperty("warningsPresent")
    private Boolean warningsPresent = null;

    /**
     * Unlike lastBackup, this value and lastSuccessfulIncBackup are kept as raw Strings, so no
     * date parsing or validation happens on them.
     */
    @JsonProperty("lastSuccessfulFullBackup")
    private String lastSuccessfulFullBackup = null;

    @JsonProperty("lastSuccessfulIncBackup")
    private String lastSuccessfulIncBackup = null;

    /**
     * A Double that stays null until set; the code puts no range on it.
     */
    @JsonProperty("averageProgress")
    private Double averageProgress = null;

    @JsonProperty("lastChainMarkedForDeletion")
    private Boolean lastChainMarkedForDeletion = null;

    @JsonProperty("description")
    private String description = null;

    @JsonProperty("lastLoginDate")
    private OffsetDateTime lastLoginDate = null;

    /**
     * The status tokens follow the same exact-match pattern as TypeEnum, and fromValue returns
     * null for any token outside these four.
     */
    public enum StatusEnum {

        WORKING("WORKING"),
        CONNECTED("CONNECTED"),
        DISCONNECTED("DISCONNECTED"),
        DECOMMISSIONED("DECOMMISSIONED");

        private String value;
        StatusEnum(String value) {this.value = value; }
        @JsonValue
        public String getValue() {return value;}
        @Override
        public String toString() {
            return String.valueOf(value);
        }
        @JsonCreator
        public static StatusEnum fromValue(String input) {
            for (StatusEnum b : StatusEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }
    @JsonProperty("status")
    private StatusEnum status = null;

    /**
     * A nested object; equals and hashCode reach it through Objects.equals and Objects.hash, so
     * they depend on that type's own equals and hashCode.
     */
    @JsonProperty("nodeConfig")
    private NameAndGuid nodeConfig = null;

    /**
     * Constants that can appear in possibleActions; each list element is decoded separately
     * through fromValue, so an unknown token becomes a null element.
     */
    public enum PossibleActionsEnum {

        INVENTORY_SYNC("INVENTORY_SYNC"),
        READ("READ"),
        WRITE("WRITE"),
        HVM_READ("HVM_READ"),
        HV_READ("HV_READ"),
        BACKUP_DESTINATION_READ("BACKUP_DESTINATION_READ"),
        NODE_READ("NODE_READ"),
        SYSTEM_NOTIFICATION_PROVIDER_READ("SYSTEM_NOTIFICATION_PROVIDER_READ");

        private String value;
        PossibleActionsEnum(String value) {this.value = value; }
        @JsonValue
        public String getValue() {return value;}
        @Override
        public String toString() {
            return String.valueOf(value);
        }
        @JsonCreator
        public static PossibleActionsEnum fromValue(String input) {
            for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }
    /**
     * Starts as null rather than an empty list, so callers must check for null before iterating.
     */
    @JsonProperty("possibleActions")
    private List<PossibleActionsEnum> possibleActions = null;

    @JsonProperty("policy")
    private NameAndGuid policy = null;

    /**
     * Matched exactly and case-sensitively: "Windows" gives null, only "WINDOWS" gives WINDOWS.
     */
    public enum OsTypeEnum {

        WINDOWS("WINDOWS"),
        LINUX("LINUX"),
        MACOS("MACOS");

        private String value;
        OsTypeEnum(String value) {this.value = value; }
        @JsonValue
        public String getValue() {return value;}
        @Override
        public String toString() {
            return String.valueOf(value);
        }
        @JsonCreator
        public static OsTypeEnum fromValue(String input) {
            for (OsTypeEnum b : OsTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }
    @JsonProperty("osType")
    private OsTypeEnum osType = null;

    /**
     * Same conversion rules as the other enums; any token other than "SERVER" or "DESKTOP" gives
     * null.
     */
    public enum OsVariantEnum {

        SERVER("SERVER"),
        DESKTOP("DESKTOP");

        private String value;
        OsVariantEnum(String value) {this.value = value; }
        @JsonValue
        public String getValue() {return value;}
        @Override
        public String toString() {
            return String.valueOf(value);
        }
        @JsonCreator
        public static OsVariantEnum fromValue(String input) {
            for (OsVariantEnum b : OsVariantEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }
    @JsonProperty("osVariant")
    private OsVariantEnum osVariant = null;

    /**
     * Kept as free text rather than an enum, so any value the server sends is stored as is.
     */
    @JsonProperty("restoreStatus")
    private String restoreStatus = null;

    /**
     * Same exact-match conversion; unknown protection tokens become null.
     */
    public enum ProtectionEnum {

        NO_SCHEDULE("NO_SCHEDULE"),
        NOT_PROTECTED("NOT_PROTECTED"),
        IS_PROTECTED("IS_PROTECTED");

        private String value;
        ProtectionEnum(String value) {this.value = value; }
        @JsonValue
        public String getValue() {return value;}
        @Override
        public String toString() {
            return String.valueOf(value);
        }
        @JsonCreator
        public static ProtectionEnum fromValue(String input) {
            for (ProtectionEnum b : ProtectionEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }
    @JsonProperty("protection")
    private ProtectionEnum protection = null;

    /**
     * Fluent form of setGuid: it returns this, so calls can be chained, e.g. new
     * OSAgentListRecord().guid("g").name("n").type(TypeEnum.OS).
     */
    public OSAgentListRecord guid(String guid) {
        this.guid = guid;
        return this;
    }

     /**
     * Get guid
     * @return guid
    **/
    @Schema(description = "")
    public String getGuid() {
        return guid;
    }

    /**
     * Plain bean setter writing the same field as the fluent guid method; use whichever fits the
     * calling style.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public OSAgentListRecord name(String name) {
        this.name = name;
        return this;
    }

     /**
     * Get name
     * @return name
    **/
    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public OSAgentListRecord type(TypeEnum type) {
        this.type = type;
        return this;
    }

     /**
     * Get type
     * @return type
    **/
    @Schema(description = "")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public OSAgentListRecord lastBackup(OffsetDateTime lastBackup) {
        this.lastBackup = lastBackup;
        return this;
    }

     /**
     * Get lastBackup
     * @return lastBackup
    **/
    @Schema(description = "")
    public OffsetDateTime getLastBackup() {
        return lastBackup;
    }

    public void setLastBackup(OffsetDateTime lastBackup) {
        this.lastBackup = lastBackup;
    }

    public OSAgentListRecord backupUpToDate(Boolean backupUpToDate) {
        this.backupUpToDate = backupUpToDate;
        return this;
    }

     /**
     * Get backupUpToDate
     * @return backupUpToDate
    **/
    @Schema(description = "")
    public Boolean isBackupUpToDate() {
        return backupUpToDate;
    }

    public void setBackupUpToDate(Boolean backupUpToDate) {
        this.backupUpToDate = backupUpToDate;
    }

    public OSAgentListRecord restorable(Boolean restorable) {
        this.restorable = restorable;
        return this;
    }

     /**
     * Get restorable
     * @return restorable
    **/
    @Schema(description = "")
    public Boolean isRestorable() {
        return restorable;
    }

    public void setRestorable(Boolean restorable) {
        this.restorable = restorable;
    }

    public OSAgentListRecord lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
        this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
        return this;
    }

     /**
     * Get lastSuccessfulBackupSize
     * @return lastSuccessfulBackupSize
    **/
    @Schema(description = "")
    public Long getLastSuccessfulBackupSize() {
        return lastSuccessfulBackupSize;
    }

    public void setLastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
        this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
    }

    public OSAgentListRecord lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
        this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
        return this;
    }

     /**
     * Get lastSuccessfulFullBackupSize
     * @return lastSuccessfulFullBackupSize
    **/
    @Schema(description = "")
    public Long getLastSuccessfulFullBackupSize() {
        return lastSuccessfulFullBackupSize;
    }

    public void setLastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
        this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
    }

    public OSAgentListRecord warningsPresent(Boolean warningsPresent) {
        this.warningsPresent = warningsPresent;
        return this;
    }

     /**
     * Get warningsPresent
     * @return warningsPresent
    **/
    @Schema(description = "")
    public Boolean isWarningsPresent() {
        return warningsPresent;
    }

    public void setWarningsPresent(Boolean warningsPresent) {
        this.warningsPresent = warningsPresent;
    }

    public OSAgentListRecord lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
        this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
        return this;
    }

     /**
     * Get lastSuccessfulFullBackup
     * @return lastSuccessfulFullBackup
    **/
    @Schema(description = "")
    public String getLastSuccessfulFullBackup() {
        return lastSuccessfulFullBackup;
    }

    public void setLastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
        this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    }

    public OSAgentListRecord lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
        this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
        return this;
    }

     /**
     * Get lastSuccessfulIncBackup
     * @return lastSuccessfulIncBackup
    **/
    @Schema(description = "")
    public String getLastSuccessfulIncBackup() {
        return lastSuccessfulIncBackup;
    }

    public void setLastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
        this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
    }

    public OSAgentListRecord averageProgress(Double averageProgress) {
        this.averageProgress = averageProgress;
        return this;
    }

     /**
     * Get averageProgress
     * @return averageProgress
    **/
    @Schema(description = "")
    public Double getAverageProgress() {
        return averageProgress;
    }

    public void setAverageProgress(Double averageProgress) {
        this.averageProgress = averageProgress;
    }

    public OSAgentListRecord lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
        this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
        return this;
    }

     /**
     * Get lastChainMarkedForDeletion
     * @return lastChainMarkedForDeletion
    **/
    @Schema(description = "")
    public Boolean isLastChainMarkedForDeletion() {
        return lastChainMarkedForDeletion;
    }

    public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
        this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    }

    public OSAgentListRecord description(String description) {
        this.description = description;
        return this;
    }

     /**
     * Get description
     * @return description
    **/
    @Schema(description = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public OSAgentListRecord lastLoginDate(OffsetDateTime lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
        return this;
    }

     /**
     * Get lastLoginDate
     * @return lastLoginDate
    **/
    @Schema(description = "")
    public OffsetDateTime getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(OffsetDateTime lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public OSAgentListRecord status(StatusEnum status) {
        this.status = status;
        return this;
    }

     /**
     * Get status
     * @return status
    **/
    @Schema(description = "")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public OSAgentListRecord nodeConfig(NameAndGuid nodeConfig) {
        this.nodeConfig = nodeConfig;
        return this;
    }

     /**
     * Get nodeConfig
     * @return nodeConfig
    **/
    @Schema(description = "")
    public NameAndGuid getNodeConfig() {
        return nodeConfig;
    }

    public void setNodeConfig(NameAndGuid nodeConfig) {
        this.nodeConfig = nodeConfig;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up in this record
     * and the other way round.
     */
    public OSAgentListRecord possibleActions(List<PossibleActionsEnum> possibleActions) {
        this.possibleActions = possibleActions;
        return this;
    }

    /**
     * Creates the list on first use, so adding to a fresh record works without calling
     * possibleActions first.
     */
    public OSAgentListRecord addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
        if (this.possibleActions == null) {
            this.possibleActions = new ArrayList<PossibleActionsEnum>();
        }
        // Duplicates and null items are appended as given: adding READ twice gives [READ, READ].
        // If the stored list came from the caller, the add goes into that caller's list and fails
        // when that list does not support adding.
        this.possibleActions.add(possibleActionsItem);
        return this;
    }

     /**
     * Get possibleActions
     * @return possibleActions
    **/
    @Schema(description = "")
    public List<PossibleActionsEnum> getPossibleActions() {
        // Returns the stored list itself, not a copy, so changes made through it change this
        // record.
        return possibleActions;
    }

    public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
        this.possibleActions = possibleActions;
    }

    public OSAgentListRecord policy(NameAndGuid policy) {
        this.policy = policy;
        return this;
    }

     /**
     * Get policy
     * @return policy
    **/
    @Schema(description = "")
    public NameAndGuid getPolicy() {
        return policy;
    }

    public void setPolicy(NameAndGuid policy) {
        this.policy = policy;
    }

    public OSAgentListRecord osType(OsTypeEnum osType) {
        this.osType = osType;
        return this;
    }

     /**
     * Get osType
     * @return osType
    **/
    @Schema(description = "")
    public OsTypeEnum getOsType() {
        return osType;
    }

    public void setOsType(OsTypeEnum osType) {
        this.osType = osType;
    }

    public OSAgentListRecord osVariant(OsVariantEnum osVariant) {
        this.osVariant = osVariant;
        return this;
    }

     /**
     * Get osVariant
     * @return osVariant
    **/
    @Schema(description = "")
    public OsVariantEnum getOsVariant() {
        return osVariant;
    }

    public void setOsVariant(OsVariantEnum osVariant) {
        this.osVariant = osVariant;
    }

    public OSAgentListRecord restoreStatus(String restoreStatus) {
        this.restoreStatus = restoreStatus;
        return this;
    }

     /**
     * Get restoreStatus
     * @return restoreStatus
    **/
    @Schema(description = "")
    public String getRestoreStatus() {
        return restoreStatus;
    }

    public void setRestoreStatus(String restoreStatus) {
        this.restoreStatus = restoreStatus;
    }

    public OSAgentListRecord protection(ProtectionEnum protection) {
        this.protection = protection;
        return this;
    }

     /**
     * Get protection
     * @return protection
    **/
    @Schema(description = "")
    public ProtectionEnum getProtection() {
        return protection;
    }

    public void setProtection(ProtectionEnum protection) {
        this.protection = protection;
    }


    /**
     * Two records are equal only when they are the same class and all 23 fields match by
     * Objects.equals, which treats two nulls as equal, so two freshly created records compare
     * equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof means an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The class check above guarantees this cast succeeds.
        OSAgentListRecord osAgentListRecord = (OSAgentListRecord) o;
        return Objects.equals(this.guid, osAgentListRecord.guid) &&
                Objects.equals(this.name, osAgentListRecord.name) &&
                Objects.equals(this.type, osAgentListRecord.type) &&
                Objects.equals(this.lastBackup, osAgentListRecord.lastBackup) &&
                Objects.equals(this.backupUpToDate, osAgentListRecord.backupUpToDate) &&
                Objects.equals(this.restorable, osAgentListRecord.restorable) &&
                Objects.equals(this.lastSuccessfulBackupSize, osAgentListRecord.lastSuccessfulBackupSize) &&
                Objects.equals(this.lastSuccessfulFullBackupSize, osAgentListRecord.lastSuccessfulFullBackupSize) &&
                Objects.equals(this.warningsPresent, osAgentListRecord.warningsPresent) &&
                Objects.equals(this.lastSuccessfulFullBackup, osAgentListRecord.lastSuccessfulFullBackup) &&
                Objects.equals(this.lastSuccessfulIncBackup, osAgentListRecord.lastSuccessfulIncBackup) &&
                Objects.equals(this.averageProgress, osAgentListRecord.averageProgress) &&
                Objects.equals(this.lastChainMarkedForDeletion, osAgentListRecord.lastChainMarkedForDeletion) &&
                Objects.equals(this.description, osAgentListRecord.description) &&
                Objects.equals(this.lastLoginDate, osAgentListRecord.lastLoginDate) &&
                Objects.equals(this.status, osAgentListRecord.status) &&
                Objects.equals(this.nodeConfig, osAgentListRecord.nodeConfig) &&
                Objects.equals(this.possibleActions, osAgentListRecord.possibleActions) &&
                Objects.equals(this.policy, osAgentListRecord.policy) &&
                Objects.equals(this.osType, osAgentListRecord.osType) &&
                Objects.equals(this.osVariant, osAgentListRecord.osVariant) &&
                Objects.equals(this.restoreStatus, osAgentListRecord.restoreStatus) &&
                Objects.equals(this.protection, osAgentListRecord.protection);
    }

    @Override
    public int hashCode() {
        // Hashes the same 23 fields that equals compares, so equal records give equal hashes.
        // Since every field is mutable, changing one after the record is placed in a hash-based
        // collection changes its hash and the collection can no longer find it.
        return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, description, lastLoginDate, status, nodeConfig, possibleActions, policy, osType, osVariant, restoreStatus, protection);
    }

    /**
     * Prints one "name: value" line per field inside "class OSAgentListRecord { ... }", with
     * nested values indented through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OSAgentListRecord {\n");
        
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    lastBackup: ").append(toIndentedString(lastBackup)).append("\n");
        sb.append("    backupUpToDate: ").append(toIndentedString(backupUpToDate)).append("\n");
        sb.append("    restorable: ").append(toIndentedString(restorable)).append("\n");
        sb.append("    lastSuccessfulBackupSize: ").append(toIndentedString(lastSuccessfulBackupSize)).append("\n");
        sb.append("    lastSuccessfulFullBackupSize: ").append(toIndentedString(lastSuccessfulFullBackupSize)).append("\n");
        sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
        sb.append("    lastSuccessfulFullBackup: ").append(toIndentedString(lastSuccessfulFullBackup)).append("\n");
        sb.append("    lastSuccessfulIncBackup: ").append(toIndentedString(lastSuccessfulIncBackup)).append("\n");
        sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
        sb.append("    lastChainMarkedForDeletion: ").append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    lastLoginDate: ").append(toIndentedString(lastLoginDate)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
        sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
        sb.append("    osVariant: ").append(toIndentedString(osVariant)).append("\n");
        sb.append("    restoreStatus: ").append(toIndentedString(restoreStatus)).append("\n");
        sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Prints absent fields as the text "null" and avoids calling toString on a null reference.
        if (o == null) {
            return "null";
        }
        // Each line break in a nested value is followed by four spaces, so "a\nb" becomes "a\n
        // b" and a multi-line nested object lines up under its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
