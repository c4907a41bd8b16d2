/*
 * Holds the settings of one backup destination request as a mutable bean that Jackson maps to and
 * from JSON through the @JsonProperty names on its fields. Callers fill it in one of two ways: the
 * fluent methods assign a field and return this so calls can chain, and the void setters do the
 * same without returning. Getters return the stored value itself, so a list handed in or read out
 * stays shared with the caller. Two lists, projects and paths, start as empty ArrayLists, and
 * every other field starts null, so null stands for a value never given. equals, hashCode and
 * toString all walk the same 23 fields, and they stay consistent only while a new field is added
 * to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Backup destination request
 */

public class XfsBackupDestinationRequest {

    /**
     * Starts null and nothing in this class fills it in; the required flag on getName's schema
     * annotation only describes the JSON, it is not checked here.
     */
    @JsonProperty("name")
    private String name = null;

    /**
     * Nullable list where null means not given; addPreAccessCmdArgsItem creates it on first use,
     * while the fluent method and setter store the caller's own list reference.
     */
    @JsonProperty("preAccessCmdArgs")
    private List<String> preAccessCmdArgs = null;

    @JsonProperty("postAccessCmdArgs")
    private List<String> postAccessCmdArgs = null;

    /**
     * Starts as an empty list instead of null, which is what lets addProjectsItem append without a
     * null check; this empty list and a null list are unequal under equals.
     */
    @JsonProperty("projects")
    private List<NameAndGuid> projects = new ArrayList<NameAndGuid>();

    /**
     * Nullable like the access command argument lists, and created on demand by
     * addNodeConfigsItem.
     */
    @JsonProperty("nodeConfigs")
    private List<NameAndGuid> nodeConfigs = null;

    /**
     * Boxed Boolean, so it has three states: true, false and null for not set; unboxing a null
     * into a boolean at a call site throws NullPointerException.
     */
    @JsonProperty("preAccessCmdExecEnabled")
    private Boolean preAccessCmdExecEnabled = null;

    @JsonProperty("postAccessCmdExecEnabled")
    private Boolean postAccessCmdExecEnabled = null;

    /**
     * Boxed Long left null until set; the class attaches no unit or range to it and stores any
     * value given.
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

    @JsonProperty("initInfo")
    private BackupDestinationInitInfoDTO initInfo = null;

    /**
     * Stored exactly as given; no range is imposed here, so zero or negative values pass through
     * unchanged.
     */
    @JsonProperty("daysToKeepRetentionLock")
    private Integer daysToKeepRetentionLock = null;

    /**
     * Like projects, starts as an empty list so addPathsItem can append at once; schema marks it
     * required.
     */
    @JsonProperty("paths")
    private List<String> paths = new ArrayList<String>();

    @JsonProperty("spaceThreshold")
    private Integer spaceThreshold = null;

    @JsonProperty("randomAccessEnabled")
    private Boolean randomAccessEnabled = null;

    @JsonProperty("dedupDevice")
    private String dedupDevice = null;

    @JsonProperty("dedupMountPoint")
    private String dedupMountPoint = null;

    @JsonProperty("dedupWarningUsedSpacePercentage")
    private Long dedupWarningUsedSpacePercentage = null;

    @JsonProperty("expectedToBeMounted")
    private Boolean expectedToBeMounted = null;

    /**
     * Fluent form of setName: for example, new
     * XfsBackupDestinationRequest().name("a").addPathsItem("/x") leaves name "a" and paths ["/x"],
     * since each call returns the same instance.
     */
    public XfsBackupDestinationRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @Schema(required = true, description = "")
    public String getName() {
        return name;
    }

    /**
     * Bean-style setter with the same effect as the fluent name method, for code that expects void
     * setters.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the whole list with the caller's reference, dropping any items added earlier;
     * passing null returns the field to its not-given state.
     */
    public XfsBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
        this.preAccessCmdArgs = preAccessCmdArgs;
        return this;
    }

    /**
     * Lazily creates the list on the first call, so on a fresh object adding "a" then "b" yields
     * ["a", "b"]; if the field holds a caller's list, items go into that list, and an unmodifiable
     * one such as List.of throws UnsupportedOperationException.
     */
    public XfsBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
        if (this.preAccessCmdArgs == null) {
            this.preAccessCmdArgs = new ArrayList<String>();
        }
        this.preAccessCmdArgs.add(preAccessCmdArgsItem);
        return this;
    }

    /**
     * Get preAccessCmdArgs
     *
     * @return preAccessCmdArgs
     **/
    @Schema(description = "")
    public List<String> getPreAccessCmdArgs() {
        // Returns the live list, not a copy, so edits made through it change what equals, hashCode
        // and toString see.
        return preAccessCmdArgs;
    }

    public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
        this.preAccessCmdArgs = preAccessCmdArgs;
    }

    public XfsBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
        this.postAccessCmdArgs = postAccessCmdArgs;
        return this;
    }

    /**
     * Same lazy creation as addPreAccessCmdArgsItem: a null list is replaced by a new ArrayList
     * before the item is appended.
     */
    public XfsBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
        if (this.postAccessCmdArgs == null) {
            this.postAccessCmdArgs = new ArrayList<String>();
        }
        this.postAccessCmdArgs.add(postAccessCmdArgsItem);
        return this;
    }

    /**
     * Get postAccessCmdArgs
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

    /**
     * Replaces the initial empty list; after projects(null) or setProjects(null), addProjectsItem
     * has no list to add to until a list is set again.
     */
    public XfsBackupDestinationRequest projects(List<NameAndGuid> projects) {
        this.projects = projects;
        return this;
    }

    /**
     * Unlike the nullable lists, this relies on projects already holding a list, which the field
     * initializer provides.
     */
    public XfsBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
        this.projects.add(projectsItem);
        return this;
    }

    /**
     * Get projects
     *
     * @return projects
     **/
    @Schema(required = true, description = "")
    public List<NameAndGuid> getProjects() {
        // Returns the stored list itself; on a fresh object that is the empty initial list, never
        // null, unless a caller has set null.
        return projects;
    }

    public void setProjects(List<NameAndGuid> projects) {
        this.projects = projects;
    }

    public XfsBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
        return this;
    }

    /**
     * Creates the list on first use, so a null nodeConfigs becomes a one-item list after the first
     * call.
     */
    public XfsBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
        if (this.nodeConfigs == null) {
            this.nodeConfigs = new ArrayList<NameAndGuid>();
        }
        this.nodeConfigs.add(nodeConfigsItem);
        return this;
    }

    /**
     * Get nodeConfigs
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

    public XfsBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
        this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
        return this;
    }

    /**
     * Get preAccessCmdExecEnabled
     *
     * @return preAccessCmdExecEnabled
     **/
    @Schema(description = "")
    public Boolean isPreAccessCmdExecEnabled() {
        // Returns the boxed value, which is null when never set, so a caller needing a plain
        // boolean must handle null first.
        return preAccessCmdExecEnabled;
    }

    public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
        this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    }

    public XfsBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
        this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
        return this;
    }

    /**
     * Get postAccessCmdExecEnabled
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
     * Assigns without validation; null clears the timeout back to not given.
     */
    public XfsBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
        this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
        return this;
    }

    /**
     * Get preAccessCmdExecTimeout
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

    public XfsBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
        this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
        return this;
    }

    /**
     * Get postAccessCmdExecTimeout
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
     * Fluent setter for the boxed flag; passing null clears it back to not given.
     */
    public XfsBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
        this.dedupEnabled = dedupEnabled;
        return this;
    }

    /**
     * Get dedupEnabled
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

    public XfsBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
        return this;
    }

    /**
     * Get encryptionEnabled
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

    public XfsBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
        this.visibleForAllVms = visibleForAllVms;
        return this;
    }

    /**
     * Get visibleForAllVms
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

    public XfsBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
        this.defaultBackupDestination = defaultBackupDestination;
        return this;
    }

    /**
     * Get defaultBackupDestination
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

    public XfsBackupDestinationRequest description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Get description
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

    public XfsBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
        this.initInfo = initInfo;
        return this;
    }

    /**
     * Get initInfo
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
     * Fluent form of setDaysToKeepRetentionLock, returning this for chaining.
     */
    public XfsBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
        this.daysToKeepRetentionLock = daysToKeepRetentionLock;
        return this;
    }

    /**
     * Get daysToKeepRetentionLock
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

    /**
     * Replaces the initial empty list; setting null here leaves addPathsItem with no list to add
     * to until a list is set again.
     */
    public XfsBackupDestinationRequest paths(List<String> paths) {
        this.paths = paths;
        return this;
    }

    /**
     * No null check, relying on paths holding a list as the initializer guarantees; a shared list
     * passed to paths receives the item too.
     */
    public XfsBackupDestinationRequest addPathsItem(String pathsItem) {
        this.paths.add(pathsItem);
        return this;
    }

    /**
     * Get paths
     *
     * @return paths
     **/
    @Schema(required = true, description = "")
    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    /**
     * Stored as given, with no bound checked here.
     */
    public XfsBackupDestinationRequest spaceThreshold(Integer spaceThreshold) {
        this.spaceThreshold = spaceThreshold;
        return this;
    }

    /**
     * Get spaceThreshold
     *
     * @return spaceThreshold
     **/
    @Schema(description = "")
    public Integer getSpaceThreshold() {
        return spaceThreshold;
    }

    public void setSpaceThreshold(Integer spaceThreshold) {
        this.spaceThreshold = spaceThreshold;
    }

    public XfsBackupDestinationRequest randomAccessEnabled(Boolean randomAccessEnabled) {
        this.randomAccessEnabled = randomAccessEnabled;
        return this;
    }

    /**
     * Get randomAccessEnabled
     *
     * @return randomAccessEnabled
     **/
    @Schema(description = "")
    public Boolean isRandomAccessEnabled() {
        return randomAccessEnabled;
    }

    public void setRandomAccessEnabled(Boolean randomAccessEnabled) {
        this.randomAccessEnabled = randomAccessEnabled;
    }

    /**
     * String fields like this one are stored as given; an empty string and null are distinct
     * values under equals.
     */
    public XfsBackupDestinationRequest dedupDevice(String dedupDevice) {
        this.dedupDevice = dedupDevice;
        return this;
    }

    /**
     * Get dedupDevice
     *
     * @return dedupDevice
     **/
    @Schema(description = "")
    public String getDedupDevice() {
        return dedupDevice;
    }

    public void setDedupDevice(String dedupDevice) {
        this.dedupDevice = dedupDevice;
    }

    public XfsBackupDestinationRequest dedupMountPoint(String dedupMountPoint) {
        this.dedupMountPoint = dedupMountPoint;
        return this;
    }

    /**
     * Get dedupMountPoint
     *
     * @return dedupMountPoint
     **/
    @Schema(description = "")
    public String getDedupMountPoint() {
        return dedupMountPoint;
    }

    public void setDedupMountPoint(String dedupMountPoint) {
        this.dedupMountPoint = dedupMountPoint;
    }

    /**
     * Takes any Long; no clamp to a 0 to 100 range happens in this class.
     */
    public XfsBackupDestinationRequest dedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
        this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
        return this;
    }

    /**
     * Get dedupWarningUsedSpacePercentage
     *
     * @return dedupWarningUsedSpacePercentage
     **/
    @Schema(description = "")
    public Long getDedupWarningUsedSpacePercentage() {
        return dedupWarningUsedSpacePercentage;
    }

    public void setDedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
        this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
    }

    public XfsBackupDestinationRequest expectedToBeMounted(Boolean expectedToBeMounted) {
        this.expectedToBeMounted = expectedToBeMounted;
        return this;
    }

    /**
     * Get expectedToBeMounted
     *
     * @return expectedToBeMounted
     **/
    @Schema(required = true, description = "")
    public Boolean isExpectedToBeMounted() {
        // Schema marks it required, yet as a boxed Boolean it can still be null until set.
        return expectedToBeMounted;
    }

    public void setExpectedToBeMounted(Boolean expectedToBeMounted) {
        this.expectedToBeMounted = expectedToBeMounted;
    }


    /**
     * Two requests are equal when every one of the 23 fields matches; the reference check first
     * returns true at once for the same instance.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        XfsBackupDestinationRequest xfsBackupDestinationRequest = (XfsBackupDestinationRequest) o;
        // Objects.equals is null-safe, and lists compare element by element in order, so a fresh
        // object's null nodeConfigs does not equal one set to an empty ArrayList.
        return Objects.equals(this.name, xfsBackupDestinationRequest.name) &&
                Objects.equals(this.preAccessCmdArgs, xfsBackupDestinationRequest.preAccessCmdArgs) &&
                Objects.equals(this.postAccessCmdArgs, xfsBackupDestinationRequest.postAccessCmdArgs) &&
                Objects.equals(this.projects, xfsBackupDestinationRequest.projects) &&
                Objects.equals(this.nodeConfigs, xfsBackupDestinationRequest.nodeConfigs) &&
                Objects.equals(this.preAccessCmdExecEnabled, xfsBackupDestinationRequest.preAccessCmdExecEnabled) &&
                Objects.equals(this.postAccessCmdExecEnabled, xfsBackupDestinationRequest.postAccessCmdExecEnabled) &&
                Objects.equals(this.preAccessCmdExecTimeout, xfsBackupDestinationRequest.preAccessCmdExecTimeout) &&
                Objects.equals(this.postAccessCmdExecTimeout, xfsBackupDestinationRequest.postAccessCmdExecTimeout) &&
                Objects.equals(this.dedupEnabled, xfsBackupDestinationRequest.dedupEnabled) &&
                Objects.equals(this.encryptionEnabled, xfsBackupDestinationRequest.encryptionEnabled) &&
                Objects.equals(this.visibleForAllVms, xfsBackupDestinationRequest.visibleForAllVms) &&
                Objects.equals(this.defaultBackupDestination, xfsBackupDestinationRequest.defaultBackupDestination) &&
                Objects.equals(this.description, xfsBackupDestinationRequest.description) &&
                Objects.equals(this.initInfo, xfsBackupDestinationRequest.initInfo) &&
                Objects.equals(this.daysToKeepRetentionLock, xfsBackupDestinationRequest.daysToKeepRetentionLock) &&
                Objects.equals(this.paths, xfsBackupDestinationRequest.paths) &&
                Objects.equals(this.spaceThreshold, xfsBackupDestinationRequest.spaceThreshold) &&
                Objects.equals(this.randomAccessEnabled, xfsBackupDestinationRequest.randomAccessEnabled) &&
                Objects.equals(this.dedupDevice, xfsBackupDestinationRequest.dedupDevice) &&
                Objects.equals(this.dedupMountPoint, xfsBackupDestinationRequest.dedupMountPoint) &&
                Objects.equals(this.dedupWarningUsedSpacePercentage, xfsBackupDestinationRequest.dedupWarningUsedSpacePercentage) &&
                Objects.equals(this.expectedToBeMounted, xfsBackupDestinationRequest.expectedToBeMounted);
    }

    /**
     * Hashes the same fields equals compares, so equal objects hash equal; since the fields are
     * mutable, changing one after putting the object in a HashSet or using it as a HashMap key
     * stops lookups from finding it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, paths, spaceThreshold, randomAccessEnabled, dedupDevice, dedupMountPoint, dedupWarningUsedSpacePercentage, expectedToBeMounted);
    }


    /**
     * Prints one line per field between a header and a closing brace, passing each value through
     * toIndentedString so nested objects line up.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class XfsBackupDestinationRequest {\n");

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
        sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
        sb.append("    spaceThreshold: ").append(toIndentedString(spaceThreshold)).append("\n");
        sb.append("    randomAccessEnabled: ").append(toIndentedString(randomAccessEnabled)).append("\n");
        sb.append("    dedupDevice: ").append(toIndentedString(dedupDevice)).append("\n");
        sb.append("    dedupMountPoint: ").append(toIndentedString(dedupMountPoint)).append("\n");
        sb.append("    dedupWarningUsedSpacePercentage: ").append(toIndentedString(dedupWarningUsedSpacePercentage)).append("\n");
        sb.append("    expectedToBeMounted: ").append(toIndentedString(expectedToBeMounted)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of throwing, which lets toString run on a
        // partly filled object.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, so nested output "a\nb" becomes "a\n    b" and sits
        // beneath its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
