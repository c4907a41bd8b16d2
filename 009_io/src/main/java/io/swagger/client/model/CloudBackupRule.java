/*
 * A mutable data holder for one backup rule, with 25 properties mapped to JSON keys through
 * Jackson annotations and a nested enum for the rule's type. Each property has a fluent method
 * that sets it and returns the same instance for chaining, a plain getter, and a void setter. Each
 * list property also has an add method that creates the list on first use. Nothing checks that
 * related properties agree with each other. equals, hashCode and toString all cover the same full
 * set of fields, so a new field must be added to all three to keep them consistent.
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
 * Instances have no synchronization and expose their internal lists directly, so any object that
 * is shared and changed across threads needs outside coordination.
 */
public class CloudBackupRule {

    @JsonProperty("guid")
    private String guid = null;

    /**
     * Every field uses a boxed type that starts as null, so a key missing from the JSON stays null
     * and can be told apart from an explicit 0 or false.
     */
    @JsonProperty("ver")
    private Long ver = null;

    @JsonProperty("name")
    private String name = null;

    /**
     * No range is enforced here; any Integer, including a negative one or null, is accepted.
     */
    @JsonProperty("position")
    private Integer position = null;

    /**
     * A three-state flag: true, false, or null when unset.
     */
    @JsonProperty("markedForDeletion")
    private Boolean markedForDeletion = null;

    /**
     * Lists start as null, not empty. Callers must handle null before iterating, or use the add
     * method, which creates the list.
     */
    @JsonProperty("ruleBackupDestinations")
    private List<RuleBackupDestination> ruleBackupDestinations = null;

    @JsonProperty("snapshotAssignments")
    private List<ProtectedEntitySnapshotAssignment> snapshotAssignments = null;

    @JsonProperty("active")
    private Boolean active = null;

    /**
     * Five fixed type values whose wire strings are identical to the constant names, so "CLOUD" in
     * JSON maps to CLOUD.
     */
    public enum TypeEnum {
        APPLICATION("APPLICATION"),
        VIRTUAL_MACHINE("VIRTUAL_MACHINE"),
        STORAGE("STORAGE"),
        CLOUD("CLOUD"),
        OS("OS");

        /**
         * Set once per constant from a non-null literal in the constructor call.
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
         * Returns the wire string. For example, OS.toString() is "OS".
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Jackson calls this to turn a JSON string into a constant. It scans all five constants in
         * declaration order and returns the first exact, case-sensitive match. "STORAGE" gives
         * STORAGE, while "storage" or any other unknown text gives null and raises no error.
         */
        @JsonCreator
        public static TypeEnum fromValue(String input) {

            for (TypeEnum b : TypeEnum.values()) {

                // The constant's value is on the left of equals, so a null input compares false
                // and does not throw.
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Reached for null or unmatched input, which leaves the rule's type field null after
            // deserialization.
            return null;
        }

    }

    /**
     * Holds a TypeEnum or null. Null results both from a missing key and from an unrecognized
     * string, because fromValue returns null in both cases.
     */
    @JsonProperty("type")
    private TypeEnum type = null;

    @JsonProperty("backups")
    private List<Backup> backups = null;

    /**
     * A single nested policy object, stored by reference.
     */
    @JsonProperty("policy")
    private CloudBackupPolicy policy = null;

    @JsonProperty("backupDestinations")
    private List<BackupDestination> backupDestinations = null;

    /**
     * Stored independently of backupDestinations. Changing the destinations through this class
     * never updates this flag, so whoever changes one must set the other.
     */
    @JsonProperty("incBackupObsoleteDueToBackupDestinationsChanged")
    private Boolean incBackupObsoleteDueToBackupDestinationsChanged = null;

    /**
     * Nothing here ties this value to backupDestinations or otherBackupDestinations. No membership
     * or consistency check is made.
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
     * An ordinary nullable field like the others. Reading or writing it never throws an exception.
     */
    @JsonProperty("primaryRuleBackupDestinationOfThrowException")
    private RuleBackupDestination primaryRuleBackupDestinationOfThrowException = null;

    @JsonProperty("secondaryRuleBackupDestination")
    private RuleBackupDestination secondaryRuleBackupDestination = null;

    /**
     * Not derived from primaryBackupDestination and otherBackupDestinations. It is only whatever
     * value was last set or deserialized.
     */
    @JsonProperty("primaryBackupDestinationInOtherBackupDestinations")
    private Boolean primaryBackupDestinationInOtherBackupDestinations = null;

    @JsonProperty("backupCopyEnabled")
    private Boolean backupCopyEnabled = null;

    @JsonProperty("auditEntityName")
    private String auditEntityName = null;

    /**
     * Duplicate or null entries are kept as given, because the list is an ArrayList with no
     * checks.
     */
    @JsonProperty("scheduleGuids")
    private List<String> scheduleGuids = null;

    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    /**
     * Fluent form of setGuid. It returns this so calls chain, for example new
     * CloudBackupRule().guid("g").ver(1L).name("n"), which sets three fields on one instance.
     */
    public CloudBackupRule guid(String guid) {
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

    /**
     * Same effect as guid(String) but returns nothing, matching the JavaBean setter shape.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public CloudBackupRule ver(Long ver) {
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

    /**
     * Any Long is stored, including null; no versioning logic runs here.
     */
    public void setVer(Long ver) {
        this.ver = ver;
    }

    public CloudBackupRule name(String name) {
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

    public CloudBackupRule position(Integer position) {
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

    public CloudBackupRule markedForDeletion(Boolean markedForDeletion) {
        this.markedForDeletion = markedForDeletion;
        return this;
    }

    /**
     * Get markedForDeletion
     * @return markedForDeletion
     **/
    @Schema(description = "")
    public Boolean isMarkedForDeletion() {
        // Returns the boxed Boolean as stored. Using it directly in an if or assigning it to a
        // boolean throws a NullPointerException when the value is null.
        return markedForDeletion;
    }

    public void setMarkedForDeletion(Boolean markedForDeletion) {
        this.markedForDeletion = markedForDeletion;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * in this object, and adding items here changes the caller's list.
     */
    public CloudBackupRule ruleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
        this.ruleBackupDestinations = ruleBackupDestinations;
        return this;
    }

    /**
     * Appends one item and returns this. On a fresh instance, two calls with items a then b leave
     * a list of size 2 in the order [a, b]. Null or duplicate items are appended as given.
     */
    public CloudBackupRule addRuleBackupDestinationsItem(RuleBackupDestination ruleBackupDestinationsItem) {
        if (this.ruleBackupDestinations == null) {
            // Created on demand because the field starts as null. Without this step the first add
            // would throw a NullPointerException.
            this.ruleBackupDestinations = new ArrayList<>();
        }
        // If the list came from the caller through the fluent method or the setter and is
        // unmodifiable, this add throws UnsupportedOperationException.
        this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
        return this;
    }

    /**
     * Get ruleBackupDestinations
     * @return ruleBackupDestinations
     **/
    @Schema(description = "")
    public List<RuleBackupDestination> getRuleBackupDestinations() {
        // Returns the live internal list, or null. Changes made through the returned reference
        // alter this object and its equals and hashCode results.
        return ruleBackupDestinations;
    }

    public void setRuleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
        this.ruleBackupDestinations = ruleBackupDestinations;
    }

    public CloudBackupRule snapshotAssignments(List<ProtectedEntitySnapshotAssignment> snapshotAssignments) {
        this.snapshotAssignments = snapshotAssignments;
        return this;
    }

    /**
     * Same lazy-create-then-append pattern as the other add methods, applied to snapshot
     * assignments.
     */
    public CloudBackupRule addSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment snapshotAssignmentsItem) {
        if (this.snapshotAssignments == null) {
            this.snapshotAssignments = new ArrayList<>();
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

    /**
     * Replaces the whole list reference. Passing null clears it, and the next add method call
     * starts a new empty list.
     */
    public void setSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> snapshotAssignments) {
        this.snapshotAssignments = snapshotAssignments;
    }

    public CloudBackupRule active(Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * Get active
     * @return active
     **/
    @Schema(description = "")
    public Boolean isActive() {
        // Null means unset. Callers that need a default must supply it, for example
        // Boolean.TRUE.equals(rule.isActive()).
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * Accepts null, which is also the value left by an unrecognized JSON string.
     */
    public CloudBackupRule type(TypeEnum type) {
        this.type = type;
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

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public CloudBackupRule backups(List<Backup> backups) {
        this.backups = backups;
        return this;
    }

    /**
     * Appends to backups in call order, creating the list first if it is null.
     */
    public CloudBackupRule addBackupsItem(Backup backupsItem) {
        if (this.backups == null) {
            this.backups = new ArrayList<>();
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
     * Stores the policy reference as is; later changes to that policy object are visible through
     * getPolicy.
     */
    public CloudBackupRule policy(CloudBackupPolicy policy) {
        this.policy = policy;
        return this;
    }

    /**
     * Get policy
     * @return policy
     **/
    @Schema(description = "")
    public CloudBackupPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(CloudBackupPolicy policy) {
        this.policy = policy;
    }

    public CloudBackupRule backupDestinations(List<BackupDestination> backupDestinations) {
        this.backupDestinations = backupDestinations;
        return this;
    }

    /**
     * Appends to backupDestinations only. primaryBackupDestination, otherBackupDestinations and
     * the related flags are left unchanged.
     */
    public CloudBackupRule addBackupDestinationsItem(BackupDestination backupDestinationsItem) {
        if (this.backupDestinations == null) {
            this.backupDestinations = new ArrayList<>();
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
     * Fluent setter for the flag. As elsewhere, nothing re-evaluates it against the current
     * destinations.
     */
    public CloudBackupRule incBackupObsoleteDueToBackupDestinationsChanged(Boolean incBackupObsoleteDueToBackupDestinationsChanged) {
        this.incBackupObsoleteDueToBackupDestinationsChanged = incBackupObsoleteDueToBackupDestinationsChanged;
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

    public CloudBackupRule primaryBackupDestination(BackupDestination primaryBackupDestination) {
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

    public void setPrimaryBackupDestination(BackupDestination primaryBackupDestination) {
        this.primaryBackupDestination = primaryBackupDestination;
    }

    public CloudBackupRule otherBackupDestinations(List<BackupDestination> otherBackupDestinations) {
        this.otherBackupDestinations = otherBackupDestinations;
        return this;
    }

    /**
     * Appends to otherBackupDestinations without checking whether the item equals
     * primaryBackupDestination or is already present.
     */
    public CloudBackupRule addOtherBackupDestinationsItem(BackupDestination otherBackupDestinationsItem) {
        if (this.otherBackupDestinations == null) {
            this.otherBackupDestinations = new ArrayList<>();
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

    public CloudBackupRule otherActiveBackupDestinations(List<BackupDestination> otherActiveBackupDestinations) {
        this.otherActiveBackupDestinations = otherActiveBackupDestinations;
        return this;
    }

    /**
     * Independent of otherBackupDestinations. Adding here does not add to that list, and no check
     * is made that the item is active.
     */
    public CloudBackupRule addOtherActiveBackupDestinationsItem(BackupDestination otherActiveBackupDestinationsItem) {
        if (this.otherActiveBackupDestinations == null) {
            this.otherActiveBackupDestinations = new ArrayList<>();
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
     * Holds a RuleBackupDestination separately from the ruleBackupDestinations list. Setting one
     * does not update the other.
     */
    public CloudBackupRule primaryRuleBackupDestination(RuleBackupDestination primaryRuleBackupDestination) {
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

    public CloudBackupRule primaryRuleBackupDestinationOfThrowException(RuleBackupDestination primaryRuleBackupDestinationOfThrowException) {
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
     * Like the primary entry, this is an independent reference, not an element looked up from
     * ruleBackupDestinations.
     */
    public CloudBackupRule secondaryRuleBackupDestination(RuleBackupDestination secondaryRuleBackupDestination) {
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

    public CloudBackupRule primaryBackupDestinationInOtherBackupDestinations(Boolean primaryBackupDestinationInOtherBackupDestinations) {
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

    /**
     * Fluent setter for the copy flag; null is stored as is.
     */
    public CloudBackupRule backupCopyEnabled(Boolean backupCopyEnabled) {
        this.backupCopyEnabled = backupCopyEnabled;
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

    /**
     * Any string, including null or empty, is stored without checks.
     */
    public CloudBackupRule auditEntityName(String auditEntityName) {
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

    public CloudBackupRule scheduleGuids(List<String> scheduleGuids) {
        this.scheduleGuids = scheduleGuids;
        return this;
    }

    /**
     * Appends one schedule identifier string. A repeated call with the same string adds a second
     * entry.
     */
    public CloudBackupRule addScheduleGuidsItem(String scheduleGuidsItem) {
        if (this.scheduleGuids == null) {
            this.scheduleGuids = new ArrayList<>();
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
     * Stores a composite value separately from guid, name and type. Nothing here keeps the two in
     * sync.
     */
    public CloudBackupRule nameGuidAndType(NameGuidAndType nameGuidAndType) {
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
     * Like nameGuidAndType, this is set independently of the plain guid and name fields.
     */
    public CloudBackupRule nameAndGuid(NameAndGuid nameAndGuid) {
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
     * Value equality over all 25 fields, so two separately built rules with the same contents are
     * equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Fast path when comparing the same reference, which skips the per-field checks.
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals a plain
        // CloudBackupRule, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here, because the class check above already matched.
        CloudBackupRule cloudBackupRule = (CloudBackupRule) o;
        // Objects.equals treats two nulls as equal, and List.equals compares elements in order, so
        // lists [a, b] and [b, a] make two rules unequal.
        return Objects.equals(this.guid, cloudBackupRule.guid) &&
                Objects.equals(this.ver, cloudBackupRule.ver) &&
                Objects.equals(this.name, cloudBackupRule.name) &&
                Objects.equals(this.position, cloudBackupRule.position) &&
                Objects.equals(this.markedForDeletion, cloudBackupRule.markedForDeletion) &&
                Objects.equals(this.ruleBackupDestinations, cloudBackupRule.ruleBackupDestinations) &&
                Objects.equals(this.snapshotAssignments, cloudBackupRule.snapshotAssignments) &&
                Objects.equals(this.active, cloudBackupRule.active) &&
                Objects.equals(this.type, cloudBackupRule.type) &&
                Objects.equals(this.backups, cloudBackupRule.backups) &&
                Objects.equals(this.policy, cloudBackupRule.policy) &&
                Objects.equals(this.backupDestinations, cloudBackupRule.backupDestinations) &&
                Objects.equals(this.incBackupObsoleteDueToBackupDestinationsChanged, cloudBackupRule.incBackupObsoleteDueToBackupDestinationsChanged) &&
                Objects.equals(this.primaryBackupDestination, cloudBackupRule.primaryBackupDestination) &&
                Objects.equals(this.otherBackupDestinations, cloudBackupRule.otherBackupDestinations) &&
                Objects.equals(this.otherActiveBackupDestinations, cloudBackupRule.otherActiveBackupDestinations) &&
                Objects.equals(this.primaryRuleBackupDestination, cloudBackupRule.primaryRuleBackupDestination) &&
                Objects.equals(this.primaryRuleBackupDestinationOfThrowException, cloudBackupRule.primaryRuleBackupDestinationOfThrowException) &&
                Objects.equals(this.secondaryRuleBackupDestination, cloudBackupRule.secondaryRuleBackupDestination) &&
                Objects.equals(this.primaryBackupDestinationInOtherBackupDestinations, cloudBackupRule.primaryBackupDestinationInOtherBackupDestinations) &&
                Objects.equals(this.backupCopyEnabled, cloudBackupRule.backupCopyEnabled) &&
                Objects.equals(this.auditEntityName, cloudBackupRule.auditEntityName) &&
                Objects.equals(this.scheduleGuids, cloudBackupRule.scheduleGuids) &&
                Objects.equals(this.nameGuidAndType, cloudBackupRule.nameGuidAndType) &&
                Objects.equals(this.nameAndGuid, cloudBackupRule.nameAndGuid);
    }

    /**
     * Computed from the same 25 fields that equals compares, which keeps equal objects at equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        // The hash covers the mutable lists and nested objects. Changing a rule after putting it
        // in a HashSet or using it as a HashMap key changes its hash and makes it impossible to
        // find there.
        return Objects.hash(guid, ver, name, position, markedForDeletion, ruleBackupDestinations, snapshotAssignments, active, type, backups, policy, backupDestinations, incBackupObsoleteDueToBackupDestinationsChanged, primaryBackupDestination, otherBackupDestinations, otherActiveBackupDestinations, primaryRuleBackupDestination, primaryRuleBackupDestinationOfThrowException, secondaryRuleBackupDestination, primaryBackupDestinationInOtherBackupDestinations, backupCopyEnabled, auditEntityName, scheduleGuids, nameGuidAndType, nameAndGuid);
    }

    /**
     * Builds a multi-line dump with one "name: value" line per field, nested inside "class
     * CloudBackupRule { ... }".
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // The header line; every field line after it is indented four spaces inside the braces.
        sb.append("class CloudBackupRule {\n");

        // Each value goes through toIndentedString, so a nested object's multi-line output stays
        // indented under its field name.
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
        // Closing brace with no trailing newline, so the caller decides how the dump ends.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as the literal text null instead of throwing when toString is called
        // on them.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline in the value's own text. A nested value printing
        // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines it up
        // under the outer field. The first line gets no extra spaces because it follows the field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
