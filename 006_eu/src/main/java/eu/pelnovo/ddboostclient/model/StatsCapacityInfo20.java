/*
 * Holds one capacity statistics sample in the same bean shape as StatsCapacityInfo, with three
 * differences: Gson maps it from camelCase JSON keys, its data written value is a DataWritten20,
 * and it has no per-tier lists. All five fields start null and are set through chaining methods
 * that return this or through void setters. equals, hashCode and toString cover the same five
 * fields, so a field added later must go into all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Capacity statistics
 */
@ApiModel(description = "Capacity statistics")
public class StatsCapacityInfo20 {

    /**
     * The key is collectionEpoch, not collection_epoch as in StatsCapacityInfo, so JSON written in
     * one naming style leaves the other class's field null.
     */
    @SerializedName("collectionEpoch")
    private Long collectionEpoch = null;

    @SerializedName("physicalCapacity")
    private Capacity physicalCapacity = null;

    @SerializedName("logicalCapacity")
    private Capacity logicalCapacity = null;

    @SerializedName("compressionFactor")
    private Double compressionFactor = null;

    /**
     * Typed as DataWritten20, so it cannot hold the DataWritten value that StatsCapacityInfo uses.
     */
    @SerializedName("dataWritten")
    private DataWritten20 dataWritten = null;

    public StatsCapacityInfo20 collectionEpoch(Long collectionEpoch) {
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

    public StatsCapacityInfo20 physicalCapacity(Capacity physicalCapacity) {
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

    public StatsCapacityInfo20 logicalCapacity(Capacity logicalCapacity) {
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

    /**
     * Returning this lets calls chain, as in new
     * StatsCapacityInfo20().compressionFactor(1.5).collectionEpoch(10L).
     */
    public StatsCapacityInfo20 compressionFactor(Double compressionFactor) {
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

    public StatsCapacityInfo20 dataWritten(DataWritten20 dataWritten) {
        this.dataWritten = dataWritten;
        return this;
    }

    /**
     * Get dataWritten
     *
     * @return dataWritten
     **/
    @ApiModelProperty(value = "")
    public DataWritten20 getDataWritten() {
        return dataWritten;
    }

    public void setDataWritten(DataWritten20 dataWritten) {
        this.dataWritten = dataWritten;
    }


    /**
     * Requires an exact class match, so a StatsCapacityInfo holding identical values is never
     * equal to this one. The five fields are then compared null-safely with Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatsCapacityInfo20 statsCapacityInfo20 = (StatsCapacityInfo20) o;
        return Objects.equals(this.collectionEpoch, statsCapacityInfo20.collectionEpoch) &&
                Objects.equals(this.physicalCapacity, statsCapacityInfo20.physicalCapacity) &&
                Objects.equals(this.logicalCapacity, statsCapacityInfo20.logicalCapacity) &&
                Objects.equals(this.compressionFactor, statsCapacityInfo20.compressionFactor) &&
                Objects.equals(this.dataWritten, statsCapacityInfo20.dataWritten);
    }

    /**
     * Uses the same five fields as equals, which keeps equal objects on equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(collectionEpoch, physicalCapacity, logicalCapacity, compressionFactor, dataWritten);
    }


    /**
     * Builds a multi-line block with one indented line per field, and a null field prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StatsCapacityInfo20 {\n");

        sb.append("    collectionEpoch: ").append(toIndentedString(collectionEpoch)).append("\n");
        sb.append("    physicalCapacity: ").append(toIndentedString(physicalCapacity)).append("\n");
        sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
        sb.append("    compressionFactor: ").append(toIndentedString(compressionFactor)).append("\n");
        sb.append("    dataWritten: ").append(toIndentedString(dataWritten)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Replacing each newline with a newline plus four spaces indents every line of a nested
        // value after its first, so a two-line value ends up with its second line four spaces
        // deeper.
        return o.toString().replace("\n", "\n    ");


    }
}
