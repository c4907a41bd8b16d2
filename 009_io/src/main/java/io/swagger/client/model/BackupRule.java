/*
 * Holds a backup rule as a mutable bean that Jackson maps to and from JSON, each field bound to
 * the key named in its @JsonProperty annotation. Every property has a getter, a void setter and a
 * fluent method of the same name that returns this, and each list property also has an add...Item
 * method that creates an ArrayList on first use. All fields start as null, so a key missing from
 * the JSON stays null and is never turned into an empty list or false. The nested TypeEnum
 * converts the type key between its string form and a constant. equals, hashCode and toString all
 * walk the same fields, so a new field must be added to all three.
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
 * Has no explicit constructor, so the implicit no-argument one is used, and fields are then filled
 * through setters, fluent methods or Jackson's access to the annotated private fields.
 */
public class BackupRule   {
  
  /**
   * Passed through unchanged with no format check, and it takes part in equals like every other
   * field rather than serving as the sole identity.
   */
  @JsonProperty("guid")
  private String guid = null;
  /**
   * Boxed Long, so null (key absent) stays distinct from 0; unboxing a null into a long throws
   * NullPointerException.
   */
  @JsonProperty("ver")
  private Long ver = null;
  @JsonProperty("name")
  private String name = null;
  /**
   * The list given to setSchedules or schedules is stored as is, not copied, so later changes the
   * caller makes to that list show through this object and alter equals and hashCode.
   */
  @JsonProperty("schedules")
  private List<Schedule> schedules = null;
  /**
   * Boxed Integer; null means no value was supplied, and no range is enforced here.
   */
  @JsonProperty("position")
  private Integer position = null;
  /**
   * Boolean fields like this one hold TRUE, FALSE or null; code such as if
   * (rule.isMarkedForDeletion()) unboxes and throws NullPointerException when the key was absent.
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
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant stores the exact string used in JSON; here it matches the constant name, but
     * serialization reads value rather than name(), so the two could diverge if one is edited.
     */
    APPLICATION("APPLICATION"),
    
    VIRTUAL_MACHINE("VIRTUAL_MACHINE"),
    
    STORAGE("STORAGE"),
    
    CLOUD("CLOUD"),
    
    OS("OS");

    /**
     * Set once by the constructor from a string literal, so it is not null for any of the five
     * constants.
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
      // String.valueOf would print "null" for a null value, though every constant passes a
      // literal.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant; it scans the constants in
     * declaration order and returns the first whose value equals text exactly, including case.
     */
    @JsonCreator
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        // Calling equals on the constant's string rather than on text means a null text simply
        // fails the comparison instead of throwing.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or differently cased text, such as "os" or "Storage", yields null instead of an
      // exception, so the type field ends up null and an unrecognised value looks the same as an
      // absent key.
      return null;
    }
  }
  /**
   * Holds the parsed TypeEnum; null when the key is absent or its text matched no constant.
   */
  @JsonProperty("type")
  private TypeEnum type = null;
  @JsonProperty("backups")
  private List<Backup> backups = null;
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
  /**
   * Nested model stored by reference without copying; its own equals decides how this field
   * compares in equals below.
   */
  @JsonProperty("policy")
  private BackupPolicy policy = null;
  @JsonProperty("auditEntityName")
  private String auditEntityName = null; 
  @JsonProperty("scheduleGuids")
  private List<String> scheduleGuids = null;
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;
  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;
  

  /**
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
/**
 * Fluent form of setGuid: assigns the same field but returns this, so calls chain, e.g. new
 * BackupRule().guid("g1").name("n1").position(2) sets three fields in one expression.
 */
public BackupRule guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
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
public BackupRule ver(Long ver) {
    this.ver = ver;
    return this;
  }

  /**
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
public BackupRule name(String name) {
    this.name = name;
    return this;
  }

  /**
   * 
   * @return schedules
  **/
  @Schema(description = "")
  public List<Schedule> getSchedules() {
    // Returns the stored list itself, which may be null; adding to or removing from it changes
    // this object directly.
    return schedules;
  }

  public void setSchedules(List<Schedule> schedules) {
    this.schedules = schedules;
  }
/**
 * Replaces the whole list reference, discarding any items added earlier through addSchedulesItem.
 */
public BackupRule schedules(List<Schedule> schedules) {
    this.schedules = schedules;
    return this;
  }

  /**
   * Appends one schedule, creating a new ArrayList only when the field is null; on a fresh object
   * two calls leave a list of size 2. If the field holds a fixed-size or unmodifiable list passed
   * through the setter, add throws UnsupportedOperationException. Null items are accepted and
   * stored.
   */
  public BackupRule addSchedulesItem(Schedule schedulesItem) {
    if (this.schedules == null) {
      this.schedules = new ArrayList<Schedule>();
    }
    this.schedules.add(schedulesItem);
    return this;
  }

  /**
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
public BackupRule position(Integer position) {
    this.position = position;
    return this;
  }

  /**
   * 
   * @return markedForDeletion
  **/
  @Schema(description = "")
  public Boolean isMarkedForDeletion() {
    return markedForDeletion;
  }

  public void setMarkedForDeletion(Boolean markedForDeletion) {
    this.markedForDeletion = markedForDeletion;
  }
public BackupRule markedForDeletion(Boolean markedForDeletion) {
    this.markedForDeletion = markedForDeletion;
    return this;
  }

  /**
   * 
   * @return ruleBackupDestinations
  **/
  @Schema(description = "")
  public List<RuleBackupDestination> getRuleBackupDestinations() {
    return ruleBackupDestinations;
  }

  public void setRuleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }
public BackupRule ruleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  /**
   * Same lazy-creation pattern as addSchedulesItem; since the list is not copied, the item also
   * lands in any list the caller passed in earlier.
   */
  public BackupRule addRuleBackupDestinationsItem(RuleBackupDestination ruleBackupDestinationsItem) {
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<RuleBackupDestination>();
    }
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

  /**
   * 
   * @return snapshotAssignments
  **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshotAssignment> getSnapshotAssignments() {
    return snapshotAssignments;
  }

  public void setSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> snapshotAssignments) {
    this.snapshotAssignments = snapshotAssignments;
  }
public BackupRule snapshotAssignments(List<ProtectedEntitySnapshotAssignment> snapshotAssignments) {
    this.snapshotAssignments = snapshotAssignments;
    return this;
  }

  public BackupRule addSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment snapshotAssignmentsItem) {
    if (this.snapshotAssignments == null) {
      this.snapshotAssignments = new ArrayList<ProtectedEntitySnapshotAssignment>();
    }
    this.snapshotAssignments.add(snapshotAssignmentsItem);
    return this;
  }

  /**
   * 
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }
public BackupRule active(Boolean active) {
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
   * Accepts null, which clears the type; nothing here ties the type to any other field.
   */
  public void setType(TypeEnum type) {
    this.type = type;
  }
public BackupRule type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * 
   * @return backups
  **/
  @Schema(description = "")
  public List<Backup> getBackups() {
    return backups;
  }

  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }
public BackupRule backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  /**
   * Lazily creates the backups list and appends; duplicates are not filtered, so adding the same
   * item twice stores it twice.
   */
  public BackupRule addBackupsItem(Backup backupsItem) {
    if (this.backups == null) {
      this.backups = new ArrayList<Backup>();
    }
    this.backups.add(backupsItem);
    return this;
  }

  /**
   * 
   * @return backupDestinations
  **/
  @Schema(description = "")
  public List<BackupDestination> getBackupDestinations() {
    return backupDestinations;
  }

  public void setBackupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }
public BackupRule backupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Lazily creates backupDestinations and appends; this list is separate from
   * otherBackupDestinations and otherActiveBackupDestinations, and nothing in this class keeps
   * them consistent.
   */
  public BackupRule addBackupDestinationsItem(BackupDestination backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<BackupDestination>();
    }
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

  /**
   * 
   * @return incBackupObsoleteDueToBackupDestinationsChanged
  **/
  @Schema(description = "")
  public Boolean isIncBackupObsoleteDueToBackupDestinationsChanged() {
    return incBackupObsoleteDueToBackupDestinationsChanged;
  }

  public void setIncBackupObsoleteDueToBackupDestinationsChanged(Boolean incBackupObsoleteDueToBackupDestinationsChanged) {
    this.incBackupObsoleteDueToBackupDestinationsChanged = incBackupObsoleteDueToBackupDestinationsChanged;
  }
public BackupRule incBackupObsoleteDueToBackupDestinationsChanged(Boolean incBackupObsoleteDueToBackupDestinationsChanged) {
    this.incBackupObsoleteDueToBackupDestinationsChanged = incBackupObsoleteDueToBackupDestinationsChanged;
    return this;
  }

  /**
   * 
   * @return primaryBackupDestination
  **/
  @Schema(description = "")
  public BackupDestination getPrimaryBackupDestination() {
    return primaryBackupDestination;
  }

  /**
   * Stores the primary destination without checking whether it also appears in backupDestinations
   * or otherBackupDestinations; the flag set by
   * setPrimaryBackupDestinationInOtherBackupDestinations is stored separately and is not computed
   * from these lists.
   */
  public void setPrimaryBackupDestination(BackupDestination primaryBackupDestination) {
    this.primaryBackupDestination = primaryBackupDestination;
  }
public BackupRule primaryBackupDestination(BackupDestination primaryBackupDestination) {
    this.primaryBackupDestination = primaryBackupDestination;
    return this;
  }

  /**
   * 
   * @return otherBackupDestinations
  **/
  @Schema(description = "")
  public List<BackupDestination> getOtherBackupDestinations() {
    return otherBackupDestinations;
  }

  public void setOtherBackupDestinations(List<BackupDestination> otherBackupDestinations) {
    this.otherBackupDestinations = otherBackupDestinations;
  }
public BackupRule otherBackupDestinations(List<BackupDestination> otherBackupDestinations) {
    this.otherBackupDestinations = otherBackupDestinations;
    return this;
  }

  public BackupRule addOtherBackupDestinationsItem(BackupDestination otherBackupDestinationsItem) {
    if (this.otherBackupDestinations == null) {
      this.otherBackupDestinations = new ArrayList<BackupDestination>();
    }
    this.otherBackupDestinations.add(otherBackupDestinationsItem);
    return this;
  }

  /**
   * 
   * @return otherActiveBackupDestinations
  **/
  @Schema(description = "")
  public List<BackupDestination> getOtherActiveBackupDestinations() {
    return otherActiveBackupDestinations;
  }

  public void setOtherActiveBackupDestinations(List<BackupDestination> otherActiveBackupDestinations) {
    this.otherActiveBackupDestinations = otherActiveBackupDestinations;
  }
public BackupRule otherActiveBackupDestinations(List<BackupDestination> otherActiveBackupDestinations) {
    this.otherActiveBackupDestinations = otherActiveBackupDestinations;
    return this;
  }

  /**
   * Appends to otherActiveBackupDestinations only; the item is not added to
   * otherBackupDestinations or backupDestinations as well.
   */
  public BackupRule addOtherActiveBackupDestinationsItem(BackupDestination otherActiveBackupDestinationsItem) {
    if (this.otherActiveBackupDestinations == null) {
      this.otherActiveBackupDestinations = new ArrayList<BackupDestination>();
    }
    this.otherActiveBackupDestinations.add(otherActiveBackupDestinationsItem);
    return this;
  }

  /**
   * 
   * @return primaryRuleBackupDestination
  **/
  @Schema(description = "")
  public RuleBackupDestination getPrimaryRuleBackupDestination() {
    return primaryRuleBackupDestination;
  }

  public void setPrimaryRuleBackupDestination(RuleBackupDestination primaryRuleBackupDestination) {
    this.primaryRuleBackupDestination = primaryRuleBackupDestination;
  }
public BackupRule primaryRuleBackupDestination(RuleBackupDestination primaryRuleBackupDestination) {
    this.primaryRuleBackupDestination = primaryRuleBackupDestination;
    return this;
  }

  /**
   * 
   * @return primaryRuleBackupDestinationOfThrowException
  **/
  @Schema(description = "")
  public RuleBackupDestination getPrimaryRuleBackupDestinationOfThrowException() {
    return primaryRuleBackupDestinationOfThrowException;
  }

  public void setPrimaryRuleBackupDestinationOfThrowException(RuleBackupDestination primaryRuleBackupDestinationOfThrowException) {
    this.primaryRuleBackupDestinationOfThrowException = primaryRuleBackupDestinationOfThrowException;
  }
public BackupRule primaryRuleBackupDestinationOfThrowException(RuleBackupDestination primaryRuleBackupDestinationOfThrowException) {
    this.primaryRuleBackupDestinationOfThrowException = primaryRuleBackupDestinationOfThrowException;
    return this;
  }

  /**
   * 
   * @return secondaryRuleBackupDestination
  **/
  @Schema(description = "")
  public RuleBackupDestination getSecondaryRuleBackupDestination() {
    return secondaryRuleBackupDestination;
  }

  public void setSecondaryRuleBackupDestination(RuleBackupDestination secondaryRuleBackupDestination) {
    this.secondaryRuleBackupDestination = secondaryRuleBackupDestination;
  }
public BackupRule secondaryRuleBackupDestination(RuleBackupDestination secondaryRuleBackupDestination) {
    this.secondaryRuleBackupDestination = secondaryRuleBackupDestination;
    return this;
  }

  /**
   * 
   * @return primaryBackupDestinationInOtherBackupDestinations
  **/
  @Schema(description = "")
  public Boolean isPrimaryBackupDestinationInOtherBackupDestinations() {
    return primaryBackupDestinationInOtherBackupDestinations;
  }

  public void setPrimaryBackupDestinationInOtherBackupDestinations(Boolean primaryBackupDestinationInOtherBackupDestinations) {
    this.primaryBackupDestinationInOtherBackupDestinations = primaryBackupDestinationInOtherBackupDestinations;
  }
public BackupRule primaryBackupDestinationInOtherBackupDestinations(Boolean primaryBackupDestinationInOtherBackupDestinations) {
    this.primaryBackupDestinationInOtherBackupDestinations = primaryBackupDestinationInOtherBackupDestinations;
    return this;
  }

  /**
   * 
   * @return backupCopyEnabled
  **/
  @Schema(description = "")
  public Boolean isBackupCopyEnabled() {
    return backupCopyEnabled;
  }

  public void setBackupCopyEnabled(Boolean backupCopyEnabled) {
    this.backupCopyEnabled = backupCopyEnabled;
  }
public BackupRule backupCopyEnabled(Boolean backupCopyEnabled) {
    this.backupCopyEnabled = backupCopyEnabled;
    return this;
  }

  /**
   * 
   * @return policy
  **/
  @Schema(description = "")
  public BackupPolicy getPolicy() {
    return policy;
  }

  public void setPolicy(BackupPolicy policy) {
    this.policy = policy;
  }
public BackupRule policy(BackupPolicy policy) {
    this.policy = policy;
    return this;
  }

  /**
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
public BackupRule auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

  /**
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
public BackupRule scheduleGuids(List<String> scheduleGuids) {
    this.scheduleGuids = scheduleGuids;
    return this;
  }

  /**
   * Appends a guid string to scheduleGuids, creating the list on first use; this list is not
   * derived from or kept in step with schedules.
   */
  public BackupRule addScheduleGuidsItem(String scheduleGuidsItem) {
    if (this.scheduleGuids == null) {
      this.scheduleGuids = new ArrayList<String>();
    }
    this.scheduleGuids.add(scheduleGuidsItem);
    return this;
  }

  /**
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
public BackupRule nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

  /**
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
public BackupRule nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }


  /**
   * Value equality over every field: two rules are equal only when all fields match by
   * Objects.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain BackupRule, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRule backupRule = (BackupRule) o;
    // Objects.equals treats two nulls as equal; list fields compare by List.equals, element by
    // element in order, so a null list and an empty list differ, and [a, b] differs from [b, a].
    return Objects.equals(this.guid, backupRule.guid) &&
        Objects.equals(this.ver, backupRule.ver) &&
        Objects.equals(this.name, backupRule.name) &&
        Objects.equals(this.schedules, backupRule.schedules) &&
        Objects.equals(this.position, backupRule.position) &&
        Objects.equals(this.markedForDeletion, backupRule.markedForDeletion) &&
        Objects.equals(this.ruleBackupDestinations, backupRule.ruleBackupDestinations) &&
        Objects.equals(this.snapshotAssignments, backupRule.snapshotAssignments) &&
        Objects.equals(this.active, backupRule.active) &&
        Objects.equals(this.type, backupRule.type) &&
        Objects.equals(this.backups, backupRule.backups) &&
        Objects.equals(this.backupDestinations, backupRule.backupDestinations) &&
        Objects.equals(this.incBackupObsoleteDueToBackupDestinationsChanged, backupRule.incBackupObsoleteDueToBackupDestinationsChanged) &&
        Objects.equals(this.primaryBackupDestination, backupRule.primaryBackupDestination) &&
        Objects.equals(this.otherBackupDestinations, backupRule.otherBackupDestinations) &&
        Objects.equals(this.otherActiveBackupDestinations, backupRule.otherActiveBackupDestinations) &&
        Objects.equals(this.primaryRuleBackupDestination, backupRule.primaryRuleBackupDestination) &&
        Objects.equals(this.primaryRuleBackupDestinationOfThrowException, backupRule.primaryRuleBackupDestinationOfThrowException) &&
        Objects.equals(this.secondaryRuleBackupDestination, backupRule.secondaryRuleBackupDestination) &&
        Objects.equals(this.primaryBackupDestinationInOtherBackupDestinations, backupRule.primaryBackupDestinationInOtherBackupDestinations) &&
        Objects.equals(this.backupCopyEnabled, backupRule.backupCopyEnabled) &&
        Objects.equals(this.policy, backupRule.policy) &&
        Objects.equals(this.auditEntityName, backupRule.auditEntityName) &&
        Objects.equals(this.scheduleGuids, backupRule.scheduleGuids) &&
        Objects.equals(this.nameGuidAndType, backupRule.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, backupRule.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal objects get equal hash codes; since fields are
    // mutable, changing one after storing the object in a HashSet or as a HashMap key leaves it in
    // the wrong bucket.
    return Objects.hash(guid, ver, name, schedules, position, markedForDeletion, ruleBackupDestinations, snapshotAssignments, active, type, backups, backupDestinations, incBackupObsoleteDueToBackupDestinationsChanged, primaryBackupDestination, otherBackupDestinations, otherActiveBackupDestinations, primaryRuleBackupDestination, primaryRuleBackupDestinationOfThrowException, secondaryRuleBackupDestination, primaryBackupDestinationInOtherBackupDestinations, backupCopyEnabled, policy, auditEntityName, scheduleGuids, nameGuidAndType, nameAndGuid);
  }


  /**
   * Builds multi-line text with one "name: value" line per field, passing each value through
   * toIndentedString so nested multi-line values line up under their field.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupRule {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    schedules: ").append(toIndentedString(schedules)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    markedForDeletion: ").append(toIndentedString(markedForDeletion)).append("\n");
    sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
    sb.append("    snapshotAssignments: ").append(toIndentedString(snapshotAssignments)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    backups: ").append(toIndentedString(backups)).append("\n");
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
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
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
  private String toIndentedString(java.lang.Object o) {
    // Handles absent fields so the output shows null instead of throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces; a nested value printing "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }", one level deeper than its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
