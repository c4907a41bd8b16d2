/*
 * Carries one network interface record as four nullable strings. Gson binds each string to the
 * capitalized JSON key in its SerializedName annotation, so a missing key leaves that field null.
 * Each value can be set through a method that returns this or through a void setter. equals and
 * hashCode both use all four fields, and toString prints them one per line through
 * toIndentedString.
 */
package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class VmNetworkInterfaceCardDTO {
    /**
     * The JSON keys here start with a capital letter while the Java fields do not. Gson matches on
     * the annotation value, so changing it to the field name would leave the field null when JSON
     * with the capitalized key is read.
     */
    @SerializedName("NicUuid")
    private String nicUuid = null;

    @SerializedName("NicName")
    private String nicName = null;

    @SerializedName("VirtualMachineUuid")
    private String virtualMachineUuid = null;

    @SerializedName("NetworkUuid")
    private String networkUuid = null;

    /**
     * Returns this so values can be chained, as in new
     * VmNetworkInterfaceCardDTO().nicUuid(a).nicName(b).
     */
    public VmNetworkInterfaceCardDTO nicUuid(String nicUuid) {
        this.nicUuid = nicUuid;
        return this;
    }

    /**
     * Get nicUuid
     *
     * @return nicUuid
     **/
    @Schema(description = "")
    public String getNicUuid() {
        return nicUuid;
    }

    public void setNicUuid(String nicUuid) {
        this.nicUuid = nicUuid;
    }

    public VmNetworkInterfaceCardDTO nicName(String nicName) {
        this.nicName = nicName;
        return this;
    }

    /**
     * Get nicName
     *
     * @return nicName
     **/
    @Schema(description = "")
    public String getNicName() {
        return nicName;
    }

    public void setNicName(String nicName) {
        this.nicName = nicName;
    }

    public VmNetworkInterfaceCardDTO virtualMachineUuid(String virtualMachineUuid) {
        this.virtualMachineUuid = virtualMachineUuid;
        return this;
    }

    /**
     * Get virtualMachineUuid
     *
     * @return virtualMachineUuid
     **/
    @Schema(description = "")
    public String getVirtualMachineUuid() {
        return virtualMachineUuid;
    }

    public void setVirtualMachineUuid(String virtualMachineUuid) {
        this.virtualMachineUuid = virtualMachineUuid;
    }

    public VmNetworkInterfaceCardDTO networkUuid(String networkUuid) {
        this.networkUuid = networkUuid;
        return this;
    }

    /**
     * Get networkUuid
     *
     * @return networkUuid
     **/
    @Schema(description = "")
    public String getNetworkUuid() {
        return networkUuid;
    }

    public void setNetworkUuid(String networkUuid) {
        this.networkUuid = networkUuid;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals an
        // instance of this class, even when all four values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VmNetworkInterfaceCardDTO vmNetworkInterfaceCardDTO = (VmNetworkInterfaceCardDTO) o;
        return Objects.equals(this.nicUuid, vmNetworkInterfaceCardDTO.nicUuid) &&
                Objects.equals(this.nicName, vmNetworkInterfaceCardDTO.nicName) &&
                Objects.equals(this.virtualMachineUuid, vmNetworkInterfaceCardDTO.virtualMachineUuid) &&
                Objects.equals(this.networkUuid, vmNetworkInterfaceCardDTO.networkUuid);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike. Changing a field after
        // the object is stored in a hash-based set or map changes its hash.
        return Objects.hash(nicUuid, nicName, virtualMachineUuid, networkUuid);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VmNetworkInterfaceCardDTO {\n");

        sb.append("    nicUuid: ").append(toIndentedString(nicUuid)).append("\n");
        sb.append("    nicName: ").append(toIndentedString(nicName)).append("\n");
        sb.append("    virtualMachineUuid: ").append(toIndentedString(virtualMachineUuid)).append("\n");
        sb.append("    networkUuid: ").append(toIndentedString(networkUuid)).append("\n");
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
        // Every line after the first is indented four spaces, so a value spanning two lines keeps
        // its second line below the field label instead of at the left margin.
        return o.toString().replace("\n", "\n    ");
    }

}
