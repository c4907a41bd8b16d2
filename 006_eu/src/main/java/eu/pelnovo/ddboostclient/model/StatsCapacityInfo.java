/*
 * Holds one capacity statistics sample as a mutable bean that Gson reads from and writes to JSON,
 * using the snake_case keys given in each @SerializedName. Every field starts null, so a key
 * missing from the JSON leaves its getter returning null. Values are set through fluent methods
 * that return this for chaining or through void setters. The two tier lists can also grow through
 * add methods that create the list on first use. equals, hashCode and toString all walk the same
 * seven fields, so a new field must be added to all three to keep them consistent.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Capacity statistics
 */
@ApiModel(description = "Capacity statistics")
public class StatsCapacityInfo {

    /**
     * Maps the JSON key collection_epoch. The Swagger required flag on its getter only documents
     * the schema; nothing in this class rejects a null value.
     */
    @SerializedName("collection_epoch")
    private Long collectionEpoch = null;

    @SerializedName("physical_capacity")
    private Capacity physicalCapacity = null;

    @SerializedName("logical_capacity")
    private Capacity logicalCapacity = null;

    @SerializedName("compression_factor")
    private Double compressionFactor = null;

    @SerializedName("data_written")
    private DataWritten dataWritten = null;

    /**
     * Left null rather than empty, so null means the key was absent while an empty list means the
     * JSON carried an empty array; equals treats these two as different.
     */
    @SerializedName("tier_capacity_usage")
    private List<CapacityUsageDetails> tierCapacityUsage = null;

    @SerializedName("tier_data_written")
    private List<DataWritten> tierDataWritten = null;

    /**
     * Fluent form of setCollectionEpoch: it assigns the field and returns this, so calls chain, as
     * in new StatsCapacityInfo().collectionEpoch(5L).compressionFactor(2.0).
     */
    public StatsCapacityInfo collectionEpoch(Long collectionEpoch) {
        this.collectionEpoch = collectionEpoch;
        return this;
    }

    /**
     * Get collectionEpoch
     *
     * @return collectionEpoch
     **/
    @ApiModelProperty(required = true, value = "")
    public Long getCollectionEpoch() {
        return collectionEpoch;
    }

    public void setCollectionEpoch(Long collectionEpoch) {
        this.collectionEpoch = collectionEpoch;
    }

    public StatsCapacityInfo physicalCapacity(Capacity physicalCapacity) {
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

    public StatsCapacityInfo logicalCapacity(Capacity logicalCapacity) {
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

    public StatsCapacityInfo compressionFactor(Double compressionFactor) {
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

    public StatsCapacityInfo dataWritten(DataWritten dataWritten) {
        this.dataWritten = dataWritten;
        return this;
    }

    /**
     * Only for delta type.
     *
     * @return dataWritten
     **/
    @ApiModelProperty(value = "Only for delta type.")
    public DataWritten getDataWritten() {
        return dataWritten;
    }

    public void setDataWritten(DataWritten dataWritten) {
        this.dataWritten = dataWritten;
    }

    /**
     * Stores the caller's list by reference, so later addTierCapacityUsageItem calls append to
     * that same list, and changes the caller makes to it show up here.
     */
    public StatsCapacityInfo tierCapacityUsage(List<CapacityUsageDetails> tierCapacityUsage) {
        this.tierCapacityUsage = tierCapacityUsage;
        return this;
    }

    /**
     * Creates an ArrayList only when the field is still null, then appends, passing a null item
     * through as is; starting from null, two calls yield a list of size two in call order.
     */
    public StatsCapacityInfo addTierCapacityUsageItem(CapacityUsageDetails tierCapacityUsageItem) {
        if (this.tierCapacityUsage == null) {
            this.tierCapacityUsage = new ArrayList<CapacityUsageDetails>();
        }
        this.tierCapacityUsage.add(tierCapacityUsageItem);
        return this;
    }

    /**
     * Get tierCapacityUsage
     *
     * @return tierCapacityUsage
     **/
    @ApiModelProperty(value = "")
    public List<CapacityUsageDetails> getTierCapacityUsage() {
        return tierCapacityUsage;
    }

    public void setTierCapacityUsage(List<CapacityUsageDetails> tierCapacityUsage) {
        this.tierCapacityUsage = tierCapacityUsage;
    }

    public StatsCapacityInfo tierDataWritten(List<DataWritten> tierDataWritten) {
        this.tierDataWritten = tierDataWritten;
        return this;
    }

    /**
     * Same lazy creation as addTierCapacityUsageItem, applied to the per-tier data written list.
     */
    public StatsCapacityInfo addTierDataWrittenItem(DataWritten tierDataWrittenItem) {
        if (this.tierDataWritten == null) {
            this.tierDataWritten = new ArrayList<DataWritten>();
        }
        this.tierDataWritten.add(tierDataWrittenItem);
        return this;
    }

    /**
     * Get tierDataWritten
     *
     * @return tierDataWritten
     **/
    @ApiModelProperty(value = "")
    public List<DataWritten> getTierDataWritten() {
        return tierDataWritten;
    }

    public void setTierDataWritten(List<DataWritten> tierDataWritten) {
        this.tierDataWritten = tierDataWritten;
    }


    /**
     * Equal only to an object of exactly this class, because getClass is compared rather than
     * using instanceof, and only when all seven fields match under Objects.equals, which treats
     * two nulls as equal. compressionFactor compares through Double.equals, so NaN equals NaN but
     * 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatsCapacityInfo statsCapacityInfo = (StatsCapacityInfo) o;
        return Objects.equals(this.collectionEpoch, statsCapacityInfo.collectionEpoch) &&
                Objects.equals(this.physicalCapacity, statsCapacityInfo.physicalCapacity) &&
                Objects.equals(this.logicalCapacity, statsCapacityInfo.logicalCapacity) &&
                Objects.equals(this.compressionFactor, statsCapacityInfo.compressionFactor) &&
                Objects.equals(this.dataWritten, statsCapacityInfo.dataWritten) &&
                Objects.equals(this.tierCapacityUsage, statsCapacityInfo.tierCapacityUsage) &&
                Objects.equals(this.tierDataWritten, statsCapacityInfo.tierDataWritten);
    }

    /**
     * Hashes the same seven fields that equals compares, so equal objects get equal hash codes; a
     * list's hash depends on its elements, so mutating a list after storing this object in a
     * HashSet changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(collectionEpoch, physicalCapacity, logicalCapacity, compressionFactor, dataWritten, tierCapacityUsage, tierDataWritten);
    }


    /**
     * Prints one field per line with a four-space indent, passing each value through
     * toIndentedString so nested blocks stay inside this one.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StatsCapacityInfo {\n");

        sb.append("    collectionEpoch: ").append(toIndentedString(collectionEpoch)).append("\n");
        sb.append("    physicalCapacity: ").append(toIndentedString(physicalCapacity)).append("\n");
        sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
        sb.append("    compressionFactor: ").append(toIndentedString(compressionFactor)).append("\n");
        sb.append("    dataWritten: ").append(toIndentedString(dataWritten)).append("\n");
        sb.append("    tierCapacityUsage: ").append(toIndentedString(tierCapacityUsage)).append("\n");
        sb.append("    tierDataWritten: ").append(toIndentedString(tierDataWritten)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of failing on a toString call.
        if (o == null) {
            return "null";
        }
        // Pushes every line after the first one level deeper, so a nested value whose text is
        // "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }", lining up under its
        // field name.
        return o.toString().replace("\n", "\n    ");
    }
}
