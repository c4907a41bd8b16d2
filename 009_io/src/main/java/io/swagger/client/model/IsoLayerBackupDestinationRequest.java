/*
 * Carries the settings of a backup destination request: a name, a description, string lists of
 * pre- and post-access command arguments, lists of projects, node configs and paths, several
 * Boolean switches, two command timeouts, a retention lock day count and a nested init info
 * object. Jackson maps each field to the JSON key given in its @JsonProperty annotation. Only name
 * and projects are marked required in the @Schema metadata, and nothing in the class checks them.
 * projects is the only field that starts as a non-null empty list, which is why addProjectsItem
 * can append without first creating a list. Fluent methods set a field and return this, setters
 * return nothing, and equals, hashCode and toString all cover the same seventeen fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IsoLayerBackupDestinationRequest {
    @JsonProperty("name")
    private String name = null;

    /**
     * The argument lists start as null; addPreAccessCmdArgsItem and addPostAccessCmdArgsItem
     * create them on first use.
     */
    @JsonProperty("preAccessCmdArgs")
    private List<String> preAccessCmdArgs = null;

    @JsonProperty("postAccessCmdArgs")
    private List<String> postAccessCmdArgs = null;

    /**
     * Starts as an empty list instead of null, so a new request already holds projects as [] and
     * two new requests compare equal on this field.
     */
    @JsonProperty("projects")
    private List<NameAndGuid> projects = new ArrayList<>();

    @JsonProperty("nodeConfigs")
    private List<NameAndGuid> nodeConfigs = null;

    @JsonProperty("preAccessCmdExecEnabled")
    private Boolean preAccessCmdExecEnabled = null;

    @JsonProperty("postAccessCmdExecEnabled")
    private Boolean postAccessCmdExecEnabled = null;

    /**
     * Both timeouts are Long values stored as given, with no range check: zero, negative and null
     * values are all accepted.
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
     * Held by reference; equals and hashCode delegate to that object's own equals and hashCode
     * through Objects.equals and Objects.hash.
     */
    @JsonProperty("initInfo")
    private BackupDestinationInitInfoDTO initInfo = null;

    /**
     * An Integer, so null means not given; no bound is checked.
     */
    @JsonProperty("daysToKeepRetentionLock")
    private Integer daysToKeepRetentionLock = null;

    @JsonProperty("paths")
    private List<String> paths = null;

    public IsoLayerBackupDestinationRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The required flag here is documentation metadata only; getName returns null if no name was
     * set.
     */
    @Schema(required = true, description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list change this
     * request.
     */
    public IsoLayerBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
        this.preAccessCmdArgs = preAccessCmdArgs;
        return this;
    }

    /**
     * Creates the list only while the field is null, then appends; duplicates and null items are
     * kept as given.
     */
    public IsoLayerBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
        if (this.preAccessCmdArgs == null) {
            this.preAccessCmdArgs = new ArrayList<String>();
        }

        this.preAccessCmdArgs.add(preAccessCmdArgsItem);
        return this;
    }

    @Schema(description = "")
    public List<String> getPreAccessCmdArgs() {
        return preAccessCmdArgs;
    }

    public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
        this.preAccessCmdArgs = preAccessCmdArgs;
    }

    public IsoLayerBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
        this.postAccessCmdArgs = postAccessCmdArgs;
        return this;
    }

    public IsoLayerBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
        if (this.postAccessCmdArgs == null) {
            this.postAccessCmdArgs = new ArrayList<String>();
        }

        this.postAccessCmdArgs.add(postAccessCmdArgsItem);
        return this;
    }

    @Schema(description = "")
    public List<String> getPostAccessCmdArgs() {
        return postAccessCmdArgs;
    }

    public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
        this.postAccessCmdArgs = postAccessCmdArgs;
    }

    public IsoLayerBackupDestinationRequest projects(List<NameAndGuid> projects) {
        this.projects = projects;
        return this;
    }

    /**
     * Unlike the other add methods this one has no null check and relies on projects still holding
     * a list. After projects(null) or setProjects(null) the call throws NullPointerException, and
     * after an unmodifiable list has been passed in it throws UnsupportedOperationException.
     */
    public IsoLayerBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
        this.projects.add(projectsItem);
        return this;
    }

    @Schema(required = true, description = "")
    public List<NameAndGuid> getProjects() {
        return projects;
    }

    /**
     * Replaces the initial empty list; passing null here means a later addProjectsItem call will
     * throw.
     */
    public void setProjects(List<NameAndGuid> projects) {
        this.projects = projects;
    }

    public IsoLayerBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
        return this;
    }

    /**
     * Same lazy creation as addPreAccessCmdArgsItem; the nodeConfigs list stays null until the
     * first item is added.
     */
    public IsoLayerBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
        if (this.nodeConfigs == null) {
            this.nodeConfigs = new ArrayList<NameAndGuid>();
        }

        this.nodeConfigs.add(nodeConfigsItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getNodeConfigs() {
        return nodeConfigs;
    }

    public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
    }

    public IsoLayerBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
        this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
        return this;
    }

    /**
     * Each is...Enabled getter returns a Boolean that may be null; unboxing an unset value into a
     * boolean throws NullPointerException.
     */
    @Schema(description = "")
    public Boolean isPreAccessCmdExecEnabled() {
        return preAccessCmdExecEnabled;
    }

    public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
        this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    }

    public IsoLayerBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
        this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
        return this;
    }

    @Schema(description = "")
    public Boolean isPostAccessCmdExecEnabled() {
        return postAccessCmdExecEnabled;
    }

    public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
        this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    }

    public IsoLayerBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
        this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
        return this;
    }

    @Schema(description = "")
    public Long getPreAccessCmdExecTimeout() {
        return preAccessCmdExecTimeout;
    }

    public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
        this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    }

    public IsoLayerBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
        this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
        return this;
    }

    @Schema(description = "")
    public Long getPostAccessCmdExecTimeout() {
        return postAccessCmdExecTimeout;
    }

    public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
        this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    }

    public IsoLayerBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
        this.dedupEnabled = dedupEnabled;
        return this;
    }

    @Schema(description = "")
    public Boolean isDedupEnabled() {
        return dedupEnabled;
    }

    public void setDedupEnabled(Boolean dedupEnabled) {
        this.dedupEnabled = dedupEnabled;
    }

    public IsoLayerBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
        return this;
    }

    @Schema(description = "")
    public Boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    public void setEncryptionEnabled(Boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
    }

    public IsoLayerBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
        this.visibleForAllVms = visibleForAllVms;
        return this;
    }

    @Schema(description = "")
    public Boolean isVisibleForAllVms() {
        return visibleForAllVms;
    }

    public void setVisibleForAllVms(Boolean visibleForAllVms) {
        this.visibleForAllVms = visibleForAllVms;
    }

    public IsoLayerBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
        this.defaultBackupDestination = defaultBackupDestination;
        return this;
    }

    @Schema(description = "")
    public Boolean isDefaultBackupDestination() {
        return defaultBackupDestination;
    }

    public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
        this.defaultBackupDestination = defaultBackupDestination;
    }

    public IsoLayerBackupDestinationRequest description(String description) {
        this.description = description;
        return this;
    }

    @Schema(description = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the given object itself, so later changes to it show up in this request.
     */
    public IsoLayerBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
        this.initInfo = initInfo;
        return this;
    }

    @Schema(description = "")
    public BackupDestinationInitInfoDTO getInitInfo() {
        return initInfo;
    }

    public void setInitInfo(BackupDestinationInitInfoDTO initInfo) {
        this.initInfo = initInfo;
    }

    public IsoLayerBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
        this.daysToKeepRetentionLock = daysToKeepRetentionLock;
        return this;
    }

    @Schema(description = "")
    public Integer getDaysToKeepRetentionLock() {
        return daysToKeepRetentionLock;
    }

    public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
        this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    }

    public IsoLayerBackupDestinationRequest paths(List<String> paths) {
        this.paths = paths;
        return this;
    }

    /**
     * Creates the paths list only on the first added item; before that getPaths returns null.
     */
    public IsoLayerBackupDestinationRequest addPathsItem(String pathsItem) {
        if (this.paths == null) {
            this.paths = new ArrayList<String>();
        }

        this.paths.add(pathsItem);
        return this;
    }

    @Schema(description = "")
    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means an instance of a subclass is never equal to an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IsoLayerBackupDestinationRequest isoLayerBackupDestinationRequest = (IsoLayerBackupDestinationRequest) o;
        // List fields compare element by element and in order; a null list and an empty one
        // differ, so a new request (projects empty) is not equal to one whose projects was set to
        // null.
        return Objects.equals(this.name, isoLayerBackupDestinationRequest.name) && Objects.equals(this.preAccessCmdArgs, isoLayerBackupDestinationRequest.preAccessCmdArgs) && Objects.equals(this.postAccessCmdArgs, isoLayerBackupDestinationRequest.postAccessCmdArgs) && Objects.equals(this.projects, isoLayerBackupDestinationRequest.projects) && Objects.equals(this.nodeConfigs, isoLayerBackupDestinationRequest.nodeConfigs) && Objects.equals(this.preAccessCmdExecEnabled, isoLayerBackupDestinationRequest.preAccessCmdExecEnabled) && Objects.equals(this.postAccessCmdExecEnabled, isoLayerBackupDestinationRequest.postAccessCmdExecEnabled) && Objects.equals(this.preAccessCmdExecTimeout, isoLayerBackupDestinationRequest.preAccessCmdExecTimeout) && Objects.equals(this.postAccessCmdExecTimeout, isoLayerBackupDestinationRequest.postAccessCmdExecTimeout) && Objects.equals(this.dedupEnabled, isoLayerBackupDestinationRequest.dedupEnabled) && Objects.equals(this.encryptionEnabled, isoLayerBackupDestinationRequest.encryptionEnabled) && Objects.equals(this.visibleForAllVms, isoLayerBackupDestinationRequest.visibleForAllVms) && Objects.equals(this.defaultBackupDestination, isoLayerBackupDestinationRequest.defaultBackupDestination) && Objects.equals(this.description, isoLayerBackupDestinationRequest.description) && Objects.equals(this.initInfo, isoLayerBackupDestinationRequest.initInfo) && Objects.equals(this.daysToKeepRetentionLock, isoLayerBackupDestinationRequest.daysToKeepRetentionLock) && Objects.equals(this.paths, isoLayerBackupDestinationRequest.paths);
    }

    @Override
    public int hashCode() {
        // The hash covers every field, including list contents, so changing any field or list
        // after the request is used as a HashMap key or HashSet element makes that entry
        // unreachable.
        return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, paths);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field gets its own indented line, in the same order as the fields are declared.
        sb.append("class IsoLayerBackupDestinationRequest {\n");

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
        // initInfo goes through toIndentedString like the other fields, so if its toString spans
        // several lines, the later ones are shifted four spaces to sit under this label.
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
        // A null field prints as the word null instead of causing a NullPointerException from
        // toString.
        if (o == null) {
            return "null";
        }
        // For example, a nested value whose toString is "x {\n  y\n}" is printed as "x {\n
        // y\n    }", keeping it inside this object's block.
        return o.toString().replace("\n", "\n    ");
    }
}
