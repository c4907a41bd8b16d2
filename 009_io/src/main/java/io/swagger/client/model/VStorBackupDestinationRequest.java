/*
 * Holds the request body that describes a backup destination, as a mutable bean that Jackson reads
 * and writes through the @JsonProperty keys on its fields. Callers fill it by chaining the fluent
 * methods, which set a field and return the same instance, or with plain setters. List fields also
 * get add...Item helpers that append one element. Every field starts null except projects, which
 * starts as an empty list, so an unset value stays null instead of taking a default. equals,
 * hashCode and toString all cover the same seventeen fields, so two requests built the same way
 * compare equal and print alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VStorBackupDestinationRequest
 */
public class VStorBackupDestinationRequest {
    /**
     * The schema metadata on getName marks this as required, but nothing in this class checks it.
     * A request built without name(...) or setName keeps null here.
     */
    @JsonProperty("name")
    private String name = null;

    /**
     * Null until it is assigned or until the first addPreAccessCmdArgsItem call creates a list.
     * equals sees null and an empty list as different values, so the two states are not
     * interchangeable.
     */
    @JsonProperty("preAccessCmdArgs")
    private List<String> preAccessCmdArgs = null;

    @JsonProperty("postAccessCmdArgs")
    private List<String> postAccessCmdArgs = null;

    /**
     * The only field that starts non-null, as an empty ArrayList. That is why addProjectsItem can
     * append without the null check the other add...Item methods perform.
     */
    @JsonProperty("projects")
    private List<NameAndGuid> projects = new ArrayList<NameAndGuid>();

    @JsonProperty("nodeConfigs")
    private List<NameAndGuid> nodeConfigs = null;

    @JsonProperty("preAccessCmdExecEnabled")
    private Boolean preAccessCmdExecEnabled = null;

    @JsonProperty("postAccessCmdExecEnabled")
    private Boolean postAccessCmdExecEnabled = null;

    /**
     * Boxed Long, so an unset timeout can stay null instead of becoming 0. The same holds for the
     * Boolean, Long and Integer fields below.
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
     * Nested object held by reference; equals, hashCode and toString delegate to that object's own
     * versions of those methods.
     */
    @JsonProperty("initInfo")
    private BackupDestinationInitInfoDTO initInfo = null;

    @JsonProperty("daysToKeepRetentionLock")
    private Integer daysToKeepRetentionLock = null;

    @JsonProperty("paths")
    private List<String> paths = null;

    /**
     * Fluent form of setName: it assigns the value and returns this, so calls chain. For example,
     * new VStorBackupDestinationRequest().name("d1").addProjectsItem(p) yields one object with
     * both values set. The same pattern repeats for every field below.
     */
    public VStorBackupDestinationRequest name(String name) {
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

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list reference as given, so later add calls and outside changes to that
     * list affect this request. Passing null clears the field.
     */
    public VStorBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
        this.preAccessCmdArgs = preAccessCmdArgs;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so on a fresh object the field goes from null to a
     * one-element list. After preAccessCmdArgs(list), it appends into that list instead, so the
     * list must accept add.
     */
    public VStorBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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
        return preAccessCmdArgs;
    }

    /**
     * Bean-style setter: it stores the reference exactly as the fluent form does but returns
     * nothing, so it cannot be chained.
     */
    public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
        this.preAccessCmdArgs = preAccessCmdArgs;
    }

    public VStorBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
        this.postAccessCmdArgs = postAccessCmdArgs;
        return this;
    }

    public VStorBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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
     * Replaces the starting empty list with the caller's reference; passing null leaves projects
     * null.
     */
    public VStorBackupDestinationRequest projects(List<NameAndGuid> projects) {
        this.projects = projects;
        return this;
    }

    /**
     * Appends without a null check, so projects must be non-null. This holds on a fresh object,
     * but after projects(null) or setProjects(null) the add call throws NullPointerException.
     */
    public VStorBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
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
        // Returns the live list rather than a copy, so a caller that modifies it changes this
        // request and its hash code.
        return projects;
    }

    public void setProjects(List<NameAndGuid> projects) {
        this.projects = projects;
    }

    public VStorBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
        return this;
    }

    public VStorBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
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

    public VStorBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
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
        // Returns the boxed Boolean, which is null when unset, and unboxing that null into a
        // boolean throws NullPointerException. The same applies to every is... getter here.
        return preAccessCmdExecEnabled;
    }

    public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
        this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    }

    public VStorBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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

    public VStorBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

    public VStorBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

    public VStorBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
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

    public VStorBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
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

    public VStorBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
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

    public VStorBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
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

    public VStorBackupDestinationRequest description(String description) {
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

    public VStorBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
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

    public VStorBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

    public VStorBackupDestinationRequest paths(List<String> paths) {
        this.paths = paths;
        return this;
    }

    /**
     * Same lazy creation as addPreAccessCmdArgsItem: the first call on a fresh object turns null
     * into a one-element list, and later calls append in order.
     */
    public VStorBackupDestinationRequest addPathsItem(String pathsItem) {
        if (this.paths == null) {
            this.paths = new ArrayList<String>();
        }
        this.paths.add(pathsItem);
        return this;
    }

    /**
     * Get paths
     *
     * @return paths
     **/
    @Schema(description = "")
    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }


    /**
     * Value equality across all seventeen fields, null-safe through Objects.equals. Lists match
     * only when they hold the same elements in the same order, so [a, b] differs from [b, a].
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class match rather than instanceof, so an instance of a subclass never
        // equals a plain VStorBackupDestinationRequest.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VStorBackupDestinationRequest vstorBackupDestinationRequest = (VStorBackupDestinationRequest) o;
        return Objects.equals(this.name, vstorBackupDestinationRequest.name) &&
                Objects.equals(this.preAccessCmdArgs, vstorBackupDestinationRequest.preAccessCmdArgs) &&
                Objects.equals(this.postAccessCmdArgs, vstorBackupDestinationRequest.postAccessCmdArgs) &&
                Objects.equals(this.projects, vstorBackupDestinationRequest.projects) &&
                Objects.equals(this.nodeConfigs, vstorBackupDestinationRequest.nodeConfigs) &&
                Objects.equals(this.preAccessCmdExecEnabled, vstorBackupDestinationRequest.preAccessCmdExecEnabled) &&
                Objects.equals(this.postAccessCmdExecEnabled, vstorBackupDestinationRequest.postAccessCmdExecEnabled) &&
                Objects.equals(this.preAccessCmdExecTimeout, vstorBackupDestinationRequest.preAccessCmdExecTimeout) &&
                Objects.equals(this.postAccessCmdExecTimeout, vstorBackupDestinationRequest.postAccessCmdExecTimeout) &&
                Objects.equals(this.dedupEnabled, vstorBackupDestinationRequest.dedupEnabled) &&
                Objects.equals(this.encryptionEnabled, vstorBackupDestinationRequest.encryptionEnabled) &&
                Objects.equals(this.visibleForAllVms, vstorBackupDestinationRequest.visibleForAllVms) &&
                Objects.equals(this.defaultBackupDestination, vstorBackupDestinationRequest.defaultBackupDestination) &&
                Objects.equals(this.description, vstorBackupDestinationRequest.description) &&
                Objects.equals(this.initInfo, vstorBackupDestinationRequest.initInfo) &&
                Objects.equals(this.daysToKeepRetentionLock, vstorBackupDestinationRequest.daysToKeepRetentionLock) &&
                Objects.equals(this.paths, vstorBackupDestinationRequest.paths);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects get equal hash codes. Because
     * the fields are mutable, changing one after the object is placed in a HashSet or used as a
     * HashMap key leaves it filed under the old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, paths);
    }


    /**
     * Builds a multi-line debug form: one line per field in declaration order, each indented four
     * spaces inside a class VStorBackupDestinationRequest { ... } block.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VStorBackupDestinationRequest {\n");

        // Strings also pass through toIndentedString, so a value that contains newlines stays
        // indented under its label.
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    preAccessCmdArgs: ").append(toIndentedString(preAccessCmdArgs)).append("\n");
        sb.append("    postAccessCmdArgs: ").append(toIndentedString(postAccessCmdArgs)).append("\n");
        // Lists print through their own toString, such as [x, y]. Any line breaks in that text are
        // indented like the rest.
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
        // The nested object's multi-line output is pushed in one more level, so its block lines up
        // under this label.
        sb.append("    initInfo: ").append(toIndentedString(initInfo)).append("\n");
        sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
        sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value prints as the literal text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces. For example, a, newline, b becomes a,
        // newline, four spaces, b. The first line gets no prefix because the caller has already
        // written the label in front of it.
        return o.toString().replace("\n", "\n    ");
    }

}
