/*
 * Holds the fields of a backup destination configuration request and maps each one to a JSON
 * property through Jackson annotations, so the object can be serialized to a request body or read
 * back from one. Each of the nineteen fields has a fluent method that sets it and returns this, a
 * plain bean setter and a getter. The three list fields also have add helpers. Two nested enums
 * turn their constants into fixed wire strings and back. The fields are the only shared state:
 * equals, hashCode and toString all read the same nineteen fields, and the class needs no
 * particular order of calls.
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
 * Instances are mutable and have no synchronization, so one instance should not be built or
 * changed from several threads at once. The fluent methods let a request be built in one
 * expression, for example new
 * NetBackupV2BackupDestinationRequest().name("n").nbHome("/h").addProjectsItem(p).
 */
public class NetBackupV2BackupDestinationRequest {
    @JsonProperty("name")
    private String name = null;

    /**
     * Starts as null rather than empty. It stays null until a list is set or
     * addPreAccessCmdArgsItem creates one, so a request with no arguments and one with an empty
     * list are not equal.
     */
    @JsonProperty("preAccessCmdArgs")
    private List<String> preAccessCmdArgs = null;

    @JsonProperty("postAccessCmdArgs")
    private List<String> postAccessCmdArgs = null;

    /**
     * Unlike the other lists, this one starts as an empty ArrayList, so a fresh request already
     * has an empty projects list and addProjectsItem can append to it without creating it first.
     */
    @JsonProperty("projects")
    private List<NameAndGuid> projects = new ArrayList<NameAndGuid>();

    /**
     * Null until set, or until addNodeConfigsItem creates it on its first call.
     */
    @JsonProperty("nodeConfigs")
    private List<NameAndGuid> nodeConfigs = null;

    @JsonProperty("preAccessCmdExecEnabled")
    private Boolean preAccessCmdExecEnabled = null;

    @JsonProperty("postAccessCmdExecEnabled")
    private Boolean postAccessCmdExecEnabled = null;

    /**
     * Boxed Long, so "not set" is null and is distinct from zero. The class puts no range or unit
     * on the value.
     */
    @JsonProperty("preAccessCmdExecTimeout")
    private Long preAccessCmdExecTimeout = null;

    @JsonProperty("postAccessCmdExecTimeout")
    private Long postAccessCmdExecTimeout = null;

    @JsonProperty("dedupEnabled")
    private Boolean dedupEnabled = null;

    @JsonProperty("encryptionEnabled")
    private Boolean encryptionEnabled = null;

    @JsonProperty("visibleForAllVms")
    private Boolean visibleForAllVms = null;

    @JsonProperty("defaultBackupDestination")
    private Boolean defaultBackupDestination = null;

    @JsonProperty("description")
    private String description = null;

    /**
     * Nested model object. toString prints it through toIndentedString, so its own multi-line
     * output stays indented inside this object's output.
     */
    @JsonProperty("initInfo")
    private BackupDestinationInitInfoDTO initInfo = null;

    /**
     * Boxed Integer, so it may be null. Nothing here checks the sign or range of the value.
     */
    @JsonProperty("daysToKeepRetentionLock")
    private Integer daysToKeepRetentionLock = null;

    @JsonProperty("nbHome")
    private String nbHome = null;

    /**
     * how the policy name of the backup destination configuration is built
     */
    public enum PolicyNameParameterEnum {
        /**
         * Each constant's wire string is the same text as its constant name, so Jackson reads and
         * writes values such as "ONLY_POLICY_NAME" unchanged.
         */
        ONLY_POLICY_NAME("ONLY_POLICY_NAME"),
        POLICY_NAME_RULE_NAME("POLICY_NAME_RULE_NAME");
        /**
         * The wire string for a constant. It is used both when writing JSON (getValue) and when
         * matching input (fromValue).
         */
        private String value;

        PolicyNameParameterEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf never returns null here, because the constructor always receives a
            // literal.
            return String.valueOf(value);
        }

        @JsonCreator
        public static PolicyNameParameterEnum fromValue(String input) {
            // Does a linear scan over the two constants, comparing each stored string with the
            // input.
            for (PolicyNameParameterEnum b : PolicyNameParameterEnum.values()) {
                // The comparison is exact and case-sensitive: "ONLY_POLICY_NAME" matches, but
                // "only_policy_name" does not. Calling equals on the stored value means a null
                // input simply fails to match.
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Unknown or null input gives null rather than an exception, so an unrecognized string
            // becomes a null field.
            return null;
        }
    }

    /**
     * Marked required in its getter's schema, but it starts as null and the class never checks it.
     */
    @JsonProperty("policyNameParameter")
    private PolicyNameParameterEnum policyNameParameter = null;

    /**
     * how the schedule name of the backup destination configuration is built
     */
    public enum ScheduleNameParameterEnum {
        /**
         * Same pattern as the policy enum: each wire string equals its constant name.
         */
        ONLY_SCHEDULE_NAME("ONLY_SCHEDULE_NAME"),
        EXTENDED_SCHEDULE_NAME("EXTENDED_SCHEDULE_NAME");
        private String value;

        ScheduleNameParameterEnum(String value) {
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
        public static ScheduleNameParameterEnum fromValue(String input) {
            // Case-sensitive linear match like PolicyNameParameterEnum.fromValue. It returns null
            // when no constant's string equals the input.
            for (ScheduleNameParameterEnum b : ScheduleNameParameterEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Also starts null even though its getter's schema marks it required.
     */
    @JsonProperty("scheduleNameParameter")
    private ScheduleNameParameterEnum scheduleNameParameter = null;

    /**
     * Fluent setter. It assigns the field and returns this so that calls can be chained. It does
     * no validation, and a null argument just clears the field.
     */
    public NetBackupV2BackupDestinationRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * name of the configuration
     *
     * @return name
     **/
    @Schema(required = true, description = "")
    public String getName() {
        // The @Schema required flag only describes the API. Nothing in this class rejects a null
        // name.
        return name;
    }

    /**
     * Bean-style setter with the same effect as name(String), minus the chaining.
     */
    public void setName(String name) {
        this.name = name;
    }

    public NetBackupV2BackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
        // Stores the caller's list reference as given, so later changes the caller makes to that
        // list show up in this request.
        this.preAccessCmdArgs = preAccessCmdArgs;
        return this;
    }

    /**
     * Creates the list on first use, so items can be added without first calling
     * preAccessCmdArgs(...). For example, on a fresh request, two calls with "a" and "b" leave the
     * list as ["a", "b"].
     */
    public NetBackupV2BackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
        if (this.preAccessCmdArgs == null) {
            this.preAccessCmdArgs = new ArrayList<String>();
        }
        // Appends to the end, so order is kept and duplicates are allowed. If the list was set
        // from outside, it must accept add.
        this.preAccessCmdArgs.add(preAccessCmdArgsItem);
        return this;
    }

    /**
     * arguments of the pre access command
     *
     * @return preAccessCmdArgs
     **/
    @Schema(description = "")
    public List<String> getPreAccessCmdArgs() {
        // Returns the stored list itself, not a copy. Changing the result changes this request,
        // including its equals and hashCode.
        return preAccessCmdArgs;
    }

    public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
        this.preAccessCmdArgs = preAccessCmdArgs;
    }

    public NetBackupV2BackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
        this.postAccessCmdArgs = postAccessCmdArgs;
        return this;
    }

    /**
     * Same lazy creation as addPreAccessCmdArgsItem, but for the post access list.
     */
    public NetBackupV2BackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
        if (this.postAccessCmdArgs == null) {
            this.postAccessCmdArgs = new ArrayList<String>();
        }
        this.postAccessCmdArgs.add(postAccessCmdArgsItem);
        return this;
    }

    /**
     * arguments of the post access command
     *
     * @return postAccessCmdArgs
     **/
    @Schema(description = "")
    public List<String> getPostAccessCmdArgs() {
        return postAccessCmdArgs;
    }

    public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
        this.postAccessCmdArgs = postAccessCmdArgs;
    }

    public NetBackupV2BackupDestinationRequest projects(List<NameAndGuid> projects) {
        // Replaces the initial empty list. Passing null here leaves projects null.
        this.projects = projects;
        return this;
    }

    /**
     * Unlike the other add helpers, this one never creates the list. It relies on projects being
     * non-null, which holds from construction until projects(null) or setProjects(null) replaces
     * it.
     */
    public NetBackupV2BackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
        this.projects.add(projectsItem);
        return this;
    }

    /**
     * projects attached to this configuration
     *
     * @return projects
     **/
    @Schema(required = true, description = "")
    public List<NameAndGuid> getProjects() {
        return projects;
    }

    public void setProjects(List<NameAndGuid> projects) {
        this.projects = projects;
    }

    public NetBackupV2BackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
        return this;
    }

    /**
     * Creates the list on the first add, the same way the argument list helpers do.
     */
    public NetBackupV2BackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
        if (this.nodeConfigs == null) {
            this.nodeConfigs = new ArrayList<>();
        }
        this.nodeConfigs.add(nodeConfigsItem);
        return this;
    }

    /**
     * nodeConfigs attached to this configuration
     *
     * @return nodeConfigs
     **/
    @Schema(description = "")
    public List<NameAndGuid> getNodeConfigs() {
        return nodeConfigs;
    }

    public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
    }

    public NetBackupV2BackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
        this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
        return this;
    }

    /**
     * pre access command should be executed or not
     *
     * @return preAccessCmdExecEnabled
     **/
    @Schema(description = "")
    public Boolean isPreAccessCmdExecEnabled() {
        // Returns the boxed value, which is null when unset. Assigning it to a primitive boolean
        // would then throw NullPointerException, so callers should check for null first.
        return preAccessCmdExecEnabled;
    }

    public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
        this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    }

    public NetBackupV2BackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
        this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
        return this;
    }

    /**
     * post access command should be executed or not
     *
     * @return postAccessCmdExecEnabled
     **/
    @Schema(description = "")
    public Boolean isPostAccessCmdExecEnabled() {
        return postAccessCmdExecEnabled;
    }

    public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
        this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    }

    /**
     * Sets the timeout as a boxed Long. Null means not set.
     */
    public NetBackupV2BackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
        this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
        return this;
    }

    /**
     * timeout of the pre access command execution
     *
     * @return preAccessCmdExecTimeout
     **/
    @Schema(description = "")
    public Long getPreAccessCmdExecTimeout() {
        return preAccessCmdExecTimeout;
    }

    public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
        this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    }

    public NetBackupV2BackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
        this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
        return this;
    }

    /**
     * timeout of the post access command execution
     *
     * @return postAccessCmdExecTimeout
     **/
    @Schema(description = "")
    public Long getPostAccessCmdExecTimeout() {
        return postAccessCmdExecTimeout;
    }

    public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
        this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    }

    /**
     * Each of the Boolean fluent setters below follows the same pattern: assign, then return this.
     * Null stays a third state, distinct from true and false.
     */
    public NetBackupV2BackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
        this.dedupEnabled = dedupEnabled;
        return this;
    }

    /**
     * deduplication enabled or not for this configuration
     *
     * @return dedupEnabled
     **/
    @Schema(description = "")
    public Boolean isDedupEnabled() {
        return dedupEnabled;
    }

    public void setDedupEnabled(Boolean dedupEnabled) {
        this.dedupEnabled = dedupEnabled;
    }

    public NetBackupV2BackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
        return this;
    }

    /**
     * encryption enabled or not for this configuration
     *
     * @return encryptionEnabled
     **/
    @Schema(description = "")
    public Boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    public void setEncryptionEnabled(Boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
    }

    public NetBackupV2BackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
        this.visibleForAllVms = visibleForAllVms;
        return this;
    }

    /**
     * whether the configuration is visible for all vms
     *
     * @return visibleForAllVms
     **/
    @Schema(description = "")
    public Boolean isVisibleForAllVms() {
        return visibleForAllVms;
    }

    public void setVisibleForAllVms(Boolean visibleForAllVms) {
        this.visibleForAllVms = visibleForAllVms;
    }

    public NetBackupV2BackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
        this.defaultBackupDestination = defaultBackupDestination;
        return this;
    }

    /**
     * whether the configuration is the default backup destination
     *
     * @return defaultBackupDestination
     **/
    @Schema(description = "")
    public Boolean isDefaultBackupDestination() {
        return defaultBackupDestination;
    }

    public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
        this.defaultBackupDestination = defaultBackupDestination;
    }

    public NetBackupV2BackupDestinationRequest description(String description) {
        this.description = description;
        return this;
    }

    /**
     * description of the configuration
     *
     * @return description
     **/
    @Schema(description = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public NetBackupV2BackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
        this.initInfo = initInfo;
        return this;
    }

    /**
     * init info of the backup destination
     *
     * @return initInfo
     **/
    @Schema(description = "")
    public BackupDestinationInitInfoDTO getInitInfo() {
        return initInfo;
    }

    public void setInitInfo(BackupDestinationInitInfoDTO initInfo) {
        this.initInfo = initInfo;
    }

    /**
     * Stores the value as given. Negative or zero values are not rejected here.
     */
    public NetBackupV2BackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
        this.daysToKeepRetentionLock = daysToKeepRetentionLock;
        return this;
    }

    /**
     * retention lock value in days
     *
     * @return daysToKeepRetentionLock
     **/
    @Schema(description = "")
    public Integer getDaysToKeepRetentionLock() {
        return daysToKeepRetentionLock;
    }

    public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
        this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    }

    public NetBackupV2BackupDestinationRequest nbHome(String nbHome) {
        this.nbHome = nbHome;
        return this;
    }

    /**
     * NetBackup home directory
     *
     * @return nbHome
     **/
    @Schema(required = true, description = "")
    public String getNbHome() {
        // Marked required in the schema, yet it defaults to null like the optional fields.
        return nbHome;
    }

    public void setNbHome(String nbHome) {
        this.nbHome = nbHome;
    }

    public NetBackupV2BackupDestinationRequest policyNameParameter(PolicyNameParameterEnum policyNameParameter) {
        this.policyNameParameter = policyNameParameter;
        return this;
    }

    /**
     * how the policy name of the backup destination configuration is built
     *
     * @return policyNameParameter
     **/
    @Schema(required = true, description = "")
    public PolicyNameParameterEnum getPolicyNameParameter() {
        // May return null, both before the field is set and after JSON deserialization of an
        // unknown string through fromValue.
        return policyNameParameter;
    }

    public void setPolicyNameParameter(PolicyNameParameterEnum policyNameParameter) {
        this.policyNameParameter = policyNameParameter;
    }

    public NetBackupV2BackupDestinationRequest scheduleNameParameter(ScheduleNameParameterEnum scheduleNameParameter) {
        this.scheduleNameParameter = scheduleNameParameter;
        return this;
    }

    /**
     * how the schedule name of the backup destination configuration is built
     *
     * @return scheduleNameParameter
     **/
    @Schema(required = true, description = "")
    public ScheduleNameParameterEnum getScheduleNameParameter() {
        return scheduleNameParameter;
    }

    public void setScheduleNameParameter(ScheduleNameParameterEnum scheduleNameParameter) {
        this.scheduleNameParameter = scheduleNameParameter;
    }


    /**
     * Two requests are equal when all nineteen fields are equal. This makes the class usable as a
     * key in sets and maps only while its fields are not changed.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes with getClass, so an instance of a subclass is never
        // equal to an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NetBackupV2BackupDestinationRequest netBackupV2BackupDestinationRequest = (NetBackupV2BackupDestinationRequest) o;
        // Objects.equals treats two nulls as equal. Lists compare element by element in order, so
        // ["a","b"] and ["b","a"] are not equal, and a null list is not equal to an empty one.
        return Objects.equals(this.name, netBackupV2BackupDestinationRequest.name) &&
                Objects.equals(this.preAccessCmdArgs, netBackupV2BackupDestinationRequest.preAccessCmdArgs) &&
                Objects.equals(this.postAccessCmdArgs, netBackupV2BackupDestinationRequest.postAccessCmdArgs) &&
                Objects.equals(this.projects, netBackupV2BackupDestinationRequest.projects) &&
                Objects.equals(this.nodeConfigs, netBackupV2BackupDestinationRequest.nodeConfigs) &&
                Objects.equals(this.preAccessCmdExecEnabled, netBackupV2BackupDestinationRequest.preAccessCmdExecEnabled) &&
                Objects.equals(this.postAccessCmdExecEnabled, netBackupV2BackupDestinationRequest.postAccessCmdExecEnabled) &&
                Objects.equals(this.preAccessCmdExecTimeout, netBackupV2BackupDestinationRequest.preAccessCmdExecTimeout) &&
                Objects.equals(this.postAccessCmdExecTimeout, netBackupV2BackupDestinationRequest.postAccessCmdExecTimeout) &&
                Objects.equals(this.dedupEnabled, netBackupV2BackupDestinationRequest.dedupEnabled) &&
                Objects.equals(this.encryptionEnabled, netBackupV2BackupDestinationRequest.encryptionEnabled) &&
                Objects.equals(this.visibleForAllVms, netBackupV2BackupDestinationRequest.visibleForAllVms) &&
                Objects.equals(this.defaultBackupDestination, netBackupV2BackupDestinationRequest.defaultBackupDestination) &&
                Objects.equals(this.description, netBackupV2BackupDestinationRequest.description) &&
                Objects.equals(this.initInfo, netBackupV2BackupDestinationRequest.initInfo) &&
                Objects.equals(this.daysToKeepRetentionLock, netBackupV2BackupDestinationRequest.daysToKeepRetentionLock) &&
                Objects.equals(this.nbHome, netBackupV2BackupDestinationRequest.nbHome) &&
                Objects.equals(this.policyNameParameter, netBackupV2BackupDestinationRequest.policyNameParameter) &&
                Objects.equals(this.scheduleNameParameter, netBackupV2BackupDestinationRequest.scheduleNameParameter);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, so equal objects always produce
        // equal hash codes.
        return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, nbHome, policyNameParameter, scheduleNameParameter);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "    field: value" line per field, in declaration
        // order, between a header line and a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class NetBackupV2BackupDestinationRequest {\n");
        
        // Each value goes through toIndentedString, so a null field prints as the text null
        // instead of making append fail on a nested object.
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    preAccessCmdArgs: ").append(toIndentedString(preAccessCmdArgs)).append("\n");
        sb.append("    postAccessCmdArgs: ").append(toIndentedString(postAccessCmdArgs)).append("\n");
        sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
        sb.append("    nodeConfigs: ").append(toIndentedString(nodeConfigs)).append("\n");
        sb.append("    preAccessCmdExecEnabled: ").append(toIndentedString(preAccessCmdExecEnabled)).append("\n");
        sb.append("    postAccessCmdExecEnabled: ").append(toIndentedString(postAccessCmdExecEnabled)).append("\n");
        sb.append("    preAccessCmdExecTimeout: ").append(toIndentedString(preAccessCmdExecTimeout)).append("\n");
        sb.append("    postAccessCmdExecTimeout: ").append(toIndentedString(postAccessCmdExecTimeout)).append("\n");
        sb.append("    dedupEnabled: ").append(toIndentedString(dedupEnabled)).append("\n");
        sb.append("    encryptionEnabled: ").append(toIndentedString(encryptionEnabled)).append("\n");
        sb.append("    visibleForAllVms: ").append(toIndentedString(visibleForAllVms)).append("\n");
        sb.append("    defaultBackupDestination: ").append(toIndentedString(defaultBackupDestination)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    initInfo: ").append(toIndentedString(initInfo)).append("\n");
        sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
        sb.append("    nbHome: ").append(toIndentedString(nbHome)).append("\n");
        sb.append("    policyNameParameter: ").append(toIndentedString(policyNameParameter)).append("\n");
        sb.append("    scheduleNameParameter: ").append(toIndentedString(scheduleNameParameter)).append("\n");
        // The closing brace has no trailing newline, so the caller decides what follows.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four spaces.
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value prints as "null", which matches what StringBuilder.append would show, and
        // this check avoids calling toString on null.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline. For example, a nested value printing "class X {\n
        // a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines up with the surrounding
        // field lines.
        return o.toString().replace("\n", "\n    ");
    }
}
