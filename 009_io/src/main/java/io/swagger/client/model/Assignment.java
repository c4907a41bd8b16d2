/*
 * Holds one assignment record as a mutable bean whose sixteen fields are bound by @JsonProperty to
 * JSON keys of the same names, so Jackson can fill it from a body or write it back out. Every
 * field starts as null and stays null when its key is absent, so null means "not sent" rather than
 * a default value. Each field has a getter, a void setter and a fluent setter that returns this
 * for chaining, and addTargetsItem grows the targets list, creating it on first use. equals,
 * hashCode and toString all walk the same sixteen fields in the same order, so a new field must be
 * added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one is what Jackson and callers use, and
 * every field stays null until a setter or a matching JSON key fills it.
 */
public class Assignment   {
  
  
  
  /**
   * The JSON key is spelled out in the annotation, so renaming the Java field would not change the
   * name on the wire; the same holds for each field below.
   */
  @JsonProperty("scanGuid")
  private String scanGuid = null;

  
  
  
  @JsonProperty("attemptGuid")
  private String attemptGuid = null;

  
  
  
  /**
   * A boxed Integer rather than int, so a missing attemptNo stays null instead of silently reading
   * as 0.
   */
  @JsonProperty("attemptNo")
  private Integer attemptNo = null;

  
  
  
  @JsonProperty("seriesGuid")
  private String seriesGuid = null;

  
  
  
  @JsonProperty("state")
  private String state = null;

  
  
  
  @JsonProperty("cleanupState")
  private String cleanupState = null;

  
  
  
  @JsonProperty("backupGuid")
  private String backupGuid = null;

  
  
  
  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  
  
  
  /**
   * A boxed Long with no unit or conversion applied anywhere in this class; the number is passed
   * through exactly as received, as are mountExpiresAt and ingestDeadlineAt.
   */
  @JsonProperty("sourceTime")
  private Long sourceTime = null;

  
  
  
  @JsonProperty("externalSnapshotId")
  private String externalSnapshotId = null;

  
  
  
  @JsonProperty("externalScanId")
  private String externalScanId = null;

  
  
  
  @JsonProperty("mountExpiresAt")
  private Long mountExpiresAt = null;

  
  
  
  @JsonProperty("ingestDeadlineAt")
  private Long ingestDeadlineAt = null;

  
  
  
  /**
   * Starts as null, not as an empty list, so a record without targets and one with an empty array
   * stay distinguishable; equals treats null and an empty list as different values.
   */
  @JsonProperty("targets")
  private List<Target> targets = null;

  
  
  
  @JsonProperty("previousSnapshotId")
  private String previousSnapshotId = null;

  
  
  
  @JsonProperty("gapReason")
  private String gapReason = null;

  
  /**
   * 
   * @return scanGuid
   **/
  @Schema(description = "")
  public String getScanGuid() {
    return scanGuid;
  }

  public void setScanGuid(String scanGuid) {
    this.scanGuid = scanGuid;
  }

  /**
   * Fluent form of setScanGuid: it assigns and returns this so calls chain, e.g. new
   * Assignment().scanGuid(s).attemptNo(2).state(x); every other field's fluent setter follows the
   * same pattern.
   */
  public Assignment scanGuid(String scanGuid) {
    this.scanGuid = scanGuid;
    return this;
  }

  
  /**
   * 
   * @return attemptGuid
   **/
  @Schema(description = "")
  public String getAttemptGuid() {
    return attemptGuid;
  }

  public void setAttemptGuid(String attemptGuid) {
    this.attemptGuid = attemptGuid;
  }

  public Assignment attemptGuid(String attemptGuid) {
    this.attemptGuid = attemptGuid;
    return this;
  }

  
  /**
   * 
   * @return attemptNo
   **/
  @Schema(description = "")
  public Integer getAttemptNo() {
    return attemptNo;
  }

  public void setAttemptNo(Integer attemptNo) {
    this.attemptNo = attemptNo;
  }

  public Assignment attemptNo(Integer attemptNo) {
    this.attemptNo = attemptNo;
    return this;
  }

  
  /**
   * 
   * @return seriesGuid
   **/
  @Schema(description = "")
  public String getSeriesGuid() {
    return seriesGuid;
  }

  public void setSeriesGuid(String seriesGuid) {
    this.seriesGuid = seriesGuid;
  }

  public Assignment seriesGuid(String seriesGuid) {
    this.seriesGuid = seriesGuid;
    return this;
  }

  
  /**
   * 
   * @return state
   **/
  @Schema(description = "")
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public Assignment state(String state) {
    this.state = state;
    return this;
  }

  
  /**
   * 
   * @return cleanupState
   **/
  @Schema(description = "")
  public String getCleanupState() {
    return cleanupState;
  }

  public void setCleanupState(String cleanupState) {
    this.cleanupState = cleanupState;
  }

  public Assignment cleanupState(String cleanupState) {
    this.cleanupState = cleanupState;
    return this;
  }

  
  /**
   * 
   * @return backupGuid
   **/
  @Schema(description = "")
  public String getBackupGuid() {
    return backupGuid;
  }

  public void setBackupGuid(String backupGuid) {
    this.backupGuid = backupGuid;
  }

  public Assignment backupGuid(String backupGuid) {
    this.backupGuid = backupGuid;
    return this;
  }

  
  /**
   * 
   * @return protectedEntityGuid
   **/
  @Schema(description = "")
  public String getProtectedEntityGuid() {
    return protectedEntityGuid;
  }

  public void setProtectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
  }

  public Assignment protectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
    return this;
  }

  
  /**
   * 
   * @return sourceTime
   **/
  @Schema(description = "")
  public Long getSourceTime() {
    return sourceTime;
  }

  public void setSourceTime(Long sourceTime) {
    this.sourceTime = sourceTime;
  }

  public Assignment sourceTime(Long sourceTime) {
    this.sourceTime = sourceTime;
    return this;
  }

  
  /**
   * 
   * @return externalSnapshotId
   **/
  @Schema(description = "")
  public String getExternalSnapshotId() {
    return externalSnapshotId;
  }

  public void setExternalSnapshotId(String externalSnapshotId) {
    this.externalSnapshotId = externalSnapshotId;
  }

  public Assignment externalSnapshotId(String externalSnapshotId) {
    this.externalSnapshotId = externalSnapshotId;
    return this;
  }

  
  /**
   * 
   * @return externalScanId
   **/
  @Schema(description = "")
  public String getExternalScanId() {
    return externalScanId;
  }

  public void setExternalScanId(String externalScanId) {
    this.externalScanId = externalScanId;
  }

  public Assignment externalScanId(String externalScanId) {
    this.externalScanId = externalScanId;
    return this;
  }

  
  /**
   * 
   * @return mountExpiresAt
   **/
  @Schema(description = "")
  public Long getMountExpiresAt() {
    return mountExpiresAt;
  }

  public void setMountExpiresAt(Long mountExpiresAt) {
    this.mountExpiresAt = mountExpiresAt;
  }

  public Assignment mountExpiresAt(Long mountExpiresAt) {
    this.mountExpiresAt = mountExpiresAt;
    return this;
  }

  
  /**
   * 
   * @return ingestDeadlineAt
   **/
  @Schema(description = "")
  public Long getIngestDeadlineAt() {
    return ingestDeadlineAt;
  }

  public void setIngestDeadlineAt(Long ingestDeadlineAt) {
    this.ingestDeadlineAt = ingestDeadlineAt;
  }

  public Assignment ingestDeadlineAt(Long ingestDeadlineAt) {
    this.ingestDeadlineAt = ingestDeadlineAt;
    return this;
  }

  
  /**
   * 
   * @return targets
   **/
  @Schema(description = "")
  public List<Target> getTargets() {
    // Returns the live list, not a copy, so changes made through it alter this object's equals and
    // hashCode; the result is null until targets is set or addTargetsItem runs.
    return targets;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * through getTargets.
   */
  public void setTargets(List<Target> targets) {
    this.targets = targets;
  }

  public Assignment targets(List<Target> targets) {
    this.targets = targets;
    return this;
  }

  /**
   * Appends one item, first creating an empty ArrayList when targets is null; if the list came
   * from setTargets, the item goes into that same list, and List.add throws
   * UnsupportedOperationException when that list is unmodifiable.
   */
  public Assignment addTargetsItem(Target targetsItem) {
    if (this.targets == null) {
      this.targets = new ArrayList<Target>();
    }
    // Adding a null item is accepted, since ArrayList allows null elements, and toString then
    // prints it as null.
    this.targets.add(targetsItem);
    return this;
  }

  
  /**
   * 
   * @return previousSnapshotId
   **/
  @Schema(description = "")
  public String getPreviousSnapshotId() {
    return previousSnapshotId;
  }

  public void setPreviousSnapshotId(String previousSnapshotId) {
    this.previousSnapshotId = previousSnapshotId;
  }

  public Assignment previousSnapshotId(String previousSnapshotId) {
    this.previousSnapshotId = previousSnapshotId;
    return this;
  }

  
  /**
   * 
   * @return gapReason
   **/
  @Schema(description = "")
  public String getGapReason() {
    return gapReason;
  }

  public void setGapReason(String gapReason) {
    this.gapReason = gapReason;
  }

  public Assignment gapReason(String gapReason) {
    this.gapReason = gapReason;
    return this;
  }

  
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity shortcut skips comparing all sixteen fields when both references are the same
    // object.
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so an instance of any subclass never equals an
    // Assignment even when every field matches; null also yields false here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Assignment assignment = (Assignment) o;
    // Null-safe comparison per field: two nulls count as equal, null against a value does not, and
    // targets is compared element by element through List.equals, so order matters.
    return Objects.equals(this.scanGuid, assignment.scanGuid) &&
        Objects.equals(this.attemptGuid, assignment.attemptGuid) &&
        Objects.equals(this.attemptNo, assignment.attemptNo) &&
        Objects.equals(this.seriesGuid, assignment.seriesGuid) &&
        Objects.equals(this.state, assignment.state) &&
        Objects.equals(this.cleanupState, assignment.cleanupState) &&
        Objects.equals(this.backupGuid, assignment.backupGuid) &&
        Objects.equals(this.protectedEntityGuid, assignment.protectedEntityGuid) &&
        Objects.equals(this.sourceTime, assignment.sourceTime) &&
        Objects.equals(this.externalSnapshotId, assignment.externalSnapshotId) &&
        Objects.equals(this.externalScanId, assignment.externalScanId) &&
        Objects.equals(this.mountExpiresAt, assignment.mountExpiresAt) &&
        Objects.equals(this.ingestDeadlineAt, assignment.ingestDeadlineAt) &&
        Objects.equals(this.targets, assignment.targets) &&
        Objects.equals(this.previousSnapshotId, assignment.previousSnapshotId) &&
        Objects.equals(this.gapReason, assignment.gapReason);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, which keeps equal objects' hashes equal; changing
    // any field, including adding to targets, changes the hash, so an instance used as a HashMap
    // key or HashSet element must not be mutated while stored.
    return Objects.hash(scanGuid, attemptGuid, attemptNo, seriesGuid, state, cleanupState, backupGuid, protectedEntityGuid, sourceTime, externalSnapshotId, externalScanId, mountExpiresAt, ingestDeadlineAt, targets, previousSnapshotId, gapReason);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump with one line per field, each indented four spaces and labelled
    // with its JSON name, ending with a closing brace on its own line.
    sb.append("class Assignment {\n");
    
    sb.append("    scanGuid: ").append(toIndentedString(scanGuid)).append("\n");
    sb.append("    attemptGuid: ").append(toIndentedString(attemptGuid)).append("\n");
    sb.append("    attemptNo: ").append(toIndentedString(attemptNo)).append("\n");
    sb.append("    seriesGuid: ").append(toIndentedString(seriesGuid)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    cleanupState: ").append(toIndentedString(cleanupState)).append("\n");
    sb.append("    backupGuid: ").append(toIndentedString(backupGuid)).append("\n");
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    sb.append("    sourceTime: ").append(toIndentedString(sourceTime)).append("\n");
    sb.append("    externalSnapshotId: ").append(toIndentedString(externalSnapshotId)).append("\n");
    sb.append("    externalScanId: ").append(toIndentedString(externalScanId)).append("\n");
    sb.append("    mountExpiresAt: ").append(toIndentedString(mountExpiresAt)).append("\n");
    sb.append("    ingestDeadlineAt: ").append(toIndentedString(ingestDeadlineAt)).append("\n");
    // The list is rendered by its own toString, and any line breaks inside nested elements are
    // re-indented by toIndentedString so they line up under this field.
    sb.append("    targets: ").append(toIndentedString(targets)).append("\n");
    sb.append("    previousSnapshotId: ").append(toIndentedString(previousSnapshotId)).append("\n");
    sb.append("    gapReason: ").append(toIndentedString(gapReason)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so a nested value "a\nb" becomes "a\n    b"; the
    // first line is left alone because the caller already wrote its indentation and label.
    return o.toString().replace("\n", "\n    ");
  }
}
