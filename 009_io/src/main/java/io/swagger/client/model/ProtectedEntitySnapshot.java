/*
 * Holds one snapshot record as a mutable bean that Jackson maps to and from JSON, with each field
 * bound to the JSON key in its @JsonProperty. Every field starts as null and stays null until a
 * setter, a fluent method or the JSON reader fills it, and nothing validates or ties one field to
 * another. The fluent methods return this, so calls can be chained while building an instance. The
 * two list fields are created lazily by their add*Item methods. equals, hashCode and toString each
 * walk the same twenty fields, and nested model objects are printed through toIndentedString so
 * their lines stay indented under the parent.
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
 * Holds plain mutable state with no synchronization, so an instance shared between threads needs
 * outside locking. Assignments stored here can point back at a snapshot, so callers must keep that
 * object graph free of cycles: equals, hashCode and toString follow every reference and would
 * recurse without end around a loop.
 */
public class ProtectedEntitySnapshot {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("snapshotTime")
  private OffsetDateTime snapshotTime = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("protectedEntity")
  private ProtectedEntity protectedEntity = null;

  /**
   * Null and an empty list are different states here: equals treats them as unequal, and toString
   * prints "null" for one and "[]" for the other.
   */
  @JsonProperty("lastStoredSnapshotAssignments")
  private List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments = null;

/**
 * Each constant carries a string equal to its own name, and that string is what goes over the
 * wire: getValue writes it and fromValue reads it back.
 */
public enum StatusEnum {
    QUEUED("QUEUED"),
    CREATING("CREATING"),
    PRESENT("PRESENT"),
    REMOVED("REMOVED"),
    FAILED("FAILED");

    private String value;

    StatusEnum(String value) {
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
     * Scans the constants in order and returns the first one whose string exactly matches text,
     * case included. So "PRESENT" yields PRESENT, while "present", an unknown word or null falls
     * through to null instead of throwing. A payload with an unrecognised status therefore reads
     * in without error and leaves the status field null.
     */
    @JsonCreator
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null here means either that the key was absent from the JSON or that fromValue did not
   * recognise its text; the field alone cannot tell the two cases apart.
   */
  @JsonProperty("status")
  private StatusEnum status = null;

  @JsonProperty("vmSnapshotMgmtRule")
  private VmSnapshotMgmtRule vmSnapshotMgmtRule = null;

  @JsonProperty("storageSnapshotMgmtRule")
  private StorageSnapshotMgmtRule storageSnapshotMgmtRule = null;

  @JsonProperty("warnings")
  private List<Warning> warnings = null;

  /**
   * Nothing keeps this flag in step with the warnings list: it can be true while warnings is null
   * or empty, and false while the list has items.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  @JsonProperty("metadata")
  private String metadata = null;

  @JsonProperty("firstRemovalAttempt")
  private OffsetDateTime firstRemovalAttempt = null;

  @JsonProperty("lastRemovalAttempt")
  private OffsetDateTime lastRemovalAttempt = null;

  /**
   * The boxed Integer keeps null (not sent) distinct from 0; unboxing a null here throws
   * NullPointerException.
   */
  @JsonProperty("numberOfRemovalAttempts")
  private Integer numberOfRemovalAttempts = null;

  @JsonProperty("numberOfDaysRemovalAttempts")
  private Integer numberOfDaysRemovalAttempts = null;

  @JsonProperty("standAlone")
  private Boolean standAlone = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Does the same as setGuid but returns this, so a caller can write new
   * ProtectedEntitySnapshot().guid("g").ver(1L) in one chain; every other fluent method in the
   * class follows this pattern.
   */
  public ProtectedEntitySnapshot guid(String guid) {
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

  public ProtectedEntitySnapshot ver(Long ver) {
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

  public ProtectedEntitySnapshot snapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
    return this;
  }

   /**
   * Get snapshotTime
   * @return snapshotTime
  **/
  @Schema(description = "")
  public OffsetDateTime getSnapshotTime() {
    return snapshotTime;
  }

  public void setSnapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
  }

  public ProtectedEntitySnapshot uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public ProtectedEntitySnapshot protectedEntity(ProtectedEntity protectedEntity) {
    this.protectedEntity = protectedEntity;
    return this;
  }

   /**
   * Get protectedEntity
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
   * Stores the caller's list reference as given, without copying it. Later calls to
   * addLastStoredSnapshotAssignmentsItem therefore add to the caller's own list, and a list that
   * rejects add makes those calls throw.
   */
  public ProtectedEntitySnapshot lastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  public ProtectedEntitySnapshot addLastStoredSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment lastStoredSnapshotAssignmentsItem) {
    // Creates an ArrayList on the first add, so a new instance needs no list before items go in.
    // Nulls and duplicates are appended as given.
    if (this.lastStoredSnapshotAssignments == null) {
      this.lastStoredSnapshotAssignments = new ArrayList<ProtectedEntitySnapshotAssignment>();
    }
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

   /**
   * Get lastStoredSnapshotAssignments
   * @return lastStoredSnapshotAssignments
  **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshotAssignment> getLastStoredSnapshotAssignments() {
    // Returns the stored list itself, which may be null. Changing it through this reference
    // changes this object and its hashCode.
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  public ProtectedEntitySnapshot status(StatusEnum status) {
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

  public ProtectedEntitySnapshot vmSnapshotMgmtRule(VmSnapshotMgmtRule vmSnapshotMgmtRule) {
    this.vmSnapshotMgmtRule = vmSnapshotMgmtRule;
    return this;
  }

   /**
   * Get vmSnapshotMgmtRule
   * @return vmSnapshotMgmtRule
  **/
  @Schema(description = "")
  public VmSnapshotMgmtRule getVmSnapshotMgmtRule() {
    return vmSnapshotMgmtRule;
  }

  public void setVmSnapshotMgmtRule(VmSnapshotMgmtRule vmSnapshotMgmtRule) {
    this.vmSnapshotMgmtRule = vmSnapshotMgmtRule;
  }

  public ProtectedEntitySnapshot storageSnapshotMgmtRule(StorageSnapshotMgmtRule storageSnapshotMgmtRule) {
    this.storageSnapshotMgmtRule = storageSnapshotMgmtRule;
    return this;
  }

   /**
   * Get storageSnapshotMgmtRule
   * @return storageSnapshotMgmtRule
  **/
  @Schema(description = "")
  public StorageSnapshotMgmtRule getStorageSnapshotMgmtRule() {
    return storageSnapshotMgmtRule;
  }

  public void setStorageSnapshotMgmtRule(StorageSnapshotMgmtRule storageSnapshotMgmtRule) {
    this.storageSnapshotMgmtRule = storageSnapshotMgmtRule;
  }

  public ProtectedEntitySnapshot warnings(List<Warning> warnings) {
    this.warnings = warnings;
    return this;
  }

  /**
   * Creates the warnings list on the first add, just as for the assignments list. Null and
   * duplicate items are kept as given.
   */
  public ProtectedEntitySnapshot addWarningsItem(Warning warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<Warning>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

   /**
   * Get warnings
   * @return warnings
  **/
  @Schema(description = "")
  public List<Warning> getWarnings() {
    return warnings;
  }

  public void setWarnings(List<Warning> warnings) {
    this.warnings = warnings;
  }

  public ProtectedEntitySnapshot warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns a boxed Boolean that may be null, so a plain "if (snapshot.isWarningsPresent())"
    // throws NullPointerException when the field was never set.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public ProtectedEntitySnapshot metadata(String metadata) {
    this.metadata = metadata;
    return this;
  }

   /**
   * Get metadata
   * @return metadata
  **/
  @Schema(description = "")
  public String getMetadata() {
    return metadata;
  }

  public void setMetadata(String metadata) {
    this.metadata = metadata;
  }

  public ProtectedEntitySnapshot firstRemovalAttempt(OffsetDateTime firstRemovalAttempt) {
    this.firstRemovalAttempt = firstRemovalAttempt;
    return this;
  }

   /**
   * Get firstRemovalAttempt
   * @return firstRemovalAttempt
  **/
  @Schema(description = "")
  public OffsetDateTime getFirstRemovalAttempt() {
    return firstRemovalAttempt;
  }

  public void setFirstRemovalAttempt(OffsetDateTime firstRemovalAttempt) {
    this.firstRemovalAttempt = firstRemovalAttempt;
  }

  public ProtectedEntitySnapshot lastRemovalAttempt(OffsetDateTime lastRemovalAttempt) {
    this.lastRemovalAttempt = lastRemovalAttempt;
    return this;
  }

   /**
   * Get lastRemovalAttempt
   * @return lastRemovalAttempt
  **/
  @Schema(description = "")
  public OffsetDateTime getLastRemovalAttempt() {
    return lastRemovalAttempt;
  }

  public void setLastRemovalAttempt(OffsetDateTime lastRemovalAttempt) {
    this.lastRemovalAttempt = lastRemovalAttempt;
  }

  public ProtectedEntitySnapshot numberOfRemovalAttempts(Integer numberOfRemovalAttempts) {
    this.numberOfRemovalAttempts = numberOfRemovalAttempts;
    return this;
  }

   /**
   * Get numberOfRemovalAttempts
   * @return numberOfRemovalAttempts
  **/
  @Schema(description = "")
  public Integer getNumberOfRemovalAttempts() {
    return numberOfRemovalAttempts;
  }

  public void setNumberOfRemovalAttempts(Integer numberOfRemovalAttempts) {
    this.numberOfRemovalAttempts = numberOfRemovalAttempts;
  }

  public ProtectedEntitySnapshot numberOfDaysRemovalAttempts(Integer numberOfDaysRemovalAttempts) {
    this.numberOfDaysRemovalAttempts = numberOfDaysRemovalAttempts;
    return this;
  }

   /**
   * Get numberOfDaysRemovalAttempts
   * @return numberOfDaysRemovalAttempts
  **/
  @Schema(description = "")
  public Integer getNumberOfDaysRemovalAttempts() {
    return numberOfDaysRemovalAttempts;
  }

  public void setNumberOfDaysRemovalAttempts(Integer numberOfDaysRemovalAttempts) {
    this.numberOfDaysRemovalAttempts = numberOfDaysRemovalAttempts;
  }

  public ProtectedEntitySnapshot standAlone(Boolean standAlone) {
    this.standAlone = standAlone;
    return this;
  }

   /**
   * Get standAlone
   * @return standAlone
  **/
  @Schema(description = "")
  public Boolean isStandAlone() {
    // Like isWarningsPresent, this can return null, and unboxing that null throws.
    return standAlone;
  }

  public void setStandAlone(Boolean standAlone) {
    this.standAlone = standAlone;
  }

  public ProtectedEntitySnapshot auditEntityName(String auditEntityName) {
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

  public ProtectedEntitySnapshot nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public ProtectedEntitySnapshot nameAndGuid(NameAndGuid nameAndGuid) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    // A reference to the same instance is equal at once, which skips the twenty field comparisons.
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so an instance of a subclass is never equal to a
    // plain ProtectedEntitySnapshot even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectedEntitySnapshot protectedEntitySnapshot = (ProtectedEntitySnapshot) o;
    // Objects.equals lets two nulls match. The OffsetDateTime fields compare local time and offset
    // together, so the same instant written with +00:00 and with +02:00 counts as unequal. Lists
    // compare element by element in order.
    return Objects.equals(this.guid, protectedEntitySnapshot.guid) &&
        Objects.equals(this.ver, protectedEntitySnapshot.ver) &&
        Objects.equals(this.snapshotTime, protectedEntitySnapshot.snapshotTime) &&
        Objects.equals(this.uuid, protectedEntitySnapshot.uuid) &&
        Objects.equals(this.protectedEntity, protectedEntitySnapshot.protectedEntity) &&
        Objects.equals(this.lastStoredSnapshotAssignments, protectedEntitySnapshot.lastStoredSnapshotAssignments) &&
        Objects.equals(this.status, protectedEntitySnapshot.status) &&
        Objects.equals(this.vmSnapshotMgmtRule, protectedEntitySnapshot.vmSnapshotMgmtRule) &&
        Objects.equals(this.storageSnapshotMgmtRule, protectedEntitySnapshot.storageSnapshotMgmtRule) &&
        Objects.equals(this.warnings, protectedEntitySnapshot.warnings) &&
        Objects.equals(this.warningsPresent, protectedEntitySnapshot.warningsPresent) &&
        Objects.equals(this.metadata, protectedEntitySnapshot.metadata) &&
        Objects.equals(this.firstRemovalAttempt, protectedEntitySnapshot.firstRemovalAttempt) &&
        Objects.equals(this.lastRemovalAttempt, protectedEntitySnapshot.lastRemovalAttempt) &&
        Objects.equals(this.numberOfRemovalAttempts, protectedEntitySnapshot.numberOfRemovalAttempts) &&
        Objects.equals(this.numberOfDaysRemovalAttempts, protectedEntitySnapshot.numberOfDaysRemovalAttempts) &&
        Objects.equals(this.standAlone, protectedEntitySnapshot.standAlone) &&
        Objects.equals(this.auditEntityName, protectedEntitySnapshot.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, protectedEntitySnapshot.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, protectedEntitySnapshot.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields that equals compares, so equal instances get equal hashes. A
    // field added to the class must go into equals, hashCode and toString together. Since every
    // field is mutable, changing one after putting the object in a HashSet or using it as a
    // HashMap key leaves it filed under a stale hash.
    return Objects.hash(guid, ver, snapshotTime, uuid, protectedEntity, lastStoredSnapshotAssignments, status, vmSnapshotMgmtRule, storageSnapshotMgmtRule, warnings, warningsPresent, metadata, firstRemovalAttempt, lastRemovalAttempt, numberOfRemovalAttempts, numberOfDaysRemovalAttempts, standAlone, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes the class name, then one "    name: value" line per field in declaration order, then
    // a closing brace.
    sb.append("class ProtectedEntitySnapshot {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    snapshotTime: ").append(toIndentedString(snapshotTime)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    lastStoredSnapshotAssignments: ").append(toIndentedString(lastStoredSnapshotAssignments)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    vmSnapshotMgmtRule: ").append(toIndentedString(vmSnapshotMgmtRule)).append("\n");
    sb.append("    storageSnapshotMgmtRule: ").append(toIndentedString(storageSnapshotMgmtRule)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    firstRemovalAttempt: ").append(toIndentedString(firstRemovalAttempt)).append("\n");
    sb.append("    lastRemovalAttempt: ").append(toIndentedString(lastRemovalAttempt)).append("\n");
    sb.append("    numberOfRemovalAttempts: ").append(toIndentedString(numberOfRemovalAttempts)).append("\n");
    sb.append("    numberOfDaysRemovalAttempts: ").append(toIndentedString(numberOfDaysRemovalAttempts)).append("\n");
    sb.append("    standAlone: ").append(toIndentedString(standAlone)).append("\n");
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
    // Prints the literal word null for an unset field instead of letting the call on it fail.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first of a nested object's text four spaces further right, so it
    // lines up under its field label. For example, "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }". The first line needs no shift because it follows "    field: " on the same
    // line.
    return o.toString().replace("\n", "\n    ");
  }
}
