/*
 * Holds one policy record as a mutable bean that Jackson maps to and from JSON, each field bound
 * to the key named in its @JsonProperty and starting at null, so an absent key stays distinct from
 * false or zero. Values go in through plain setters or through fluent methods that return the same
 * instance for chaining; the two list fields can also grow through add…Item methods that create an
 * ArrayList on first use. The nested enum converts the buildInType text to a constant and back.
 * equals, hashCode and toString all read the same seventeen fields, so a new field must be added
 * to all three to keep them consistent.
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
 * Every field is a wrapper type or object reference left at null until set, so a null getter
 * result means the value was never supplied or was cleared, and unboxing a Boolean or Integer
 * getter into a primitive then throws NullPointerException.
 */
public class Policy {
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

    @JsonProperty("autoRemoveNonPresent")
    private Boolean autoRemoveNonPresent = null;

    /**
     * Boolean fields expose isX getters returning the wrapper rather than a primitive, so they can
     * report null; the field annotation, not the getter name, fixes the JSON key.
     */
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
         * Each constant carries the exact text used in JSON; here every text equals the constant's
         * name, but getValue and fromValue go through the text, so the two could diverge without
         * breaking the mapping.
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
            // Returns the wire text, so printing a constant, as Policy.toString does for
            // buildInType, shows the same spelling as the JSON.
            return String.valueOf(value);
        }

        @JsonCreator
        public static BuildInTypeEnum fromValue(String text) {
            // Linear scan over all ten constants with case-sensitive equals: "REAR_BACKUP" returns
            // REAR_BACKUP, while "rear_backup", an unknown name or null matches nothing and
            // returns null instead of throwing, so an unrecognized value read from JSON becomes a
            // null buildInType rather than an error.
            for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Null both when the key is absent and when fromValue did not recognize the text, so those two
     * cases cannot be told apart afterwards.
     */
    @JsonProperty("buildInType")
    private BuildInTypeEnum buildInType = null;

    @JsonProperty("visibleForAllProjects")
    private Boolean visibleForAllProjects = null;

    /**
     * Lists stay null until assigned or first added to; equals treats a null list and an empty
     * list as different values.
     */
    @JsonProperty("rules")
    private List<Rule> rules = null;

    @JsonProperty("projects")
    private List<Project> projects = null;

    @JsonProperty("auditEntityName")
    private String auditEntityName = null;

    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

    /**
     * Fluent form of setGuid: assigns and returns this same instance so calls chain, as in new
     * Policy().guid(g).name(n).active(true); every field below follows the same pattern.
     */
    public Policy guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Get guid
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

    public Policy ver(Long ver) {
        this.ver = ver;
        return this;
    }

    /**
     * Get ver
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

    public Policy name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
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

    public Policy priority(Integer priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Get priority
     *
     * @return priority
     **/
    @Schema(description = "")


    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Policy backupRetryCount(Integer backupRetryCount) {
        this.backupRetryCount = backupRetryCount;
        return this;
    }

    /**
     * Get backupRetryCount
     *
     * @return backupRetryCount
     **/
    @Schema(description = "")


    public Integer getBackupRetryCount() {
        return backupRetryCount;
    }

    public void setBackupRetryCount(Integer backupRetryCount) {
        this.backupRetryCount = backupRetryCount;
    }

    public Policy autoAssignSettings(AutoAssignSettings autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
        return this;
    }

    /**
     * Get autoAssignSettings
     *
     * @return autoAssignSettings
     **/
    @Schema(description = "")


    public AutoAssignSettings getAutoAssignSettings() {
        return autoAssignSettings;
    }

    public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
    }

    public Policy autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
        this.autoRemoveNonPresent = autoRemoveNonPresent;
        return this;
    }

    /**
     * Get autoRemoveNonPresent
     *
     * @return autoRemoveNonPresent
     **/
    @Schema(description = "")


    public Boolean isAutoRemoveNonPresent() {
        return autoRemoveNonPresent;
    }

    public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) {
        this.autoRemoveNonPresent = autoRemoveNonPresent;
    }

    public Policy active(Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * Get active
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

    public Policy sourceSparse(Boolean sourceSparse) {
        this.sourceSparse = sourceSparse;
        return this;
    }

    /**
     * Get sourceSparse
     *
     * @return sourceSparse
     **/
    @Schema(description = "")


    public Boolean isSourceSparse() {
        return sourceSparse;
    }

    public void setSourceSparse(Boolean sourceSparse) {
        this.sourceSparse = sourceSparse;
    }

    public Policy destinationSparse(Boolean destinationSparse) {
        this.destinationSparse = destinationSparse;
        return this;
    }

    /**
     * Get destinationSparse
     *
     * @return destinationSparse
     **/
    @Schema(description = "")


    public Boolean isDestinationSparse() {
        return destinationSparse;
    }

    public void setDestinationSparse(Boolean destinationSparse) {
        this.destinationSparse = destinationSparse;
    }

    public Policy buildInType(BuildInTypeEnum buildInType) {
        this.buildInType = buildInType;
        return this;
    }

    /**
     * Get buildInType
     *
     * @return buildInType
     **/
    @Schema(description = "")


    public BuildInTypeEnum getBuildInType() {
        return buildInType;
    }

    public void setBuildInType(BuildInTypeEnum buildInType) {
        this.buildInType = buildInType;
    }

    public Policy visibleForAllProjects(Boolean visibleForAllProjects) {
        this.visibleForAllProjects = visibleForAllProjects;
        return this;
    }

    /**
     * Get visibleForAllProjects
     *
     * @return visibleForAllProjects
     **/
    @Schema(description = "")


    public Boolean isVisibleForAllProjects() {
        return visibleForAllProjects;
    }

    public void setVisibleForAllProjects(Boolean visibleForAllProjects) {
        this.visibleForAllProjects = visibleForAllProjects;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through this Policy, and addRulesItem appends into that same list.
     */
    public Policy rules(List<Rule> rules) {
        this.rules = rules;
        return this;
    }

    public Policy addRulesItem(Rule rulesItem) {
        // Creates the list on the first add, so a Policy built only through addRulesItem never
        // holds null rules; if the list came from rules or setRules and is unmodifiable, the add
        // below throws UnsupportedOperationException.
        if (this.rules == null) {
            this.rules = new ArrayList<Rule>();
        }
        this.rules.add(rulesItem);
        return this;
    }

    /**
     * Get rules
     *
     * @return rules
     **/
    @Schema(description = "")


    public List<Rule> getRules() {
        // Returns the held list itself, possibly null, so callers must null-check and any change
        // they make alters this Policy.
        return rules;
    }

    public void setRules(List<Rule> rules) {
        this.rules = rules;
    }

    public Policy projects(List<Project> projects) {
        this.projects = projects;
        return this;
    }

    public Policy addProjectsItem(Project projectsItem) {
        // Same lazy creation as addRulesItem; ArrayList accepts a null item, so null is stored and
        // counted like any other entry.
        if (this.projects == null) {
            this.projects = new ArrayList<Project>();
        }
        this.projects.add(projectsItem);
        return this;
    }

    /**
     * Get projects
     *
     * @return projects
     **/
    @Schema(description = "")


    public List<Project> getProjects() {
        return projects;
    }

    public void setProjects(List<Project> projects) {
        this.projects = projects;
    }

    public Policy auditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
        return this;
    }

    /**
     * Get auditEntityName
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

    public Policy nameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
        return this;
    }

    /**
     * Get nameAndGuid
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

    public Policy nameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
        return this;
    }

    /**
     * Get nameGuidAndType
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes instead of using instanceof means an instance of any subclass
        // never equals a plain Policy, even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Policy policy = (Policy) o;
        // Field-by-field comparison in which two nulls count as equal, so two freshly created
        // Policy objects are equal; lists match only with equal elements in the same order, and
        // nested objects defer to their own equals.
        return Objects.equals(this.guid, policy.guid) &&
                Objects.equals(this.ver, policy.ver) &&
                Objects.equals(this.name, policy.name) &&
                Objects.equals(this.priority, policy.priority) &&
                Objects.equals(this.backupRetryCount, policy.backupRetryCount) &&
                Objects.equals(this.autoAssignSettings, policy.autoAssignSettings) &&
                Objects.equals(this.autoRemoveNonPresent, policy.autoRemoveNonPresent) &&
                Objects.equals(this.active, policy.active) &&
                Objects.equals(this.sourceSparse, policy.sourceSparse) &&
                Objects.equals(this.destinationSparse, policy.destinationSparse) &&
                Objects.equals(this.buildInType, policy.buildInType) &&
                Objects.equals(this.visibleForAllProjects, policy.visibleForAllProjects) &&
                Objects.equals(this.rules, policy.rules) &&
                Objects.equals(this.projects, policy.projects) &&
                Objects.equals(this.auditEntityName, policy.auditEntityName) &&
                Objects.equals(this.nameAndGuid, policy.nameAndGuid) &&
                Objects.equals(this.nameGuidAndType, policy.nameGuidAndType);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping equal objects on equal hashes;
        // changing any field after using a Policy as a hash set element or map key changes this
        // value and strands the entry.
        return Objects.hash(guid, ver, name, priority, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, active, sourceSparse, destinationSparse, buildInType, visibleForAllProjects, rules, projects, auditEntityName, nameAndGuid, nameGuidAndType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line dump: a header line, then one "    field: value" line per field in
        // declaration order, then a closing brace; unset fields print the text null.
        sb.append("class Policy {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
        sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
        // Nested objects go through toIndentedString so their own multi-line toString nests one
        // level deeper instead of breaking the layout.
        sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
        sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
        sb.append("    active: ").append(toIndentedString(active)).append("\n");
        sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
        sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
        sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
        sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
        // A list prints as its List.toString form in brackets; line breaks inside any element's
        // text are indented too, because the replacement runs on the whole string.
        sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
        sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Checked first because calling toString on null would throw; the literal text null is
        // printed instead.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline and leaves the first line alone: "class Inner {\n
        // x: 1\n}" becomes "class Inner {\n        x: 1\n    }", so inner fields sit at eight
        // spaces and the closing brace lines up with this object's field names.
        return o.toString().replace("\n", "\n    ");
    }
}
