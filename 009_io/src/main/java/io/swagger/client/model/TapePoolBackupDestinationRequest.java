/*
 * Holds the settings of a tape-pool backup destination as a mutable object that Jackson maps to
 * and from JSON through the @JsonProperty names. Each property has a chaining setter that returns
 * this, plus a plain getter and setter, and each list property also has an add...Item method that
 * appends one element. Every field starts null except projects, tapeDrives and tapes, which start
 * as empty ArrayLists. The @Schema annotations mark name, projects, tapeManager, tapeLibrary,
 * tapeDrives and tapes as required, but no method here checks them. equals, hashCode and toString
 * all read the same twenty fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TapePoolBackupDestinationRequest {

  /**
   * Stays null until name(...) or setName(...) is called, even though the getter's schema says it
   * is required.
   */
  @JsonProperty("name")

  private String name = null;

  /**
   * Null until assigned or until the first addPreAccessCmdArgsItem call, so a fresh object and one
   * holding an empty list are not equal under equals.
   */
  @JsonProperty("preAccessCmdArgs")

  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")

  private List<String> postAccessCmdArgs = null;

  /**
   * Starts as an empty list so addProjectsItem can append without a null check; after
   * projects(null) or setProjects(null), the next addProjectsItem throws NullPointerException.
   */
  @JsonProperty("projects")

  private List<NameAndGuid> projects = new ArrayList<NameAndGuid>();

  @JsonProperty("nodeConfigs")

  private List<NameAndGuid> nodeConfigs = null;

  /**
   * Boxed Boolean, so null means "not set" and is kept apart from false in equals and toString.
   */
  @JsonProperty("preAccessCmdExecEnabled")

  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")

  private Boolean postAccessCmdExecEnabled = null;

  /**
   * A boxed Long that can be null; nothing in this class limits its range or gives its unit.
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
   * Boxed Integer with no range check here, so zero or negative values are stored as given.
   */
  @JsonProperty("daysToKeepRetentionLock")

  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("tapeManager")

  private NameAndGuid tapeManager = null;

  @JsonProperty("tapeLibrary")

  private NameAndGuid tapeLibrary = null;

  /**
   * Same empty-list start as projects, with the same NullPointerException risk in
   * addTapeDrivesItem once the field is set to null.
   */
  @JsonProperty("tapeDrives")

  private List<NameAndGuid> tapeDrives = new ArrayList<NameAndGuid>();

  @JsonProperty("tapes")

  private List<NameAndGuid> tapes = new ArrayList<NameAndGuid>();

  /**
   * Returns this so calls can chain, e.g. new
   * TapePoolBackupDestinationRequest().name("p1").dedupEnabled(true) sets both fields on one
   * object.
   */
  public TapePoolBackupDestinationRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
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
   * Keeps the caller's list reference without copying it, so later changes the caller makes to
   * that list show up here, and add...Item calls append into the caller's list.
   */
  public TapePoolBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Creates the list on first use. Starting from null, calls with "a" and then "b" leave ["a",
   * "b"]. If the stored list came from the caller and cannot be changed, add throws
   * UnsupportedOperationException.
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
    // Returns the live list, not a copy; changing it changes this object's equals and hashCode
    // results.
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
   * Has no null guard, unlike addPreAccessCmdArgsItem, because it relies on projects being
   * non-null.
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
   * Lazily creates the list in the same way as addPreAccessCmdArgsItem.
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

  /**
   * Stores the Boolean as given, including null.
   */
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
    // Can return null, so unboxing it directly in a condition throws NullPointerException when the
    // flag was never set.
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

  /**
   * Stores the reference to the nested object; later changes to that object show up in this one.
   */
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
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  /**
   * Setting null is accepted even though the getter's schema marks this field as required.
   */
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
   * Appends to the current tapeDrives list; duplicates are not filtered.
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
   * Like addTapeDrivesItem, this appends without a null guard or duplicate check.
   */
  public TapePoolBackupDestinationRequest addTapesItem(NameAndGuid tapesItem) {
    this.tapes.add(tapesItem);
    return this;
  }

   /**
   * Get tapes
   * @return tapes
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getTapes() {
    return tapes;
  }

  public void setTapes(List<NameAndGuid> tapes) {
    this.tapes = tapes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself, without comparing its fields.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so an instance of a subclass
    // never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapePoolBackupDestinationRequest tapePoolBackupDestinationRequest = (TapePoolBackupDestinationRequest) o;
    // Compares the fields pairwise with null-safe Objects.equals, and lists element by element in
    // order. For example, two fresh objects are equal, because both have null scalars and empty
    // projects, tapeDrives and tapes lists. Adding one tape to only one of them makes them
    // unequal.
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
    // Hashes the same twenty fields that equals compares, which keeps equal objects' hashes equal.
    // Because the lists are live, changing one after the object is placed in a HashSet or HashMap
    // changes its hash and makes the entry unreachable.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, tapeManager, tapeLibrary, tapeDrives, tapes);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one "    field: value" line per field, in declaration order,
    // wrapped in "class TapePoolBackupDestinationRequest {" and "}".
    StringBuilder sb = new StringBuilder();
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
   * Prints null as the text "null" instead of throwing.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break so a nested value's own lines line up under its
    // field label; for example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
