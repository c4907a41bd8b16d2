/*
 * Holds one VM snapshot management rule as nullable fields that Jackson binds to the JSON keys
 * named in each @JsonProperty. These include a nested VmSnapshotMgmtPolicy, a list of
 * ProtectedEntitySnapshot and a list of schedule GUID strings. Fields are written through chaining
 * methods that return this or through void setters and read through getters, and both lists can be
 * grown one item at a time. equals, hashCode and toString each cover all twelve fields in the same
 * order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VmSnapshotMgmtRule {
    @JsonProperty("guid")
    private String guid = null;

    /**
     * A Long wrapper that is null when absent, so unboxing getVer() into a long throws
     * NullPointerException on an unset rule.
     */
    @JsonProperty("ver")
    private Long ver = null;

    @JsonProperty("name")
    private String name = null;

    @JsonProperty("position")
    private Integer position = null;

    /**
     * retentionVersions is an Integer while retentionDays is a Long, so their setters take
     * different wrapper types. An int literal cannot be boxed to Long, so a caller writes
     * retentionDays(30L), not retentionDays(30).
     */
    @JsonProperty("retentionVersions")
    private Integer retentionVersions = null;

    @JsonProperty("retentionDays")
    private Long retentionDays = null;

    /**
     * A nested object: equals, hashCode and toString below call into it, so their results depend
     * on that class, and its multi-line toString is indented by toIndentedString.
     */
    @JsonProperty("policy")
    private VmSnapshotMgmtPolicy policy = null;

    @JsonProperty("snapshots")
    private List<ProtectedEntitySnapshot> snapshots = null;

    @JsonProperty("scheduleGuids")
    private List<String> scheduleGuids = null;

    @JsonProperty("auditEntityName")
    private String auditEntityName = null;

    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    public VmSnapshotMgmtRule guid(String guid) {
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

    public VmSnapshotMgmtRule ver(Long ver) {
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

    public VmSnapshotMgmtRule name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VmSnapshotMgmtRule position(Integer position) {
        this.position = position;
        return this;
    }

    /**
     * Get position
     *
     * @return position
     **/
    @Schema(description = "")
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public VmSnapshotMgmtRule retentionVersions(Integer retentionVersions) {
        this.retentionVersions = retentionVersions;
        return this;
    }

    /**
     * Get retentionVersions
     *
     * @return retentionVersions
     **/
    @Schema(description = "")
    public Integer getRetentionVersions() {
        return retentionVersions;
    }

    public void setRetentionVersions(Integer retentionVersions) {
        this.retentionVersions = retentionVersions;
    }

    public VmSnapshotMgmtRule retentionDays(Long retentionDays) {
        this.retentionDays = retentionDays;
        return this;
    }

    /**
     * Get retentionDays
     *
     * @return retentionDays
     **/
    @Schema(description = "")
    public Long getRetentionDays() {
        return retentionDays;
    }

    public void setRetentionDays(Long retentionDays) {
        this.retentionDays = retentionDays;
    }

    public VmSnapshotMgmtRule policy(VmSnapshotMgmtPolicy policy) {
        this.policy = policy;
        return this;
    }

    /**
     * Get policy
     *
     * @return policy
     **/
    @Schema(description = "")
    public VmSnapshotMgmtPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(VmSnapshotMgmtPolicy policy) {
        this.policy = policy;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list change this
     * rule's equals and hashCode results.
     */
    public VmSnapshotMgmtRule snapshots(List<ProtectedEntitySnapshot> snapshots) {
        this.snapshots = snapshots;
        return this;
    }

    /**
     * Creates an ArrayList when snapshots is null, then appends. After snapshots(list) has been
     * called, the item goes into the caller's list, which must then support add.
     */
    public VmSnapshotMgmtRule addSnapshotsItem(ProtectedEntitySnapshot snapshotsItem) {
        if (this.snapshots == null) {
            this.snapshots = new ArrayList<ProtectedEntitySnapshot>();
        }
        this.snapshots.add(snapshotsItem);
        return this;
    }

    /**
     * Get snapshots
     *
     * @return snapshots
     **/
    @Schema(description = "")
    public List<ProtectedEntitySnapshot> getSnapshots() {
        return snapshots;
    }

    public void setSnapshots(List<ProtectedEntitySnapshot> snapshots) {
        this.snapshots = snapshots;
    }

    public VmSnapshotMgmtRule scheduleGuids(List<String> scheduleGuids) {
        this.scheduleGuids = scheduleGuids;
        return this;
    }

    /**
     * The same lazy rule for schedule GUIDs. Null and repeated strings are not checked, so order
     * and repeats are kept as added and all of them count in equals.
     */
    public VmSnapshotMgmtRule addScheduleGuidsItem(String scheduleGuidsItem) {
        if (this.scheduleGuids == null) {
            this.scheduleGuids = new ArrayList<String>();
        }
        this.scheduleGuids.add(scheduleGuidsItem);
        return this;
    }

    /**
     * Get scheduleGuids
     *
     * @return scheduleGuids
     **/
    @Schema(description = "")
    public List<String> getScheduleGuids() {
        return scheduleGuids;
    }

    public void setScheduleGuids(List<String> scheduleGuids) {
        this.scheduleGuids = scheduleGuids;
    }

    public VmSnapshotMgmtRule auditEntityName(String auditEntityName) {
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

    public VmSnapshotMgmtRule nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

    public VmSnapshotMgmtRule nameAndGuid(NameAndGuid nameAndGuid) {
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


    /**
     * Requires an exact class match through getClass, then compares all twelve fields with
     * Objects.equals. Two nulls match, and lists must hold equal elements in the same order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VmSnapshotMgmtRule vmSnapshotMgmtRule = (VmSnapshotMgmtRule) o;
        return Objects.equals(this.guid, vmSnapshotMgmtRule.guid) &&
                Objects.equals(this.ver, vmSnapshotMgmtRule.ver) &&
                Objects.equals(this.name, vmSnapshotMgmtRule.name) &&
                Objects.equals(this.position, vmSnapshotMgmtRule.position) &&
                Objects.equals(this.retentionVersions, vmSnapshotMgmtRule.retentionVersions) &&
                Objects.equals(this.retentionDays, vmSnapshotMgmtRule.retentionDays) &&
                Objects.equals(this.policy, vmSnapshotMgmtRule.policy) &&
                Objects.equals(this.snapshots, vmSnapshotMgmtRule.snapshots) &&
                Objects.equals(this.scheduleGuids, vmSnapshotMgmtRule.scheduleGuids) &&
                Objects.equals(this.auditEntityName, vmSnapshotMgmtRule.auditEntityName) &&
                Objects.equals(this.nameGuidAndType, vmSnapshotMgmtRule.nameGuidAndType) &&
                Objects.equals(this.nameAndGuid, vmSnapshotMgmtRule.nameAndGuid);
    }

    /**
     * Built from the same fields as equals so that equal rules hash alike. Changing any field
     * while the rule is a key in a hash-based collection makes that entry unreachable.
     */
    @Override
    public int hashCode() {
        return Objects.hash(guid, ver, name, position, retentionVersions, retentionDays, policy, snapshots, scheduleGuids, auditEntityName, nameGuidAndType, nameAndGuid);
    }


    /**
     * Writes one "name: value" line per field between "class VmSnapshotMgmtRule {" and "}", so a
     * nested policy or list prints indented under its key.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VmSnapshotMgmtRule {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    position: ").append(toIndentedString(position)).append("\n");
        sb.append("    retentionVersions: ").append(toIndentedString(retentionVersions)).append("\n");
        sb.append("    retentionDays: ").append(toIndentedString(retentionDays)).append("\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("    snapshots: ").append(toIndentedString(snapshots)).append("\n");
        sb.append("    scheduleGuids: ").append(toIndentedString(scheduleGuids)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for unset values and puts four extra spaces after each newline, so a value
     * whose toString spans three lines prints one level in under its key.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
