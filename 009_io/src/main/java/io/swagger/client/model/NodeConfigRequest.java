/*
 * Models a node configuration for JSON binding with Jackson, using nine properties that each have
 * a chaining method, a setter and a getter sharing one field. Unlike the details model it has no
 * guid or modification time, and its nested settings use request types. backupDestinations starts
 * as an empty list, while every other field starts as null. equals, hashCode and toString cover
 * the same nine fields and must be kept in step when fields change.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NodeConfigRequest {
    @JsonProperty("name")
    private String name = null;

    /**
     * Starts as an empty ArrayList, so items can be added at once and two freshly built requests
     * compare equal.
     */
    @JsonProperty("backupDestinations")
    private List<NameAndGuid> backupDestinations = new ArrayList<NameAndGuid>();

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

    @JsonProperty("remoteWindowsSettings")
    private RemoteWindowsSettingsRequest remoteWindowsSettings = null;

    @JsonProperty("default")
    private Boolean _default = null;

    public NodeConfigRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Node config name.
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
     * Replaces the list with the caller's reference, which may be null; addBackupDestinationsItem
     * then fails until a non-null list is stored again.
     */
    public NodeConfigRequest backupDestinations(List<NameAndGuid> backupDestinations) {
        this.backupDestinations = backupDestinations;
        return this;
    }

    /**
     * Appends with no null check, relying on the list created at construction; a null stored
     * through the setters causes NullPointerException, and an unmodifiable list causes
     * UnsupportedOperationException.
     */
    public NodeConfigRequest addBackupDestinationsItem(NameAndGuid backupDestinationsItem) {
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
        // Returns the list object itself, so items added through it also show up in equals and
        // hashCode.
        return backupDestinations;
    }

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

    public NodeConfigRequest remoteWindowsSettings(RemoteWindowsSettingsRequest remoteWindowsSettings) {
        this.remoteWindowsSettings = remoteWindowsSettings;
        return this;
    }

    /**
     * Get remoteWindowsSettings
     *
     * @return remoteWindowsSettings
     **/
    @Schema(description = "")
    public RemoteWindowsSettingsRequest getRemoteWindowsSettings() {
        return remoteWindowsSettings;
    }

    public void setRemoteWindowsSettings(RemoteWindowsSettingsRequest remoteWindowsSettings) {
        this.remoteWindowsSettings = remoteWindowsSettings;
    }

    /**
     * Sets the field bound to the JSON key default; the leading underscore only avoids the Java
     * keyword.
     */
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
        // May return null when never set, so check for null before unboxing into boolean.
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
        // getClass limits equality to exactly this class, so a NodeConfigDetails with matching
        // values is never equal to a request.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NodeConfigRequest nodeConfigRequest = (NodeConfigRequest) o;
        // Compares the nine fields pairwise with Objects.equals; a request whose list was set to
        // null differs from a fresh one holding an empty list.
        return Objects.equals(this.name, nodeConfigRequest.name) &&
                Objects.equals(this.backupDestinations, nodeConfigRequest.backupDestinations) &&
                Objects.equals(this.generalSettings, nodeConfigRequest.generalSettings) &&
                Objects.equals(this.threadsSettings, nodeConfigRequest.threadsSettings) &&
                Objects.equals(this.netcatSettings, nodeConfigRequest.netcatSettings) &&
                Objects.equals(this.cloudAgentSettings, nodeConfigRequest.cloudAgentSettings) &&
                Objects.equals(this.osAgentSettings, nodeConfigRequest.osAgentSettings) &&
                Objects.equals(this.remoteWindowsSettings, nodeConfigRequest.remoteWindowsSettings) &&
                Objects.equals(this._default, nodeConfigRequest._default);
    }

    @Override
    public int hashCode() {
        // Combines the same nine fields that equals uses, so equal requests share a hash; changing
        // one after using the request as a HashMap key or HashSet entry leaves it filed under its
        // old hash.
        return Objects.hash(name, backupDestinations, generalSettings, threadsSettings, netcatSettings, cloudAgentSettings, osAgentSettings, remoteWindowsSettings, _default);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists each field on its own line under its Java name, so the flag prints as _default.
        sb.append("class NodeConfigRequest {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
        // Prints a null field as the word null so no method is called on it.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines of nested output by four spaces; a nested value whose text
        // spans three lines gets four spaces at the start of its second and third lines.
        return o.toString().replace("\n", "\n    ");
    }

}
