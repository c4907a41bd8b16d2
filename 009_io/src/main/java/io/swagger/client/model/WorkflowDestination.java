/*
 * Represents one destination record as a Jackson-mapped bean with nine nullable fields, one of
 * them a role chosen from a nested enum. The enum is written to JSON as its string value through
 * getValue and read back through fromValue, which turns unknown text into null instead of
 * throwing. Fields are set by chained methods that return this or by void setters, and equals,
 * hashCode and toString cover all nine fields in declaration order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class WorkflowDestination {

    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("ver")
    private Long ver = null;

    @JsonProperty("workflowExecution")
    private WorkflowExecution workflowExecution = null;

    @JsonProperty("backupDestination")
    private BackupDestination backupDestination = null;

    @JsonProperty("backupLocation")
    private BackupLocation backupLocation = null;

    /**
     * Gets or Sets backupDestinationRole
     */
    public enum BackupDestinationRoleEnum {
        /**
         * Each constant carries its JSON text, which here matches the constant's name, so PRIMARY
         * is both written and read as the string PRIMARY.
         */
        PRIMARY("PRIMARY"),

        SECONDARY("SECONDARY"),

        ARCHIVE("ARCHIVE");

        /**
         * The only state a constant holds, set once by the constructor from its literal.
         */
        private String value;

        BackupDestinationRoleEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Gives the same text as getValue, so WorkflowDestination.toString prints a role as,
            // for example, ARCHIVE.
            return String.valueOf(value);
        }

        @JsonCreator
        public static BackupDestinationRoleEnum fromValue(String input) {
            for (BackupDestinationRoleEnum b : BackupDestinationRoleEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Returning null rather than throwing lets a document with an unrecognised role still
            // be read, leaving the role field null.
            return null;
        }
    }

    /**
     * Null both when no role was set and when fromValue did not recognise the JSON text, so the
     * two cases cannot be told apart here.
     */
    @JsonProperty("backupDestinationRole")
    private BackupDestinationRoleEnum backupDestinationRole = null;

    @JsonProperty("auditEntityName")
    private String auditEntityName = null;

    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    /**
     * Chained setter: assigns guid and returns this, so several fields can be set in one
     * expression.
     */
    public WorkflowDestination guid(String guid) {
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

    public WorkflowDestination ver(Long ver) {
        this.ver = ver;
        return this;
    }

    /**
     * Get ver
     * @return ver
     */
    @Schema(description = "")
    public Long getVer() {
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    /**
     * Stores the reference as given; two destinations then share the same WorkflowExecution
     * instance.
     */
    public WorkflowDestination workflowExecution(WorkflowExecution workflowExecution) {
        this.workflowExecution = workflowExecution;
        return this;
    }

    /**
     * Get workflowExecution
     * @return workflowExecution
     */
    @Schema(description = "")
    public WorkflowExecution getWorkflowExecution() {
        return workflowExecution;
    }

    public void setWorkflowExecution(WorkflowExecution workflowExecution) {
        this.workflowExecution = workflowExecution;
    }

    public WorkflowDestination backupDestination(BackupDestination backupDestination) {
        this.backupDestination = backupDestination;
        return this;
    }

    /**
     * Get backupDestination
     * @return backupDestination
     */
    @Schema(description = "")
    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    public void setBackupDestination(BackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }

    public WorkflowDestination backupLocation(BackupLocation backupLocation) {
        this.backupLocation = backupLocation;
        return this;
    }

    /**
     * Get backupLocation
     * @return backupLocation
     */
    @Schema(description = "")
    public BackupLocation getBackupLocation() {
        return backupLocation;
    }

    public void setBackupLocation(BackupLocation backupLocation) {
        this.backupLocation = backupLocation;
    }

    /**
     * Accepts only an enum constant or null, so an unrecognised role string can never be stored
     * through this method.
     */
    public WorkflowDestination backupDestinationRole(BackupDestinationRoleEnum backupDestinationRole) {
        this.backupDestinationRole = backupDestinationRole;
        return this;
    }

    /**
     * Get backupDestinationRole
     * @return backupDestinationRole
     */
    @Schema(description = "")
    public BackupDestinationRoleEnum getBackupDestinationRole() {
        return backupDestinationRole;
    }

    public void setBackupDestinationRole(BackupDestinationRoleEnum backupDestinationRole) {
        this.backupDestinationRole = backupDestinationRole;
    }

    public WorkflowDestination auditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
        return this;
    }

    /**
     * Get auditEntityName
     * @return auditEntityName
     */
    @Schema(description = "")
    public String getAuditEntityName() {
        return auditEntityName;
    }

    public void setAuditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
    }

    public WorkflowDestination nameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
        return this;
    }

    /**
     * Get nameGuidAndType
     * @return nameGuidAndType
     */
    @Schema(description = "")
    public NameGuidAndType getNameGuidAndType() {
        return nameGuidAndType;
    }

    public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
    }

    public WorkflowDestination nameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
        return this;
    }

    /**
     * Get nameAndGuid
     * @return nameAndGuid
     */
    @Schema(description = "")
    public NameAndGuid getNameAndGuid() {
        return nameAndGuid;
    }

    public void setNameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
    }


    /**
     * Exact-class check plus Objects.equals on all nine fields; the role compares by enum
     * constant, and two null roles count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WorkflowDestination workflowDestination = (WorkflowDestination) o;
        return Objects.equals(this.guid, workflowDestination.guid) &&
                Objects.equals(this.ver, workflowDestination.ver) &&
                Objects.equals(this.workflowExecution, workflowDestination.workflowExecution) &&
                Objects.equals(this.backupDestination, workflowDestination.backupDestination) &&
                Objects.equals(this.backupLocation, workflowDestination.backupLocation) &&
                Objects.equals(this.backupDestinationRole, workflowDestination.backupDestinationRole) &&
                Objects.equals(this.auditEntityName, workflowDestination.auditEntityName) &&
                Objects.equals(this.nameGuidAndType, workflowDestination.nameGuidAndType) &&
                Objects.equals(this.nameAndGuid, workflowDestination.nameAndGuid);
    }

    /**
     * An enum constant's hashCode is its identity hash, so any destination with a role set can
     * hash differently from one JVM run to the next; the value suits in-memory maps but not
     * storage.
     */
    @Override
    public int hashCode() {
        return Objects.hash(guid, ver, workflowExecution, backupDestination, backupLocation, backupDestinationRole, auditEntityName, nameGuidAndType, nameAndGuid);
    }


    @Override
    public String toString() {
        // With guid "g1" and role SECONDARY, the output contains "    guid: g1" and "
        // backupDestinationRole: SECONDARY", and every unset field prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class WorkflowDestination {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    workflowExecution: ").append(toIndentedString(workflowExecution)).append("\n");
        sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
        sb.append("    backupLocation: ").append(toIndentedString(backupLocation)).append("\n");
        sb.append("    backupDestinationRole: ").append(toIndentedString(backupDestinationRole)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so nested objects' multi-line text
        // stays under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
