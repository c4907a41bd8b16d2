package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * System capacity information for each tier
 */
@ApiModel(description = "System capacity information for each tier")
public class SystemsCapacityInfo {

    /**
     * Description of the tier.
     */
    @SerializedName("tier")
    private String tier = null;

    /**
     * Maximum supported capacity in Bytes for the tier.
     */
    @SerializedName("maximumSupportedCapacity")
    private Long maximumSupportedCapacity = null;

    /**
     * Licensed capacity in Bytes for the tier.
     */
    @SerializedName("licensedCapacity")
    private Long licensedCapacity = null;

    /**
     * Used capacity in Bytes for the tier.
     */
    @SerializedName("usedCapacity")
    private Long usedCapacity = null;

    /**
     * Available capacity in Bytes for the tier. Calculated as \\n\\navailableCapacity = min(maximumSupportedCapacity, licensedCapacity) - usedCapacity
     */
    @SerializedName("availableCapacity")
    private Long availableCapacity = null;

    /**
     * Unlicensed capacity in Bytes for the tier. Calculated as \\n\\nunlicensedCapacity = (licensedCapacity >= maximumSupportedCapacity) ? 0 : maximumSupportedCapacity - licensedCapacity
     */
    @SerializedName("unlicensedCapacity")
    private Long unlicensedCapacity = null;

    /**
     * Cleanable capacity in Bytes for the tier.
     */
    @SerializedName("cleanableCapacity")
    private Long cleanableCapacity = null;

    /**
     * Pre-compression size in Bytes for the tier.
     */
    @SerializedName("preCompressionSize")
    private Long preCompressionSize = null;

    /**
     * Post-compression size in Bytes for the tier.
     */
    @SerializedName("postCompressionSize")
    private Long postCompressionSize = null;

    /**
     * Total compression factor for the tier. Value is set to 0 if postCompressionSize is 0. Calculated as\\n\\ntotalCompressionFactor =  preCompressionSize / postCompressionSize
     */
    @SerializedName("totalCompressionFactor")
    private Double totalCompressionFactor = null;

    /**
     * Reduction percentage for the tier. Value is set to 0 if preCompressionSize is 0. Calculated as \\n\\nreductionPercentage = (preCompressionSize - postCompressionSize) / preCompressionSize * 100
     */
    @SerializedName("reductionPercentage")
    private Double reductionPercentage = null;

    /**
     * Each builder-style method assigns its argument and returns this instance, so calls can be
     * chained while building an object. The other fluent methods below work the same way.
     */
    public SystemsCapacityInfo tier(String tier) {
        this.tier = tier;
        return this;
    }

    /**
     * Description of the tier.
     *
     * @return tier
     **/
    @ApiModelProperty(value = "Description of the tier.")
    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    /**
     * Nothing here checks that the capacity values agree with each other. Each builder and setter
     * stores its argument as given, and null means the value was not set.
     */
    public SystemsCapacityInfo maximumSupportedCapacity(Long maximumSupportedCapacity) {
        this.maximumSupportedCapacity = maximumSupportedCapacity;
        return this;
    }

    /**
     * Maximum supported capacity in Bytes for the tier.
     *
     * @return maximumSupportedCapacity
     **/
    @ApiModelProperty(value = "Maximum supported capacity in Bytes for the tier.")
    public Long getMaximumSupportedCapacity() {
        return maximumSupportedCapacity;
    }

    public void setMaximumSupportedCapacity(Long maximumSupportedCapacity) {
        this.maximumSupportedCapacity = maximumSupportedCapacity;
    }

    public SystemsCapacityInfo licensedCapacity(Long licensedCapacity) {
        this.licensedCapacity = licensedCapacity;
        return this;
    }

    /**
     * Licensed capacity in Bytes for the tier.
     *
     * @return licensedCapacity
     **/
    @ApiModelProperty(value = "Licensed capacity in Bytes for the tier.")
    public Long getLicensedCapacity() {
        return licensedCapacity;
    }

    public void setLicensedCapacity(Long licensedCapacity) {
        this.licensedCapacity = licensedCapacity;
    }

    public SystemsCapacityInfo usedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
        return this;
    }

    /**
     * Used capacity in Bytes for the tier.
     *
     * @return usedCapacity
     **/
    @ApiModelProperty(value = "Used capacity in Bytes for the tier.")
    public Long getUsedCapacity() {
        return usedCapacity;
    }

    public void setUsedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    /**
     * The stored value is taken as given and is never recomputed when the other capacities change.
     * Example: maximumSupportedCapacity 100, licensedCapacity 80 and usedCapacity 30 give min(100,
     * 80) - 30 = 50. If usedCapacity exceeds the smaller limit, the formula yields a negative
     * number.
     */
    public SystemsCapacityInfo availableCapacity(Long availableCapacity) {
        this.availableCapacity = availableCapacity;
        return this;
    }

    /**
     * Available capacity in Bytes for the tier. Calculated as \\n\\navailableCapacity = min(maximumSupportedCapacity, licensedCapacity) - usedCapacity
     *
     * @return availableCapacity
     **/
    @ApiModelProperty(value = "Available capacity in Bytes for the tier. Calculated as \\n\\navailableCapacity = min(maximumSupportedCapacity, licensedCapacity) - usedCapacity")
    public Long getAvailableCapacity() {
        return availableCapacity;
    }

    public void setAvailableCapacity(Long availableCapacity) {
        this.availableCapacity = availableCapacity;
    }

    /**
     * Also stored as given. Example: maximum 100 and licensed 80 give 100 - 80 = 20. Licensed 120
     * against maximum 100 gives 0, so the formula never yields a negative value.
     */
    public SystemsCapacityInfo unlicensedCapacity(Long unlicensedCapacity) {
        this.unlicensedCapacity = unlicensedCapacity;
        return this;
    }

    /**
     * Unlicensed capacity in Bytes for the tier. Calculated as \\n\\nunlicensedCapacity = (licensedCapacity >= maximumSupportedCapacity) ? 0 : maximumSupportedCapacity - licensedCapacity
     *
     * @return unlicensedCapacity
     **/
    @ApiModelProperty(value = "Unlicensed capacity in Bytes for the tier. Calculated as \\n\\nunlicensedCapacity = (licensedCapacity >= maximumSupportedCapacity) ? 0 : maximumSupportedCapacity - licensedCapacity")
    public Long getUnlicensedCapacity() {
        return unlicensedCapacity;
    }

    public void setUnlicensedCapacity(Long unlicensedCapacity) {
        this.unlicensedCapacity = unlicensedCapacity;
    }

    public SystemsCapacityInfo cleanableCapacity(Long cleanableCapacity) {
        this.cleanableCapacity = cleanableCapacity;
        return this;
    }

    /**
     * Cleanable capacity in Bytes for the tier.
     *
     * @return cleanableCapacity
     **/
    @ApiModelProperty(value = "Cleanable capacity in Bytes for the tier.")
    public Long getCleanableCapacity() {
        return cleanableCapacity;
    }

    public void setCleanableCapacity(Long cleanableCapacity) {
        this.cleanableCapacity = cleanableCapacity;
    }

    public SystemsCapacityInfo preCompressionSize(Long preCompressionSize) {
        this.preCompressionSize = preCompressionSize;
        return this;
    }

    /**
     * Pre-compression size in Bytes for the tier.
     *
     * @return preCompressionSize
     **/
    @ApiModelProperty(value = "Pre-compression size in Bytes for the tier.")
    public Long getPreCompressionSize() {
        return preCompressionSize;
    }

    public void setPreCompressionSize(Long preCompressionSize) {
        this.preCompressionSize = preCompressionSize;
    }

    public SystemsCapacityInfo postCompressionSize(Long postCompressionSize) {
        this.postCompressionSize = postCompressionSize;
        return this;
    }

    /**
     * Post-compression size in Bytes for the tier.
     *
     * @return postCompressionSize
     **/
    @ApiModelProperty(value = "Post-compression size in Bytes for the tier.")
    public Long getPostCompressionSize() {
        return postCompressionSize;
    }

    public void setPostCompressionSize(Long postCompressionSize) {
        this.postCompressionSize = postCompressionSize;
    }

    /**
     * Stored as given and not derived from the two sizes here. Example: preCompressionSize 1000
     * and postCompressionSize 250 give 1000 / 250 = 4.0. A postCompressionSize of 0 is reported as
     * 0 rather than dividing by zero.
     */
    public SystemsCapacityInfo totalCompressionFactor(Double totalCompressionFactor) {
        this.totalCompressionFactor = totalCompressionFactor;
        return this;
    }

    /**
     * Total compression factor for the tier. Value is set to 0 if postCompressionSize is 0. Calculated as\\n\\ntotalCompressionFactor =  preCompressionSize / postCompressionSize
     *
     * @return totalCompressionFactor
     **/
    @ApiModelProperty(value = "Total compression factor for the tier. Value is set to 0 if postCompressionSize is 0. Calculated as\\n\\ntotalCompressionFactor =  preCompressionSize / postCompressionSize")
    public Double getTotalCompressionFactor() {
        return totalCompressionFactor;
    }

    public void setTotalCompressionFactor(Double totalCompressionFactor) {
        this.totalCompressionFactor = totalCompressionFactor;
    }

    /**
     * Stored as given. Example: preCompressionSize 1000 and postCompressionSize 250 give (1000 -
     * 250) / 1000 * 100 = 75.0, which matches a compression factor of 4.0. A preCompressionSize of
     * 0 is reported as 0.
     */
    public SystemsCapacityInfo reductionPercentage(Double reductionPercentage) {
        this.reductionPercentage = reductionPercentage;
        return this;
    }

    /**
     * Reduction percentage for the tier. Value is set to 0 if preCompressionSize is 0. Calculated as \\n\\nreductionPercentage = (preCompressionSize - postCompressionSize) / preCompressionSize * 100
     *
     * @return reductionPercentage
     **/
    @ApiModelProperty(value = "Reduction percentage for the tier. Value is set to 0 if preCompressionSize is 0. Calculated as \\n\\nreductionPercentage = (preCompressionSize - postCompressionSize) / preCompressionSize * 100")
    public Double getReductionPercentage() {
        return reductionPercentage;
    }

    public void setReductionPercentage(Double reductionPercentage) {
        this.reductionPercentage = reductionPercentage;
    }


    /**
     * Value equality over all eleven fields. Keep this method, hashCode and toString in step
     * whenever a field is added or removed.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // SystemsCapacityInfo, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SystemsCapacityInfo systemsCapacityInfo = (SystemsCapacityInfo) o;
        // Objects.equals treats two nulls as equal, so an unset field matches only another unset
        // field. For the Double fields it falls back to Double.equals, under which NaN equals NaN
        // but 0.0 and -0.0 differ.
        return Objects.equals(this.tier, systemsCapacityInfo.tier) &&
                Objects.equals(this.maximumSupportedCapacity, systemsCapacityInfo.maximumSupportedCapacity) &&
                Objects.equals(this.licensedCapacity, systemsCapacityInfo.licensedCapacity) &&
                Objects.equals(this.usedCapacity, systemsCapacityInfo.usedCapacity) &&
                Objects.equals(this.availableCapacity, systemsCapacityInfo.availableCapacity) &&
                Objects.equals(this.unlicensedCapacity, systemsCapacityInfo.unlicensedCapacity) &&
                Objects.equals(this.cleanableCapacity, systemsCapacityInfo.cleanableCapacity) &&
                Objects.equals(this.preCompressionSize, systemsCapacityInfo.preCompressionSize) &&
                Objects.equals(this.postCompressionSize, systemsCapacityInfo.postCompressionSize) &&
                Objects.equals(this.totalCompressionFactor, systemsCapacityInfo.totalCompressionFactor) &&
                Objects.equals(this.reductionPercentage, systemsCapacityInfo.reductionPercentage);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal instances hash alike. Changing a
     * field after the object is put in a HashSet or used as a HashMap key changes its hash, and
     * later lookups can miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tier, maximumSupportedCapacity, licensedCapacity, usedCapacity, availableCapacity, unlicensedCapacity, cleanableCapacity, preCompressionSize, postCompressionSize, totalCompressionFactor, reductionPercentage);
    }


    /**
     * Produces one field per line, for logging and debugging. Nested values go through
     * toIndentedString so their inner lines stay aligned under the label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SystemsCapacityInfo {\n");

        sb.append("    tier: ").append(toIndentedString(tier)).append("\n");
        sb.append("    maximumSupportedCapacity: ").append(toIndentedString(maximumSupportedCapacity)).append("\n");
        sb.append("    licensedCapacity: ").append(toIndentedString(licensedCapacity)).append("\n");
        sb.append("    usedCapacity: ").append(toIndentedString(usedCapacity)).append("\n");
        sb.append("    availableCapacity: ").append(toIndentedString(availableCapacity)).append("\n");
        sb.append("    unlicensedCapacity: ").append(toIndentedString(unlicensedCapacity)).append("\n");
        sb.append("    cleanableCapacity: ").append(toIndentedString(cleanableCapacity)).append("\n");
        sb.append("    preCompressionSize: ").append(toIndentedString(preCompressionSize)).append("\n");
        sb.append("    postCompressionSize: ").append(toIndentedString(postCompressionSize)).append("\n");
        sb.append("    totalCompressionFactor: ").append(toIndentedString(totalCompressionFactor)).append("\n");
        sb.append("    reductionPercentage: ").append(toIndentedString(reductionPercentage)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Unset fields print as the word null instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Only lines after the first get the extra indent, because the first line follows the
        // field label. Example: a nested value printing as two lines A and B comes out as A, a
        // newline, four spaces, then B.
        return o.toString().replace("\n", "\n    ");
    }
}
