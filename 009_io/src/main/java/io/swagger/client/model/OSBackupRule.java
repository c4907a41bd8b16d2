/*
 * Holds one backup rule as a mutable data object that Jackson reads from and writes to JSON, with
 * each field bound to the JSON key named in its @JsonProperty annotation. Each property has a
 * fluent method that sets it and returns the same instance, a getter and a plain setter. Each list
 * property also has an add…Item method that creates the list on first use. Every field starts as
 * null, so a key absent from the JSON stays null and every getter can return null. equals,
 * hashCode and toString all read the same 28 fields, so a new field has to be added to all three
 * to keep them consistent.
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
 * There is no explicit constructor, so Jackson and callers use the implicit no-argument one and
 * then fill fields through setters or fluent calls. The class has no synchronization, so one
 * instance shared across threads while it is being filled needs outside locking.
 */
public class OSBackupRule  {
  
  /**
   * Like every field below, this one defaults to null and stays null when its JSON key is missing.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long, so an absent value stays null instead of silently becoming 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Boxed Integer for the same reason as ver: null means unset, which a primitive int could not
   * express.
   */
  @JsonProperty("position")
  private Integer position = null;

  /**
   * A boxed Boolean has three states here: true, false, and null when the key was absent.
   */
  @JsonProperty("markedForDeletion")
  private Boolean markedForDeletion = null;

  /**
   * Left null rather than an empty list. addRuleBackupDestinationsItem creates the list on demand.
   * Whether a null list is written out as JSON null or left out depends on how the ObjectMapper is
   * configured.
   */
  @JsonProperty("ruleBackupDestinations")
  private List<RuleBackupDestination> ruleBackupDestinations = null;

  /**
   * Another lazily created list, filled either wholesale by the setter or item by item through
   * addSnapshotAssignmentsItem.
   */
  @JsonProperty("snapshotAssignments")
  private List<ProtectedEntitySnapshotAssignment> snapshotAssignments = null;

  /**
   * Boxed like markedForDeletion, so isActive can return null.
   */
  @JsonProperty("active")
  private Boolean active = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant stores its JSON text. Here each text matches the constant's name, but getValue
     * and fromValue use the stored text, so renaming a constant alone would not change the JSON
     * form.
     */
    APPLICATION("APPLICATION"),
    
    VIRTUAL_MACHINE("VIRTUAL_MACHINE"),
    
    STORAGE("STORAGE"),
    
    CLOUD("CLOUD"),
    
    OS("OS");

    /**
     * Set once by the constructor. It is not final, but nothing in the enum reassigns it.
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
      // String.valueOf would print "null" for a null value, but every constant here is built with
      // a non-null text.
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String text) {
      // Scans the constants in declaration order and compares text exactly, case included: "OS"
      // returns OS, while "os" or "Os" matches no constant.
      for (TypeEnum b : TypeEnum.values()) {
        // String.valueOf(b.value) is never null here, and equals(null) is false, so a null text
        // matches no constant.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or null text returns null instead of throwing, so anyone calling fromValue, or
      // reading type afterwards, must allow for null.
      return null;
    }
  }

  /**
   * Holds one of the five TypeEnum constants, or null when the value is unset or not recognized.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * A list of nested backup objects. It is stored as given, and addBackupsItem creates it on first
   * use.
   */
  @JsonProperty("backups")
  private List<Backup> backups = null;

  /**
   * A single nested object rather than a list, so it has no add…Item method.
   */
  @JsonProperty("policy")
  private OSBackupPolicy policy = null;

  /**
   * includes and excludes share the element type but are separate lists, each compared on its own
   * in equals.
   */
  @JsonProperty("includes")
  private List<OSBackupRuleRange> includes = null;

  @JsonProperty("excludes")
  private List<OSBackupRuleRange> excludes = null;

  /**
   * OffsetDateTime.equals compares both the local date-time and the offset. The same instant
   * written with +00:00 and with +02:00 therefore makes two rules unequal.
   */
  @JsonProperty("ruleModifiedAt")
  private OffsetDateTime ruleModifiedAt = null;

  @JsonProperty("backupDestinations")
  private List<BackupDestination> backupDestinations = null;

  @JsonProperty("incBackupObsoleteDueToBackupDestinationsChanged")
  private Boolean incBackupObsoleteDueToBackupDestinationsChanged = null;

  /**
   * Stored on its own. Nothing in this class checks that it appears in backupDestinations or
   * otherBackupDestinations.
   */
  @JsonProperty("primaryBackupDestination")
  private BackupDestination primaryBackupDestination = null;

  @JsonProperty("otherBackupDestinations")
  private List<BackupDestination> otherBackupDestinations = null;

  /**
   * Kept apart from otherBackupDestinations. The class never derives one list from the other.
   */
  @JsonProperty("otherActiveBackupDestinations")
  private List<BackupDestination> otherActiveBackupDestinations = null;

  /**
   * This field, primaryRuleBackupDestinationOfThrowException and secondaryRuleBackupDestination
   * are three separate slots, each set and read alone. None of them is taken from
   * ruleBackupDestinations.
   */
  @JsonProperty("primaryRuleBackupDestination")
  private RuleBackupDestination primaryRuleBackupDestination = null;

  @JsonProperty("primaryRuleBackupDestinationOfThrowException")
  private RuleBackupDestination primaryRuleBackupDestinationOfThrowException = null;

  @JsonProperty("secondaryRuleBackupDestination")
  private RuleBackupDestination secondaryRuleBackupDestination = null;

  /**
   * Stored exactly as supplied. The class does not compute it from primaryBackupDestination and
   * otherBackupDestinations.
   */
  @JsonProperty("primaryBackupDestinationInOtherBackupDestinations")
  private Boolean primaryBackupDestinationInOtherBackupDestinations = null;

  @JsonProperty("backupCopyEnabled")
  private Boolean backupCopyEnabled = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * A list of plain strings. The add method goes through ArrayList.add, which accepts duplicates
   * and nulls, so nothing here enforces unique values.
   */
  @JsonProperty("scheduleGuids")
  private List<String> scheduleGuids = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;
  /**
   * Fluent form of setGuid: sets the field and returns this, so calls chain, e.g. new
   * OSBackupRule().guid(g).name(n).position(1).
   */
  public OSBackupRule guid(String guid) {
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

  /**
   * Same fluent pattern as guid. Passing null clears the value back to the unset state.
   */
  public OSBackupRule ver(Long ver) {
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

  public OSBackupRule name(String name) {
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

  /**
   * Accepts any Integer, null included. The class checks no range.
   */
  public OSBackupRule position(Integer position) {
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

  /**
   * Fluent setter for the three-state flag. Passing null restores the "absent" state.
   */
  public OSBackupRule markedForDeletion(Boolean markedForDeletion) {
    this.markedForDeletion = markedForDeletion;
    return this;
  }

  /**
   * Get markedForDeletion
   * @return markedForDeletion
   **/
  @Schema(description = "")
  public Boolean isMarkedForDeletion() {
    // Returns the boxed value, which is null when unset. Assigning it straight to a primitive
    // boolean would throw NullPointerException.
    return markedForDeletion;
  }

  public void setMarkedForDeletion(Boolean markedForDeletion) {
    this.markedForDeletion = markedForDeletion;
  }

  /**
   * Stores the caller's list reference itself. Later changes to that list show up in this rule,
   * and addRuleBackupDestinationsItem appends into the caller's list.
   */
  public OSBackupRule ruleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  /**
   * Creates an ArrayList on the first call if the field is null, then appends. If the list set
   * earlier is unmodifiable or fixed-size, the append throws UnsupportedOperationException.
   */
  public OSBackupRule addRuleBackupDestinationsItem(RuleBackupDestination ruleBackupDestinationsItem) {
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<RuleBackupDestination>();
    }
    // Null items and duplicates are both accepted, since ArrayList.add allows them.
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

  /**
   * Get ruleBackupDestinations
   * @return ruleBackupDestinations
   **/
  @Schema(description = "")
  public List<RuleBackupDestination> getRuleBackupDestinations() {
    // Returns the live list, not a copy, or null if nothing was set or added. Changes made through
    // it alter this rule and its hashCode.
    return ruleBackupDestinations;
  }

  public void setRuleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }

  public OSBackupRule snapshotAssignments(List<ProtectedEntitySnapshotAssignment> snapshotAssignments) {
    this.snapshotAssignments = snapshotAssignments;
    return this;
  }

  /**
   * Same lazy creation as addRuleBackupDestinationsItem. A list that is null before the call holds
   * exactly one item afterwards.
   */
  public OSBackupRule addSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment snapshotAssignmentsItem) {
    if (this.snapshotAssignments == null) {
      this.snapshotAssignments = new ArrayList<ProtectedEntitySnapshotAssignment>();
    }
    this.snapshotAssignments.add(snapshotAssignmentsItem);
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

  public OSBackupRule active(Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * Get active
   * @return active
   **/
  @Schema(description = "")
  public Boolean isActive() {
    // Boxed result: null when the key was absent, so callers should test for null before unboxing.
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  /**
   * Takes a TypeEnum constant directly. Only JSON reading goes through fromValue.
   */
  public OSBackupRule type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/
  @Schema(description = "")
  public TypeEnum getType() {
    // Can be null both when unset and when the JSON held text that fromValue did not recognize.
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public OSBackupRule backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  /**
   * Appends one backup, creating the list when backups is still null.
   */
  public OSBackupRule addBackupsItem(Backup backupsItem) {
    if (this.backups == null) {
      this.backups = new ArrayList<Backup>();
    }
    this.backups.add(backupsItem);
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

  /**
   * Stores the reference to the nested policy object. Changes made to that object later show up
   * here.
   */
  public OSBackupRule policy(OSBackupPolicy policy) {
    this.policy = policy;
    return this;
  }

  /**
   * Get policy
   * @return policy
   **/
  @Schema(description = "")
  public OSBackupPolicy getPolicy() {
    return policy;
  }

  public void setPolicy(OSBackupPolicy policy) {
    this.policy = policy;
  }

  public OSBackupRule includes(List<OSBackupRuleRange> includes) {
    this.includes = includes;
    return this;
  }

  /**
   * Lazily creates the includes list, then appends to it.
   */
  public OSBackupRule addIncludesItem(OSBackupRuleRange includesItem) {
    if (this.includes == null) {
      this.includes = new ArrayList<OSBackupRuleRange>();
    }
    this.includes.add(includesItem);
    return this;
  }

  /**
   * Get includes
   * @return includes
   **/
  @Schema(description = "")
  public List<OSBackupRuleRange> getIncludes() {
    return includes;
  }

  public void setIncludes(List<OSBackupRuleRange> includes) {
    this.includes = includes;
  }

  public OSBackupRule excludes(List<OSBackupRuleRange> excludes) {
    this.excludes = excludes;
    return this;
  }

  /**
   * Lazily creates the excludes list. Items are not checked against includes, so the same range
   * can sit in both.
   */
  public OSBackupRule addExcludesItem(OSBackupRuleRange excludesItem) {
    if (this.excludes == null) {
      this.excludes = new ArrayList<OSBackupRuleRange>();
    }
    this.excludes.add(excludesItem);
    return this;
  }

  /**
   * Get excludes
   * @return excludes
   **/
  @Schema(description = "")
  public List<OSBackupRuleRange> getExcludes() {
    return excludes;
  }

  public void setExcludes(List<OSBackupRuleRange> excludes) {
    this.excludes = excludes;
  }

  /**
   * Stores the timestamp with its offset unchanged. Comparing two rules is sensitive to that
   * offset.
   */
  public OSBackupRule ruleModifiedAt(OffsetDateTime ruleModifiedAt) {
    this.ruleModifiedAt = ruleModifiedAt;
    return this;
  }

  /**
   * Get ruleModifiedAt
   * @return ruleModifiedAt
   **/
  @Schema(description = "")
  public OffsetDateTime getRuleModifiedAt() {
    return ruleModifiedAt;
  }

  public void setRuleModifiedAt(OffsetDateTime ruleModifiedAt) {
    this.ruleModifiedAt = ruleModifiedAt;
  }

  public OSBackupRule backupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Creates backupDestinations on first use. No duplicate check against primaryBackupDestination
   * is made.
   */
  public OSBackupRule addBackupDestinationsItem(BackupDestination backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<BackupDestination>();
    }
    this.backupDestinations.add(backupDestinationsItem);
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

  /**
   * Fluent setter for a boxed flag. The class never sets it by itself when the destination lists
   * change.
   */
  public OSBackupRule incBackupObsoleteDueToBackupDestinationsChanged(Boolean incBackupObsoleteDueToBackupDestinationsChanged) {
    this.incBackupObsoleteDueToBackupDestinationsChanged = incBackupObsoleteDueToBackupDestinationsChanged;
    return this;
  }

  /**
   * Get incBackupObsoleteDueToBackupDestinationsChanged
   * @return incBackupObsoleteDueToBackupDestinationsChanged
   **/
  @Schema(description = "")
  public Boolean isIncBackupObsoleteDueToBackupDestinationsChanged() {
    // Returns null unless a value was supplied.
    return incBackupObsoleteDueToBackupDestinationsChanged;
  }

  public void setIncBackupObsoleteDueToBackupDestinationsChanged(Boolean incBackupObsoleteDueToBackupDestinationsChanged) {
    this.incBackupObsoleteDueToBackupDestinationsChanged = incBackupObsoleteDueToBackupDestinationsChanged;
  }

  public OSBackupRule primaryBackupDestination(BackupDestination primaryBackupDestination) {
    this.primaryBackupDestination = primaryBackupDestination;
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
   * Sets only this field. The destination lists are not updated to match.
   */
  public void setPrimaryBackupDestination(BackupDestination primaryBackupDestination) {
    this.primaryBackupDestination = primaryBackupDestination;
  }

  public OSBackupRule otherBackupDestinations(List<BackupDestination> otherBackupDestinations) {
    this.otherBackupDestinations = otherBackupDestinations;
    return this;
  }

  /**
   * Creates otherBackupDestinations on first use and appends. The item is not added to
   * otherActiveBackupDestinations.
   */
  public OSBackupRule addOtherBackupDestinationsItem(BackupDestination otherBackupDestinationsItem) {
    if (this.otherBackupDestinations == null) {
      this.otherBackupDestinations = new ArrayList<BackupDestination>();
    }
    this.otherBackupDestinations.add(otherBackupDestinationsItem);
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

  public OSBackupRule otherActiveBackupDestinations(List<BackupDestination> otherActiveBackupDestinations) {
    this.otherActiveBackupDestinations = otherActiveBackupDestinations;
    return this;
  }

  /**
   * Appends to otherActiveBackupDestinations only, creating it if null.
   */
  public OSBackupRule addOtherActiveBackupDestinationsItem(BackupDestination otherActiveBackupDestinationsItem) {
    if (this.otherActiveBackupDestinations == null) {
      this.otherActiveBackupDestinations = new ArrayList<BackupDestination>();
    }
    this.otherActiveBackupDestinations.add(otherActiveBackupDestinationsItem);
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

  /**
   * Sets only this slot. ruleBackupDestinations is left unchanged.
   */
  public OSBackupRule primaryRuleBackupDestination(RuleBackupDestination primaryRuleBackupDestination) {
    this.primaryRuleBackupDestination = primaryRuleBackupDestination;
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

  /**
   * Sets only this slot. This setter does not throw, whatever value is passed.
   */
  public OSBackupRule primaryRuleBackupDestinationOfThrowException(RuleBackupDestination primaryRuleBackupDestinationOfThrowException) {
    this.primaryRuleBackupDestinationOfThrowException = primaryRuleBackupDestinationOfThrowException;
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

  /**
   * Sets only the secondary slot. The primary slots are not changed.
   */
  public OSBackupRule secondaryRuleBackupDestination(RuleBackupDestination secondaryRuleBackupDestination) {
    this.secondaryRuleBackupDestination = secondaryRuleBackupDestination;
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

  /**
   * The value is stored as given. No check against the destination fields is made.
   */
  public OSBackupRule primaryBackupDestinationInOtherBackupDestinations(Boolean primaryBackupDestinationInOtherBackupDestinations) {
    this.primaryBackupDestinationInOtherBackupDestinations = primaryBackupDestinationInOtherBackupDestinations;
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

  public OSBackupRule backupCopyEnabled(Boolean backupCopyEnabled) {
    this.backupCopyEnabled = backupCopyEnabled;
    return this;
  }

  /**
   * Get backupCopyEnabled
   * @return backupCopyEnabled
   **/
  @Schema(description = "")
  public Boolean isBackupCopyEnabled() {
    // Boxed result, null when the key was absent.
    return backupCopyEnabled;
  }

  public void setBackupCopyEnabled(Boolean backupCopyEnabled) {
    this.backupCopyEnabled = backupCopyEnabled;
  }

  public OSBackupRule auditEntityName(String auditEntityName) {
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

  /**
   * Stores the given list reference. addScheduleGuidsItem later appends into that same list.
   */
  public OSBackupRule scheduleGuids(List<String> scheduleGuids) {
    this.scheduleGuids = scheduleGuids;
    return this;
  }

  /**
   * Creates scheduleGuids if needed and appends one string.
   */
  public OSBackupRule addScheduleGuidsItem(String scheduleGuidsItem) {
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

  /**
   * Stores a reference to one nested object. It is not built from guid, name or type, and
   * nameAndGuid is not filled in from it.
   */
  public OSBackupRule nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  /**
   * Stored separately from guid and name. Setting those fields does not refresh it.
   */
  public OSBackupRule nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Uses getClass rather than instanceof, so an instance never equals a subclass instance, which
   * keeps equality symmetric.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Shortcut for the same reference, taken before comparing the 28 fields.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSBackupRule osBackupRule = (OSBackupRule) o;
    // Objects.equals treats two nulls as equal, so two freshly built rules are equal. Lists
    // compare element by element in order, so [a, b] and [b, a] differ, and a null list differs
    // from an empty one.
    return Objects.equals(this.guid, osBackupRule.guid) &&
        Objects.equals(this.ver, osBackupRule.ver) &&
        Objects.equals(this.name, osBackupRule.name) &&
        Objects.equals(this.position, osBackupRule.position) &&
        Objects.equals(this.markedForDeletion, osBackupRule.markedForDeletion) &&
        Objects.equals(this.ruleBackupDestinations, osBackupRule.ruleBackupDestinations) &&
        Objects.equals(this.snapshotAssignments, osBackupRule.snapshotAssignments) &&
        Objects.equals(this.active, osBackupRule.active) &&
        Objects.equals(this.type, osBackupRule.type) &&
        Objects.equals(this.backups, osBackupRule.backups) &&
        Objects.equals(this.policy, osBackupRule.policy) &&
        Objects.equals(this.includes, osBackupRule.includes) &&
        Objects.equals(this.excludes, osBackupRule.excludes) &&
        Objects.equals(this.ruleModifiedAt, osBackupRule.ruleModifiedAt) &&
        Objects.equals(this.backupDestinations, osBackupRule.backupDestinations) &&
        Objects.equals(this.incBackupObsoleteDueToBackupDestinationsChanged, osBackupRule.incBackupObsoleteDueToBackupDestinationsChanged) &&
        Objects.equals(this.primaryBackupDestination, osBackupRule.primaryBackupDestination) &&
        Objects.equals(this.otherBackupDestinations, osBackupRule.otherBackupDestinations) &&
        Objects.equals(this.otherActiveBackupDestinations, osBackupRule.otherActiveBackupDestinations) &&
        Objects.equals(this.primaryRuleBackupDestination, osBackupRule.primaryRuleBackupDestination) &&
        Objects.equals(this.primaryRuleBackupDestinationOfThrowException, osBackupRule.primaryRuleBackupDestinationOfThrowException) &&
        Objects.equals(this.secondaryRuleBackupDestination, osBackupRule.secondaryRuleBackupDestination) &&
        Objects.equals(this.primaryBackupDestinationInOtherBackupDestinations, osBackupRule.primaryBackupDestinationInOtherBackupDestinations) &&
        Objects.equals(this.backupCopyEnabled, osBackupRule.backupCopyEnabled) &&
        Objects.equals(this.auditEntityName, osBackupRule.auditEntityName) &&
        Objects.equals(this.scheduleGuids, osBackupRule.scheduleGuids) &&
        Objects.equals(this.nameGuidAndType, osBackupRule.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, osBackupRule.nameAndGuid);
  }

  /**
   * Hashes exactly the fields equals compares, so equal rules get equal hashes. Because lists are
   * hashed by content, changing one after using the rule as a HashMap key or HashSet element
   * leaves that entry unreachable.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the fields into an array and applies Arrays.hashCode, where each null
    // contributes 0, so field order affects the result.
    return Objects.hash(guid, ver, name, position, markedForDeletion, ruleBackupDestinations, snapshotAssignments, active, type, backups, policy, includes, excludes, ruleModifiedAt, backupDestinations, incBackupObsoleteDueToBackupDestinationsChanged, primaryBackupDestination, otherBackupDestinations, otherActiveBackupDestinations, primaryRuleBackupDestination, primaryRuleBackupDestinationOfThrowException, secondaryRuleBackupDestination, primaryBackupDestinationInOtherBackupDestinations, backupCopyEnabled, auditEntityName, scheduleGuids, nameGuidAndType, nameAndGuid);
  }


  /**
   * Builds a multi-line dump with one "name: value" line per field, in declaration order, between
   * "class OSBackupRule {" and "}".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSBackupRule {\n");
    
    // Each value goes through toIndentedString, so a nested multi-line value lines up under its
    // key.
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
    sb.append("    includes: ").append(toIndentedString(includes)).append("\n");
    sb.append("    excludes: ").append(toIndentedString(excludes)).append("\n");
    sb.append("    ruleModifiedAt: ").append(toIndentedString(ruleModifiedAt)).append("\n");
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
    // The closing brace has no trailing newline, so an enclosing toIndentedString indents the
    // brace by four spaces.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the text null instead of causing a NullPointerException on toString.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces. A nested value printing "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }", one level deeper than the outer key line.
    return o.toString().replace("\n", "\n    ");
  }
}
