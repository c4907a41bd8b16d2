/*
 * Holds the settings of a request that creates or updates a tape pool backup destination, and is
 * serialized to and from JSON by Jackson through the @JsonProperty keys on each field. Callers
 * fill it either with chained fluent methods, each of which assigns one field and returns this, or
 * with plain setters; the add...Item methods append to list fields. Reads go through getters that
 * hand back the stored objects themselves. The equals, hashCode and toString methods all cover the
 * same twenty fields, so a new field must be added to each of them.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TapePoolBackupDestinationRequest
 */
public class TapePoolBackupDestinationRequest {
  /**
   * Every field besides projects and tapeDrives starts as null, so a field the caller never sets
   * reads back as null rather than as a default value.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Starts as null; addPreAccessCmdArgsItem creates the list on its first call, so a request with
   * no arguments added keeps null here instead of an empty list.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * Starts as an empty list rather than null, so addProjectsItem can append without a null check;
   * equals treats this empty list and a null list as different.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<NameAndGuid>();

  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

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

  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("tapeManager")
  private NameAndGuid tapeManager = null;

  @JsonProperty("tapeLibrary")
  private NameAndGuid tapeLibrary = null;

  /**
   * Like projects, this starts as an empty ArrayList so that addTapeDrivesItem can append to it
   * directly.
   */
  @JsonProperty("tapeDrives")
  private List<NameAndGuid> tapeDrives = new ArrayList<NameAndGuid>();

  @JsonProperty("tapes")
  private List<NameAndGuid> tapes = null;

  /**
   * Fluent form of setName: it assigns the field and returns this, so calls can be chained, for
   * example new TapePoolBackupDestinationRequest().name("pool").description("d").
   */
  public TapePoolBackupDestinationRequest name(String name) {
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

  /**
   * Stores the caller's list reference as is, so later calls to addPreAccessCmdArgsItem also
   * change the caller's list.
   */
  public TapePoolBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Creates an ArrayList on the first call when the field is still null, then appends; two calls
   * with "a" and "b" leave the list ["a", "b"]. Duplicates and null items are appended as given.
   */
  public TapePoolBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
    if (this.preAccessCmdArgs == null) {
      this.preAccessCmdArgs = new ArrayList<String>();
    }
    this.preAccessCmdArgs.add(preAccessCmdArgsItem);
    return this;
  }

   /**
   * Get preAccessCmdArgs
   * @return preAccessCmdArgs
  **/
  @Schema(description = "")
  public List<String> getPreAccessCmdArgs() {
    // Returns the stored list itself, not a copy, so changes made through the result show up in
    // this request and in its equals and hashCode.
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public TapePoolBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  public TapePoolBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
    if (this.postAccessCmdArgs == null) {
      this.postAccessCmdArgs = new ArrayList<String>();
    }
    this.postAccessCmdArgs.add(postAccessCmdArgsItem);
    return this;
  }

   /**
   * Get postAccessCmdArgs
   * @return postAccessCmdArgs
  **/
  @Schema(description = "")
  public List<String> getPostAccessCmdArgs() {
    return postAccessCmdArgs;
  }

  public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
  }

  public TapePoolBackupDestinationRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Appends to the existing list with no null check; it works from the initial empty list, but
   * after projects(null) or setProjects(null) the call throws NullPointerException.
   */
  public TapePoolBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getProjects() {
    // The required flag in @Schema only marks the property in the API description; nothing in this
    // class checks that projects is set or non-empty.
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public TapePoolBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Same lazy creation as addPreAccessCmdArgsItem: the list is built on the first append.
   */
  public TapePoolBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<NameAndGuid>();
    }
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

   /**
   * Get nodeConfigs
   * @return nodeConfigs
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public TapePoolBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the Boolean wrapper, which is null until set; unboxing it into a primitive boolean,
    // for example in an if condition, throws NullPointerException.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public TapePoolBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get postAccessCmdExecEnabled
   * @return postAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPostAccessCmdExecEnabled() {
    return postAccessCmdExecEnabled;
  }

  public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
  }

  public TapePoolBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    return this;
  }

   /**
   * Get preAccessCmdExecTimeout
   * @return preAccessCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPreAccessCmdExecTimeout() {
    // A Long that stays null until set; this class places no range check on the value.
    return preAccessCmdExecTimeout;
  }

  public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
  }

  public TapePoolBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    return this;
  }

   /**
   * Get postAccessCmdExecTimeout
   * @return postAccessCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPostAccessCmdExecTimeout() {
    return postAccessCmdExecTimeout;
  }

  public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
  }

  public TapePoolBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
    return this;
  }

   /**
   * Get dedupEnabled
   * @return dedupEnabled
  **/
  @Schema(description = "")
  public Boolean isDedupEnabled() {
    return dedupEnabled;
  }

  public void setDedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
  }

  public TapePoolBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
    return this;
  }

   /**
   * Get encryptionEnabled
   * @return encryptionEnabled
  **/
  @Schema(description = "")
  public Boolean isEncryptionEnabled() {
    return encryptionEnabled;
  }

  public void setEncryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
  }

  public TapePoolBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
    return this;
  }

   /**
   * Get visibleForAllVms
   * @return visibleForAllVms
  **/
  @Schema(description = "")
  public Boolean isVisibleForAllVms() {
    return visibleForAllVms;
  }

  public void setVisibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
  }

  public TapePoolBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
    return this;
  }

   /**
   * Get defaultBackupDestination
   * @return defaultBackupDestination
  **/
  @Schema(description = "")
  public Boolean isDefaultBackupDestination() {
    return defaultBackupDestination;
  }

  public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
  }

  public TapePoolBackupDestinationRequest description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public TapePoolBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
    return this;
  }

   /**
   * Get initInfo
   * @return initInfo
  **/
  @Schema(description = "")
  public BackupDestinationInitInfoDTO getInitInfo() {
    return initInfo;
  }

  public void setInitInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
  }

  public TapePoolBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

   /**
   * Get daysToKeepRetentionLock
   * @return daysToKeepRetentionLock
  **/
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    // A nullable Integer; this class performs no validation of its range.
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public TapePoolBackupDestinationRequest tapeManager(NameAndGuid tapeManager) {
    this.tapeManager = tapeManager;
    return this;
  }

   /**
   * Get tapeManager
   * @return tapeManager
  **/
  @Schema(required = true, description = "")
  public NameAndGuid getTapeManager() {
    // Marked required in @Schema only; the field itself starts as null and is never checked here.
    return tapeManager;
  }

  public void setTapeManager(NameAndGuid tapeManager) {
    this.tapeManager = tapeManager;
  }

  public TapePoolBackupDestinationRequest tapeLibrary(NameAndGuid tapeLibrary) {
    this.tapeLibrary = tapeLibrary;
    return this;
  }

   /**
   * Get tapeLibrary
   * @return tapeLibrary
  **/
  @Schema(required = true, description = "")
  public NameAndGuid getTapeLibrary() {
    return tapeLibrary;
  }

  public void setTapeLibrary(NameAndGuid tapeLibrary) {
    this.tapeLibrary = tapeLibrary;
  }

  public TapePoolBackupDestinationRequest tapeDrives(List<NameAndGuid> tapeDrives) {
    this.tapeDrives = tapeDrives;
    return this;
  }

  /**
   * Same as addProjectsItem: it appends to the initial empty list and throws NullPointerException
   * if tapeDrives has been set to null.
   */
  public TapePoolBackupDestinationRequest addTapeDrivesItem(NameAndGuid tapeDrivesItem) {
    this.tapeDrives.add(tapeDrivesItem);
    return this;
  }

   /**
   * Get tapeDrives
   * @return tapeDrives
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getTapeDrives() {
    return tapeDrives;
  }

  public void setTapeDrives(List<NameAndGuid> tapeDrives) {
    this.tapeDrives = tapeDrives;
  }

  public TapePoolBackupDestinationRequest tapes(List<NameAndGuid> tapes) {
    this.tapes = tapes;
    return this;
  }

  /**
   * Builds the list on the first call when tapes is still null, then appends the item.
   */
  public TapePoolBackupDestinationRequest addTapesItem(NameAndGuid tapesItem) {
    if (this.tapes == null) {
      this.tapes = new ArrayList<NameAndGuid>();
    }
    this.tapes.add(tapesItem);
    return this;
  }

   /**
   * Get tapes
   * @return tapes
  **/
  @Schema(description = "")
  public List<NameAndGuid> getTapes() {
    return tapes;
  }

  public void setTapes(List<NameAndGuid> tapes) {
    this.tapes = tapes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity check first, so comparing an object with itself skips the field-by-field
    // comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class even if every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapePoolBackupDestinationRequest tapePoolBackupDestinationRequest = (TapePoolBackupDestinationRequest) o;
    // Compares all twenty fields with Objects.equals, which treats two nulls as equal. Lists are
    // compared element by element in order: tapes holding [a, b] does not equal tapes holding [b,
    // a], and a null tapes does not equal an empty one.
    return Objects.equals(this.name, tapePoolBackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, tapePoolBackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, tapePoolBackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, tapePoolBackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, tapePoolBackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, tapePoolBackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, tapePoolBackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, tapePoolBackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, tapePoolBackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, tapePoolBackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, tapePoolBackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, tapePoolBackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, tapePoolBackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, tapePoolBackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, tapePoolBackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, tapePoolBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.tapeManager, tapePoolBackupDestinationRequest.tapeManager) &&
        Objects.equals(this.tapeLibrary, tapePoolBackupDestinationRequest.tapeLibrary) &&
        Objects.equals(this.tapeDrives, tapePoolBackupDestinationRequest.tapeDrives) &&
        Objects.equals(this.tapes, tapePoolBackupDestinationRequest.tapes);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields that equals compares, so equal requests get equal hash codes;
    // mutating a list returned by a getter changes the hash of a request already stored in a
    // hash-based collection.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, tapeManager, tapeLibrary, tapeDrives, tapes);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line text with one "    field: value" line per field between "class
    // TapePoolBackupDestinationRequest {" and "}".
    sb.append("class TapePoolBackupDestinationRequest {\n");
    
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
    sb.append("    tapeManager: ").append(toIndentedString(tapeManager)).append("\n");
    sb.append("    tapeLibrary: ").append(toIndentedString(tapeLibrary)).append("\n");
    sb.append("    tapeDrives: ").append(toIndentedString(tapeDrives)).append("\n");
    sb.append("    tapes: ").append(toIndentedString(tapes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is written as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline of the nested value's text, so a value whose text is
    // "x\ny" prints as "x" and then "    y", keeping nested lines indented under their field.
    return o.toString().replace("\n", "\n    ");
  }

}
