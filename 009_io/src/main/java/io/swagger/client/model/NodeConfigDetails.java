/*
 * Holds one node configuration as read back from the API, with each field bound to a JSON key
 * through Jackson's @JsonProperty annotations. Each property has three ways in that all write one
 * shared field: a chaining method that assigns and returns this, a plain setter, and a getter.
 * Every field starts as null, so a property that was never set looks the same as one absent from
 * the JSON. equals, hashCode and toString all walk the same eleven fields, so a new field must be
 * added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NodeConfigDetails {
    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("name")
    private String name = null;

    /**
     * OffsetDateTime.equals compares both the local time and the offset, so the same instant
     * written with two different offsets makes two otherwise identical objects unequal.
     */
    @JsonProperty("modificationTime")
    private OffsetDateTime modificationTime = null;

    /**
     * Starts as null rather than an empty list, so callers must check for null before iterating.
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

    @JsonProperty("remoteWindowsSettings")
    private RemoteWindowsSettingsDetails remoteWindowsSettings = null;

    /**
     * Named _default because default is a reserved word in Java; the annotation maps it back to
     * the JSON key default.
     */
    @JsonProperty("default")
    private Boolean _default = null;

    /**
     * Assigns the value and returns this so several properties can be set in one chained
     * expression; every property below repeats this pattern.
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

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through this
     * object, and passing null resets the property to unset.
     */
    public NodeConfigDetails backupDestinations(List<BackupDestinationListRecord> backupDestinations) {
        this.backupDestinations = backupDestinations;
        return this;
    }

    /**
     * Creates an ArrayList on the first call while the list is still null, then appends to it; on
     * a fresh object two calls leave a list of size 2. A list stored earlier is appended to in
     * place, and an unmodifiable one throws UnsupportedOperationException.
     */
    public NodeConfigDetails addBackupDestinationsItem(BackupDestinationListRecord backupDestinationsItem) {
        if (this.backupDestinations == null) {
            this.backupDestinations = new ArrayList<BackupDestinationListRecord>();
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
        // Returns the stored list itself, so changes made through it alter this object's state and
        // its hashCode.
        return backupDestinations;
    }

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

    public NodeConfigDetails remoteWindowsSettings(RemoteWindowsSettingsDetails remoteWindowsSettings) {
        this.remoteWindowsSettings = remoteWindowsSettings;
        return this;
    }

    /**
     * Get remoteWindowsSettings
     *
     * @return remoteWindowsSettings
     **/
    @Schema(description = "")
    public RemoteWindowsSettingsDetails getRemoteWindowsSettings() {
        return remoteWindowsSettings;
    }

    public void setRemoteWindowsSettings(RemoteWindowsSettingsDetails remoteWindowsSettings) {
        this.remoteWindowsSettings = remoteWindowsSettings;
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
        // Returns the Boolean wrapper, which is null when the property was never set; unboxing it
        // into a primitive boolean then throws NullPointerException.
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
        // Compares exact runtime classes instead of using instanceof, so a subclass instance never
        // equals an instance of this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NodeConfigDetails nodeConfigDetails = (NodeConfigDetails) o;
        // Objects.equals counts two nulls as equal and otherwise delegates to each field's equals;
        // a null backupDestinations and an empty list still differ, so objects with the same
        // content can compare unequal.
        return Objects.equals(this.guid, nodeConfigDetails.guid) &&
                Objects.equals(this.name, nodeConfigDetails.name) &&
                Objects.equals(this.modificationTime, nodeConfigDetails.modificationTime) &&
                Objects.equals(this.backupDestinations, nodeConfigDetails.backupDestinations) &&
                Objects.equals(this.generalSettings, nodeConfigDetails.generalSettings) &&
                Objects.equals(this.threadsSettings, nodeConfigDetails.threadsSettings) &&
                Objects.equals(this.netcatSettings, nodeConfigDetails.netcatSettings) &&
                Objects.equals(this.cloudAgentSettings, nodeConfigDetails.cloudAgentSettings) &&
                Objects.equals(this.osAgentSettings, nodeConfigDetails.osAgentSettings) &&
                Objects.equals(this.remoteWindowsSettings, nodeConfigDetails.remoteWindowsSettings) &&
                Objects.equals(this._default, nodeConfigDetails._default);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes; changing
        // the list or a nested settings object changes the hash of an object already used as a
        // hash key.
        return Objects.hash(guid, name, modificationTime, backupDestinations, generalSettings, threadsSettings, netcatSettings, cloudAgentSettings, osAgentSettings, remoteWindowsSettings, _default);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line debug view with one field per line, each line prefixed by four
        // spaces and the Java field name, so the flag prints as _default and not as the JSON key.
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
        sb.append("    remoteWindowsSettings: ").append(toIndentedString(remoteWindowsSettings)).append("\n");
        sb.append("    _default: ").append(toIndentedString(_default)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of causing a call on a null reference.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first of a nested value's text by four spaces so nested
        // models line up under their parent; text with lines x and y becomes x, a newline, four
        // spaces, then y.
        return o.toString().replace("\n", "\n    ");
    }

}
