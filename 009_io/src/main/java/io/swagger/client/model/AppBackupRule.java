/*
 * Holds one backup rule as a plain data object that Jackson reads from and writes to JSON, one
 * JSON property per field, with every field starting as null so an absent property stays null.
 * Each property has a fluent method that assigns the value and returns this for chaining, a
 * JavaBean getter and setter, and for list properties an add*Item method that creates the list on
 * first use. The nested TypeEnum converts the rule type to and from its JSON string. equals,
 * hashCode and toString each cover the same 25 fields, so a property added to the class must be
 * added to all three to keep them consistent.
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
 * No constructor is declared, so Jackson and callers use the implicit no-argument one and fill the
 * object field by field; nothing here checks that fields agree with each other.
 */
public class AppBackupRule {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long rather than long, so a rule without a version reads back as null instead of 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("position")
  private Integer position = null;

  @JsonProperty("markedForDeletion")
  private Boolean markedForDeletion = null;

  /**
   * Lists are stored by reference: the fluent method and setter keep the caller's list, and the
   * getter hands that same list back, so changes made through either side show up in this object
   * and in its equals and hashCode.
   */
  @JsonProperty("ruleBackupDestinations")
  private List<RuleBackupDestination> ruleBackupDestinations = null;

  @JsonProperty("snapshotAssignments")
  private List<ProtectedEntitySnapshotAssignment> snapshotAssignments = null;

  /**
   * Like the other Boolean fields this is tri-state: true, false, or null when the JSON had no
   * such key or the value was never set.
   */
  @JsonProperty("active")
  private Boolean active = null;

  /**
   * The rule type
   */
  public enum TypeEnum {
    /**
     * getValue and fromValue use this stored text rather than name(), so the JSON form of a
     * constant is whatever string is passed here.
     */
    APPLICATION("APPLICATION"),
    
    VIRTUAL_MACHINE("VIRTUAL_MACHINE"),
    
    STORAGE("STORAGE"),
    
    CLOUD("CLOUD"),
    
    OS("OS");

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
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String value) {
      // A linear scan over the five constants, in declaration order; the first whose text matches
      // wins.
      for (TypeEnum b : TypeEnum.values()) {
        // equals is called on the constant's text, not on the argument, so a null argument matches
        // no constant and the loop finishes without throwing.
        if (b.value.equals(value)) {
          return b;
        }
      }
      // An unknown or null string yields null instead of an exception, so a rule whose JSON
      // carries an unrecognised type deserializes with type left null, and callers that switch on
      // getType() must handle null.
      return null;
    }
  }  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Filled either wholesale by backups() or setBackups(), which replace the list, or one element
   * at a time by addBackupsItem, which appends.
   */
  @JsonProperty("backups")
  private List<Backup> backups = null;

  @JsonProperty("policy")
  private AppBackupPolicy policy = null;

  @JsonProperty("backupDestinations")
  private List<BackupDestination> backupDestinations = null;

  @JsonProperty("incBackupObsoleteDueToBackupDestinationsChanged")
  private Boolean incBackupObsoleteDueToBackupDestinationsChanged = null;

  /**
   * primaryBackupDestination, otherBackupDestinations, otherActiveBackupDestinations and
   * backupDestinations are independent fields; setting one does not update the others, so a caller
   * that changes the destinations must update each one itself.
   */
  @JsonProperty("primaryBackupDestination")
  private BackupDestination primaryBackupDestination = null;

  @JsonProperty("otherBackupDestinations")
  private List<BackupDestination> otherBackupDestinations = null;

  @JsonProperty("otherActiveBackupDestinations")
  private List<BackupDestination> otherActiveBackupDestinations = null;

  /**
   * primaryRuleBackupDestination, primaryRuleBackupDestinationOfThrowException and
   * secondaryRuleBackupDestination are separate references; none is derived from
   * ruleBackupDestinations by this class.
   */
  @JsonProperty("primaryRuleBackupDestination")
  private RuleBackupDestination primaryRuleBackupDestination = null;

  @JsonProperty("primaryRuleBackupDestinationOfThrowException")
  private RuleBackupDestination primaryRuleBackupDestinationOfThrowException = null;

  @JsonProperty("secondaryRuleBackupDestination")
  private RuleBackupDestination secondaryRuleBackupDestination = null;

  /**
   * Kept as a plain value; nothing here derives it from the two destination fields it names.
   */
  @JsonProperty("primaryBackupDestinationInOtherBackupDestinations")
  private Boolean primaryBackupDestinationInOtherBackupDestinations = null;

  @JsonProperty("backupCopyEnabled")
  private Boolean backupCopyEnabled = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * Duplicates are kept, because addScheduleGuidsItem appends to an ArrayList without checking
   * what is already there.
   */
  @JsonProperty("scheduleGuids")
  private List<String> scheduleGuids = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent form of setGuid: assigns and returns this so calls chain, for example new
   * AppBackupRule().guid(g).name(n).active(true).
   */
  public AppBackupRule guid(String guid) {
    this.guid = guid;
    return this;
  }

  
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * Same effect as guid() but returns nothing, for callers and tools that expect the bean setter
   * convention.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public AppBackupRule ver(Long ver) {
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

  public AppBackupRule name(String name) {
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

  /**
   * Boxed Integer, so an unset position is null and not 0; no range or ordering rule is enforced
   * here.
   */
  public AppBackupRule position(Integer position) {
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

  public AppBackupRule markedForDeletion(Boolean markedForDeletion) {
    this.markedForDeletion = markedForDeletion;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isMarkedForDeletion() {
    return markedForDeletion;
  }

  public void setMarkedForDeletion(Boolean markedForDeletion) {
    this.markedForDeletion = markedForDeletion;
  }

  public AppBackupRule ruleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  /**
   * Appends one element, first creating an empty ArrayList if the list is still null, so after any
   * call the field is non-null.
   */
  public AppBackupRule addRuleBackupDestinationsItem(RuleBackupDestination ruleBackupDestinationsItem) {
    // Without this check the first add on a freshly built rule would throw NullPointerException,
    // since every list field starts as null.
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<RuleBackupDestination>();
    }
    // If the list came in through ruleBackupDestinations() or the setter, this writes into that
    // caller-owned list, and an unmodifiable list such as one from List.of throws
    // UnsupportedOperationException here.
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<RuleBackupDestination> getRuleBackupDestinations() {
    return ruleBackupDestinations;
  }

  public void setRuleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }

  public AppBackupRule snapshotAssignments(List<ProtectedEntitySnapshotAssignment> snapshotAssignments) {
    this.snapshotAssignments = snapshotAssignments;
    return this;
  }

  /**
   * Same lazy creation as the other add methods; a null argument is stored as a null element,
   * since ArrayList permits nulls.
   */
  public AppBackupRule addSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment snapshotAssignmentsItem) {
    if (this.snapshotAssignments == null) {
      this.snapshotAssignments = new ArrayList<ProtectedEntitySnapshotAssignment>();
    }
    this.snapshotAssignments.add(snapshotAssignmentsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<ProtectedEntitySnapshotAssignment> getSnapshotAssignments() {
    return snapshotAssignments;
  }

  public void setSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> snapshotAssignments) {
    this.snapshotAssignments = snapshotAssignments;
  }

  public AppBackupRule active(Boolean active) {
    this.active = active;
    return this;
  }

  
  /**
   * Returns the Boolean itself, so code such as if (rule.isActive()) unboxes it and throws
   * NullPointerException when active was never set.
   */
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  /**
   * Through Java calls this takes only a TypeEnum constant or null; strings reach the field only
   * through JSON, via fromValue.
   */
  public AppBackupRule type(TypeEnum type) {
    this.type = type;
    return this;
  }

  
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public AppBackupRule backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  public AppBackupRule addBackupsItem(Backup backupsItem) {
    if (this.backups == null) {
      this.backups = new ArrayList<Backup>();
    }
    this.backups.add(backupsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<Backup> getBackups() {
    return backups;
  }

  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }

  /**
   * The AppBackupPolicy is held by reference, so this rule's equals and hashCode depend on that
   * object's own equals and hashCode and on it not changing.
   */
  public AppBackupRule policy(AppBackupPolicy policy) {
    this.policy = policy;
    return this;
  }

  
  @Schema(description = "")
  public AppBackupPolicy getPolicy() {
    return policy;
  }

  public void setPolicy(AppBackupPolicy policy) {
    this.policy = policy;
  }

  public AppBackupRule backupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Adding the same BackupDestination twice keeps both entries, and list order follows call order,
   * which matters for equals.
   */
  public AppBackupRule addBackupDestinationsItem(BackupDestination backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<BackupDestination>();
    }
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<BackupDestination> getBackupDestinations() {
    return backupDestinations;
  }

  public void setBackupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  public AppBackupRule incBackupObsoleteDueToBackupDestinationsChanged(Boolean incBackupObsoleteDueToBackupDestinationsChanged) {
    this.incBackupObsoleteDueToBackupDestinationsChanged = incBackupObsoleteDueToBackupDestinationsChanged;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isIncBackupObsoleteDueToBackupDestinationsChanged() {
    return incBackupObsoleteDueToBackupDestinationsChanged;
  }

  public void setIncBackupObsoleteDueToBackupDestinationsChanged(Boolean incBackupObsoleteDueToBackupDestinationsChanged) {
    this.incBackupObsoleteDueToBackupDestinationsChanged = incBackupObsoleteDueToBackupDestinationsChanged;
  }

  public AppBackupRule primaryBackupDestination(BackupDestination primaryBackupDestination) {
    this.primaryBackupDestination = primaryBackupDestination;
    return this;
  }

  
  @Schema(description = "")
  public BackupDestination getPrimaryBackupDestination() {
    return primaryBackupDestination;
  }

  public void setPrimaryBackupDestination(BackupDestination primaryBackupDestination) {
    this.primaryBackupDestination = primaryBackupDestination;
  }

  public AppBackupRule otherBackupDestinations(List<BackupDestination> otherBackupDestinations) {
    this.otherBackupDestinations = otherBackupDestinations;
    return this;
  }

  public AppBackupRule addOtherBackupDestinationsItem(BackupDestination otherBackupDestinationsItem) {
    if (this.otherBackupDestinations == null) {
      this.otherBackupDestinations = new ArrayList<BackupDestination>();
    }
    this.otherBackupDestinations.add(otherBackupDestinationsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<BackupDestination> getOtherBackupDestinations() {
    return otherBackupDestinations;
  }

  public void setOtherBackupDestinations(List<BackupDestination> otherBackupDestinations) {
    this.otherBackupDestinations = otherBackupDestinations;
  }

  public AppBackupRule otherActiveBackupDestinations(List<BackupDestination> otherActiveBackupDestinations) {
    this.otherActiveBackupDestinations = otherActiveBackupDestinations;
    return this;
  }

  public AppBackupRule addOtherActiveBackupDestinationsItem(BackupDestination otherActiveBackupDestinationsItem) {
    if (this.otherActiveBackupDestinations == null) {
      this.otherActiveBackupDestinations = new ArrayList<BackupDestination>();
    }
    this.otherActiveBackupDestinations.add(otherActiveBackupDestinationsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<BackupDestination> getOtherActiveBackupDestinations() {
    return otherActiveBackupDestinations;
  }

  public void setOtherActiveBackupDestinations(List<BackupDestination> otherActiveBackupDestinations) {
    this.otherActiveBackupDestinations = otherActiveBackupDestinations;
  }

  public AppBackupRule primaryRuleBackupDestination(RuleBackupDestination primaryRuleBackupDestination) {
    this.primaryRuleBackupDestination = primaryRuleBackupDestination;
    return this;
  }

  
  @Schema(description = "")
  public RuleBackupDestination getPrimaryRuleBackupDestination() {
    return primaryRuleBackupDestination;
  }

  public void setPrimaryRuleBackupDestination(RuleBackupDestination primaryRuleBackupDestination) {
    this.primaryRuleBackupDestination = primaryRuleBackupDestination;
  }

  public AppBackupRule primaryRuleBackupDestinationOfThrowException(RuleBackupDestination primaryRuleBackupDestinationOfThrowException) {
    this.primaryRuleBackupDestinationOfThrowException = primaryRuleBackupDestinationOfThrowException;
    return this;
  }

  
  @Schema(description = "")
  public RuleBackupDestination getPrimaryRuleBackupDestinationOfThrowException() {
    return primaryRuleBackupDestinationOfThrowException;
  }

  public void setPrimaryRuleBackupDestinationOfThrowException(RuleBackupDestination primaryRuleBackupDestinationOfThrowException) {
    this.primaryRuleBackupDestinationOfThrowException = primaryRuleBackupDestinationOfThrowException;
  }

  public AppBackupRule secondaryRuleBackupDestination(RuleBackupDestination secondaryRuleBackupDestination) {
    this.secondaryRuleBackupDestination = secondaryRuleBackupDestination;
    return this;
  }

  
  @Schema(description = "")
  public RuleBackupDestination getSecondaryRuleBackupDestination() {
    return secondaryRuleBackupDestination;
  }

  public void setSecondaryRuleBackupDestination(RuleBackupDestination secondaryRuleBackupDestination) {
    this.secondaryRuleBackupDestination = secondaryRuleBackupDestination;
  }

  public AppBackupRule primaryBackupDestinationInOtherBackupDestinations(Boolean primaryBackupDestinationInOtherBackupDestinations) {
    this.primaryBackupDestinationInOtherBackupDestinations = primaryBackupDestinationInOtherBackupDestinations;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isPrimaryBackupDestinationInOtherBackupDestinations() {
    return primaryBackupDestinationInOtherBackupDestinations;
  }

  public void setPrimaryBackupDestinationInOtherBackupDestinations(Boolean primaryBackupDestinationInOtherBackupDestinations) {
    this.primaryBackupDestinationInOtherBackupDestinations = primaryBackupDestinationInOtherBackupDestinations;
  }

  public AppBackupRule backupCopyEnabled(Boolean backupCopyEnabled) {
    this.backupCopyEnabled = backupCopyEnabled;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isBackupCopyEnabled() {
    return backupCopyEnabled;
  }

  public void setBackupCopyEnabled(Boolean backupCopyEnabled) {
    this.backupCopyEnabled = backupCopyEnabled;
  }

  public AppBackupRule auditEntityName(String auditEntityName) {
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

  /**
   * Replaces the whole list, dropping any items added earlier through addScheduleGuidsItem;
   * passing null returns the field to its unset state.
   */
  public AppBackupRule scheduleGuids(List<String> scheduleGuids) {
    this.scheduleGuids = scheduleGuids;
    return this;
  }

  public AppBackupRule addScheduleGuidsItem(String scheduleGuidsItem) {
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

  /**
   * nameGuidAndType and nameAndGuid are stored independently of guid, name and type; setting them
   * copies no values across.
   */
  public AppBackupRule nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public AppBackupRule nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Two rules are equal only when all 25 fields are equal, each compared with Objects.equals so
   * that two nulls match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same instance is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // AppBackupRule, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppBackupRule appBackupRule = (AppBackupRule) o;
    // Lists compare element by element in order, so [a, b] differs from [b, a], and a null list
    // differs from an empty one: a rule whose backups list was emptied after addBackupsItem is not
    // equal to a fresh rule whose backups is still null.
    return Objects.equals(this.guid, appBackupRule.guid) &&
        Objects.equals(this.ver, appBackupRule.ver) &&
        Objects.equals(this.name, appBackupRule.name) &&
        Objects.equals(this.position, appBackupRule.position) &&
        Objects.equals(this.markedForDeletion, appBackupRule.markedForDeletion) &&
        Objects.equals(this.ruleBackupDestinations, appBackupRule.ruleBackupDestinations) &&
        Objects.equals(this.snapshotAssignments, appBackupRule.snapshotAssignments) &&
        Objects.equals(this.active, appBackupRule.active) &&
        Objects.equals(this.type, appBackupRule.type) &&
        Objects.equals(this.backups, appBackupRule.backups) &&
        Objects.equals(this.policy, appBackupRule.policy) &&
        Objects.equals(this.backupDestinations, appBackupRule.backupDestinations) &&
        Objects.equals(this.incBackupObsoleteDueToBackupDestinationsChanged, appBackupRule.incBackupObsoleteDueToBackupDestinationsChanged) &&
        Objects.equals(this.primaryBackupDestination, appBackupRule.primaryBackupDestination) &&
        Objects.equals(this.otherBackupDestinations, appBackupRule.otherBackupDestinations) &&
        Objects.equals(this.otherActiveBackupDestinations, appBackupRule.otherActiveBackupDestinations) &&
        Objects.equals(this.primaryRuleBackupDestination, appBackupRule.primaryRuleBackupDestination) &&
        Objects.equals(this.primaryRuleBackupDestinationOfThrowException, appBackupRule.primaryRuleBackupDestinationOfThrowException) &&
        Objects.equals(this.secondaryRuleBackupDestination, appBackupRule.secondaryRuleBackupDestination) &&
        Objects.equals(this.primaryBackupDestinationInOtherBackupDestinations, appBackupRule.primaryBackupDestinationInOtherBackupDestinations) &&
        Objects.equals(this.backupCopyEnabled, appBackupRule.backupCopyEnabled) &&
        Objects.equals(this.auditEntityName, appBackupRule.auditEntityName) &&
        Objects.equals(this.scheduleGuids, appBackupRule.scheduleGuids) &&
        Objects.equals(this.nameGuidAndType, appBackupRule.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, appBackupRule.nameAndGuid);
  }

  /**
   * Built from the same fields as equals, so equal rules always hash alike; because the lists are
   * mutable and held by reference, changing one after the rule is stored in a HashSet or used as a
   * HashMap key leaves it filed under its old hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the fields into an array and folds them as 31 * h + element hash, counting
    // null as 0, so field order affects the result.
    return Objects.hash(guid, ver, name, position, markedForDeletion, ruleBackupDestinations, snapshotAssignments, active, type, backups, policy, backupDestinations, incBackupObsoleteDueToBackupDestinationsChanged, primaryBackupDestination, otherBackupDestinations, otherActiveBackupDestinations, primaryRuleBackupDestination, primaryRuleBackupDestinationOfThrowException, secondaryRuleBackupDestination, primaryBackupDestinationInOtherBackupDestinations, backupCopyEnabled, auditEntityName, scheduleGuids, nameGuidAndType, nameAndGuid);
  }


  /**
   * Produces a multi-line dump: one "name: value" line per field, each indented four spaces inside
   * a "class AppBackupRule {" block.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppBackupRule {\n");
    
    // Every value goes through toIndentedString so that a nested model's multi-line text stays
    // inside this block at a deeper indent instead of falling back to column zero.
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
    // The closing brace has no newline after it, so when this text is nested in a parent's
    // toString the parent supplies the line break that follows.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text null instead of throwing NullPointerException from
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Only line breaks change: each newline gains four spaces after it, so the first line stays
    // where the caller put it; "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }",
    // lining nested fields up beneath the parent's.
    return o.toString().replace("\n", "\n    ");
  }

}
