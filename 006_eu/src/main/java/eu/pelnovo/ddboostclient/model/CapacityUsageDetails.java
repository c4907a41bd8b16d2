/*
 * Records capacity usage for one tier: the tier, a physical and a logical Capacity, and a
 * compression factor, which Gson maps to snake_case JSON keys. Fluent methods and setters write
 * the same four fields and getters read them back. equals and hashCode cover all four fields, so
 * nested Capacity and TierType values are compared and hashed through their own equals and
 * hashCode. toString nests each field's own text beneath its name.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Capacity usage include tier information")
public class CapacityUsageDetails {
    /**
     * Swagger marks tier as required, but that flag only describes the API; the fluent method and
     * the setter both accept null.
     */
    @SerializedName("tier")
    private TierType tier = null;

    /**
     * The snake_case keys here differ from the camelCase keys in CapacityUsageDetailsInBytes, so
     * the same JSON object does not fill both classes.
     */
    @SerializedName("physical_capacity")
    private Capacity physicalCapacity = null;

    @SerializedName("logical_capacity")
    private Capacity logicalCapacity = null;

    /**
     * Boxed Double, so a missing factor stays null rather than reading as 0.0.
     */
    @SerializedName("compression_factor")
    private Double compressionFactor = null;

    /**
     * Assigns and returns this, so a call such as new
     * CapacityUsageDetails().tier(t).compressionFactor(5.0) chains in a single expression.
     */
    public CapacityUsageDetails tier(TierType tier) {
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

    public CapacityUsageDetails physicalCapacity(Capacity physicalCapacity) {
        this.physicalCapacity = physicalCapacity;
        return this;
    }

    /**
     * Post-compression bytes. Physical capacity is not available for mtree now.
     *
     * @return physicalCapacity
     **/
    @ApiModelProperty(value = "Post-compression bytes. Physical capacity is not available for mtree now.")
    public Capacity getPhysicalCapacity() {
        return physicalCapacity;
    }

    public void setPhysicalCapacity(Capacity physicalCapacity) {
        this.physicalCapacity = physicalCapacity;
    }

    public CapacityUsageDetails logicalCapacity(Capacity logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
        return this;
    }

    /**
     * Pre-compression bytes.
     *
     * @return logicalCapacity
     **/
    @ApiModelProperty(value = "Pre-compression bytes.")
    public Capacity getLogicalCapacity() {
        return logicalCapacity;
    }

    public void setLogicalCapacity(Capacity logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
    }

    public CapacityUsageDetails compressionFactor(Double compressionFactor) {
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
        // Exact class match: a subclass instance never equals this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CapacityUsageDetails capacityUsageDetails = (CapacityUsageDetails) o;
        // For two non-null fields Objects.equals calls the nested type's equals, so two distinct
        // Capacity objects count as equal only if Capacity defines that equality.
        return Objects.equals(this.tier, capacityUsageDetails.tier) &&
                Objects.equals(this.physicalCapacity, capacityUsageDetails.physicalCapacity) &&
                Objects.equals(this.logicalCapacity, capacityUsageDetails.logicalCapacity) &&
                Objects.equals(this.compressionFactor, capacityUsageDetails.compressionFactor);
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the order equals compares them, so equal instances hash alike.
        return Objects.hash(tier, physicalCapacity, logicalCapacity, compressionFactor);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CapacityUsageDetails {\n");
        
        sb.append("    tier: ").append(toIndentedString(tier)).append("\n");
        sb.append("    physicalCapacity: ").append(toIndentedString(physicalCapacity)).append("\n");
        sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
        sb.append("    compressionFactor: ").append(toIndentedString(compressionFactor)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null, so toString works on a partly filled instance.
        if (o == null) {
            return "null";
        }
        // A nested Capacity whose text spans several lines gets four extra spaces after every line
        // break, so its lines sit under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
