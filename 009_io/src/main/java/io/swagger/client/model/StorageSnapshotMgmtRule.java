/*
 * Holds one snapshot management rule as a mutable bean with twelve nullable fields, each bound to
 * a JSON key by @JsonProperty. Fields are set either through fluent methods that return this for
 * chaining or through plain setters, and the two list fields can also grow one item at a time. The
 * rule holds a StorageSnapshotMgmtPolicy in its policy field, along with lists of
 * ProtectedEntitySnapshot objects and schedule guid strings. equals, hashCode and toString each
 * cover all twelve fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorageSnapshotMgmtRule   {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long, so an unset version stays null and is kept apart from 0; unboxing a null ver into
   * a primitive long throws NullPointerException.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("position")
  private Integer position = null;

  @JsonProperty("retentionVersions")
  private Integer retentionVersions = null;

  /**
   * retentionDays takes a Long while retentionVersions takes an Integer, so a literal passed to
   * retentionDays must be written as 30L; a plain 30 is an int, which Java will not box to Long.
   */
  @JsonProperty("retentionDays")
  private Long retentionDays = null;

  /**
   * equals and hashCode include this whole nested policy object, so two rules with the same guid
   * but different policy contents are not equal, and printing a rule prints the policy through its
   * own toString.
   */
  @JsonProperty("policy")
  private StorageSnapshotMgmtPolicy policy = null;

  /**
   * Null until set or first added to; snapshots and setSnapshots keep the caller's list reference
   * itself rather than a copy.
   */
  @JsonProperty("snapshots")
  private List<ProtectedEntitySnapshot> snapshots = null;

  @JsonProperty("scheduleGuids")
  private List<String> scheduleGuids = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * Stored apart from the guid and name fields above, and nothing here keeps them in step, so
   * setting guid leaves nameAndGuid and nameGuidAndType unchanged.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  public StorageSnapshotMgmtRule guid(String guid) {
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

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public StorageSnapshotMgmtRule ver(Long ver) {
    this.ver = ver;
    return this;
  }

   /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public StorageSnapshotMgmtRule name(String name) {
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

  public StorageSnapshotMgmtRule position(Integer position) {
    this.position = position;
    return this;
  }

   /**
   * Get position
   * @return position
  **/
  @Schema(description = "")
  public Integer getPosition() {
    return position;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public StorageSnapshotMgmtRule retentionVersions(Integer retentionVersions) {
    this.retentionVersions = retentionVersions;
    return this;
  }

   /**
   * Get retentionVersions
   * @return retentionVersions
  **/
  @Schema(description = "")
  public Integer getRetentionVersions() {
    return retentionVersions;
  }

  public void setRetentionVersions(Integer retentionVersions) {
    this.retentionVersions = retentionVersions;
  }

  public StorageSnapshotMgmtRule retentionDays(Long retentionDays) {
    this.retentionDays = retentionDays;
    return this;
  }

   /**
   * Get retentionDays
   * @return retentionDays
  **/
  @Schema(description = "")
  public Long getRetentionDays() {
    return retentionDays;
  }

  public void setRetentionDays(Long retentionDays) {
    this.retentionDays = retentionDays;
  }

  public StorageSnapshotMgmtRule policy(StorageSnapshotMgmtPolicy policy) {
    this.policy = policy;
    return this;
  }

   /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public StorageSnapshotMgmtPolicy getPolicy() {
    return policy;
  }

  public void setPolicy(StorageSnapshotMgmtPolicy policy) {
    this.policy = policy;
  }

  public StorageSnapshotMgmtRule snapshots(List<ProtectedEntitySnapshot> snapshots) {
    this.snapshots = snapshots;
    return this;
  }

  /**
   * Creates an ArrayList when snapshots is null, then appends, so snapshots stay in the order
   * added; a null item is appended like any other element.
   */
  public StorageSnapshotMgmtRule addSnapshotsItem(ProtectedEntitySnapshot snapshotsItem) {
    if (this.snapshots == null) {
      this.snapshots = new ArrayList<ProtectedEntitySnapshot>();
    }
    this.snapshots.add(snapshotsItem);
    return this;
  }

   /**
   * Get snapshots
   * @return snapshots
  **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshot> getSnapshots() {
    return snapshots;
  }

  public void setSnapshots(List<ProtectedEntitySnapshot> snapshots) {
    this.snapshots = snapshots;
  }

  public StorageSnapshotMgmtRule scheduleGuids(List<String> scheduleGuids) {
    this.scheduleGuids = scheduleGuids;
    return this;
  }

  /**
   * Same lazy creation as addSnapshotsItem; adding the same guid twice stores it twice, since the
   * list does no duplicate check.
   */
  public StorageSnapshotMgmtRule addScheduleGuidsItem(String scheduleGuidsItem) {
    if (this.scheduleGuids == null) {
      this.scheduleGuids = new ArrayList<String>();
    }
    this.scheduleGuids.add(scheduleGuidsItem);
    return this;
  }

   /**
   * Get scheduleGuids
   * @return scheduleGuids
  **/
  @Schema(description = "")
  public List<String> getScheduleGuids() {
    return scheduleGuids;
  }

  public void setScheduleGuids(List<String> scheduleGuids) {
    this.scheduleGuids = scheduleGuids;
  }

  public StorageSnapshotMgmtRule auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

   /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public StorageSnapshotMgmtRule nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

   /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public StorageSnapshotMgmtRule nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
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
   * Requires an exact class match and all twelve fields equal under Objects.equals, so two rules
   * that differ only in the order of scheduleGuids, such as [a, b] and [b, a], are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageSnapshotMgmtRule storageSnapshotMgmtRule = (StorageSnapshotMgmtRule) o;
    return Objects.equals(this.guid, storageSnapshotMgmtRule.guid) &&
        Objects.equals(this.ver, storageSnapshotMgmtRule.ver) &&
        Objects.equals(this.name, storageSnapshotMgmtRule.name) &&
        Objects.equals(this.position, storageSnapshotMgmtRule.position) &&
        Objects.equals(this.retentionVersions, storageSnapshotMgmtRule.retentionVersions) &&
        Objects.equals(this.retentionDays, storageSnapshotMgmtRule.retentionDays) &&
        Objects.equals(this.policy, storageSnapshotMgmtRule.policy) &&
        Objects.equals(this.snapshots, storageSnapshotMgmtRule.snapshots) &&
        Objects.equals(this.scheduleGuids, storageSnapshotMgmtRule.scheduleGuids) &&
        Objects.equals(this.auditEntityName, storageSnapshotMgmtRule.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, storageSnapshotMgmtRule.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, storageSnapshotMgmtRule.nameAndGuid);
  }

  /**
   * Built from the same twelve fields as equals, nested policy and lists included, so its cost
   * grows with their size and its value changes whenever any of them changes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, ver, name, position, retentionVersions, retentionDays, policy, snapshots, scheduleGuids, auditEntityName, nameGuidAndType, nameAndGuid);
  }

  /**
   * Writes each field on its own line, with the nested policy, snapshot list and name objects
   * indented by way of toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageSnapshotMgmtRule {\n");
    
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
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the word null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break; the first line gets none because it follows the
    // field label on the same line.
    return o.toString().replace("\n", "\n    ");
  }
}
