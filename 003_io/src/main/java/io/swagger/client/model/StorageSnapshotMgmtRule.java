/*
 * Holds one snapshot-management rule as a plain data object that Jackson maps to and from JSON
 * through the @JsonProperty keys on its fields. Every field starts null. Callers fill it either
 * with the chained methods that return this or with the bean setters, and both write the same
 * field. The three list fields can also be grown one element at a time, with the list created on
 * first use. equals, hashCode and toString all read the same thirteen fields, so a new field must
 * be added to each of them.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorageSnapshotMgmtRule {
  /**
   * The JSON key is given explicitly, so renaming the Java field leaves the wire name unchanged;
   * the same holds for every annotated field below.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long rather than long, so an absent value stays null instead of becoming 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Starts null rather than empty, so a rule with no schedules set is not equal to one holding an
   * empty list.
   */
  @JsonProperty("schedules")
  private List<Schedule> schedules = null;

  @JsonProperty("position")
  private Integer position = null;

  @JsonProperty("retentionVersions")
  private Integer retentionVersions = null;

  @JsonProperty("retentionDays")
  private Long retentionDays = null;

  @JsonProperty("policy")
  private StorageSnapshotMgmtPolicy policy = null;

  @JsonProperty("snapshots")
  private List<ProtectedEntitySnapshot> snapshots = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("scheduleGuids")
  private List<String> scheduleGuids = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Chained form of setGuid: it assigns the field and returns this, e.g. new
   * StorageSnapshotMgmtRule().guid(g).name(n).ver(1L); each single-value chained method below
   * works the same way.
   */
  public StorageSnapshotMgmtRule guid(String guid) {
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

  public StorageSnapshotMgmtRule ver(Long ver) {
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

  public StorageSnapshotMgmtRule name(String name) {
    this.name = name;
    return this;
  }

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public StorageSnapshotMgmtRule schedules(List<Schedule> schedules) {
    this.schedules = schedules;
    return this;
  }

  /**
   * Creates an ArrayList first when the field is still null, so this works on a fresh object; if a
   * list was supplied through schedules or setSchedules, the item goes into that caller's list,
   * which must support add.
   */
  public StorageSnapshotMgmtRule addSchedulesItem(Schedule schedulesItem) {
    if (this.schedules == null) {
      this.schedules = new ArrayList<Schedule>();
    }
    this.schedules.add(schedulesItem);
    return this;
  }

  /**
   * Returns the held list itself, not a copy, so changes made through it change this rule and its
   * equals and hashCode results.
   */
  @Schema(description = "")
  public List<Schedule> getSchedules() {
    return schedules;
  }

  /**
   * Stores the reference as given; passing null clears the list, and a later addSchedulesItem then
   * starts a new one.
   */
  public void setSchedules(List<Schedule> schedules) {
    this.schedules = schedules;
  }

  public StorageSnapshotMgmtRule position(Integer position) {
    this.position = position;
    return this;
  }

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
   * Uses the same lazy creation as addSchedulesItem: later calls append in call order and keep
   * duplicates.
   */
  public StorageSnapshotMgmtRule addSnapshotsItem(ProtectedEntitySnapshot snapshotsItem) {
    if (this.snapshots == null) {
      this.snapshots = new ArrayList<ProtectedEntitySnapshot>();
    }
    this.snapshots.add(snapshotsItem);
    return this;
  }

  @Schema(description = "")
  public List<ProtectedEntitySnapshot> getSnapshots() {
    return snapshots;
  }

  public void setSnapshots(List<ProtectedEntitySnapshot> snapshots) {
    this.snapshots = snapshots;
  }

  public StorageSnapshotMgmtRule auditEntityName(String auditEntityName) {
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

  public StorageSnapshotMgmtRule scheduleGuids(List<String> scheduleGuids) {
    this.scheduleGuids = scheduleGuids;
    return this;
  }

  /**
   * Builds up the GUID list one string at a time, creating the list only while it is null.
   */
  public StorageSnapshotMgmtRule addScheduleGuidsItem(String scheduleGuidsItem) {
    if (this.scheduleGuids == null) {
      this.scheduleGuids = new ArrayList<String>();
    }
    this.scheduleGuids.add(scheduleGuidsItem);
    return this;
  }

  @Schema(description = "")
  public List<String> getScheduleGuids() {
    return scheduleGuids;
  }

  public void setScheduleGuids(List<String> scheduleGuids) {
    this.scheduleGuids = scheduleGuids;
  }

  public StorageSnapshotMgmtRule nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public StorageSnapshotMgmtRule nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Equal only to an object of exactly this class, never to a subclass, whose thirteen fields all
   * match by Objects.equals; null matches only null, and lists must hold equal elements in the
   * same order.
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
        Objects.equals(this.schedules, storageSnapshotMgmtRule.schedules) &&
        Objects.equals(this.position, storageSnapshotMgmtRule.position) &&
        Objects.equals(this.retentionVersions, storageSnapshotMgmtRule.retentionVersions) &&
        Objects.equals(this.retentionDays, storageSnapshotMgmtRule.retentionDays) &&
        Objects.equals(this.policy, storageSnapshotMgmtRule.policy) &&
        Objects.equals(this.snapshots, storageSnapshotMgmtRule.snapshots) &&
        Objects.equals(this.auditEntityName, storageSnapshotMgmtRule.auditEntityName) &&
        Objects.equals(this.scheduleGuids, storageSnapshotMgmtRule.scheduleGuids) &&
        Objects.equals(this.nameGuidAndType, storageSnapshotMgmtRule.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, storageSnapshotMgmtRule.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal rules get equal codes; changing a
    // field, or an element of a held list, after the rule is stored in a HashSet or used as a
    // HashMap key changes its hash and the rule can no longer be found there.
    return Objects.hash(guid, ver, name, schedules, position, retentionVersions, retentionDays, policy, snapshots, auditEntityName, scheduleGuids, nameGuidAndType, nameAndGuid);
  }


  /**
   * Prints one field per line under a class header; for example, a rule with only name set to
   * daily prints "name: daily" and "null" for each of the other twelve fields.
   */
  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageSnapshotMgmtRule {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    schedules: ").append(toIndentedString(schedules)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    retentionVersions: ").append(toIndentedString(retentionVersions)).append("\n");
    sb.append("    retentionDays: ").append(toIndentedString(retentionDays)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    snapshots: ").append(toIndentedString(snapshots)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    scheduleGuids: ").append(toIndentedString(scheduleGuids)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of causing a call on a null reference.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, so the multi-line toString of a
    // nested model such as policy lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
