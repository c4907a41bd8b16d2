/*
 * Holds an entity's guid, ver, audit name and two nested identity objects as a JSON-mapped value
 * object, where each @JsonProperty ties a field to the JSON key of the same name. Every field
 * starts as null. A field is filled either by a chaining method, which sets it and returns this,
 * or by the matching void setter. Both kinds write the same field, so they can be mixed in any
 * order. equals, hashCode and toString all read the same five fields, which keeps equal objects at
 * equal hash codes.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class AbstractEntity   {
    
    @JsonProperty("guid")

    private String guid = null;
    @JsonProperty("ver")

    private Long ver = null;
    @JsonProperty("auditEntityName")

    private String auditEntityName = null;
    @JsonProperty("nameAndGuid")

    private NameAndGuid nameAndGuid = null;
    @JsonProperty("nameGuidAndType")

    private NameGuidAndType nameGuidAndType = null;

    /**
     * Returning this lets several fields be set in one expression, e.g. new
     * AbstractEntity().guid(g).ver(1L) leaves guid and ver set and the other three null.
     */
    public AbstractEntity guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Get guid
     *
     * @return guid
     **/
    @Schema(description = "")
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public AbstractEntity ver(Long ver) {
        this.ver = ver;
        return this;
    }

    /**
     * Get ver
     *
     * @return ver
     **/
    @Schema(description = "")
    public Long getVer() {
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    public AbstractEntity auditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
        return this;
    }

    /**
     * Get auditEntityName
     *
     * @return auditEntityName
     **/
    @Schema(description = "")
    public String getAuditEntityName() {
        return auditEntityName;
    }

    public void setAuditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
    }

    public AbstractEntity nameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
        return this;
    }

    /**
     * Get nameAndGuid
     *
     * @return nameAndGuid
     **/
    @Schema(description = "")
    public NameAndGuid getNameAndGuid() {
        return nameAndGuid;
    }

    public void setNameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
    }

    public AbstractEntity nameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
        return this;
    }

    /**
     * Get nameGuidAndType
     *
     * @return nameGuidAndType
     **/
    @Schema(description = "")
    public NameGuidAndType getNameGuidAndType() {
        return nameGuidAndType;
    }

    public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an AbstractEntity, even when all five fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbstractEntity abstractEntity = (AbstractEntity) o;
        // Objects.equals counts two nulls as equal, so two fresh objects with nothing set compare
        // equal and share a hash code.
        return Objects.equals(guid, abstractEntity.guid) &&
                Objects.equals(ver, abstractEntity.ver) &&
                Objects.equals(auditEntityName, abstractEntity.auditEntityName) &&
                Objects.equals(nameAndGuid, abstractEntity.nameAndGuid) &&
                Objects.equals(nameGuidAndType, abstractEntity.nameGuidAndType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(guid, ver, auditEntityName, nameAndGuid, nameGuidAndType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AbstractEntity {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indenting every line break after the first lines a nested object's multi-line toString
        // up under its field label; e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a:
        // 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }
}
