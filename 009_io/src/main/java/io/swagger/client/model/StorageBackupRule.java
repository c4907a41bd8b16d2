/*
 * Holds one backup rule as a mutable data object that Jackson reads from and writes to JSON, with
 * one annotated field per JSON key. Each of its 25 properties has a getter, a void setter and a
 * chaining method that sets the value and returns the same instance. List properties also get an
 * add method that creates an ArrayList on first use. The nested TypeEnum maps its constants to and
 * from the exact strings used in JSON. equals, hashCode and toString all walk the same 25 fields,
 * so any new field has to be added to all three to keep them in step.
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
 * Every field starts as null and nothing is checked on the way in, so callers must allow for any
 * property being absent; the object has no locking, so sharing one instance across threads needs
 * outside synchronization.
 */
public class StorageBackupRule {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * A Long wrapper rather than long, so a missing value stays null instead of reading as 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Integer rather than int, so "not set" (null) stays distinct from position 0.
   */
  @JsonProperty("position")
  private Integer position = null;

  /**
   * Boolean wrapper with three states: true, false or null when the key was absent or never set.
   */
  @JsonProperty("markedForDeletion")
  private Boolean markedForDeletion = null;

  /**
   * A null list and an empty list are different states here: equals treats them as unequal, and
   * toString prints "null" for one and "[]" for the other.
   */
  @JsonProperty("ruleBackupDestinations")
  private List<RuleBackupDestination> ruleBackupDestinations = null;

  @JsonProperty("snapshotAssignments")
  private List<ProtectedEntitySnapshotAssignment> snapshotAssignments = null;

  @JsonProperty("active")
  private Boolean active = null;

 /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant carries a string equal to its own name, and that string, not the Java name, is
     * what fromValue matches and getValue emits.
     */
    APPLICATION("APPLICATION"),
    
    VIRTUAL_MACHINE("VIRTUAL_MACHINE"),
    
    STORAGE("STORAGE"),
    
    CLOUD("CLOUD"),
    
    OS("OS");

    /**
     * Set once by the constructor from the literal in each constant, so it is never null.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the same string as getValue, which is what the outer toString prints for the type
      // field.
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String text) {
      // Linear scan over the five constants in declaration order; the first whose string matches
      // wins.
      for (TypeEnum b : TypeEnum.values()) {
        // String.equals is case-sensitive, so "STORAGE" maps to STORAGE but "storage" matches
        // nothing.
        if (b.value.equals(text)) {
          return b;
        }
      }
      // An unknown string, or a null one (equals(null) is false for each constant), ends here, so
      // the type field reads as null instead of failing the whole parse; for example "DISK" gives
      // null.
      return null;
    }
  }
  /**
   * Holds one of the five TypeEnum constants, or null when the JSON had no type key or an
   * unmatched string.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("backups")
  private List<Backup> backups = null;

  /**
   * Held as a single nested object, compared and hashed through its own equals and hashCode.
   */
  @JsonProperty("policy")
  private StorageBackupPolicy policy = null;

  @JsonProperty("backupDestinations")
  private List<BackupDestination> backupDestinations = null;

  @JsonProperty("incBackupObsoleteDueToBackupDestinationsChanged")
  private Boolean incBackupObsoleteDueToBackupDestinationsChanged = null;

  @JsonProperty("primaryBackupDestination")
  private BackupDestination primaryBackupDestination = null;

  @JsonProperty("otherBackupDestinations")
  private List<BackupDestination> otherBackupDestinations = null;

  @JsonProperty("otherActiveBackupDestinations")
  private List<BackupDestination> otherActiveBackupDestinations = null;

  @JsonProperty("primaryRuleBackupDestination")
  private RuleBackupDestination primaryRuleBackupDestination = null;

  @JsonProperty("primaryRuleBackupDestinationOfThrowException")
  private RuleBackupDestination primaryRuleBackupDestinationOfThrowException = null;

  @JsonProperty("secondaryRuleBackupDestination")
  private RuleBackupDestination secondaryRuleBackupDestination = null;

  @JsonProperty("primaryBackupDestinationInOtherBackupDestinations")
  private Boolean primaryBackupDestinationInOtherBackupDestinations = null;

  @JsonProperty("backupCopyEnabled")
  private Boolean backupCopyEnabled = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("scheduleGuids")
  private List<String> scheduleGuids = null;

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
    // Returns the stored reference itself; nothing is copied.
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Chaining form of the setter, for example new StorageBackupRule().guid("g").ver(1L).name("n")
   * sets three fields and yields the same instance.
   */
  public StorageBackupRule guid(String guid) {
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

  /**
   * Accepts null, which puts the field back into the unset state.
   */
  public void setVer(Long ver) {
    this.ver = ver;
  }

  public StorageBackupRule ver(Long ver) {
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

  public StorageBackupRule name(String name) {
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

  public StorageBackupRule position(Integer position) {
    this.position = position;
    return this;
  }

   /**
   * Get markedForDeletion
   * @return markedForDeletion
  **/
  @Schema(description = "")
  public Boolean isMarkedForDeletion() {
    // Returns the wrapper, so code such as if (rule.isMarkedForDeletion()) throws
    // NullPointerException on unboxing when the value is null.
    return markedForDeletion;
  }

  public void setMarkedForDeletion(Boolean markedForDeletion) {
    this.markedForDeletion = markedForDeletion;
  }

  public StorageBackupRule markedForDeletion(Boolean markedForDeletion) {
    this.markedForDeletion = markedForDeletion;
    return this;
  }

   /**
   * Get ruleBackupDestinations
   * @return ruleBackupDestinations
  **/
  @Schema(description = "")
  public List<RuleBackupDestination> getRuleBackupDestinations() {
    // Returns the live list held by this object, so adding to or removing from it changes this
    // rule and its equals and hashCode results.
    return ruleBackupDestinations;
  }

  /**
   * Stores the caller's list reference without copying, so later changes the caller makes to that
   * list show up here.
   */
  public void setRuleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }

  public StorageBackupRule ruleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  /**
   * Appends one item, creating the list when it is still null, and returns this for chaining.
   */
  public StorageBackupRule addRuleBackupDestinationsItem(RuleBackupDestination ruleBackupDestinationsItem) {
    // Lazy creation means a rule built only through add calls never holds a null list, while one
    // that was never touched keeps null.
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<RuleBackupDestination>();
    }
    // Null items and duplicates are appended as given; if the held list came from the setter and
    // rejects add, this call throws instead.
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

  public StorageBackupRule snapshotAssignments(List<ProtectedEntitySnapshotAssignment> snapshotAssignments) {
    this.snapshotAssignments = snapshotAssignments;
    return this;
  }

  public StorageBackupRule addSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment snapshotAssignmentsItem) {
    if (this.snapshotAssignments == null) {
      this.snapshotAssignments = new ArrayList<ProtectedEntitySnapshotAssignment>();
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
    // May return null; check it before unboxing to boolean.
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public StorageBackupRule active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    // Null when JSON carried an unrecognised type string, since fromValue returns null for it.
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public StorageBackupRule type(TypeEnum type) {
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

  /**
   * Replaces the whole list; items added earlier through addBackupsItem are dropped with the old
   * reference.
   */
  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }

  public StorageBackupRule backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addRuleBackupDestinationsItem, on the backups list.
   */
  public StorageBackupRule addBackupsItem(Backup backupsItem) {
    if (this.backups == null) {
      this.backups = new ArrayList<Backup>();
    }
    this.backups.add(backupsItem);
    return this;
  }

   /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public StorageBackupPolicy getPolicy() {
    return policy;
  }

  public void setPolicy(StorageBackupPolicy policy) {
    this.policy = policy;
  }

  public StorageBackupRule policy(StorageBackupPolicy policy) {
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

  public StorageBackupRule backupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Appends to backupDestinations only; the primary destination and the other destination lists
   * are separate fields and are not touched here.
   */
  public StorageBackupRule addBackupDestinationsItem(BackupDestination backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<BackupDestination>();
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

  public StorageBackupRule incBackupObsoleteDueToBackupDestinationsChanged(Boolean incBackupObsoleteDueToBackupDestinationsChanged) {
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

  /**
   * Only this field changes; none of the destination lists is updated to match.
   */
  public void setPrimaryBackupDestination(BackupDestination primaryBackupDestination) {
    this.primaryBackupDestination = primaryBackupDestination;
  }

  public StorageBackupRule primaryBackupDestination(BackupDestination primaryBackupDestination) {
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

  public StorageBackupRule otherBackupDestinations(List<BackupDestination> otherBackupDestinations) {
    this.otherBackupDestinations = otherBackupDestinations;
    return this;
  }

  /**
   * Creates the list on first use, then appends; duplicates of an existing destination are kept.
   */
  public StorageBackupRule addOtherBackupDestinationsItem(BackupDestination otherBackupDestinationsItem) {
    if (this.otherBackupDestinations == null) {
      this.otherBackupDestinations = new ArrayList<BackupDestination>();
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

  public StorageBackupRule otherActiveBackupDestinations(List<BackupDestination> otherActiveBackupDestinations) {
    this.otherActiveBackupDestinations = otherActiveBackupDestinations;
    return this;
  }

  /**
   * Creates the list on first use, then appends; kept apart from otherBackupDestinations, so
   * adding here does not add there.
   */
  public StorageBackupRule addOtherActiveBackupDestinationsItem(BackupDestination otherActiveBackupDestinationsItem) {
    if (this.otherActiveBackupDestinations == null) {
      this.otherActiveBackupDestinations = new ArrayList<BackupDestination>();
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

  public StorageBackupRule primaryRuleBackupDestination(RuleBackupDestination primaryRuleBackupDestination) {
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

  public StorageBackupRule primaryRuleBackupDestinationOfThrowException(RuleBackupDestination primaryRuleBackupDestinationOfThrowException) {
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

  public StorageBackupRule secondaryRuleBackupDestination(RuleBackupDestination secondaryRuleBackupDestination) {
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
    // Stored as given; nothing here derives it from the primary destination or the other
    // destination list.
    this.primaryBackupDestinationInOtherBackupDestinations = primaryBackupDestinationInOtherBackupDestinations;
  }

  public StorageBackupRule primaryBackupDestinationInOtherBackupDestinations(Boolean primaryBackupDestinationInOtherBackupDestinations) {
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

  public StorageBackupRule backupCopyEnabled(Boolean backupCopyEnabled) {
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

  public StorageBackupRule auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

   /**
   * Get scheduleGuids
   * @return scheduleGuids
  **/
  @Schema(description = "")
  public List<String> getScheduleGuids() {
    // Returns the live list of strings, or null if neither the setter nor addScheduleGuidsItem has
    // been called.
    return scheduleGuids;
  }

  public void setScheduleGuids(List<String> scheduleGuids) {
    this.scheduleGuids = scheduleGuids;
  }

  public StorageBackupRule scheduleGuids(List<String> scheduleGuids) {
    this.scheduleGuids = scheduleGuids;
    return this;
  }

  /**
   * Appends one string after creating the list if needed; empty, null and repeated strings are all
   * accepted.
   */
  public StorageBackupRule addScheduleGuidsItem(String scheduleGuidsItem) {
    if (this.scheduleGuids == null) {
      this.scheduleGuids = new ArrayList<String>();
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

  public StorageBackupRule nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public StorageBackupRule nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same instance is always equal to itself without comparing any field.
    if (this == o) {
      return true;
    }
    // getClass is compared rather than instanceof, so an instance of a subclass is never equal to
    // a plain StorageBackupRule, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageBackupRule storageBackupRule = (StorageBackupRule) o;
    // Objects.equals treats two nulls as equal and calls equals otherwise; lists compare element
    // by element in order, so [a, b] and [b, a] are unequal, as are null and an empty list.
    return Objects.equals(this.guid, storageBackupRule.guid) &&
        Objects.equals(this.ver, storageBackupRule.ver) &&
        Objects.equals(this.name, storageBackupRule.name) &&
        Objects.equals(this.position, storageBackupRule.position) &&
        Objects.equals(this.markedForDeletion, storageBackupRule.markedForDeletion) &&
        Objects.equals(this.ruleBackupDestinations, storageBackupRule.ruleBackupDestinations) &&
        Objects.equals(this.snapshotAssignments, storageBackupRule.snapshotAssignments) &&
        Objects.equals(this.active, storageBackupRule.active) &&
        Objects.equals(this.type, storageBackupRule.type) &&
        Objects.equals(this.backups, storageBackupRule.backups) &&
        Objects.equals(this.policy, storageBackupRule.policy) &&
        Objects.equals(this.backupDestinations, storageBackupRule.backupDestinations) &&
        Objects.equals(this.incBackupObsoleteDueToBackupDestinationsChanged, storageBackupRule.incBackupObsoleteDueToBackupDestinationsChanged) &&
        Objects.equals(this.primaryBackupDestination, storageBackupRule.primaryBackupDestination) &&
        Objects.equals(this.otherBackupDestinations, storageBackupRule.otherBackupDestinations) &&
        Objects.equals(this.otherActiveBackupDestinations, storageBackupRule.otherActiveBackupDestinations) &&
        Objects.equals(this.primaryRuleBackupDestination, storageBackupRule.primaryRuleBackupDestination) &&
        Objects.equals(this.primaryRuleBackupDestinationOfThrowException, storageBackupRule.primaryRuleBackupDestinationOfThrowException) &&
        Objects.equals(this.secondaryRuleBackupDestination, storageBackupRule.secondaryRuleBackupDestination) &&
        Objects.equals(this.primaryBackupDestinationInOtherBackupDestinations, storageBackupRule.primaryBackupDestinationInOtherBackupDestinations) &&
        Objects.equals(this.backupCopyEnabled, storageBackupRule.backupCopyEnabled) &&
        Objects.equals(this.auditEntityName, storageBackupRule.auditEntityName) &&
        Objects.equals(this.scheduleGuids, storageBackupRule.scheduleGuids) &&
        Objects.equals(this.nameGuidAndType, storageBackupRule.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, storageBackupRule.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the same 25 fields in the same order as equals, with null counted as 0,
    // so equal rules give equal hashes; since it changes whenever a field or a held list changes,
    // do not mutate a rule while it is a key in a HashMap or an element of a HashSet.
    return Objects.hash(guid, ver, name, position, markedForDeletion, ruleBackupDestinations, snapshotAssignments, active, type, backups, policy, backupDestinations, incBackupObsoleteDueToBackupDestinationsChanged, primaryBackupDestination, otherBackupDestinations, otherActiveBackupDestinations, primaryRuleBackupDestination, primaryRuleBackupDestinationOfThrowException, secondaryRuleBackupDestination, primaryBackupDestinationInOtherBackupDestinations, backupCopyEnabled, auditEntityName, scheduleGuids, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString()  {
    // Builds a multi-line text form for logs and debugging: a header line, one indented line per
    // field and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageBackupRule {\n");
    
    // Each field value goes through toIndentedString so that nested multi-line text lines up under
    // its field name.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    markedForDeletion: ").append(toIndentedString(markedForDeletion)).append("\n");
    sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
    sb.append("    snapshotAssignments: ").append(toIndentedString(snapshotAssignments)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    // Prints the enum through TypeEnum.toString, giving its string value, or "null" when unset.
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
    // The closing brace has no trailing newline, so an enclosing object's toIndentedString adds no
    // stray indented blank line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Explicit null check, because calling toString on a null field would throw.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; for example the text "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }", which nests one level deeper in the outer
    // output.
    return o.toString().replace("\n", "\n    ");
  }
}
