/*
 * Records capacity usage for one tier as plain numbers: the tier, a compression factor, and used,
 * available and logical-used capacities as Long values, each mapped by Gson to a camelCase JSON
 * key. Fluent methods return this for chaining; setters and getters write and read the same
 * fields. equals, hashCode and toString cover all five fields in declaration order. No relation
 * between the three capacity numbers is checked; each one is stored exactly as given, null
 * included.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Capacity usage include tier information")
public class CapacityUsageDetailsv6 {
    /**
     * Swagger marks tier as required, but null is stored without complaint.
     */
    @SerializedName("tier")
    private TierType tier = null;

    @SerializedName("compressionFactor")
    private Double compressionFactor = null;

    /**
     * Boxed Long, so a capacity missing from the JSON reads as null, not 0, and a caller unboxing
     * it into a long must check for null first.
     */
    @SerializedName("usedCapacity")
    private Long usedCapacity = null;

    /**
     * Set on its own, with no check against usedCapacity; nothing here computes one capacity from
     * another.
     */
    @SerializedName("availableCapacity")
    private Long availableCapacity = null;

    /**
     * Also stored independently; its value is not tied to usedCapacity or compressionFactor here.
     */
    @SerializedName("logicalCapacityUsed")
    private Long logicalCapacityUsed = null;

    public CapacityUsageDetailsv6 tier(TierType tier) {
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

    public CapacityUsageDetailsv6 compressionFactor(Double compressionFactor) {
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

    /**
     * Returns this, so new CapacityUsageDetailsv6().usedCapacity(100L).availableCapacity(900L)
     * sets two capacities and leaves the rest null.
     */
    public CapacityUsageDetailsv6 usedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
        return this;
    }

    /**
     * Get usedCapacity
     *
     * @return usedCapacity
     **/
    @ApiModelProperty(value = "")
    public Long getUsedCapacity() {
        return usedCapacity;
    }

    public void setUsedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    public CapacityUsageDetailsv6 availableCapacity(Long availableCapacity) {
        this.availableCapacity = availableCapacity;
        return this;
    }

    /**
     * Get availableCapacity
     *
     * @return availableCapacity
     **/
    @ApiModelProperty(value = "")
    public Long getAvailableCapacity() {
        return availableCapacity;
    }

    public void setAvailableCapacity(Long availableCapacity) {
        this.availableCapacity = availableCapacity;
    }

    public CapacityUsageDetailsv6 logicalCapacityUsed(Long logicalCapacityUsed) {
        this.logicalCapacityUsed = logicalCapacityUsed;
        return this;
    }

    /**
     * Get logicalCapacityUsed
     *
     * @return logicalCapacityUsed
     **/
    @ApiModelProperty(value = "")
    public Long getLogicalCapacityUsed() {
        return logicalCapacityUsed;
    }

    public void setLogicalCapacityUsed(Long logicalCapacityUsed) {
        this.logicalCapacityUsed = logicalCapacityUsed;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check: a subclass instance never equals this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CapacityUsageDetailsv6 capacityUsageDetailsv6 = (CapacityUsageDetailsv6) o;
        // Long and Double values compare by value through Objects.equals, so 100L from two
        // separate parses still matches.
        return Objects.equals(this.tier, capacityUsageDetailsv6.tier) &&
                Objects.equals(this.compressionFactor, capacityUsageDetailsv6.compressionFactor) &&
                Objects.equals(this.usedCapacity, capacityUsageDetailsv6.usedCapacity) &&
                Objects.equals(this.availableCapacity, capacityUsageDetailsv6.availableCapacity) &&
                Objects.equals(this.logicalCapacityUsed, capacityUsageDetailsv6.logicalCapacityUsed);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal instances land in the same hash bucket.
        return Objects.hash(tier, compressionFactor, usedCapacity, availableCapacity, logicalCapacityUsed);
    }


    @Override
    public String toString() {
        // For tier t, usedCapacity 100 and the rest unset, each field line reads like "
        // usedCapacity: 100", with null shown for each unset value.
        StringBuilder sb = new StringBuilder();
        sb.append("class CapacityUsageDetailsv6 {\n");
        
        sb.append("    tier: ").append(toIndentedString(tier)).append("\n");
        sb.append("    compressionFactor: ").append(toIndentedString(compressionFactor)).append("\n");
        sb.append("    usedCapacity: ").append(toIndentedString(usedCapacity)).append("\n");
        sb.append("    availableCapacity: ").append(toIndentedString(availableCapacity)).append("\n");
        sb.append("    logicalCapacityUsed: ").append(toIndentedString(logicalCapacityUsed)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null.
        if (o == null) {
            return "null";
        }
        // Line breaks in the value's text get four trailing spaces so nested output stays aligned;
        // Long and Double text has no line breaks, so only a multi-line tier text is changed.
        return o.toString().replace("\n", "\n    ");
    }

}
