/*
 * Carries one migration job's transfer statistics, a set of byte counters plus a list of related
 * links, as a mutable bean that Gson maps to and from the JSON keys in each @SerializedName. All
 * fields start null, so any key absent from the payload stays null. Scalars are set through
 * chaining methods or plain setters that write the same field. The link list can also be grown one
 * item at a time through addLinkItem, which creates the list on first use. equals, hashCode and
 * toString cover the same eleven fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Migration job statistics.
 */
@ApiModel(description = "Migration job statistics.")

public class MigrationStats {
    /**
     * A boxed Integer, so a payload without an id leaves null here. The required flag on its
     * getter is API documentation and is not checked by this class.
     */
    @SerializedName("id")
    private Integer id = null;

    /**
     * Byte counts use Long, which goes past Integer's limit of 2^31-1 (about 2 GiB) that a byte
     * count can exceed; null means the counter was not reported.
     */
    @SerializedName("networkBytesSentToTarget")
    private Long networkBytesSentToTarget = null;

    @SerializedName("precompressedBytesWrittenToSource")
    private Long precompressedBytesWrittenToSource = null;

    @SerializedName("precompressedBytesSentToTarget")
    private Long precompressedBytesSentToTarget = null;

    @SerializedName("bytesAfterSyntheticOptimization")
    private Long bytesAfterSyntheticOptimization = null;

    @SerializedName("bytesAfterFilteringByTarget")
    private Long bytesAfterFilteringByTarget = null;

    @SerializedName("bytesAfterLocalCompression")
    private Long bytesAfterLocalCompression = null;

    @SerializedName("precompressedBytesRemaining")
    private Long precompressedBytesRemaining = null;

    /**
     * Declared Long, so it can hold only a whole number, and callers get no fractional part from
     * this field.
     */
    @SerializedName("compressionRatio")
    private Long compressionRatio = null;

    /**
     * A Long with no unit given in this class; it is returned as stored.
     */
    @SerializedName("syncAsOfTime")
    private Long syncAsOfTime = null;

    /**
     * Starts null rather than empty, so getLink can return null; callers that iterate it need a
     * null check unless addLinkItem or a setter has run.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Chaining setter; for example, new MigrationStats().id(3).compressionRatio(2L) sets both
     * fields and returns the same object.
     */
    public MigrationStats id(Integer id) {
        this.id = id;
        return this;
    }

    /**
     * Migration Job identifier
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Migration Job identifier")
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public MigrationStats networkBytesSentToTarget(Long networkBytesSentToTarget) {
        this.networkBytesSentToTarget = networkBytesSentToTarget;
        return this;
    }

    /**
     * Number of network bytes sent to target
     *
     * @return networkBytesSentToTarget
     **/
    @ApiModelProperty(required = true, value = "Number of network bytes sent to target")
    public Long getNetworkBytesSentToTarget() {
        return networkBytesSentToTarget;
    }

    public void setNetworkBytesSentToTarget(Long networkBytesSentToTarget) {
        this.networkBytesSentToTarget = networkBytesSentToTarget;
    }

    public MigrationStats precompressedBytesWrittenToSource(Long precompressedBytesWrittenToSource) {
        this.precompressedBytesWrittenToSource = precompressedBytesWrittenToSource;
        return this;
    }

    /**
     * Number of precompressed bytes written to source
     *
     * @return precompressedBytesWrittenToSource
     **/
    @ApiModelProperty(required = true, value = "Number of precompressed bytes written to source")
    public Long getPrecompressedBytesWrittenToSource() {
        return precompressedBytesWrittenToSource;
    }

    public void setPrecompressedBytesWrittenToSource(Long precompressedBytesWrittenToSource) {
        this.precompressedBytesWrittenToSource = precompressedBytesWrittenToSource;
    }

    public MigrationStats precompressedBytesSentToTarget(Long precompressedBytesSentToTarget) {
        this.precompressedBytesSentToTarget = precompressedBytesSentToTarget;
        return this;
    }

    /**
     * Number of precompressed bytes sent to target
     *
     * @return precompressedBytesSentToTarget
     **/
    @ApiModelProperty(required = true, value = "Number of precompressed bytes sent to target")
    public Long getPrecompressedBytesSentToTarget() {
        return precompressedBytesSentToTarget;
    }

    public void setPrecompressedBytesSentToTarget(Long precompressedBytesSentToTarget) {
        this.precompressedBytesSentToTarget = precompressedBytesSentToTarget;
    }

    public MigrationStats bytesAfterSyntheticOptimization(Long bytesAfterSyntheticOptimization) {
        this.bytesAfterSyntheticOptimization = bytesAfterSyntheticOptimization;
        return this;
    }

    /**
     * Number of bytes sent after synthetic Optimization
     *
     * @return bytesAfterSyntheticOptimization
     **/
    @ApiModelProperty(required = true, value = "Number of bytes sent after synthetic Optimization")
    public Long getBytesAfterSyntheticOptimization() {
        return bytesAfterSyntheticOptimization;
    }

    public void setBytesAfterSyntheticOptimization(Long bytesAfterSyntheticOptimization) {
        this.bytesAfterSyntheticOptimization = bytesAfterSyntheticOptimization;
    }

    public MigrationStats bytesAfterFilteringByTarget(Long bytesAfterFilteringByTarget) {
        this.bytesAfterFilteringByTarget = bytesAfterFilteringByTarget;
        return this;
    }

    /**
     * Number of bytes after filtering applied by target
     *
     * @return bytesAfterFilteringByTarget
     **/
    @ApiModelProperty(required = true, value = "Number of bytes after filtering applied by target")
    public Long getBytesAfterFilteringByTarget() {
        return bytesAfterFilteringByTarget;
    }

    public void setBytesAfterFilteringByTarget(Long bytesAfterFilteringByTarget) {
        this.bytesAfterFilteringByTarget = bytesAfterFilteringByTarget;
    }

    public MigrationStats bytesAfterLocalCompression(Long bytesAfterLocalCompression) {
        this.bytesAfterLocalCompression = bytesAfterLocalCompression;
        return this;
    }

    /**
     * Number of bytes after local compression applied
     *
     * @return bytesAfterLocalCompression
     **/
    @ApiModelProperty(required = true, value = "Number of bytes after local compression applied")
    public Long getBytesAfterLocalCompression() {
        return bytesAfterLocalCompression;
    }

    public void setBytesAfterLocalCompression(Long bytesAfterLocalCompression) {
        this.bytesAfterLocalCompression = bytesAfterLocalCompression;
    }

    public MigrationStats precompressedBytesRemaining(Long precompressedBytesRemaining) {
        this.precompressedBytesRemaining = precompressedBytesRemaining;
        return this;
    }

    /**
     * Number of precompressed bytes remaining
     *
     * @return precompressedBytesRemaining
     **/
    @ApiModelProperty(required = true, value = "Number of precompressed bytes remaining")
    public Long getPrecompressedBytesRemaining() {
        return precompressedBytesRemaining;
    }

    public void setPrecompressedBytesRemaining(Long precompressedBytesRemaining) {
        this.precompressedBytesRemaining = precompressedBytesRemaining;
    }

    public MigrationStats compressionRatio(Long compressionRatio) {
        this.compressionRatio = compressionRatio;
        return this;
    }

    /**
     * Number of compression ratio
     *
     * @return compressionRatio
     **/
    @ApiModelProperty(required = true, value = "Number of compression ratio")
    public Long getCompressionRatio() {
        return compressionRatio;
    }

    public void setCompressionRatio(Long compressionRatio) {
        this.compressionRatio = compressionRatio;
    }

    public MigrationStats syncAsOfTime(Long syncAsOfTime) {
        this.syncAsOfTime = syncAsOfTime;
        return this;
    }

    /**
     * Sync as of time between source and target
     *
     * @return syncAsOfTime
     **/
    @ApiModelProperty(required = true, value = "Sync as of time between source and target")
    public Long getSyncAsOfTime() {
        return syncAsOfTime;
    }

    public void setSyncAsOfTime(Long syncAsOfTime) {
        this.syncAsOfTime = syncAsOfTime;
    }

    /**
     * Stores the caller's list itself with no copy, so later edits to that list, and addLinkItem
     * calls, are seen through both references.
     */
    public MigrationStats link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Appends one link and creates the list on first use; duplicates and null items are added as
     * given.
     */
    public MigrationStats addLinkItem(RestLinkRep linkItem) {
        // Creating the list lazily is what lets this work on a fresh object whose link is still
        // null; without it, add would throw NullPointerException.
        if (this.link == null) {
            this.link = new ArrayList<RestLinkRep>();
        }
        // If the current list came from link() or setLink and cannot be modified, for example one
        // from Collections.unmodifiableList, this add throws UnsupportedOperationException.
        this.link.add(linkItem);
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty(value = "")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }


    /**
     * Equal only when all eleven fields match under Objects.equals, with two nulls counted as
     * equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match rather than instanceof, so subclasses never compare equal to this
        // type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MigrationStats migrationStats = (MigrationStats) o;
        // For the link field, List.equals compares elements one by one in order, so the same links
        // in a different order make the objects unequal, and a null list differs from an empty
        // one.
        return Objects.equals(this.id, migrationStats.id) &&
                Objects.equals(this.networkBytesSentToTarget, migrationStats.networkBytesSentToTarget) &&
                Objects.equals(this.precompressedBytesWrittenToSource,
                        migrationStats.precompressedBytesWrittenToSource) &&
                Objects.equals(this.precompressedBytesSentToTarget, migrationStats.precompressedBytesSentToTarget) &&
                Objects.equals(this.bytesAfterSyntheticOptimization, migrationStats.bytesAfterSyntheticOptimization) &&
                Objects.equals(this.bytesAfterFilteringByTarget, migrationStats.bytesAfterFilteringByTarget) &&
                Objects.equals(this.bytesAfterLocalCompression, migrationStats.bytesAfterLocalCompression) &&
                Objects.equals(this.precompressedBytesRemaining, migrationStats.precompressedBytesRemaining) &&
                Objects.equals(this.compressionRatio, migrationStats.compressionRatio) &&
                Objects.equals(this.syncAsOfTime, migrationStats.syncAsOfTime) &&
                Objects.equals(this.link, migrationStats.link);
    }

    /**
     * Hashes the same eleven fields as equals, so equal objects get equal hashes. The list
     * contributes a hash built from its elements, so adding a link changes the result, which
     * matters if the object sits in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects
                .hash(id, networkBytesSentToTarget, precompressedBytesWrittenToSource, precompressedBytesSentToTarget,
                        bytesAfterSyntheticOptimization, bytesAfterFilteringByTarget, bytesAfterLocalCompression,
                        precompressedBytesRemaining, compressionRatio, syncAsOfTime, link);
    }


    /**
     * Renders one property per line inside "class MigrationStats { ... }". The long property lines
     * below are split only across source lines, and each still produces a single output line.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MigrationStats {\n");

        // Values are appended in field declaration order, the same order used by equals and
        // hashCode.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    networkBytesSentToTarget: ").append(toIndentedString(networkBytesSentToTarget)).append("\n");
        sb.append("    precompressedBytesWrittenToSource: ").append(toIndentedString(precompressedBytesWrittenToSource))
                .append("\n");
        sb.append("    precompressedBytesSentToTarget: ").append(toIndentedString(precompressedBytesSentToTarget))
                .append("\n");
        sb.append("    bytesAfterSyntheticOptimization: ").append(toIndentedString(bytesAfterSyntheticOptimization))
                .append("\n");
        sb.append("    bytesAfterFilteringByTarget: ").append(toIndentedString(bytesAfterFilteringByTarget))
                .append("\n");
        sb.append("    bytesAfterLocalCompression: ").append(toIndentedString(bytesAfterLocalCompression)).append("\n");
        sb.append("    precompressedBytesRemaining: ").append(toIndentedString(precompressedBytesRemaining))
                .append("\n");
        sb.append("    compressionRatio: ").append(toIndentedString(compressionRatio)).append("\n");
        sb.append("    syncAsOfTime: ").append(toIndentedString(syncAsOfTime)).append("\n");
        // The list prints through its own toString, and any newlines inside its elements' text get
        // the extra indent from toIndentedString.
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null, matching how the other null properties appear.
        if (o == null) {
            return "null";
        }
        // Each newline gains four spaces, so "x\ny" becomes "x\n    y" and nested text lines up
        // one level under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
