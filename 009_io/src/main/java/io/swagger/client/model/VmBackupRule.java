/*
 * Holds one backup rule as a mutable bean that Jackson maps to and from JSON, with each field
 * bound to a fixed JSON property name by its @JsonProperty annotation. Every field starts as null,
 * so a value that was never set stays distinguishable from false, zero or an empty list. Each
 * value can be written through a plain setter or through a fluent method that returns this for
 * chaining. Each list field also has an add method that creates an ArrayList on first use. The
 * nested TypeEnum converts the type field to and from its JSON text, and equals, hashCode and
 * toString all cover every field.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Instances are compared by value across all fields rather than by identity. Nothing in the class
 * validates or links fields to one another, so each value holds exactly what the last setter,
 * fluent call or JSON property put there.
 */
public class VmBackupRule  {
  
  @JsonProperty("guid")
  private String guid = null;

  /**
   * A Long wrapper rather than a primitive, so a missing ver in the JSON leaves null here instead
   * of 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("position")
  private Integer position = null;

  /**
   * Boolean flags in this class use the wrapper type and have three states: true, false or null.
   * Unboxing a null one in a condition such as if (rule.isMarkedForDeletion()) throws a
   * NullPointerException, so callers should test for null first or use Boolean.TRUE.equals(...).
   */
  @JsonProperty("markedForDeletion")
  private Boolean markedForDeletion = null;

  @JsonProperty("ruleBackupDestinations")
  private List<RuleBackupDestination> ruleBackupDestinations = null;

  @JsonProperty("snapshotAssignments")
  private List<ProtectedEntitySnapshotAssignment> snapshotAssignments = null;

  @JsonProperty("active")
  private Boolean active = null;

  /**
   * Fixes the allowed values of the type property, with each constant's JSON text spelled the same
   * as the constant's name.
   */
  public enum TypeEnum {
    APPLICATION("APPLICATION"),
    VIRTUAL_MACHINE("VIRTUAL_MACHINE"),
    STORAGE("STORAGE"),
    CLOUD("CLOUD"),
    OS("OS");

  /**
   * Holds the exact text written to and matched against JSON; fromValue compares against this
   * field, not against name().
   */
  private String value;

  TypeEnum(String value) {
    this.value = value;
  }
    @JsonValue
    public String getValue() {
      return value;
    }

    
  /**
   * Gives the same text as getValue, so string concatenation and JSON output agree.
   */
  @Override
  public String toString() {
    return String.valueOf(value);
  }
    @JsonCreator
    public static TypeEnum fromValue(String text) {
    for (TypeEnum b : TypeEnum.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    // An unrecognised text yields null here rather than an exception, so the caller gets null back
    // from fromValue.
    return null;
  }
}

  /**
   * Stays null when no type was set, or when fromValue found no matching constant for the JSON
   * text.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("backups")
  private List<Backup> backups = null;

  @JsonProperty("policy")
  private VmBackupPolicy policy = null;

  /**
   * A plain BackupDestination list, a different element type from the RuleBackupDestination list
   * in ruleBackupDestinations. The two lists are set independently and never synchronised here.
   */
  @JsonProperty("backupDestinations")
  private List<BackupDestination> backupDestinations = null;

  @JsonProperty("incBackupObsoleteDueToBackupDestinationsChanged")
  private Boolean incBackupObsoleteDueToBackupDestinationsChanged = null;

  /**
   * Stored as given, like otherBackupDestinations and otherActiveBackupDestinations. Changing one
   * of these leaves the others unchanged.
   */
  @JsonProperty("primaryBackupDestination")
  private BackupDestination primaryBackupDestination = null;

  @JsonProperty("otherBackupDestinations")
  private List<BackupDestination> otherBackupDestinations = null;

  @JsonProperty("otherActiveBackupDestinations")
  private List<BackupDestination> otherActiveBackupDestinations = null;

  @JsonProperty("primaryRuleBackupDestination")
  private RuleBackupDestination primaryRuleBackupDestination = null;

  /**
   * A separate field from primaryRuleBackupDestination, with its own JSON property. Setting either
   * one does not touch the other.
   */
  @JsonProperty("primaryRuleBackupDestinationOfThrowException")
  private RuleBackupDestination primaryRuleBackupDestinationOfThrowException = null;

  @JsonProperty("secondaryRuleBackupDestination")
  private RuleBackupDestination secondaryRuleBackupDestination = null;

  /**
   * A stored flag, not computed from primaryBackupDestination and otherBackupDestinations. Its
   * value only changes when it is set explicitly or read from JSON.
   */
  @JsonProperty("primaryBackupDestinationInOtherBackupDestinations")
  private Boolean primaryBackupDestinationInOtherBackupDestinations = null;

  @JsonProperty("backupCopyEnabled")
  private Boolean backupCopyEnabled = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * Holds plain strings. Duplicates and nulls are kept as added, because the backing ArrayList
   * enforces neither uniqueness nor non-null.
   */
  @JsonProperty("scheduleGuids")
  private List<String> scheduleGuids = null;

  /**
   * Kept independently of guid and name; nothing here derives this value from them or checks that
   * they agree.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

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

  /**
   * Fluent form of setGuid that returns this, so calls chain as in new
   * VmBackupRule().guid("g").name("n"), and the last call in a chain wins for any field.
   */
  public VmBackupRule guid(String guid) {
    this.guid = guid;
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

  /**
   * The parameter is Long, so an int literal does not compile here; ver(1) must be written
   * ver(1L).
   */
  public VmBackupRule ver(Long ver) {
    this.ver = ver;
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

  public VmBackupRule name(String name) {
    this.name = name;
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

  /**
   * No range check is applied, so negative values and null are both stored as passed.
   */
  public VmBackupRule position(Integer position) {
    this.position = position;
    return this;
  }

  /**
   * Get markedForDeletion
   * @return markedForDeletion
  **/
  @Schema(description = "")
  public Boolean isMarkedForDeletion() {
    return markedForDeletion;
  }

  public void setMarkedForDeletion(Boolean markedForDeletion) {
    this.markedForDeletion = markedForDeletion;
  }

  public VmBackupRule markedForDeletion(Boolean markedForDeletion) {
    this.markedForDeletion = markedForDeletion;
    return this;
  }

  /**
   * Get ruleBackupDestinations
   * @return ruleBackupDestinations
  **/
  @Schema(description = "")
  public List<RuleBackupDestination> getRuleBackupDestinations() {
    // Returns the stored list itself, so adding to or removing from the result changes this rule's
    // contents and its hashCode.
    return ruleBackupDestinations;
  }

  /**
   * Stores the caller's list reference; later addRuleBackupDestinationsItem calls append to that
   * same list. The list must be modifiable for those calls to work, because adding to an immutable
   * list such as List.of() throws UnsupportedOperationException.
   */
  public void setRuleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }

  public VmBackupRule ruleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  /**
   * Appends one element and returns this for chaining. On a fresh rule the first call creates a
   * list of size 1 and a second call makes it size 2. Duplicate and null items are appended as
   * given.
   */
  public VmBackupRule addRuleBackupDestinationsItem(RuleBackupDestination ruleBackupDestinationsItem) {
    // The list is created lazily, so a rule that never receives an item keeps null rather than an
    // empty list. That difference matters to equals, where null and an empty list compare unequal.
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<>();
    }
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

  /**
   * Get snapshotAssignments
   * @return snapshotAssignments
  **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshotAssignment> getSnapshotAssignments() {
    return snapshotAssignments;
  }

  public void setSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> snapshotAssignments) {
    this.snapshotAssignments = snapshotAssignments;
  }

  public VmBackupRule snapshotAssignments(List<ProtectedEntitySnapshotAssignment> snapshotAssignments) {
    this.snapshotAssignments = snapshotAssignments;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as the other add methods, applied to snapshotAssignments.
   */
  public VmBackupRule addSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment snapshotAssignmentsItem) {
    if (this.snapshotAssignments == null) {
      this.snapshotAssignments = new ArrayList<>();
    }
    this.snapshotAssignments.add(snapshotAssignmentsItem);
    return this;
  }

  /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public VmBackupRule active(Boolean active) {
    this.active = active;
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

  /**
   * Accepts null, which clears the type; a later toString then prints "type: null".
   */
  public void setType(TypeEnum type) {
    this.type = type;
  }

  public VmBackupRule type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get backups
   * @return backups
  **/
  @Schema(description = "")
  public List<Backup> getBackups() {
    return backups;
  }

  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }

  public VmBackupRule backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  /**
   * After backups(existingList) this appends into existingList itself, so the caller that passed
   * it sees the new element too.
   */
  public VmBackupRule addBackupsItem(Backup backupsItem) {
    if (this.backups == null) {
      this.backups = new ArrayList<>();
    }
    this.backups.add(backupsItem);
    return this;
  }

  /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public VmBackupPolicy getPolicy() {
    return policy;
  }

  public void setPolicy(VmBackupPolicy policy) {
    this.policy = policy;
  }

  /**
   * Stores the policy reference without copying, so later changes made through that policy object
   * are visible from this rule.
   */
  public VmBackupRule policy(VmBackupPolicy policy) {
    this.policy = policy;
    return this;
  }

  /**
   * Get backupDestinations
   * @return backupDestinations
  **/
  @Schema(description = "")
  public List<BackupDestination> getBackupDestinations() {
    return backupDestinations;
  }

  public void setBackupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  public VmBackupRule backupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Creates backupDestinations on first use, then appends; it never looks at
   * primaryBackupDestination or the other destination lists.
   */
  public VmBackupRule addBackupDestinationsItem(BackupDestination backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<>();
    }
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

  /**
   * Get incBackupObsoleteDueToBackupDestinationsChanged
   * @return incBackupObsoleteDueToBackupDestinationsChanged
  **/
  @Schema(description = "")
  public Boolean isIncBackupObsoleteDueToBackupDestinationsChanged() {
    return incBackupObsoleteDueToBackupDestinationsChanged;
  }

  public void setIncBackupObsoleteDueToBackupDestinationsChanged(Boolean incBackupObsoleteDueToBackupDestinationsChanged) {
    this.incBackupObsoleteDueToBackupDestinationsChanged = incBackupObsoleteDueToBackupDestinationsChanged;
  }

  public VmBackupRule incBackupObsoleteDueToBackupDestinationsChanged(Boolean incBackupObsoleteDueToBackupDestinationsChanged) {
    this.incBackupObsoleteDueToBackupDestinationsChanged = incBackupObsoleteDueToBackupDestinationsChanged;
    return this;
  }

  /**
   * Get primaryBackupDestination
   * @return primaryBackupDestination
  **/
  @Schema(description = "")
  public BackupDestination getPrimaryBackupDestination() {
    return primaryBackupDestination;
  }

  public void setPrimaryBackupDestination(BackupDestination primaryBackupDestination) {
    this.primaryBackupDestination = primaryBackupDestination;
  }

  public VmBackupRule primaryBackupDestination(BackupDestination primaryBackupDestination) {
    this.primaryBackupDestination = primaryBackupDestination;
    return this;
  }

  /**
   * Get otherBackupDestinations
   * @return otherBackupDestinations
  **/
  @Schema(description = "")
  public List<BackupDestination> getOtherBackupDestinations() {
    return otherBackupDestinations;
  }

  public void setOtherBackupDestinations(List<BackupDestination> otherBackupDestinations) {
    this.otherBackupDestinations = otherBackupDestinations;
  }

  public VmBackupRule otherBackupDestinations(List<BackupDestination> otherBackupDestinations) {
    this.otherBackupDestinations = otherBackupDestinations;
    return this;
  }

  /**
   * Appends only to otherBackupDestinations; otherActiveBackupDestinations stays as it was.
   */
  public VmBackupRule addOtherBackupDestinationsItem(BackupDestination otherBackupDestinationsItem) {
    if (this.otherBackupDestinations == null) {
      this.otherBackupDestinations = new ArrayList<>();
    }
    this.otherBackupDestinations.add(otherBackupDestinationsItem);
    return this;
  }

  /**
   * Get otherActiveBackupDestinations
   * @return otherActiveBackupDestinations
  **/
  @Schema(description = "")
  public List<BackupDestination> getOtherActiveBackupDestinations() {
    return otherActiveBackupDestinations;
  }

  public void setOtherActiveBackupDestinations(List<BackupDestination> otherActiveBackupDestinations) {
    this.otherActiveBackupDestinations = otherActiveBackupDestinations;
  }

  public VmBackupRule otherActiveBackupDestinations(List<BackupDestination> otherActiveBackupDestinations) {
    this.otherActiveBackupDestinations = otherActiveBackupDestinations;
    return this;
  }

  /**
   * Lazy-creates and appends to otherActiveBackupDestinations, returning this so several items can
   * be added in one chained expression.
   */
  public VmBackupRule addOtherActiveBackupDestinationsItem(BackupDestination otherActiveBackupDestinationsItem) {
    if (this.otherActiveBackupDestinations == null) {
      this.otherActiveBackupDestinations = new ArrayList<>();
    }
    this.otherActiveBackupDestinations.add(otherActiveBackupDestinationsItem);
    return this;
  }

  /**
   * Get primaryRuleBackupDestination
   * @return primaryRuleBackupDestination
  **/
  @Schema(description = "")
  public RuleBackupDestination getPrimaryRuleBackupDestination() {
    return primaryRuleBackupDestination;
  }

  public void setPrimaryRuleBackupDestination(RuleBackupDestination primaryRuleBackupDestination) {
    this.primaryRuleBackupDestination = primaryRuleBackupDestination;
  }

  public VmBackupRule primaryRuleBackupDestination(RuleBackupDestination primaryRuleBackupDestination) {
    this.primaryRuleBackupDestination = primaryRuleBackupDestination;
    return this;
  }

  /**
   * Get primaryRuleBackupDestinationOfThrowException
   * @return primaryRuleBackupDestinationOfThrowException
  **/
  @Schema(description = "")
  public RuleBackupDestination getPrimaryRuleBackupDestinationOfThrowException() {
    return primaryRuleBackupDestinationOfThrowException;
  }

  public void setPrimaryRuleBackupDestinationOfThrowException(RuleBackupDestination primaryRuleBackupDestinationOfThrowException) {
    this.primaryRuleBackupDestinationOfThrowException = primaryRuleBackupDestinationOfThrowException;
  }

  public VmBackupRule primaryRuleBackupDestinationOfThrowException(RuleBackupDestination primaryRuleBackupDestinationOfThrowException) {
    this.primaryRuleBackupDestinationOfThrowException = primaryRuleBackupDestinationOfThrowException;
    return this;
  }

  /**
   * Get secondaryRuleBackupDestination
   * @return secondaryRuleBackupDestination
  **/
  @Schema(description = "")
  public RuleBackupDestination getSecondaryRuleBackupDestination() {
    return secondaryRuleBackupDestination;
  }

  public void setSecondaryRuleBackupDestination(RuleBackupDestination secondaryRuleBackupDestination) {
    this.secondaryRuleBackupDestination = secondaryRuleBackupDestination;
  }

  public VmBackupRule secondaryRuleBackupDestination(RuleBackupDestination secondaryRuleBackupDestination) {
    this.secondaryRuleBackupDestination = secondaryRuleBackupDestination;
    return this;
  }

  /**
   * Get primaryBackupDestinationInOtherBackupDestinations
   * @return primaryBackupDestinationInOtherBackupDestinations
  **/
  @Schema(description = "")
  public Boolean isPrimaryBackupDestinationInOtherBackupDestinations() {
    return primaryBackupDestinationInOtherBackupDestinations;
  }

  public void setPrimaryBackupDestinationInOtherBackupDestinations(Boolean primaryBackupDestinationInOtherBackupDestinations) {
    this.primaryBackupDestinationInOtherBackupDestinations = primaryBackupDestinationInOtherBackupDestinations;
  }

  public VmBackupRule primaryBackupDestinationInOtherBackupDestinations(Boolean primaryBackupDestinationInOtherBackupDestinations) {
    this.primaryBackupDestinationInOtherBackupDestinations = primaryBackupDestinationInOtherBackupDestinations;
    return this;
  }

  /**
   * Get backupCopyEnabled
   * @return backupCopyEnabled
  **/
  @Schema(description = "")
  public Boolean isBackupCopyEnabled() {
    return backupCopyEnabled;
  }

  public void setBackupCopyEnabled(Boolean backupCopyEnabled) {
    this.backupCopyEnabled = backupCopyEnabled;
  }

  public VmBackupRule backupCopyEnabled(Boolean backupCopyEnabled) {
    this.backupCopyEnabled = backupCopyEnabled;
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

  public VmBackupRule auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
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

  public VmBackupRule scheduleGuids(List<String> scheduleGuids) {
    this.scheduleGuids = scheduleGuids;
    return this;
  }

  /**
   * Adds one schedule id string, creating the list on first use. The same id added twice appears
   * twice.
   */
  public VmBackupRule addScheduleGuidsItem(String scheduleGuidsItem) {
    if (this.scheduleGuids == null) {
      this.scheduleGuids = new ArrayList<>();
    }
    this.scheduleGuids.add(scheduleGuidsItem);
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

  public VmBackupRule nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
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
   * Last fluent method; like the rest it overwrites the field and returns this.
   */
  public VmBackupRule nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }



  /**
   * Two rules are equal only when every field is equal under Objects.equals, which treats two
   * nulls as equal. List fields compare element by element in order, so [a, b] and [b, a] differ,
   * and so do null and an empty list.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of any subclass never equals a plain
    // VmBackupRule, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmBackupRule vmBackupRule = (VmBackupRule) o;
    // The short-circuit && stops at the first unequal field. Nested objects such as policy and the
    // list elements are compared through their own equals methods.
    return Objects.equals(guid, vmBackupRule.guid) && Objects.equals(ver, vmBackupRule.ver)
            && Objects.equals(name, vmBackupRule.name) && Objects.equals(position, vmBackupRule.position)
            && Objects.equals(markedForDeletion, vmBackupRule.markedForDeletion)
            && Objects.equals(ruleBackupDestinations, vmBackupRule.ruleBackupDestinations)
            && Objects.equals(snapshotAssignments, vmBackupRule.snapshotAssignments)
            && Objects.equals(active, vmBackupRule.active) && Objects.equals(type, vmBackupRule.type)
            && Objects.equals(backups, vmBackupRule.backups) && Objects.equals(policy, vmBackupRule.policy)
            && Objects.equals(backupDestinations, vmBackupRule.backupDestinations)
            && Objects.equals(incBackupObsoleteDueToBackupDestinationsChanged, vmBackupRule.incBackupObsoleteDueToBackupDestinationsChanged)
            && Objects.equals(primaryBackupDestination, vmBackupRule.primaryBackupDestination)
            && Objects.equals(otherBackupDestinations, vmBackupRule.otherBackupDestinations)
            && Objects.equals(otherActiveBackupDestinations, vmBackupRule.otherActiveBackupDestinations)
            && Objects.equals(primaryRuleBackupDestination, vmBackupRule.primaryRuleBackupDestination)
            && Objects.equals(primaryRuleBackupDestinationOfThrowException, vmBackupRule.primaryRuleBackupDestinationOfThrowException)
            && Objects.equals(secondaryRuleBackupDestination, vmBackupRule.secondaryRuleBackupDestination)
            && Objects.equals(primaryBackupDestinationInOtherBackupDestinations, vmBackupRule.primaryBackupDestinationInOtherBackupDestinations)
            && Objects.equals(backupCopyEnabled, vmBackupRule.backupCopyEnabled)
            && Objects.equals(auditEntityName, vmBackupRule.auditEntityName)
            && Objects.equals(scheduleGuids, vmBackupRule.scheduleGuids)
            && Objects.equals(nameGuidAndType, vmBackupRule.nameGuidAndType)
            && Objects.equals(nameAndGuid, vmBackupRule.nameAndGuid);
  }

  /**
   * Hashes the same fields that equals compares, so equal rules produce equal hashes. Mutating a
   * field or a returned list after the rule is placed in a HashSet or used as a HashMap key
   * changes its hash, and the lookup then fails to find it.
   */
  @Override
  public int hashCode() {
    // Objects.hash accepts null entries, so a rule with every field unset still hashes without
    // error.
    return Objects.hash(guid, ver, name, position, markedForDeletion, ruleBackupDestinations, snapshotAssignments
            , active, type, backups, policy, backupDestinations, incBackupObsoleteDueToBackupDestinationsChanged
            , primaryBackupDestination, otherBackupDestinations, otherActiveBackupDestinations
            , primaryRuleBackupDestination, primaryRuleBackupDestinationOfThrowException, secondaryRuleBackupDestination
            , primaryBackupDestinationInOtherBackupDestinations, backupCopyEnabled, auditEntityName
            , scheduleGuids, nameGuidAndType, nameAndGuid);
  }

  /**
   * Builds a multi-line description with one "    name: value" line per field in declaration
   * order, wrapped in "class VmBackupRule {" and "}".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmBackupRule {\n");
    
    // Each value goes through toIndentedString, so null fields print as the word null, and nested
    // multi-line values stay indented under their label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    markedForDeletion: ").append(toIndentedString(markedForDeletion)).append("\n");
    sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
    sb.append("    snapshotAssignments: ").append(toIndentedString(snapshotAssignments)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    backups: ").append(toIndentedString(backups)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
    sb.append("    incBackupObsoleteDueToBackupDestinationsChanged: ").append(toIndentedString(incBackupObsoleteDueToBackupDestinationsChanged)).append("\n");
    sb.append("    primaryBackupDestination: ").append(toIndentedString(primaryBackupDestination)).append("\n");
    sb.append("    otherBackupDestinations: ").append(toIndentedString(otherBackupDestinations)).append("\n");
    sb.append("    otherActiveBackupDestinations: ").append(toIndentedString(otherActiveBackupDestinations)).append("\n");
    sb.append("    primaryRuleBackupDestination: ").append(toIndentedString(primaryRuleBackupDestination)).append("\n");
    sb.append("    primaryRuleBackupDestinationOfThrowException: ").append(toIndentedString(primaryRuleBackupDestinationOfThrowException)).append("\n");
    sb.append("    secondaryRuleBackupDestination: ").append(toIndentedString(secondaryRuleBackupDestination)).append("\n");
    sb.append("    primaryBackupDestinationInOtherBackupDestinations: ").append(toIndentedString(primaryBackupDestinationInOtherBackupDestinations)).append("\n");
    sb.append("    backupCopyEnabled: ").append(toIndentedString(backupCopyEnabled)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    scheduleGuids: ").append(toIndentedString(scheduleGuids)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toIndentedString call indents
    // only the inner lines.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text "null" for an unset field instead of calling toString on it, which would
    // throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so that a nested object's own lines sit under this
    // class's field labels. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a:
    // 1\n    }", while the first line stays unindented because it follows the label on the same
    // line.
    return o.toString().replace("\n", "\n    ");
  }
}
