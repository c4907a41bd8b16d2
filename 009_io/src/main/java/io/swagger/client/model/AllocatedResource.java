/*
 * Carries one allocated resource as a JSON-mapped value object. It holds a guid and ver, the
 * resource string, a removal-attempt count, a linked ProtectedEntity and a list of
 * AllocatedResourceNode entries, plus the same audit and identity fields that AbstractEntity has,
 * though it does not extend it. Every field starts null. The chaining methods and the void setters
 * write the same fields, and the node list can also be grown one item at a time. equals and
 * hashCode read all nine fields, and toString prints them in declaration order with nested values
 * indented.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AllocatedResource   {
    
    @JsonProperty("guid")

    private String guid = null;
    @JsonProperty("ver")

    private Long ver = null;
    @JsonProperty("resource")

    private String resource = null;
    /**
     * A boxed Integer, so an unset count stays null instead of reading as zero.
     */
    @JsonProperty("removalAttempts")

    private Integer removalAttempts = null;
    @JsonProperty("protectedEntity")

    private ProtectedEntity protectedEntity = null;
    /**
     * Stays null until set or until the first item is added. Under equals a null list and an empty
     * list differ, and they also hash differently, since null hashes to 0 and an empty list to 1.
     */
    @JsonProperty("allocatedResourceNodes")

    private List<AllocatedResourceNode> allocatedResourceNodes = null;
    @JsonProperty("auditEntityName")

    private String auditEntityName = null;
    @JsonProperty("nameAndGuid")

    private NameAndGuid nameAndGuid = null;
    @JsonProperty("nameGuidAndType")

    private NameGuidAndType nameGuidAndType = null;

    public AllocatedResource guid(String guid) {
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

    public AllocatedResource ver(Long ver) {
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

    public AllocatedResource resource(String resource) {
        this.resource = resource;
        return this;
    }

    /**
     * Get resource
     *
     * @return resource
     **/
    @Schema(description = "")
    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public AllocatedResource removalAttempts(Integer removalAttempts) {
        this.removalAttempts = removalAttempts;
        return this;
    }

    /**
     * Get removalAttempts
     *
     * @return removalAttempts
     **/
    @Schema(description = "")
    public Integer getRemovalAttempts() {
        return removalAttempts;
    }

    public void setRemovalAttempts(Integer removalAttempts) {
        this.removalAttempts = removalAttempts;
    }

    public AllocatedResource protectedEntity(ProtectedEntity protectedEntity) {
        this.protectedEntity = protectedEntity;
        return this;
    }

    /**
     * Get protectedEntity
     *
     * @return protectedEntity
     **/
    @Schema(description = "")
    public ProtectedEntity getProtectedEntity() {
        return protectedEntity;
    }

    public void setProtectedEntity(ProtectedEntity protectedEntity) {
        this.protectedEntity = protectedEntity;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes through either reference are seen
     * by both, and addAllocatedResourceNodesItem appends into that same list.
     */
    public AllocatedResource allocatedResourceNodes(List<AllocatedResourceNode> allocatedResourceNodes) {
        this.allocatedResourceNodes = allocatedResourceNodes;
        return this;
    }

    public AllocatedResource addAllocatedResourceNodesItem(AllocatedResourceNode allocatedResourceNodesItem) {
        // The list is created on the first add, so adding works whether or not a list was set
        // before; e.g. two adds on a fresh object give a list of size 2 in call order.
        if (this.allocatedResourceNodes == null) {
            this.allocatedResourceNodes = new ArrayList<AllocatedResourceNode>();
        }
        // Items are appended as given, so null items and duplicates are kept.
        this.allocatedResourceNodes.add(allocatedResourceNodesItem);
        return this;
    }

    /**
     * Get allocatedResourceNodes
     *
     * @return allocatedResourceNodes
     **/
    @Schema(description = "")
    public List<AllocatedResourceNode> getAllocatedResourceNodes() {
        // Returns the live list, which is null if nothing was ever set or added.
        return allocatedResourceNodes;
    }

    public void setAllocatedResourceNodes(List<AllocatedResourceNode> allocatedResourceNodes) {
        this.allocatedResourceNodes = allocatedResourceNodes;
    }

    public AllocatedResource auditEntityName(String auditEntityName) {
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

    public AllocatedResource nameAndGuid(NameAndGuid nameAndGuid) {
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

    public AllocatedResource nameGuidAndType(NameGuidAndType nameGuidAndType) {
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
        // an AllocatedResource, even when all nine fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AllocatedResource allocatedResource = (AllocatedResource) o;
        // The list is compared element by element in order, so the same nodes in a different order
        // make two objects unequal.
        return Objects.equals(guid, allocatedResource.guid) &&
                Objects.equals(ver, allocatedResource.ver) &&
                Objects.equals(resource, allocatedResource.resource) &&
                Objects.equals(removalAttempts, allocatedResource.removalAttempts) &&
                Objects.equals(protectedEntity, allocatedResource.protectedEntity) &&
                Objects.equals(allocatedResourceNodes, allocatedResource.allocatedResourceNodes) &&
                Objects.equals(auditEntityName, allocatedResource.auditEntityName) &&
                Objects.equals(nameAndGuid, allocatedResource.nameAndGuid) &&
                Objects.equals(nameGuidAndType, allocatedResource.nameGuidAndType);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(guid, ver, resource, removalAttempts, protectedEntity, allocatedResourceNodes, auditEntityName, nameAndGuid, nameGuidAndType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AllocatedResource {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    resource: ").append(toIndentedString(resource)).append("\n");
        sb.append("    removalAttempts: ").append(toIndentedString(removalAttempts)).append("\n");
        sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
        // The list prints through its own toString, which wraps the items in brackets; any line
        // breaks inside the item strings are indented by toIndentedString.
        sb.append("    allocatedResourceNodes: ").append(toIndentedString(allocatedResourceNodes)).append("\n");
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
        // Each line break gets four more spaces at every level, so a child that was already
        // indented moves further right inside its parent; null is printed as the text null.
        return o.toString().replace("\n", "\n    ");
    }
}
