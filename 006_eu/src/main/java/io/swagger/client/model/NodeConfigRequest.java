/*
 * Carries the values a client sends to create or change a node configuration: a name, backup
 * destinations given as name and guid pairs, five nested settings request objects and a default
 * flag. It has no identifier or modification time. Each property has a chained setter that returns
 * this, plus a plain getter and setter. The backup destination list starts as an empty ArrayList,
 * so items can be added at once. equals, hashCode and toString all use the same eight fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NodeConfigRequest
 */

public class NodeConfigRequest {
  @JsonProperty("name")
  private String name = null;

  /**
   * Starts empty rather than null, which is why addBackupDestinationsItem adds without checking.
   * It is null only if a caller assigns null through backupDestinations or setBackupDestinations.
   */
  @JsonProperty("backupDestinations")
  private List<NameAndGuid> backupDestinations = new ArrayList<>();

  @JsonProperty("generalSettings")
  private GeneralSettingsRequest generalSettings = null;

  @JsonProperty("threadsSettings")
  private ThreadsSettingsRequest threadsSettings = null;

  @JsonProperty("netcatSettings")
  private NetcatSettingsRequest netcatSettings = null;

  @JsonProperty("cloudAgentSettings")
  private CloudAgentSettingsRequest cloudAgentSettings = null;

  @JsonProperty("osAgentSettings")
  private OSAgentSettingsRequest osAgentSettings = null;

  /**
   * Serialized under the JSON key default. This is the only property whose getter schema is not
   * marked required.
   */
  @JsonProperty("default")
  private Boolean _default = null;

  public NodeConfigRequest name(String name) {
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
    // The required flag on the schema annotation only describes the API; nothing in this class
    // rejects a null name before it is sent.
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public NodeConfigRequest backupDestinations(List<NameAndGuid> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  public NodeConfigRequest addBackupDestinationsItem(NameAndGuid backupDestinationsItem) {
    // Requires a non-null list: after backupDestinations(null) or setBackupDestinations(null),
    // this call throws NullPointerException.
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

  /**
   * Get backupDestinations
   *
   * @return backupDestinations
   **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getBackupDestinations() {
    // Returns the live list, so changes made through it alter this request directly.
    return backupDestinations;
  }

  /**
   * Stores the given reference as is, so this object and the caller share one list.
   */
  public void setBackupDestinations(List<NameAndGuid> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  public NodeConfigRequest generalSettings(GeneralSettingsRequest generalSettings) {
    this.generalSettings = generalSettings;
    return this;
  }

  /**
   * Get generalSettings
   *
   * @return generalSettings
   **/
  @Schema(required = true, description = "")
  public GeneralSettingsRequest getGeneralSettings() {
    return generalSettings;
  }

  public void setGeneralSettings(GeneralSettingsRequest generalSettings) {
    this.generalSettings = generalSettings;
  }

  public NodeConfigRequest threadsSettings(ThreadsSettingsRequest threadsSettings) {
    this.threadsSettings = threadsSettings;
    return this;
  }

  /**
   * Get threadsSettings
   *
   * @return threadsSettings
   **/
  @Schema(required = true, description = "")
  public ThreadsSettingsRequest getThreadsSettings() {
    return threadsSettings;
  }

  public void setThreadsSettings(ThreadsSettingsRequest threadsSettings) {
    this.threadsSettings = threadsSettings;
  }

  public NodeConfigRequest netcatSettings(NetcatSettingsRequest netcatSettings) {
    this.netcatSettings = netcatSettings;
    return this;
  }

  /**
   * Get netcatSettings
   *
   * @return netcatSettings
   **/
  @Schema(required = true, description = "")
  public NetcatSettingsRequest getNetcatSettings() {
    return netcatSettings;
  }

  public void setNetcatSettings(NetcatSettingsRequest netcatSettings) {
    this.netcatSettings = netcatSettings;
  }

  public NodeConfigRequest cloudAgentSettings(CloudAgentSettingsRequest cloudAgentSettings) {
    this.cloudAgentSettings = cloudAgentSettings;
    return this;
  }

  /**
   * Get cloudAgentSettings
   *
   * @return cloudAgentSettings
   **/
  @Schema(required = true, description = "")
  public CloudAgentSettingsRequest getCloudAgentSettings() {
    return cloudAgentSettings;
  }

  public void setCloudAgentSettings(CloudAgentSettingsRequest cloudAgentSettings) {
    this.cloudAgentSettings = cloudAgentSettings;
  }

  public NodeConfigRequest osAgentSettings(OSAgentSettingsRequest osAgentSettings) {
    this.osAgentSettings = osAgentSettings;
    return this;
  }

  /**
   * Get osAgentSettings
   *
   * @return osAgentSettings
   **/
  @Schema(required = true, description = "")
  public OSAgentSettingsRequest getOsAgentSettings() {
    return osAgentSettings;
  }

  public void setOsAgentSettings(OSAgentSettingsRequest osAgentSettings) {
    this.osAgentSettings = osAgentSettings;
  }

  public NodeConfigRequest _default(Boolean _default) {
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
    // Returns a Boolean that stays null until set, so a caller must check it before treating it as
    // a boolean.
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
    // The exact class check means a subclass instance is never equal to a NodeConfigRequest, even
    // with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NodeConfigRequest nodeConfigRequest = (NodeConfigRequest) o;
    // Two null fields count as equal. Destination lists must match in both content and order, so
    // [a, b] and [b, a] compare unequal.
    return Objects.equals(this.name, nodeConfigRequest.name) &&
        Objects.equals(this.backupDestinations, nodeConfigRequest.backupDestinations) &&
        Objects.equals(this.generalSettings, nodeConfigRequest.generalSettings) &&
        Objects.equals(this.threadsSettings, nodeConfigRequest.threadsSettings) &&
        Objects.equals(this.netcatSettings, nodeConfigRequest.netcatSettings) &&
        Objects.equals(this.cloudAgentSettings, nodeConfigRequest.cloudAgentSettings) &&
        Objects.equals(this.osAgentSettings, nodeConfigRequest.osAgentSettings) &&
        Objects.equals(this._default, nodeConfigRequest._default);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so equal requests always give equal hash codes.
    return Objects.hash(name, backupDestinations, generalSettings, threadsSettings, netcatSettings, cloudAgentSettings, osAgentSettings, _default);
  }


  @Override
  public String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class NodeConfigRequest {\n");

    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a nested object's lines sit one level deeper than
    // its label. A value with no newline is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
