/*
 * Jackson-mapped data model for an auto-assign tag record, holding nine nullable fields that are
 * each bound to a JSON property. Each field has a fluent setter that returns the same instance for
 * chaining, plus a plain getter and setter. The nested enum converts assignmentType between JSON
 * strings and constants in both directions. equals and hashCode compare all nine fields by value,
 * and toString builds an indented multi-line text form with the help of toIndentedString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Instances are mutable and every field starts as null, so a freshly built object reports each
 * property as absent until it is set.
 */
public class AutoAssignTag {
    @JsonProperty("guid")

    private String guid = null;

    @JsonProperty("ver")

    private Long ver = null;

    @JsonProperty("autoAssignSettings")

    private AutoAssignSettings autoAssignSettings = null;

    @JsonProperty("tag")

    private String tag = null;

    /**
     * Each constant's wire string is identical to its constant name, so "INCLUDE" in JSON maps to
     * INCLUDE.
     */
    public enum AssignmentTypeEnum {
        INCLUDE("INCLUDE"),

        EXCLUDE("EXCLUDE");


        private String value;

        AssignmentTypeEnum(String value) {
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
         * Jackson calls this when reading assignmentType; it scans the constants in order and
         * matches case-sensitively, so "include", an unknown string or a null input all return
         * null instead of throwing, leaving the field null.
         */
        @JsonCreator
        public static AssignmentTypeEnum fromValue(String input) {
            for (AssignmentTypeEnum b : AssignmentTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("assignmentType")

    private AssignmentTypeEnum assignmentType = null;

    @JsonProperty("auditEntityName")

    private String auditEntityName = null;

    @JsonProperty("valueAndAssignType")

    private ValueAndAssignType valueAndAssignType = null;

    @JsonProperty("nameGuidAndType")

    private NameGuidAndType nameGuidAndType = null;

    @JsonProperty("nameAndGuid")

    private NameAndGuid nameAndGuid = null;

    /**
     * The fluent form returns this, so calls chain, e.g. new
     * AutoAssignTag().guid("g1").ver(2L).tag("t") sets three fields on one object.
     */
    public AutoAssignTag guid(String guid) {
        this.guid = guid;
        return this;
    }


    @Schema(description = "")
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * ver is a boxed Long, so it can stay null, and callers unboxing it must check for null first.
     */
    public AutoAssignTag ver(Long ver) {
        this.ver = ver;
        return this;
    }


    @Schema(description = "")
    public Long getVer() {
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    public AutoAssignTag autoAssignSettings(AutoAssignSettings autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
        return this;
    }


    @Schema(description = "")
    public AutoAssignSettings getAutoAssignSettings() {
        return autoAssignSettings;
    }

    public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
    }

    public AutoAssignTag tag(String tag) {
        this.tag = tag;
        return this;
    }


    @Schema(description = "")
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Only the two enum constants or null can be stored here, because the field is typed to the
     * enum rather than to a raw string.
     */
    public AutoAssignTag assignmentType(AssignmentTypeEnum assignmentType) {
        this.assignmentType = assignmentType;
        return this;
    }


    @Schema(description = "")
    public AssignmentTypeEnum getAssignmentType() {
        return assignmentType;
    }

    public void setAssignmentType(AssignmentTypeEnum assignmentType) {
        this.assignmentType = assignmentType;
    }

    public AutoAssignTag auditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
        return this;
    }


    @Schema(description = "")
    public String getAuditEntityName() {
        return auditEntityName;
    }

    public void setAuditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
    }

    public AutoAssignTag valueAndAssignType(ValueAndAssignType valueAndAssignType) {
        this.valueAndAssignType = valueAndAssignType;
        return this;
    }


    @Schema(description = "")
    public ValueAndAssignType getValueAndAssignType() {
        return valueAndAssignType;
    }

    public void setValueAndAssignType(ValueAndAssignType valueAndAssignType) {
        this.valueAndAssignType = valueAndAssignType;
    }

    public AutoAssignTag nameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
        return this;
    }


    @Schema(description = "")
    public NameGuidAndType getNameGuidAndType() {
        return nameGuidAndType;
    }

    public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
    }

    public AutoAssignTag nameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
        return this;
    }


    @Schema(description = "")
    public NameAndGuid getNameAndGuid() {
        return nameAndGuid;
    }

    public void setNameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
    }


    /**
     * The getClass comparison means a subclass instance is never equal to a base instance even
     * when all fields match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoAssignTag autoAssignTag = (AutoAssignTag) o;
        // Objects.equals is null-safe, so two objects with the same field left null still compare
        // equal on that field.
        return Objects.equals(this.guid, autoAssignTag.guid) &&
                Objects.equals(this.ver, autoAssignTag.ver) &&
                Objects.equals(this.autoAssignSettings, autoAssignTag.autoAssignSettings) &&
                Objects.equals(this.tag, autoAssignTag.tag) &&
                Objects.equals(this.assignmentType, autoAssignTag.assignmentType) &&
                Objects.equals(this.auditEntityName, autoAssignTag.auditEntityName) &&
                Objects.equals(this.valueAndAssignType, autoAssignTag.valueAndAssignType) &&
                Objects.equals(this.nameGuidAndType, autoAssignTag.nameGuidAndType) &&
                Objects.equals(this.nameAndGuid, autoAssignTag.nameAndGuid);
    }

    /**
     * Uses the same nine fields as equals, which keeps equal objects hashing alike. Because the
     * fields are mutable, changing one after the object is placed in a HashSet or used as a
     * HashMap key makes the object unreachable under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(guid, ver, autoAssignSettings, tag, assignmentType, auditEntityName, valueAndAssignType, nameGuidAndType, nameAndGuid);
    }


    @Override
    public String toString() {
        // Each field is written on its own line with four spaces of indent, inside a "class
        // AutoAssignTag {" header and a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class AutoAssignTag {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
        sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
        sb.append("    assignmentType: ").append(toIndentedString(assignmentType)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    valueAndAssignType: ").append(toIndentedString(valueAndAssignType)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the text "null" for a null value. Otherwise it puts four spaces after every newline,
     * so a nested object's own multi-line output lines up under its field name. For example,
     * "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
