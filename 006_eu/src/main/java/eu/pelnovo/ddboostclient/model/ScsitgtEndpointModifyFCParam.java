/*
 * Holds the optional settings of a Fibre Channel endpoint modification request as six nullable
 * fields. Gson maps each field to and from the snake_case JSON key named in its @SerializedName.
 * Each property can be set through a fluent method that returns this, so calls chain, or through a
 * void setter, and read through its getter. The same six fields drive equals, hashCode and
 * toString, so a field added to the class must be added to all three to keep equal objects hashing
 * alike and printing fully.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * SCSI target endpoint modification parameters for Fibre Channel transport
 */
@ApiModel(description = "SCSI target endpoint modification parameters for Fibre Channel transport")
public class ScsitgtEndpointModifyFCParam {

    /**
     * Every field starts null, meaning the value was not supplied; a Gson instance left at its
     * default settings leaves null fields out of the JSON it writes.
     */
    @SerializedName("primary_system_address")
    private String primarySystemAddress = null;

    @SerializedName("secondary_system_address")
    private String secondarySystemAddress = null;

    @SerializedName("wwpn")
    private String wwpn = null;

    @SerializedName("wwnn")
    private String wwnn = null;

    /**
     * Held as a ScsitgtFcp2Retry object rather than as text, so its JSON form follows that type's
     * own Gson mapping.
     */
    @SerializedName("fcp2_retry")
    private ScsitgtFcp2Retry fcp2Retry = null;

    @SerializedName("topology")
    private ScsitgtTopology topology = null;


    /**
     * Stores the value and returns this same instance, so a request can be built in one expression
     * such as new ScsitgtEndpointModifyFCParam().wwpn(a).wwnn(b); passing null clears the field.
     */
    public ScsitgtEndpointModifyFCParam primarySystemAddress(String primarySystemAddress) {
        this.primarySystemAddress = primarySystemAddress;
        return this;
    }

    /**
     * Get primarySystemAddress
     *
     * @return primarySystemAddress
     **/
    @ApiModelProperty(value = "")
    public String getPrimarySystemAddress() {
        return primarySystemAddress;
    }

    /**
     * Makes the same assignment as the fluent method above but returns nothing, giving the
     * JavaBean getter and setter pair.
     */
    public void setPrimarySystemAddress(String primarySystemAddress) {
        this.primarySystemAddress = primarySystemAddress;
    }

    public ScsitgtEndpointModifyFCParam secondarySystemAddress(String secondarySystemAddress) {
        this.secondarySystemAddress = secondarySystemAddress;
        return this;
    }

    /**
     * Get secondarySystemAddress
     *
     * @return secondarySystemAddress
     **/
    @ApiModelProperty(value = "")
    public String getSecondarySystemAddress() {
        return secondarySystemAddress;
    }

    public void setSecondarySystemAddress(String secondarySystemAddress) {
        this.secondarySystemAddress = secondarySystemAddress;
    }

    public ScsitgtEndpointModifyFCParam wwpn(String wwpn) {
        this.wwpn = wwpn;
        return this;
    }

    /**
     * Get wwpn
     *
     * @return wwpn
     **/
    @ApiModelProperty(value = "")
    public String getWwpn() {
        return wwpn;
    }

    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    public ScsitgtEndpointModifyFCParam wwnn(String wwnn) {
        this.wwnn = wwnn;
        return this;
    }

    /**
     * Get wwnn
     *
     * @return wwnn
     **/
    @ApiModelProperty(value = "")
    public String getWwnn() {
        return wwnn;
    }

    public void setWwnn(String wwnn) {
        this.wwnn = wwnn;
    }

    public ScsitgtEndpointModifyFCParam fcp2Retry(ScsitgtFcp2Retry fcp2Retry) {
        this.fcp2Retry = fcp2Retry;
        return this;
    }

    /**
     * Get fcp2Retry
     *
     * @return fcp2Retry
     **/
    @ApiModelProperty(value = "")
    public ScsitgtFcp2Retry getFcp2Retry() {
        return fcp2Retry;
    }

    public void setFcp2Retry(ScsitgtFcp2Retry fcp2Retry) {
        this.fcp2Retry = fcp2Retry;
    }

    public ScsitgtEndpointModifyFCParam topology(ScsitgtTopology topology) {
        this.topology = topology;
        return this;
    }

    /**
     * Connection type:Default, Loop-Only, Point-to-Point, Loop-Preferred
     *
     * @return topology
     **/
    @ApiModelProperty(value = "Connection type:Default, Loop-Only, Point-to-Point, Loop-Preferred")
    public ScsitgtTopology getTopology() {
        return topology;
    }

    public void setTopology(ScsitgtTopology topology) {
        this.topology = topology;
    }


    /**
     * Two instances are equal only when they have exactly the same class and all six fields match
     * under Objects.equals, where two nulls count as equal; because of the getClass test, a
     * subclass instance never equals a plain one.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScsitgtEndpointModifyFCParam scsitgtEndpointModifyFCParam = (ScsitgtEndpointModifyFCParam) o;
        return Objects.equals(this.primarySystemAddress, scsitgtEndpointModifyFCParam.primarySystemAddress) &&
                Objects.equals(this.secondarySystemAddress, scsitgtEndpointModifyFCParam.secondarySystemAddress) &&
                Objects.equals(this.wwpn, scsitgtEndpointModifyFCParam.wwpn) &&
                Objects.equals(this.wwnn, scsitgtEndpointModifyFCParam.wwnn) &&
                Objects.equals(this.fcp2Retry, scsitgtEndpointModifyFCParam.fcp2Retry) &&
                Objects.equals(this.topology, scsitgtEndpointModifyFCParam.topology);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects give equal hashes;
        // changing a field after the object is stored in a hash-based set or map changes its hash.
        return Objects.hash(primarySystemAddress, secondarySystemAddress, wwpn, wwnn, fcp2Retry, topology);
    }


    /**
     * Prints one labelled line per field and routes each value through toIndentedString, so a
     * nested object's multi-line output stays indented under its label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ScsitgtEndpointModifyFCParam {\n");

        sb.append("    primarySystemAddress: ").append(toIndentedString(primarySystemAddress)).append("\n");
        sb.append("    secondarySystemAddress: ").append(toIndentedString(secondarySystemAddress)).append("\n");
        sb.append("    wwpn: ").append(toIndentedString(wwpn)).append("\n");
        sb.append("    wwnn: ").append(toIndentedString(wwnn)).append("\n");
        sb.append("    fcp2Retry: ").append(toIndentedString(fcp2Retry)).append("\n");
        sb.append("    topology: ").append(toIndentedString(topology)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A missing value prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, so a value that prints as two lines A and B comes
        // out as A followed by B indented four spaces; the first line gets no extra indent because
        // it follows the label already written.
        return o.toString().replace("\n", "\n    ");
    }
}
