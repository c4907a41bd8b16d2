/*
 * Carries capacity figures for a storage tier: a tier type string, physical and logical Capacity
 * objects, a compression factor and a subscribed capacity, each mapped from its snake_case JSON
 * key by @SerializedName. The fields use boxed types, so a value missing from the JSON stays null
 * and can be told apart from zero. Each property has a chaining method, a getter and a setter, and
 * equals, hashCode and toString all use the same five fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * License information
 */
@ApiModel(description = "License information")
public class ServerInfo {

    @SerializedName("tier_type")
    private String tierType = null;

    /**
     * physicalCapacity and logicalCapacity are separate Capacity objects; the class keeps no link
     * between them or to compressionFactor, so nothing here recomputes one from the others.
     */
    @SerializedName("physical_capacity")
    private Capacity physicalCapacity = null;

    @SerializedName("logical_capacity")
    private Capacity logicalCapacity = null;

    /**
     * A Double, so comparison follows Double.equals: NaN equals NaN, while 0.0 and -0.0 are
     * unequal, and the same holds for this class's equals and hashCode.
     */
    @SerializedName("compression_factor")
    private Double compressionFactor = null;

    /**
     * A Long that is null when absent; assigning a null getSubscribedCapacity() result to a
     * primitive long throws NullPointerException.
     */
    @SerializedName("subscribed_capacity")
    private Long subscribedCapacity = null;


    public ServerInfo tierType(String tierType) {
        this.tierType = tierType;
        return this;
    }

    /**
     * Get tierType
     *
     * @return tierType
     **/
    @ApiModelProperty(value = "")
    public String getTierType() {
        return tierType;
    }

    public void setTierType(String tierType) {
        this.tierType = tierType;
    }

    public ServerInfo physicalCapacity(Capacity physicalCapacity) {
        this.physicalCapacity = physicalCapacity;
        return this;
    }

    /**
     * Get physicalCapacity
     *
     * @return physicalCapacity
     **/
    @ApiModelProperty(value = "")
    public Capacity getPhysicalCapacity() {
        return physicalCapacity;
    }

    public void setPhysicalCapacity(Capacity physicalCapacity) {
        this.physicalCapacity = physicalCapacity;
    }

    public ServerInfo logicalCapacity(Capacity logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
        return this;
    }

    /**
     * Get logicalCapacity
     *
     * @return logicalCapacity
     **/
    @ApiModelProperty(value = "")
    public Capacity getLogicalCapacity() {
        return logicalCapacity;
    }

    public void setLogicalCapacity(Capacity logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
    }

    public ServerInfo compressionFactor(Double compressionFactor) {
        this.compressionFactor = compressionFactor;
        return this;
    }

    /**
     * Get compressionFactor
     *
     * @return compressionFactor
     **/
    @ApiModelProperty(value = "")
    public Double getCompressionFactor() {
        return compressionFactor;
    }

    public void setCompressionFactor(Double compressionFactor) {
        this.compressionFactor = compressionFactor;
    }

    public ServerInfo subscribedCapacity(Long subscribedCapacity) {
        this.subscribedCapacity = subscribedCapacity;
        return this;
    }

    /**
     * Get subscribedCapacity
     *
     * @return subscribedCapacity
     **/
    @ApiModelProperty(value = "")
    public Long getSubscribedCapacity() {
        return subscribedCapacity;
    }

    public void setSubscribedCapacity(Long subscribedCapacity) {
        this.subscribedCapacity = subscribedCapacity;
    }


    /**
     * Equal only to another object of exactly this class whose five fields all match; the two
     * Capacity fields compare through Capacity's own equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServerInfo serverInfo = (ServerInfo) o;
        return Objects.equals(this.tierType, serverInfo.tierType) &&
                Objects.equals(this.physicalCapacity, serverInfo.physicalCapacity) &&
                Objects.equals(this.logicalCapacity, serverInfo.logicalCapacity) &&
                Objects.equals(this.compressionFactor, serverInfo.compressionFactor) &&
                Objects.equals(this.subscribedCapacity, serverInfo.subscribedCapacity);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal objects keep equal hashes.
        return Objects.hash(tierType, physicalCapacity, logicalCapacity, compressionFactor, subscribedCapacity);
    }


    /**
     * Prints each field on its own labelled line, and toIndentedString indents the lines of a
     * nested Capacity.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServerInfo {\n");

        sb.append("    tierType: ").append(toIndentedString(tierType)).append("\n");
        sb.append("    physicalCapacity: ").append(toIndentedString(physicalCapacity)).append("\n");
        sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
        sb.append("    compressionFactor: ").append(toIndentedString(compressionFactor)).append("\n");
        sb.append("    subscribedCapacity: ").append(toIndentedString(subscribedCapacity)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null.
        if (o == null) {
            return "null";
        }
        // Every newline gains four spaces, so a two-line Capacity printout has its second line
        // indented one step further than its label.
        return o.toString().replace("\n", "\n    ");
    }
}
