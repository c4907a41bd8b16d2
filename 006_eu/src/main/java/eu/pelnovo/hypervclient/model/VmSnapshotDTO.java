/*
 * Holds one snapshot record of a virtual machine as ten strings and one creation time, which Gson
 * reads from and writes to JSON under keys equal to the field names. Every field starts null and
 * stays null when its key is missing. Each value can be set through a method that returns this or
 * through a void setter. equals and hashCode use all eleven fields, and toString prints them one
 * per line through toIndentedString, which indents any multi-line value.
 */
package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class VmSnapshotDTO {
    @SerializedName("wmiClassName")
    private String wmiClassName = null;

    @SerializedName("caption")
    private String caption = null;

    /**
     * This JSON key belongs to the record itself and has no link to the description attribute of
     * the Schema annotations below.
     */
    @SerializedName("description")
    private String description = null;

    @SerializedName("elementName")
    private String elementName = null;

    @SerializedName("instanceId")
    private String instanceId = null;

    @SerializedName("configurationDataRoot")
    private String configurationDataRoot = null;

    @SerializedName("configurationFile")
    private String configurationFile = null;

    /**
     * Typed with the org.threeten.bp OffsetDateTime, not the java.time class, so a java.time value
     * must be converted before it is passed to creationTime or setCreationTime.
     */
    @SerializedName("creationTime")
    private OffsetDateTime creationTime = null;

    @SerializedName("virtualSystemIdentifier")
    private String virtualSystemIdentifier = null;

    @SerializedName("virtualSystemType")
    private String virtualSystemType = null;

    @SerializedName("virtualSystemSubType")
    private String virtualSystemSubType = null;

    public VmSnapshotDTO wmiClassName(String wmiClassName) {
        this.wmiClassName = wmiClassName;
        return this;
    }

    /**
     * Get wmiClassName
     *
     * @return wmiClassName
     **/
    @Schema(description = "")
    public String getWmiClassName() {
        return wmiClassName;
    }

    public void setWmiClassName(String wmiClassName) {
        this.wmiClassName = wmiClassName;
    }

    public VmSnapshotDTO caption(String caption) {
        this.caption = caption;
        return this;
    }

    /**
     * Get caption
     *
     * @return caption
     **/
    @Schema(description = "")
    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public VmSnapshotDTO description(String description) {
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

    public VmSnapshotDTO elementName(String elementName) {
        this.elementName = elementName;
        return this;
    }

    /**
     * Get elementName
     *
     * @return elementName
     **/
    @Schema(description = "")
    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public VmSnapshotDTO instanceId(String instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    /**
     * Get instanceId
     *
     * @return instanceId
     **/
    @Schema(description = "")
    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public VmSnapshotDTO configurationDataRoot(String configurationDataRoot) {
        this.configurationDataRoot = configurationDataRoot;
        return this;
    }

    /**
     * Get configurationDataRoot
     *
     * @return configurationDataRoot
     **/
    @Schema(description = "")
    public String getConfigurationDataRoot() {
        return configurationDataRoot;
    }

    public void setConfigurationDataRoot(String configurationDataRoot) {
        this.configurationDataRoot = configurationDataRoot;
    }

    public VmSnapshotDTO configurationFile(String configurationFile) {
        this.configurationFile = configurationFile;
        return this;
    }

    /**
     * Get configurationFile
     *
     * @return configurationFile
     **/
    @Schema(description = "")
    public String getConfigurationFile() {
        return configurationFile;
    }

    public void setConfigurationFile(String configurationFile) {
        this.configurationFile = configurationFile;
    }

    /**
     * Returns this so calls chain, e.g. new VmSnapshotDTO().caption(c).creationTime(t).
     */
    public VmSnapshotDTO creationTime(OffsetDateTime creationTime) {
        this.creationTime = creationTime;
        return this;
    }

    /**
     * Get creationTime
     *
     * @return creationTime
     **/
    @Schema(description = "")
    public OffsetDateTime getCreationTime() {
        // OffsetDateTime is immutable, so handing out the held instance cannot let a caller change
        // this record's time.
        return creationTime;
    }

    public void setCreationTime(OffsetDateTime creationTime) {
        this.creationTime = creationTime;
    }

    public VmSnapshotDTO virtualSystemIdentifier(String virtualSystemIdentifier) {
        this.virtualSystemIdentifier = virtualSystemIdentifier;
        return this;
    }

    /**
     * Get virtualSystemIdentifier
     *
     * @return virtualSystemIdentifier
     **/
    @Schema(description = "")
    public String getVirtualSystemIdentifier() {
        return virtualSystemIdentifier;
    }

    public void setVirtualSystemIdentifier(String virtualSystemIdentifier) {
        this.virtualSystemIdentifier = virtualSystemIdentifier;
    }

    public VmSnapshotDTO virtualSystemType(String virtualSystemType) {
        this.virtualSystemType = virtualSystemType;
        return this;
    }

    /**
     * Get virtualSystemType
     *
     * @return virtualSystemType
     **/
    @Schema(description = "")
    public String getVirtualSystemType() {
        return virtualSystemType;
    }

    public void setVirtualSystemType(String virtualSystemType) {
        this.virtualSystemType = virtualSystemType;
    }

    public VmSnapshotDTO virtualSystemSubType(String virtualSystemSubType) {
        this.virtualSystemSubType = virtualSystemSubType;
        return this;
    }

    /**
     * Get virtualSystemSubType
     *
     * @return virtualSystemSubType
     **/
    @Schema(description = "")
    public String getVirtualSystemSubType() {
        return virtualSystemSubType;
    }

    public void setVirtualSystemSubType(String virtualSystemSubType) {
        this.virtualSystemSubType = virtualSystemSubType;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means a subclass instance never equals an instance of this class,
        // even with matching fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VmSnapshotDTO vmSnapshotDTO = (VmSnapshotDTO) o;
        // creationTime is compared with OffsetDateTime.equals, which checks both local date-time
        // and offset. Two values naming the same instant, one at +01:00 and one at Z, are
        // therefore not equal here.
        return Objects.equals(this.wmiClassName, vmSnapshotDTO.wmiClassName) &&
                Objects.equals(this.caption, vmSnapshotDTO.caption) &&
                Objects.equals(this.description, vmSnapshotDTO.description) &&
                Objects.equals(this.elementName, vmSnapshotDTO.elementName) &&
                Objects.equals(this.instanceId, vmSnapshotDTO.instanceId) &&
                Objects.equals(this.configurationDataRoot, vmSnapshotDTO.configurationDataRoot) &&
                Objects.equals(this.configurationFile, vmSnapshotDTO.configurationFile) &&
                Objects.equals(this.creationTime, vmSnapshotDTO.creationTime) &&
                Objects.equals(this.virtualSystemIdentifier, vmSnapshotDTO.virtualSystemIdentifier) &&
                Objects.equals(this.virtualSystemType, vmSnapshotDTO.virtualSystemType) &&
                Objects.equals(this.virtualSystemSubType, vmSnapshotDTO.virtualSystemSubType);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields equals compares, so equal snapshots hash alike. Changing
        // any field while the object sits in a hash-based collection changes its hash.
        return Objects.hash(wmiClassName, caption, description, elementName, instanceId, configurationDataRoot, configurationFile, creationTime, virtualSystemIdentifier, virtualSystemType, virtualSystemSubType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VmSnapshotDTO {\n");

        sb.append("    wmiClassName: ").append(toIndentedString(wmiClassName)).append("\n");
        sb.append("    caption: ").append(toIndentedString(caption)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    elementName: ").append(toIndentedString(elementName)).append("\n");
        sb.append("    instanceId: ").append(toIndentedString(instanceId)).append("\n");
        sb.append("    configurationDataRoot: ").append(toIndentedString(configurationDataRoot)).append("\n");
        sb.append("    configurationFile: ").append(toIndentedString(configurationFile)).append("\n");
        // OffsetDateTime prints in ISO-8601 form including its offset; a time that was never set
        // prints as null.
        sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
        sb.append("    virtualSystemIdentifier: ").append(toIndentedString(virtualSystemIdentifier)).append("\n");
        sb.append("    virtualSystemType: ").append(toIndentedString(virtualSystemType)).append("\n");
        sb.append("    virtualSystemSubType: ").append(toIndentedString(virtualSystemSubType)).append("\n");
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
        // Every line after the first gains four spaces of indent, so a multi-line value stays
        // aligned under its field label.
        return o.toString().replace("\n", "\n    ");
    }

}
