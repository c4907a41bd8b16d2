/*
 * Records capacity usage for one tier, like CapacityUsageDetails, but with CapacityInBytes values
 * and camelCase JSON keys. The logical capacity comes before the physical one, and equals,
 * hashCode and toString all follow that order. Each field has a chainable method that returns
 * this, plus a void setter and a getter. Equality is by class and field values, with nested
 * objects compared and hashed through their own methods.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Capacity usage include tier information")
public class CapacityUsageDetailsInBytes {
    /**
     * Swagger marks tier as required, yet null is stored and serialized like any other value.
     */
    @SerializedName("tier")
    private TierType tier = null;

    /**
     * camelCase key, unlike logical_capacity in CapacityUsageDetails, so JSON written for one
     * class does not fill the matching field of the other.
     */
    @SerializedName("logicalCapacity")
    private CapacityInBytes logicalCapacity = null;

    @SerializedName("physicalCapacity")
    private CapacityInBytes physicalCapacity = null;

    /**
     * Boxed Double: an absent factor stays null, and Double.equals inside Objects.equals treats
     * two NaN values as equal.
     */
    @SerializedName("compressionFactor")
    private Double compressionFactor = null;

    public CapacityUsageDetailsInBytes tier(TierType tier) {
        this.tier = tier;
        return this;
    }

    /**
     * @return tier
     **/
    @ApiModelProperty(required = true, value = "")
    public TierType getTier() {
        return tier;
    }

    public void setTier(TierType tier) {
        this.tier = tier;
    }

    /**
     * Returns this so that, for example, new
     * CapacityUsageDetailsInBytes().tier(t).logicalCapacity(l).physicalCapacity(p) builds an
     * instance in one expression.
     */
    public CapacityUsageDetailsInBytes logicalCapacity(CapacityInBytes logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
        return this;
    }

    /**
     * Get logicalCapacity
     *
     * @return logicalCapacity
     **/
    @ApiModelProperty(value = "")
    public CapacityInBytes getLogicalCapacity() {
        return logicalCapacity;
    }

    public void setLogicalCapacity(CapacityInBytes logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
    }

    public CapacityUsageDetailsInBytes physicalCapacity(CapacityInBytes physicalCapacity) {
        this.physicalCapacity = physicalCapacity;
        return this;
    }

    /**
     * Get physicalCapacity
     *
     * @return physicalCapacity
     **/
    @ApiModelProperty(value = "")
    public CapacityInBytes getPhysicalCapacity() {
        return physicalCapacity;
    }

    public void setPhysicalCapacity(CapacityInBytes physicalCapacity) {
        this.physicalCapacity = physicalCapacity;
    }

    public CapacityUsageDetailsInBytes compressionFactor(Double compressionFactor) {
        this.compressionFactor = compressionFactor;
        return this;
    }

    /**
     * Deduplication factor. Compression factor is not applicable for mtree.
     *
     * @return compressionFactor
     **/
    @ApiModelProperty(value = "Deduplication factor. Compression factor is not applicable for mtree.")
    public Double getCompressionFactor() {
        return compressionFactor;
    }

    public void setCompressionFactor(Double compressionFactor) {
        this.compressionFactor = compressionFactor;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison: an instance of a subclass never equals this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CapacityUsageDetailsInBytes capacityUsageDetailsInBytes = (CapacityUsageDetailsInBytes) o;
        // Nulls match nulls, and two non-null CapacityInBytes values match only through
        // CapacityInBytes.equals.
        return Objects.equals(this.tier, capacityUsageDetailsInBytes.tier) &&
                Objects.equals(this.logicalCapacity, capacityUsageDetailsInBytes.logicalCapacity) &&
                Objects.equals(this.physicalCapacity, capacityUsageDetailsInBytes.physicalCapacity) &&
                Objects.equals(this.compressionFactor, capacityUsageDetailsInBytes.compressionFactor);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, in the same order, so equal objects produce equal
        // hashes.
        return Objects.hash(tier, logicalCapacity, physicalCapacity, compressionFactor);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CapacityUsageDetailsInBytes {\n");
        
        sb.append("    tier: ").append(toIndentedString(tier)).append("\n");
        sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
        sb.append("    physicalCapacity: ").append(toIndentedString(physicalCapacity)).append("\n");
        sb.append("    compressionFactor: ").append(toIndentedString(compressionFactor)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // An unset field prints as the text null rather than failing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break in a nested value's text, so a multi-line
        // CapacityInBytes dump stays indented under its field.
        return o.toString().replace("\n", "\n    ");
    }

}
