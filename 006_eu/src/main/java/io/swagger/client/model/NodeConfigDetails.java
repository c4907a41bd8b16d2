/*
 * Holds one node configuration as the service reports it, carrying an identifier, a name, a
 * modification time, a list of backup destinations, five nested settings objects and a default
 * flag, all mapped to JSON keys through Jackson annotations. Each property has a fluent method
 * that sets the value and returns this, so calls can be chained, and a plain getter and setter
 * pair. Every field starts as null, including the list, which is only created on the first added
 * item. equals, hashCode and toString all cover the same ten fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NodeConfigDetails
 */

public class NodeConfigDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  /**
   * Stays null until a list is assigned or addBackupDestinationsItem is first called, so callers
   * of the getter must handle null as well as an empty list.
   */
  @JsonProperty("backupDestinations")
  private List<BackupDestinationListRecord> backupDestinations = null;

  @JsonProperty("generalSettings")
  private GeneralSettingsDetails generalSettings = null;

  @JsonProperty("threadsSettings")
  private ThreadsSettingsDetails threadsSettings = null;

  @JsonProperty("netcatSettings")
  private NetcatSettingsDetails netcatSettings = null;

  @JsonProperty("cloudAgentSettings")
  private CloudAgentSettingsDetails cloudAgentSettings = null;

  @JsonProperty("osAgentSettings")
  private OSAgentSettingsDetails osAgentSettings = null;

  /**
   * The JSON key is default, which is a Java keyword, so the field is named _default and its
   * accessors are isDefault and setDefault.
   */
  @JsonProperty("default")
  private Boolean _default = null;

  /**
   * Fluent form of setGuid that returns this for chaining, for example new
   * NodeConfigDetails().guid(g).name(n).
   */
  public NodeConfigDetails guid(String guid) {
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

  public NodeConfigDetails name(String name) {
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

  public NodeConfigDetails modificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
    return this;
  }

  /**
   * Get modificationTime
   *
   * @return modificationTime
   **/
  @Schema(description = "")
  public OffsetDateTime getModificationTime() {
    return modificationTime;
  }

  public void setModificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
  }

  public NodeConfigDetails backupDestinations(List<BackupDestinationListRecord> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Creates the list on first use, so adding to a fresh object gives a one-item ArrayList instead
   * of a NullPointerException. Null items are passed to the list unchanged.
   */
  public NodeConfigDetails addBackupDestinationsItem(BackupDestinationListRecord backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<>();
    }
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

  /**
   * Get backupDestinations
   *
   * @return backupDestinations
   **/
  @Schema(description = "")
  public List<BackupDestinationListRecord> getBackupDestinations() {
    // Returns the stored list itself, not a copy, so adding to or removing from it changes this
    // object and its equals and hashCode results.
    return backupDestinations;
  }

  /**
   * Keeps the caller's list reference, so later changes the caller makes to that list show up
   * here.
   */
  public void setBackupDestinations(List<BackupDestinationListRecord> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  public NodeConfigDetails generalSettings(GeneralSettingsDetails generalSettings) {
    this.generalSettings = generalSettings;
    return this;
  }

  /**
   * Get generalSettings
   *
   * @return generalSettings
   **/
  @Schema(description = "")
  public GeneralSettingsDetails getGeneralSettings() {
    return generalSettings;
  }

  public void setGeneralSettings(GeneralSettingsDetails generalSettings) {
    this.generalSettings = generalSettings;
  }

  public NodeConfigDetails threadsSettings(ThreadsSettingsDetails threadsSettings) {
    this.threadsSettings = threadsSettings;
    return this;
  }

  /**
   * Get threadsSettings
   *
   * @return threadsSettings
   **/
  @Schema(description = "")
  public ThreadsSettingsDetails getThreadsSettings() {
    return threadsSettings;
  }

  public void setThreadsSettings(ThreadsSettingsDetails threadsSettings) {
    this.threadsSettings = threadsSettings;
  }

  public NodeConfigDetails netcatSettings(NetcatSettingsDetails netcatSettings) {
    this.netcatSettings = netcatSettings;
    return this;
  }

  /**
   * Get netcatSettings
   *
   * @return netcatSettings
   **/
  @Schema(description = "")
  public NetcatSettingsDetails getNetcatSettings() {
    return netcatSettings;
  }

  public void setNetcatSettings(NetcatSettingsDetails netcatSettings) {
    this.netcatSettings = netcatSettings;
  }

  public NodeConfigDetails cloudAgentSettings(CloudAgentSettingsDetails cloudAgentSettings) {
    this.cloudAgentSettings = cloudAgentSettings;
    return this;
  }

  /**
   * Get cloudAgentSettings
   *
   * @return cloudAgentSettings
   **/
  @Schema(description = "")
  public CloudAgentSettingsDetails getCloudAgentSettings() {
    return cloudAgentSettings;
  }

  public void setCloudAgentSettings(CloudAgentSettingsDetails cloudAgentSettings) {
    this.cloudAgentSettings = cloudAgentSettings;
  }

  public NodeConfigDetails osAgentSettings(OSAgentSettingsDetails osAgentSettings) {
    this.osAgentSettings = osAgentSettings;
    return this;
  }

  /**
   * Get osAgentSettings
   *
   * @return osAgentSettings
   **/
  @Schema(description = "")
  public OSAgentSettingsDetails getOsAgentSettings() {
    return osAgentSettings;
  }

  public void setOsAgentSettings(OSAgentSettingsDetails osAgentSettings) {
    this.osAgentSettings = osAgentSettings;
  }

  public NodeConfigDetails _default(Boolean _default) {
    this._default = _default;
    return this;
  }

  /**
   * Get _default
   *
   * @return _default
   **/
  @Schema(description = "")
  public Boolean isDefault() {
    // Returns the wrapper Boolean, which is null when the key was never set, so unboxing it to
    // boolean without a check can throw.
    return _default;
  }

  public void setDefault(Boolean _default) {
    this._default = _default;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain NodeConfigDetails, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NodeConfigDetails nodeConfigDetails = (NodeConfigDetails) o;
    // Objects.equals treats two nulls as equal, and the list is compared element by element in
    // order, so the same destinations in a different order make the objects unequal.
    return Objects.equals(this.guid, nodeConfigDetails.guid) &&
        Objects.equals(this.name, nodeConfigDetails.name) &&
        Objects.equals(this.modificationTime, nodeConfigDetails.modificationTime) &&
        Objects.equals(this.backupDestinations, nodeConfigDetails.backupDestinations) &&
        Objects.equals(this.generalSettings, nodeConfigDetails.generalSettings) &&
        Objects.equals(this.threadsSettings, nodeConfigDetails.threadsSettings) &&
        Objects.equals(this.netcatSettings, nodeConfigDetails.netcatSettings) &&
        Objects.equals(this.cloudAgentSettings, nodeConfigDetails.cloudAgentSettings) &&
        Objects.equals(this.osAgentSettings, nodeConfigDetails.osAgentSettings) &&
        Objects.equals(this._default, nodeConfigDetails._default);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so objects that are equal always produce the
    // same hash code.
    return Objects.hash(guid, name, modificationTime, backupDestinations, generalSettings, threadsSettings, netcatSettings, cloudAgentSettings, osAgentSettings, _default);
  }


  @Override
  public String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class NodeConfigDetails {\n");

    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    modificationTime: ").append(toIndentedString(modificationTime)).append("\n");
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
    sb.append("    generalSettings: ").append(toIndentedString(generalSettings)).append("\n");
    sb.append("    threadsSettings: ").append(toIndentedString(threadsSettings)).append("\n");
    sb.append("    netcatSettings: ").append(toIndentedString(netcatSettings)).append("\n");
    sb.append("    cloudAgentSettings: ").append(toIndentedString(cloudAgentSettings)).append("\n");
    sb.append("    osAgentSettings: ").append(toIndentedString(osAgentSettings)).append("\n");
    sb.append("    _default: ").append(toIndentedString(_default)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces to the right, so a nested object printed as
    // "class X {\n    a: 1\n}" appears as "class X {\n        a: 1\n    }" under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
