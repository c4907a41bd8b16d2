/*
 * Holds one backup policy as a mutable object that Jackson maps to and from JSON. Each field is
 * bound to a key by @JsonProperty and starts as null, so an unset or absent key stays null. Every
 * field has a chaining method that sets it and returns this, a plain setter, and a getter; the
 * Boolean getters are named isX. The five list fields also get addXItem methods that create an
 * ArrayList on first use. Two nested enums carry their JSON text and resolve it back through
 * fromValue. equals, hashCode and toString all walk the same twenty-nine fields in the same order.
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
 * No constructor is declared, so the implicit no-argument one leaves all twenty-nine fields null.
 * Jackson can create an instance with it and then fill fields from the JSON keys.
 */
public class VmBackupPolicy {

    /**
     * Wrapper types such as String, Long, Integer, Boolean and Double are used throughout so that
     * null can mean not set. A caller that unboxes a getter result into a primitive gets a
     * NullPointerException while the field is null.
     */
    @JsonProperty("guid")
    private String guid = null;

    /**
     * ver is a Long, so values beyond the int range survive a JSON round trip without being cut
     * down.
     */
    @JsonProperty("ver")
    private Long ver = null;

    @JsonProperty("name")
    private String name = null;

    /**
     * priority and backupRetryCount are Integer with no range check anywhere in this class, so
     * zero, negative or null values are stored exactly as given.
     */
    @JsonProperty("priority")
    private Integer priority = null;

    @JsonProperty("backupRetryCount")
    private Integer backupRetryCount = null;

    /**
     * Nested object that Jackson fills from the JSON sub-object. The setter and getter hand the
     * same reference in and out without copying it.
     */
    @JsonProperty("autoAssignSettings")
    private AutoAssignSettings autoAssignSettings = null;

    @JsonProperty("autoRemoveNonPresent")
    private Boolean autoRemoveNonPresent = null;

    @JsonProperty("active")
    private Boolean active = null;

    @JsonProperty("sourceSparse")
    private Boolean sourceSparse = null;

    @JsonProperty("destinationSparse")
    private Boolean destinationSparse = null;

    /**
     * Closed set of ten JSON strings for buildInType. Each constant's value is the same text as
     * its name, so Jackson writes and reads the plain name through getValue and fromValue.
     */
    public enum BuildInTypeEnum {
        INTERNAL_DB_BACKUP("INTERNAL_DB_BACKUP"),
        
        PELNOVO_GIT_REPOSITORY_BACKUP("PELNOVO_GIT_REPOSITORY_BACKUP"),
        
        MYSQL_MARIADB_DB_BACKUP("MYSQL_MARIADB_DB_BACKUP"),
        
        ORACLE_DB_BACKUP("ORACLE_DB_BACKUP"),
        
        DB2_BACKUP("DB2_BACKUP"),
        
        POSTGRESQL_DB_BACKUP("POSTGRESQL_DB_BACKUP"),
        
        OVIRT_RHV_DB_BACKUP("OVIRT_RHV_DB_BACKUP"),
        
        ETCD_BACKUP("ETCD_BACKUP"),
        
        REAR_BACKUP("REAR_BACKUP"),
        
        MSSQL_DB_BACKUP("MSSQL_DB_BACKUP");

        /**
         * Set once by the constructor from a non-null literal and never reassigned, so getValue
         * and toString never see null here.
         */
        private String value;

        BuildInTypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf would give "null" for a null value, but every constant passes a
            // literal, so this always returns the JSON text.
            return String.valueOf(value);
        }

        @JsonCreator
        public static BuildInTypeEnum fromValue(String input) {
            // Linear scan over the ten constants using case-sensitive equals. "ORACLE_DB_BACKUP"
            // returns ORACLE_DB_BACKUP, while "oracle_db_backup" matches nothing.
            for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Unknown text falls through to null instead of throwing. A null input also ends up
            // here, because value.equals(null) is false. Either way the caller gets a null
            // buildInType.
            return null;
        }
    }
    /**
     * Null when unset, or when fromValue found no match for the JSON text.
     */
    @JsonProperty("buildInType")
    private BuildInTypeEnum buildInType = null;

    /**
     * Both thresholds are Double with no bounds check here; the class stores and compares them
     * exactly as given.
     */
    @JsonProperty("failRemainingBackupTasksExportThreshold")
    private Double failRemainingBackupTasksExportThreshold = null;

    @JsonProperty("failRemainingBackupTasksStoreThreshold")
    private Double failRemainingBackupTasksStoreThreshold = null;

    @JsonProperty("dailyReportEnabled")
    private Boolean dailyReportEnabled = null;

    @JsonProperty("disableCleanOldBackups")
    private Boolean disableCleanOldBackups = null;

    @JsonProperty("mailingListGuid")
    private String mailingListGuid = null;

    @JsonProperty("scanFileSystem")
    private Boolean scanFileSystem = null;

    /**
     * The five list fields start as null rather than empty. A null list and an empty list are not
     * equal under Objects.equals, so [] read from JSON and an unset field do not compare equal.
     */
    @JsonProperty("vms")
    private List<VirtualMachine> vms = null;

    @JsonProperty("rules")
    private List<VmBackupRule> rules = null;

    @JsonProperty("quiesceBeforeSnapshot")
    private Boolean quiesceBeforeSnapshot = null;

    @JsonProperty("projects")
    private List<Project> projects = null;

    @JsonProperty("visibleForAllProjects")
    private Boolean visibleForAllProjects = null;

    @JsonProperty("backupDestinations")
    private List<BackupDestination> backupDestinations = null;

    /**
     * Same pattern as BuildInTypeEnum, here for the ten protectedEntityType strings, with value
     * text identical to each constant name.
     */
    public enum ProtectedEntityTypeEnum {
        VM("VM"),
        
        APP("APP"),
        
        STORAGE("STORAGE"),
        
        CLOUD_USER("CLOUD_USER"),
        
        CLOUD_SITE("CLOUD_SITE"),
        
        CLOUD_GROUP("CLOUD_GROUP"),
        
        CLOUD_TEAMS("CLOUD_TEAMS"),
        
        CLOUD("CLOUD"),
        
        OS_AGENT("OS_AGENT"),
        
        OS("OS");

        private String value;

        ProtectedEntityTypeEnum(String value) {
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
        public static ProtectedEntityTypeEnum fromValue(String input) {
            // Whole-string equals matters where names share a prefix. "CLOUD" returns CLOUD, not
            // CLOUD_USER, and "OS" returns OS, not OS_AGENT.
            for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // No match, including a null input, yields null rather than an exception.
            return null;
        }
    }
    /**
     * Null when unset, or when the JSON text matched no constant.
     */
    @JsonProperty("protectedEntityType")
    private ProtectedEntityTypeEnum protectedEntityType = null;

    @JsonProperty("auditEntityName")
    private String auditEntityName = null;

    @JsonProperty("ruleBackupDestinations")
    private List<RuleBackupDestination> ruleBackupDestinations = null;

    /**
     * A plain stored Integer. Nothing here derives it from the size of vms or any other list, so
     * it can disagree with them.
     */
    @JsonProperty("protectedEntityCount")
    private Integer protectedEntityCount = null;

    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    /**
     * Chaining form of setGuid: it assigns the value and returns this, so calls can be strung
     * together, e.g. new VmBackupPolicy().guid("g1").name("n1").active(true).
     */
    public VmBackupPolicy guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * The getter returns the stored value directly. It stays null until guid, setGuid or JSON
     * reading assigns it.
     */
    @Schema(description = "")
    /**
     * Get guid
     * @return guid
     **/
    public String getGuid() {
        return guid;
    }

    /**
     * Bean-style setter with the same effect as guid() but no return value. Passing null is
     * accepted and clears the field.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Replaces ver outright; no comparison with the previous value is made.
     */
    public VmBackupPolicy ver(Long ver) {
        this.ver = ver;
        return this;
    }

    @Schema(description = "")
    /**
     * Get ver
     * @return ver
     **/
    public Long getVer() {
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    /**
     * Any String, including an empty one or null, is stored without checks.
     */
    public VmBackupPolicy name(String name) {
        this.name = name;
        return this;
    }

    @Schema(description = "")
    /**
     * Get name
     * @return name
     **/
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * No check is made on priority, so any Integer, including null, replaces the current value.
     */
    public VmBackupPolicy priority(Integer priority) {
        this.priority = priority;
        return this;
    }

    @Schema(description = "")
    /**
     * Get priority
     * @return priority
     **/
    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Stored as given; nothing in this class reads backupRetryCount to drive a loop or limit.
     */
    public VmBackupPolicy backupRetryCount(Integer backupRetryCount) {
        this.backupRetryCount = backupRetryCount;
        return this;
    }

    @Schema(description = "")
    /**
     * Get backupRetryCount
     * @return backupRetryCount
     **/
    public Integer getBackupRetryCount() {
        return backupRetryCount;
    }

    public void setBackupRetryCount(Integer backupRetryCount) {
        this.backupRetryCount = backupRetryCount;
    }

    public VmBackupPolicy autoAssignSettings(AutoAssignSettings autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
        return this;
    }

    @Schema(description = "")
    /**
     * Get autoAssignSettings
     * @return autoAssignSettings
     **/
    public AutoAssignSettings getAutoAssignSettings() {
        return autoAssignSettings;
    }

    public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
    }

    public VmBackupPolicy autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
        this.autoRemoveNonPresent = autoRemoveNonPresent;
        return this;
    }

    /**
     * Boolean rather than boolean, so the getter returns null when unset. A test like if
     * (policy.isAutoRemoveNonPresent()) throws a NullPointerException in that case.
     */
    @Schema(description = "")
    /**
     * Get autoRemoveNonPresent
     * @return autoRemoveNonPresent
     **/
    public Boolean isAutoRemoveNonPresent() {
        return autoRemoveNonPresent;
    }

    public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) {
        this.autoRemoveNonPresent = autoRemoveNonPresent;
    }

    public VmBackupPolicy active(Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * Same three-state result as the other isX getters: TRUE, FALSE or null.
     */
    @Schema(description = "")
    /**
     * Get active
     * @return active
     **/
    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public VmBackupPolicy sourceSparse(Boolean sourceSparse) {
        this.sourceSparse = sourceSparse;
        return this;
    }

    @Schema(description = "")
    /**
     * Get sourceSparse
     * @return sourceSparse
     **/
    public Boolean isSourceSparse() {
        return sourceSparse;
    }

    public void setSourceSparse(Boolean sourceSparse) {
        this.sourceSparse = sourceSparse;
    }

    public VmBackupPolicy destinationSparse(Boolean destinationSparse) {
        this.destinationSparse = destinationSparse;
        return this;
    }

    @Schema(description = "")
    /**
     * Get destinationSparse
     * @return destinationSparse
     **/
    public Boolean isDestinationSparse() {
        return destinationSparse;
    }

    public void setDestinationSparse(Boolean destinationSparse) {
        this.destinationSparse = destinationSparse;
    }

    /**
     * Takes the enum itself. To set it from text, pass the result of BuildInTypeEnum.fromValue,
     * which may be null.
     */
    public VmBackupPolicy buildInType(BuildInTypeEnum buildInType) {
        this.buildInType = buildInType;
        return this;
    }

    @Schema(description = "")
    /**
     * Get buildInType
     * @return buildInType
     **/
    public BuildInTypeEnum getBuildInType() {
        return buildInType;
    }

    public void setBuildInType(BuildInTypeEnum buildInType) {
        this.buildInType = buildInType;
    }

    /**
     * Stores the Double as given. A NaN still makes equals succeed against another NaN, because
     * Objects.equals falls back to Double.equals.
     */
    public VmBackupPolicy failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
        this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
        return this;
    }

    @Schema(description = "")
    /**
     * Get failRemainingBackupTasksExportThreshold
     * @return failRemainingBackupTasksExportThreshold
     **/
    public Double getFailRemainingBackupTasksExportThreshold() {
        return failRemainingBackupTasksExportThreshold;
    }

    public void setFailRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
        this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
    }

    public VmBackupPolicy failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
        this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
        return this;
    }

    @Schema(description = "")
    /**
     * Get failRemainingBackupTasksStoreThreshold
     * @return failRemainingBackupTasksStoreThreshold
     **/
    public Double getFailRemainingBackupTasksStoreThreshold() {
        return failRemainingBackupTasksStoreThreshold;
    }

    public void setFailRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
        this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
    }

    /**
     * Same nullable Boolean pattern; an unset flag is null, which is neither TRUE nor FALSE.
     */
    public VmBackupPolicy dailyReportEnabled(Boolean dailyReportEnabled) {
        this.dailyReportEnabled = dailyReportEnabled;
        return this;
    }

    @Schema(description = "")
    /**
     * Get dailyReportEnabled
     * @return dailyReportEnabled
     **/
    public Boolean isDailyReportEnabled() {
        return dailyReportEnabled;
    }

    public void setDailyReportEnabled(Boolean dailyReportEnabled) {
        this.dailyReportEnabled = dailyReportEnabled;
    }

    public VmBackupPolicy disableCleanOldBackups(Boolean disableCleanOldBackups) {
        this.disableCleanOldBackups = disableCleanOldBackups;
        return this;
    }

    @Schema(description = "")
    /**
     * Get disableCleanOldBackups
     * @return disableCleanOldBackups
     **/
    public Boolean isDisableCleanOldBackups() {
        return disableCleanOldBackups;
    }

    public void setDisableCleanOldBackups(Boolean disableCleanOldBackups) {
        this.disableCleanOldBackups = disableCleanOldBackups;
    }

    /**
     * Any String or null is stored; no format check is made on mailingListGuid.
     */
    public VmBackupPolicy mailingListGuid(String mailingListGuid) {
        this.mailingListGuid = mailingListGuid;
        return this;
    }

    @Schema(description = "")
    /**
     * Get mailingListGuid
     * @return mailingListGuid
     **/
    public String getMailingListGuid() {
        return mailingListGuid;
    }

    public void setMailingListGuid(String mailingListGuid) {
        this.mailingListGuid = mailingListGuid;
    }

    public VmBackupPolicy scanFileSystem(Boolean scanFileSystem) {
        this.scanFileSystem = scanFileSystem;
        return this;
    }

    @Schema(description = "")
    /**
     * Get scanFileSystem
     * @return scanFileSystem
     **/
    public Boolean isScanFileSystem() {
        return scanFileSystem;
    }

    public void setScanFileSystem(Boolean scanFileSystem) {
        this.scanFileSystem = scanFileSystem;
    }

    /**
     * Keeps the caller's list reference rather than copying it. Later changes to that list show up
     * in this object and affect equals and hashCode.
     */
    public VmBackupPolicy vms(List<VirtualMachine> vms) {
        this.vms = vms;
        return this;
    }

    /**
     * Creates an ArrayList only when vms is null, so the first add works on a fresh object; later
     * adds go into whatever list is already held. Example: calling it with a and then b on a new
     * object gives [a, b].
     */
    public VmBackupPolicy addVmsItem(VirtualMachine vmsItem) {
        if (this.vms == null) {
            this.vms = new ArrayList<>();
        }
        // If vms was set to a list that does not support add, such as one from List.of, this call
        // throws UnsupportedOperationException. A null vmsItem is appended like any other element.
        this.vms.add(vmsItem);
        return this;
    }

    @Schema(description = "")
    /**
     * Get vms
     * @return vms
     **/
    public List<VirtualMachine> getVms() {
        // Returns the held list itself, so a caller adding to it changes this object. It is null
        // until vms, setVms or addVmsItem runs.
        return vms;
    }

    public void setVms(List<VirtualMachine> vms) {
        this.vms = vms;
    }

    /**
     * Same shared-reference rule as vms: the given list is stored as it is.
     */
    public VmBackupPolicy rules(List<VmBackupRule> rules) {
        this.rules = rules;
        return this;
    }

    /**
     * Lazy ArrayList creation as in addVmsItem; items keep their call order.
     */
    public VmBackupPolicy addRulesItem(VmBackupRule rulesItem) {
        if (this.rules == null) {
            this.rules = new ArrayList<>();
        }
        this.rules.add(rulesItem);
        return this;
    }

    @Schema(description = "")
    /**
     * Get rules
     * @return rules
     **/
    public List<VmBackupRule> getRules() {
        return rules;
    }

    public void setRules(List<VmBackupRule> rules) {
        this.rules = rules;
    }

    /**
     * Nullable flag stored as given, with no tie to any other field.
     */
    public VmBackupPolicy quiesceBeforeSnapshot(Boolean quiesceBeforeSnapshot) {
        this.quiesceBeforeSnapshot = quiesceBeforeSnapshot;
        return this;
    }

    @Schema(description = "")
    /**
     * Get quiesceBeforeSnapshot
     * @return quiesceBeforeSnapshot
     **/
    public Boolean isQuiesceBeforeSnapshot() {
        return quiesceBeforeSnapshot;
    }

    public void setQuiesceBeforeSnapshot(Boolean quiesceBeforeSnapshot) {
        this.quiesceBeforeSnapshot = quiesceBeforeSnapshot;
    }

    public VmBackupPolicy projects(List<Project> projects) {
        this.projects = projects;
        return this;
    }

    /**
     * Same pattern for projects: create the list on first use, then append in call order.
     */
    public VmBackupPolicy addProjectsItem(Project projectsItem) {
        if (this.projects == null) {
            this.projects = new ArrayList<>();
        }
        this.projects.add(projectsItem);
        return this;
    }

    @Schema(description = "")
    /**
     * Get projects
     * @return projects
     **/
    public List<Project> getProjects() {
        return projects;
    }

    public void setProjects(List<Project> projects) {
        this.projects = projects;
    }

    /**
     * Stored independently of projects. Nothing here clears or checks projects when this flag is
     * set.
     */
    public VmBackupPolicy visibleForAllProjects(Boolean visibleForAllProjects) {
        this.visibleForAllProjects = visibleForAllProjects;
        return this;
    }

    @Schema(description = "")
    /**
     * Get visibleForAllProjects
     * @return visibleForAllProjects
     **/
    public Boolean isVisibleForAllProjects() {
        return visibleForAllProjects;
    }

    public void setVisibleForAllProjects(Boolean visibleForAllProjects) {
        this.visibleForAllProjects = visibleForAllProjects;
    }

    public VmBackupPolicy backupDestinations(List<BackupDestination> backupDestinations) {
        this.backupDestinations = backupDestinations;
        return this;
    }

    /**
     * Appends to backupDestinations, creating the list first when it is null.
     */
    public VmBackupPolicy addBackupDestinationsItem(BackupDestination backupDestinationsItem) {
        if (this.backupDestinations == null) {
            this.backupDestinations = new ArrayList<>();
        }
        this.backupDestinations.add(backupDestinationsItem);
        return this;
    }

    @Schema(description = "")
    /**
     * Get backupDestinations
     * @return backupDestinations
     **/
    public List<BackupDestination> getBackupDestinations() {
        return backupDestinations;
    }

    public void setBackupDestinations(List<BackupDestination> backupDestinations) {
        this.backupDestinations = backupDestinations;
    }

    /**
     * Accepts any constant or null. No consistency with buildInType is checked.
     */
    public VmBackupPolicy protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
        this.protectedEntityType = protectedEntityType;
        return this;
    }

    @Schema(description = "")
    /**
     * Get protectedEntityType
     * @return protectedEntityType
     **/
    public ProtectedEntityTypeEnum getProtectedEntityType() {
        return protectedEntityType;
    }

    public void setProtectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
        this.protectedEntityType = protectedEntityType;
    }

    /**
     * Plain stored String with no link to name or guid.
     */
    public VmBackupPolicy auditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
        return this;
    }

    @Schema(description = "")
    /**
     * Get auditEntityName
     * @return auditEntityName
     **/
    public String getAuditEntityName() {
        return auditEntityName;
    }

    public void setAuditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
    }

    public VmBackupPolicy ruleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
        this.ruleBackupDestinations = ruleBackupDestinations;
        return this;
    }

    /**
     * Same lazy creation for ruleBackupDestinations. This list is separate from
     * backupDestinations, and nothing here keeps the two in step.
     */
    public VmBackupPolicy addRuleBackupDestinationsItem(RuleBackupDestination ruleBackupDestinationsItem) {
        if (this.ruleBackupDestinations == null) {
            this.ruleBackupDestinations = new ArrayList<>();
        }
        this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
        return this;
    }

    @Schema(description = "")
    /**
     * Get ruleBackupDestinations
     * @return ruleBackupDestinations
     **/
    public List<RuleBackupDestination> getRuleBackupDestinations() {
        return ruleBackupDestinations;
    }

    public void setRuleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
        this.ruleBackupDestinations = ruleBackupDestinations;
    }

    /**
     * Stored as given, without reference to any list size.
     */
    public VmBackupPolicy protectedEntityCount(Integer protectedEntityCount) {
        this.protectedEntityCount = protectedEntityCount;
        return this;
    }

    @Schema(description = "")
    /**
     * Get protectedEntityCount
     * @return protectedEntityCount
     **/
    public Integer getProtectedEntityCount() {
        return protectedEntityCount;
    }

    public void setProtectedEntityCount(Integer protectedEntityCount) {
        this.protectedEntityCount = protectedEntityCount;
    }

    /**
     * nameGuidAndType and nameAndGuid are separate stored objects. Setting one does not change the
     * other, or the guid and name fields.
     */
    public VmBackupPolicy nameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
        return this;
    }

    @Schema(description = "")
    /**
     * Get nameGuidAndType
     * @return nameGuidAndType
     **/
    public NameGuidAndType getNameGuidAndType() {
        return nameGuidAndType;
    }

    public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
    }

    public VmBackupPolicy nameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
        return this;
    }

    @Schema(description = "")
    /**
     * Get nameAndGuid
     * @return nameAndGuid
     **/
    public NameAndGuid getNameAndGuid() {
        return nameAndGuid;
    }

    public void setNameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // The same reference returns true before any field is compared.
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain VmBackupPolicy, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VmBackupPolicy vmBackupPolicy = (VmBackupPolicy) o;
        // Compares all twenty-nine fields with null-safe Objects.equals. Lists compare element by
        // element in order, so [a, b] and [b, a] differ, and nested objects rely on their own
        // equals.
        return Objects.equals(this.guid, vmBackupPolicy.guid) &&
                Objects.equals(this.ver, vmBackupPolicy.ver) &&
                Objects.equals(this.name, vmBackupPolicy.name) &&
                Objects.equals(this.priority, vmBackupPolicy.priority) &&
                Objects.equals(this.backupRetryCount, vmBackupPolicy.backupRetryCount) &&
                Objects.equals(this.autoAssignSettings, vmBackupPolicy.autoAssignSettings) &&
                Objects.equals(this.autoRemoveNonPresent, vmBackupPolicy.autoRemoveNonPresent) &&
                Objects.equals(this.active, vmBackupPolicy.active) &&
                Objects.equals(this.sourceSparse, vmBackupPolicy.sourceSparse) &&
                Objects.equals(this.destinationSparse, vmBackupPolicy.destinationSparse) &&
                Objects.equals(this.buildInType, vmBackupPolicy.buildInType) &&
                Objects.equals(this.failRemainingBackupTasksExportThreshold, vmBackupPolicy.failRemainingBackupTasksExportThreshold) &&
                Objects.equals(this.failRemainingBackupTasksStoreThreshold, vmBackupPolicy.failRemainingBackupTasksStoreThreshold) &&
                Objects.equals(this.dailyReportEnabled, vmBackupPolicy.dailyReportEnabled) &&
                Objects.equals(this.disableCleanOldBackups, vmBackupPolicy.disableCleanOldBackups) &&
                Objects.equals(this.mailingListGuid, vmBackupPolicy.mailingListGuid) &&
                Objects.equals(this.scanFileSystem, vmBackupPolicy.scanFileSystem) &&
                Objects.equals(this.vms, vmBackupPolicy.vms) &&
                Objects.equals(this.rules, vmBackupPolicy.rules) &&
                Objects.equals(this.quiesceBeforeSnapshot, vmBackupPolicy.quiesceBeforeSnapshot) &&
                Objects.equals(this.projects, vmBackupPolicy.projects) &&
                Objects.equals(this.visibleForAllProjects, vmBackupPolicy.visibleForAllProjects) &&
                Objects.equals(this.backupDestinations, vmBackupPolicy.backupDestinations) &&
                Objects.equals(this.protectedEntityType, vmBackupPolicy.protectedEntityType) &&
                Objects.equals(this.auditEntityName, vmBackupPolicy.auditEntityName) &&
                Objects.equals(this.ruleBackupDestinations, vmBackupPolicy.ruleBackupDestinations) &&
                Objects.equals(this.protectedEntityCount, vmBackupPolicy.protectedEntityCount) &&
                Objects.equals(this.nameGuidAndType, vmBackupPolicy.nameGuidAndType) &&
                Objects.equals(this.nameAndGuid, vmBackupPolicy.nameAndGuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects give equal hashes. Every
        // field is mutable, so changing one after the object is placed in a HashSet or used as a
        // HashMap key leaves it filed under the old hash.
        return Objects.hash(guid, ver, name, priority, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, active, sourceSparse, destinationSparse, buildInType, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, disableCleanOldBackups, mailingListGuid, scanFileSystem, vms, rules, quiesceBeforeSnapshot, projects, visibleForAllProjects, backupDestinations, protectedEntityType, auditEntityName, ruleBackupDestinations, protectedEntityCount, nameGuidAndType, nameAndGuid);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump: a header, one line per field prefixed by four spaces and
        // ending in a newline, then a closing brace.
        StringBuilder sb = new StringBuilder();
        // For a freshly built object the output is this header, twenty-nine lines each ending in
        // null, and the closing brace.
        sb.append("class VmBackupPolicy {\n");

        // Each value goes through toIndentedString, so null prints as null and a nested multi-line
        // toString stays indented under its field name.
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
        sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
        sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
        sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
        sb.append("    active: ").append(toIndentedString(active)).append("\n");
        sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
        sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
        sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
        sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
        sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
        sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
        sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
        sb.append("    mailingListGuid: ").append(toIndentedString(mailingListGuid)).append("\n");
        sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
        // Lists print through their own toString, so vms shows as a bracketed list with each
        // element's text inside, reindented as a whole.
        sb.append("    vms: ").append(toIndentedString(vms)).append("\n");
        sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
        sb.append("    quiesceBeforeSnapshot: ").append(toIndentedString(quiesceBeforeSnapshot)).append("\n");
        sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
        sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
        sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
        sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
        sb.append("    protectedEntityCount: ").append(toIndentedString(protectedEntityCount)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        // The closing brace is appended without a trailing newline, so an enclosing
        // toIndentedString call does not add an extra indented blank line.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null is handled first, since calling toString on it would throw.
        if (o == null) {
            return "null";
        }
        // Every newline gets four spaces after it, so nested text shifts right one level. "class A
        // {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }", lining up under the parent
        // field.
        return o.toString().replace("\n", "\n    ");
    }

}
