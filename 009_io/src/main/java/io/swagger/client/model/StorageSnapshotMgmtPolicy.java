/*
 * Holds one snapshot-management policy as a mutable bean that Jackson reads from JSON and writes
 * back to JSON, with each field bound to the key in its @JsonProperty annotation. Beside plain
 * values it carries three lists (storages, rules, protected entities), a single rule and the
 * nested BuildInTypeEnum. Jackson turns the enum's constants into strings and back through
 * getValue and fromValue. Each field can be set by a chained method that returns this or by a
 * plain setter, and each list also through an add method that creates it on first use. equals,
 * hashCode and toString cover all nineteen fields and descend into nested objects, including the
 * StorageSnapshotMgmtRule objects, which in turn descend into their own policy.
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
 * StorageSnapshotMgmtPolicy
 */
public class StorageSnapshotMgmtPolicy {
    /**
     * All fields start as null and are stored without checks, so an absent key, a negative
     * priority or retry count, or an empty list is kept as given.
     */
    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("ver")
    private Long ver = null;

    @JsonProperty("name")
    private String name = null;

    @JsonProperty("priority")
    private Integer priority = null;

    @JsonProperty("backupRetryCount")
    private Integer backupRetryCount = null;

    @JsonProperty("autoAssignSettings")
    private AutoAssignSettings autoAssignSettings = null;

    /**
     * The Boolean flags are boxed and may be null; a caller writing if (policy.isActive()) gets a
     * NullPointerException on unboxing when the flag was never set, so compare against
     * Boolean.TRUE or check for null first.
     */
    @JsonProperty("autoRemoveNonPresent")
    private Boolean autoRemoveNonPresent = null;

    @JsonProperty("active")
    private Boolean active = null;

    @JsonProperty("sourceSparse")
    private Boolean sourceSparse = null;

    @JsonProperty("destinationSparse")
    private Boolean destinationSparse = null;

    /**
     * Gets or Sets buildInType
     */
    public enum BuildInTypeEnum {
        /**
         * Each constant's string value is exactly its own name, so the JSON text and the Java name
         * match; a new constant needs a value string, since that string, not the name, is what
         * serialization emits and fromValue matches.
         */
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
            return String.valueOf(value);
        }

        @JsonCreator
        public static BuildInTypeEnum fromValue(String text) {
            for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
                // The stored value is the receiver of equals, so a null text never throws;
                // equals(null) is false and the scan moves on.
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Typed as the enum, so a value read from JSON is either one of the ten constants or null.
     */
    @JsonProperty("buildInType")
    private BuildInTypeEnum buildInType = null;

    @JsonProperty("storages")
    private List<Storage> storages = null;

    /**
     * A list of StorageSnapshotMgmtRule objects kept apart from the single rule field below;
     * nothing in this class keeps the two in step, and both take part in equals, hashCode and
     * toString.
     */
    @JsonProperty("rules")
    private List<StorageSnapshotMgmtRule> rules = null;

    @JsonProperty("protectedEntities")
    private List<ProtectedEntity> protectedEntities = null;

    @JsonProperty("rule")
    private StorageSnapshotMgmtRule rule = null;

    @JsonProperty("auditEntityName")
    private String auditEntityName = null;

    @JsonProperty("visibleForAllProjects")
    private Boolean visibleForAllProjects = null;

    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    /**
     * Fluent setter: it stores the value and returns this, so a policy can be built in one
     * expression, e.g. new StorageSnapshotMgmtPolicy().name(n).priority(1).active(true); every
     * other fluent method in the class follows this pattern.
     */
    public StorageSnapshotMgmtPolicy guid(String guid) {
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

    public StorageSnapshotMgmtPolicy ver(Long ver) {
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

    public StorageSnapshotMgmtPolicy name(String name) {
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

    public StorageSnapshotMgmtPolicy priority(Integer priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Get priority
     * @return priority
     **/
    @Schema(description = "")
    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public StorageSnapshotMgmtPolicy backupRetryCount(Integer backupRetryCount) {
        this.backupRetryCount = backupRetryCount;
        return this;
    }

    /**
     * Get backupRetryCount
     * @return backupRetryCount
     **/
    @Schema(description = "")
    public Integer getBackupRetryCount() {
        return backupRetryCount;
    }

    public void setBackupRetryCount(Integer backupRetryCount) {
        this.backupRetryCount = backupRetryCount;
    }

    public StorageSnapshotMgmtPolicy autoAssignSettings(AutoAssignSettings autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
        return this;
    }

    /**
     * Get autoAssignSettings
     * @return autoAssignSettings
     **/
    @Schema(description = "")
    public AutoAssignSettings getAutoAssignSettings() {
        return autoAssignSettings;
    }

    public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
    }

    public StorageSnapshotMgmtPolicy autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
        this.autoRemoveNonPresent = autoRemoveNonPresent;
        return this;
    }

    /**
     * Get autoRemoveNonPresent
     * @return autoRemoveNonPresent
     **/
    @Schema(description = "")
    public Boolean isAutoRemoveNonPresent() {
        return autoRemoveNonPresent;
    }

    public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) {
        this.autoRemoveNonPresent = autoRemoveNonPresent;
    }

    public StorageSnapshotMgmtPolicy active(Boolean active) {
        this.active = active;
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

    public StorageSnapshotMgmtPolicy sourceSparse(Boolean sourceSparse) {
        this.sourceSparse = sourceSparse;
        return this;
    }

    /**
     * Get sourceSparse
     * @return sourceSparse
     **/
    @Schema(description = "")
    public Boolean isSourceSparse() {
        return sourceSparse;
    }

    public void setSourceSparse(Boolean sourceSparse) {
        this.sourceSparse = sourceSparse;
    }

    public StorageSnapshotMgmtPolicy destinationSparse(Boolean destinationSparse) {
        this.destinationSparse = destinationSparse;
        return this;
    }

    /**
     * Get destinationSparse
     * @return destinationSparse
     **/
    @Schema(description = "")
    public Boolean isDestinationSparse() {
        return destinationSparse;
    }

    public void setDestinationSparse(Boolean destinationSparse) {
        this.destinationSparse = destinationSparse;
    }

    /**
     * Takes the enum itself; to set it from text, go through BuildInTypeEnum.fromValue and expect
     * null for unmatched input.
     */
    public StorageSnapshotMgmtPolicy buildInType(BuildInTypeEnum buildInType) {
        this.buildInType = buildInType;
        return this;
    }

    /**
     * Get buildInType
     * @return buildInType
     **/
    @Schema(description = "")
    public BuildInTypeEnum getBuildInType() {
        return buildInType;
    }

    public void setBuildInType(BuildInTypeEnum buildInType) {
        this.buildInType = buildInType;
    }

    /**
     * Stores the caller's list reference, not a copy, so changes the caller makes afterwards are
     * visible here; the rules and protectedEntities methods do the same.
     */
    public StorageSnapshotMgmtPolicy storages(List<Storage> storages) {
        this.storages = storages;
        return this;
    }

    /**
     * Creates an ArrayList on the first call while storages is null, then appends; null items and
     * duplicates are appended unchanged. A list passed in earlier that does not support add, such
     * as one from List.of, makes this throw UnsupportedOperationException.
     */
    public StorageSnapshotMgmtPolicy addStoragesItem(Storage storagesItem) {
        if (this.storages == null) {
            this.storages = new ArrayList<Storage>();
        }
        this.storages.add(storagesItem);
        return this;
    }

    /**
     * Get storages
     * @return storages
     **/
    @Schema(description = "")
    public List<Storage> getStorages() {
        return storages;
    }

    public void setStorages(List<Storage> storages) {
        this.storages = storages;
    }

    public StorageSnapshotMgmtPolicy rules(List<StorageSnapshotMgmtRule> rules) {
        this.rules = rules;
        return this;
    }

    /**
     * Appends to the rules list, creating it on first use like addStoragesItem; it leaves the
     * single rule field and the added rule's own policy field untouched.
     */
    public StorageSnapshotMgmtPolicy addRulesItem(StorageSnapshotMgmtRule rulesItem) {
        if (this.rules == null) {
            this.rules = new ArrayList<StorageSnapshotMgmtRule>();
        }
        this.rules.add(rulesItem);
        return this;
    }

    /**
     * Get rules
     * @return rules
     **/
    @Schema(description = "")
    public List<StorageSnapshotMgmtRule> getRules() {
        return rules;
    }

    public void setRules(List<StorageSnapshotMgmtRule> rules) {
        this.rules = rules;
    }

    public StorageSnapshotMgmtPolicy protectedEntities(List<ProtectedEntity> protectedEntities) {
        this.protectedEntities = protectedEntities;
        return this;
    }

    /**
     * Same lazy creation and append as the other add methods: the first call on a null list makes
     * a one-element ArrayList.
     */
    public StorageSnapshotMgmtPolicy addProtectedEntitiesItem(ProtectedEntity protectedEntitiesItem) {
        if (this.protectedEntities == null) {
            this.protectedEntities = new ArrayList<ProtectedEntity>();
        }
        this.protectedEntities.add(protectedEntitiesItem);
        return this;
    }

    /**
     * Get protectedEntities
     * @return protectedEntities
     **/
    @Schema(description = "")
    public List<ProtectedEntity> getProtectedEntities() {
        return protectedEntities;
    }

    public void setProtectedEntities(List<ProtectedEntity> protectedEntities) {
        this.protectedEntities = protectedEntities;
    }

    /**
     * Replaces only the single rule field; the rules list stays as it is.
     */
    public StorageSnapshotMgmtPolicy rule(StorageSnapshotMgmtRule rule) {
        this.rule = rule;
        return this;
    }

    /**
     * Get rule
     * @return rule
     **/
    @Schema(description = "")
    public StorageSnapshotMgmtRule getRule() {
        return rule;
    }

    public void setRule(StorageSnapshotMgmtRule rule) {
        this.rule = rule;
    }

    public StorageSnapshotMgmtPolicy auditEntityName(String auditEntityName) {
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

    public StorageSnapshotMgmtPolicy visibleForAllProjects(Boolean visibleForAllProjects) {
        this.visibleForAllProjects = visibleForAllProjects;
        return this;
    }

    /**
     * Get visibleForAllProjects
     * @return visibleForAllProjects
     **/
    @Schema(description = "")
    public Boolean isVisibleForAllProjects() {
        return visibleForAllProjects;
    }

    public void setVisibleForAllProjects(Boolean visibleForAllProjects) {
        this.visibleForAllProjects = visibleForAllProjects;
    }

    public StorageSnapshotMgmtPolicy nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

    public StorageSnapshotMgmtPolicy nameAndGuid(NameAndGuid nameAndGuid) {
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
     * Equal only for the same runtime class with all nineteen fields equal under null-safe
     * Objects.equals; lists compare element by element in order, so rule equality feeds into
     * policy equality.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StorageSnapshotMgmtPolicy storageSnapshotMgmtPolicy = (StorageSnapshotMgmtPolicy) o;
        return Objects.equals(this.guid, storageSnapshotMgmtPolicy.guid) &&
                Objects.equals(this.ver, storageSnapshotMgmtPolicy.ver) &&
                Objects.equals(this.name, storageSnapshotMgmtPolicy.name) &&
                Objects.equals(this.priority, storageSnapshotMgmtPolicy.priority) &&
                Objects.equals(this.backupRetryCount, storageSnapshotMgmtPolicy.backupRetryCount) &&
                Objects.equals(this.autoAssignSettings, storageSnapshotMgmtPolicy.autoAssignSettings) &&
                Objects.equals(this.autoRemoveNonPresent, storageSnapshotMgmtPolicy.autoRemoveNonPresent) &&
                Objects.equals(this.active, storageSnapshotMgmtPolicy.active) &&
                Objects.equals(this.sourceSparse, storageSnapshotMgmtPolicy.sourceSparse) &&
                Objects.equals(this.destinationSparse, storageSnapshotMgmtPolicy.destinationSparse) &&
                Objects.equals(this.buildInType, storageSnapshotMgmtPolicy.buildInType) &&
                Objects.equals(this.storages, storageSnapshotMgmtPolicy.storages) &&
                Objects.equals(this.rules, storageSnapshotMgmtPolicy.rules) &&
                Objects.equals(this.protectedEntities, storageSnapshotMgmtPolicy.protectedEntities) &&
                Objects.equals(this.rule, storageSnapshotMgmtPolicy.rule) &&
                Objects.equals(this.auditEntityName, storageSnapshotMgmtPolicy.auditEntityName) &&
                Objects.equals(this.visibleForAllProjects, storageSnapshotMgmtPolicy.visibleForAllProjects) &&
                Objects.equals(this.nameGuidAndType, storageSnapshotMgmtPolicy.nameGuidAndType) &&
                Objects.equals(this.nameAndGuid, storageSnapshotMgmtPolicy.nameAndGuid);
    }

    /**
     * Uses the same fields as equals, so equal policies hash alike; keep the two field lists in
     * step when adding one. The result also depends on the hashes of nested rules, storages and
     * entities, so changing a list after using the policy as a HashSet element or HashMap key
     * leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(guid, ver, name, priority, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, active, sourceSparse, destinationSparse, buildInType, storages, rules, protectedEntities, rule, auditEntityName, visibleForAllProjects, nameGuidAndType, nameAndGuid);
    }


    /**
     * Prints one field per line at four spaces; the enum prints through its toString, i.e. its
     * string value, and nested objects and lists go through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StorageSnapshotMgmtPolicy {\n");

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
        sb.append("    storages: ").append(toIndentedString(storages)).append("\n");
        sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
        sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
        sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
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
        // Unset fields print as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, so a rule whose own toString spans 'class
        // StorageSnapshotMgmtRule {', '    guid: g', '}' appears under this policy with guid at
        // eight spaces and its closing brace at four.
        return o.toString().replace("\n", "\n    ");
    }

}
