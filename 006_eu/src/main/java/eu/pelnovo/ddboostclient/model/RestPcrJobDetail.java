/*
 * Holds one job-detail record as sixteen nullable fields that Gson reads from, and writes to, the
 * snake_case JSON keys named in each SerializedName annotation. Every field has a chaining method
 * that assigns it and returns this, plus a plain getter and a void setter. The link list can also
 * be grown one element at a time. equals, hashCode and toString each walk all sixteen fields in
 * declared order, and toString passes every value through a private helper that indents nested
 * multi-line output. No call order is required, and instances are mutable with no synchronization.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts as null, so a getter returns null for any value that was never set or was
 * absent from the parsed JSON.
 */
public class RestPcrJobDetail {
    /**
     * Gson matches on the key in the annotation, not on the Java name, so a field can be renamed
     * as long as its annotation keeps the key.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("measurement_id")
    private Long measurementId = null;

    @SerializedName("measurement_description")
    private String measurementDescription = null;

    @SerializedName("user_description")
    private String userDescription = null;

    @SerializedName("priority")
    private PcrJobPriority priority = null;

    @SerializedName("state")
    private PcrJobState state = null;

    /**
     * The four epoch fields are raw Long values; this class does no unit conversion and does not
     * check any ordering between creation, snapshot, start and finish.
     */
    @SerializedName("creation_epoch")
    private Long creationEpoch = null;

    @SerializedName("snapshot_epoch")
    private Long snapshotEpoch = null;

    @SerializedName("start_epoch")
    private Long startEpoch = null;

    @SerializedName("finish_epoch")
    private Long finishEpoch = null;

    /**
     * Stored exactly as given; nothing here clamps it to a 0 to 100 range.
     */
    @SerializedName("percent_done")
    private Integer percentDone = null;

    @SerializedName("files_seen_count")
    private Long filesSeenCount = null;

    @SerializedName("paths_not_found_count")
    private Long pathsNotFoundCount = null;

    /**
     * Both tier fields keep the TierCompInfo reference as passed, and equals below compares them
     * through TierCompInfo's own equality.
     */
    @SerializedName("active_tier")
    private TierCompInfo activeTier = null;

    @SerializedName("extended_retention_tier")
    private TierCompInfo extendedRetentionTier = null;

    /**
     * Stays null until link or setLink supplies a list or addLinkItem first creates one; an empty
     * JSON array gives an empty list instead, which equals treats as different from null.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Does the same assignment as setId but returns this so calls can chain, e.g. new
     * RestPcrJobDetail().id(a).state(b).
     */
    public RestPcrJobDetail id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     *
     */

    @ApiModelProperty(required = true, value = "")
    public String getId() {
        // The required flag in ApiModelProperty only documents the field, as on the other five
        // required getters; this can still return null because no setter or constructor here
        // rejects null.
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RestPcrJobDetail measurementId(Long measurementId) {
        this.measurementId = measurementId;
        return this;
    }

    /**
     * Get measurementId
     *
     * @return measurementId
     *
     */

    @ApiModelProperty(required = true, value = "")
    public Long getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(Long measurementId) {
        this.measurementId = measurementId;
    }

    public RestPcrJobDetail measurementDescription(String measurementDescription) {
        this.measurementDescription = measurementDescription;
        return this;
    }

    /**
     * Get measurementDescription
     *
     * @return measurementDescription
     *
     */

    @ApiModelProperty(required = true, value = "")
    public String getMeasurementDescription() {
        return measurementDescription;
    }

    public void setMeasurementDescription(String measurementDescription) {
        this.measurementDescription = measurementDescription;
    }

    public RestPcrJobDetail userDescription(String userDescription) {
        this.userDescription = userDescription;
        return this;
    }

    /**
     * Get userDescription
     *
     * @return userDescription
     *
     */

    @ApiModelProperty(required = true, value = "")
    public String getUserDescription() {
        return userDescription;
    }

    public void setUserDescription(String userDescription) {
        this.userDescription = userDescription;
    }

    public RestPcrJobDetail priority(PcrJobPriority priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Get priority
     *
     * @return priority
     *
     */

    @ApiModelProperty("")
    public PcrJobPriority getPriority() {
        return priority;
    }

    public void setPriority(PcrJobPriority priority) {
        this.priority = priority;
    }

    public RestPcrJobDetail state(PcrJobState state) {
        this.state = state;
        return this;
    }

    /**
     * Get state
     *
     * @return state
     *
     */

    @ApiModelProperty(required = true, value = "")
    public PcrJobState getState() {
        return state;
    }

    public void setState(PcrJobState state) {
        this.state = state;
    }

    public RestPcrJobDetail creationEpoch(Long creationEpoch) {
        this.creationEpoch = creationEpoch;
        return this;
    }

    /**
     * Get creationEpoch
     *
     * @return creationEpoch
     *
     */

    @ApiModelProperty(required = true, value = "")
    public Long getCreationEpoch() {
        return creationEpoch;
    }

    public void setCreationEpoch(Long creationEpoch) {
        this.creationEpoch = creationEpoch;
    }

    public RestPcrJobDetail snapshotEpoch(Long snapshotEpoch) {
        this.snapshotEpoch = snapshotEpoch;
        return this;
    }

    /**
     * Get snapshotEpoch
     *
     * @return snapshotEpoch
     *
     */

    @ApiModelProperty("")
    public Long getSnapshotEpoch() {
        return snapshotEpoch;
    }

    public void setSnapshotEpoch(Long snapshotEpoch) {
        this.snapshotEpoch = snapshotEpoch;
    }

    public RestPcrJobDetail startEpoch(Long startEpoch) {
        this.startEpoch = startEpoch;
        return this;
    }

    /**
     * Get startEpoch
     *
     * @return startEpoch
     *
     */

    @ApiModelProperty("")
    public Long getStartEpoch() {
        return startEpoch;
    }

    public void setStartEpoch(Long startEpoch) {
        this.startEpoch = startEpoch;
    }

    public RestPcrJobDetail finishEpoch(Long finishEpoch) {
        this.finishEpoch = finishEpoch;
        return this;
    }

    /**
     * Get finishEpoch
     *
     * @return finishEpoch
     *
     */

    @ApiModelProperty("")
    public Long getFinishEpoch() {
        return finishEpoch;
    }

    public void setFinishEpoch(Long finishEpoch) {
        this.finishEpoch = finishEpoch;
    }

    public RestPcrJobDetail percentDone(Integer percentDone) {
        this.percentDone = percentDone;
        return this;
    }

    /**
     * Get percentDone
     *
     * @return percentDone
     *
     */

    @ApiModelProperty("")
    public Integer getPercentDone() {
        return percentDone;
    }

    public void setPercentDone(Integer percentDone) {
        this.percentDone = percentDone;
    }

    public RestPcrJobDetail filesSeenCount(Long filesSeenCount) {
        this.filesSeenCount = filesSeenCount;
        return this;
    }

    /**
     * Get filesSeenCount
     *
     * @return filesSeenCount
     *
     */

    @ApiModelProperty("")
    public Long getFilesSeenCount() {
        return filesSeenCount;
    }

    public void setFilesSeenCount(Long filesSeenCount) {
        this.filesSeenCount = filesSeenCount;
    }

    public RestPcrJobDetail pathsNotFoundCount(Long pathsNotFoundCount) {
        this.pathsNotFoundCount = pathsNotFoundCount;
        return this;
    }

    /**
     * Get pathsNotFoundCount
     *
     * @return pathsNotFoundCount
     *
     */

    @ApiModelProperty("")
    public Long getPathsNotFoundCount() {
        return pathsNotFoundCount;
    }

    public void setPathsNotFoundCount(Long pathsNotFoundCount) {
        this.pathsNotFoundCount = pathsNotFoundCount;
    }

    public RestPcrJobDetail activeTier(TierCompInfo activeTier) {
        this.activeTier = activeTier;
        return this;
    }

    /**
     * Get activeTier
     *
     * @return activeTier
     *
     */

    @ApiModelProperty("")
    public TierCompInfo getActiveTier() {
        return activeTier;
    }

    public void setActiveTier(TierCompInfo activeTier) {
        this.activeTier = activeTier;
    }

    public RestPcrJobDetail extendedRetentionTier(TierCompInfo extendedRetentionTier) {
        this.extendedRetentionTier = extendedRetentionTier;
        return this;
    }

    /**
     * Get extendedRetentionTier
     *
     * @return extendedRetentionTier
     *
     */

    @ApiModelProperty("")
    public TierCompInfo getExtendedRetentionTier() {
        return extendedRetentionTier;
    }

    public void setExtendedRetentionTier(TierCompInfo extendedRetentionTier) {
        this.extendedRetentionTier = extendedRetentionTier;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes through either
     * reference are seen by both, and addLinkItem appends into that same list.
     */
    public RestPcrJobDetail link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Creates an ArrayList on first use so items can be added without calling link first; two
     * calls on a fresh object leave a two-element list in call order, and null items are added
     * like any other.
     */
    public RestPcrJobDetail addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<RestLinkRep>();
        }
        this.link.add(linkItem);
        return this;
    }

    /**
     * Get link
     *
     * @return link
     *
     */

    @ApiModelProperty("")
    public List<RestLinkRep> getLink() {
        // Returns the live list, or null when nothing was ever set or added, so callers cannot
        // assume an empty list.
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }


    /**
     * Equal only when the runtime class is exactly the same and all sixteen fields match by
     * Objects.equals, which counts two nulls as equal; a subclass instance is therefore never
     * equal to a plain RestPcrJobDetail.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RestPcrJobDetail restPcrJobDetail = (RestPcrJobDetail) o;
        // The link comparison follows List.equals, so the elements must match pairwise in the same
        // order.
        return Objects.equals(this.id, restPcrJobDetail.id)
                && Objects.equals(this.measurementId, restPcrJobDetail.measurementId)
                && Objects.equals(this.measurementDescription, restPcrJobDetail.measurementDescription)
                && Objects.equals(this.userDescription, restPcrJobDetail.userDescription)
                && Objects.equals(this.priority, restPcrJobDetail.priority)
                && Objects.equals(this.state, restPcrJobDetail.state)
                && Objects.equals(this.creationEpoch, restPcrJobDetail.creationEpoch)
                && Objects.equals(this.snapshotEpoch, restPcrJobDetail.snapshotEpoch)
                && Objects.equals(this.startEpoch, restPcrJobDetail.startEpoch)
                && Objects.equals(this.finishEpoch, restPcrJobDetail.finishEpoch)
                && Objects.equals(this.percentDone, restPcrJobDetail.percentDone)
                && Objects.equals(this.filesSeenCount, restPcrJobDetail.filesSeenCount)
                && Objects.equals(this.pathsNotFoundCount, restPcrJobDetail.pathsNotFoundCount)
                && Objects.equals(this.activeTier, restPcrJobDetail.activeTier)
                && Objects.equals(this.extendedRetentionTier, restPcrJobDetail.extendedRetentionTier)
                && Objects.equals(this.link, restPcrJobDetail.link);
    }

    /**
     * Hashes the same sixteen fields as equals so equal objects share a hash; changing a field
     * after the object is stored in a HashSet or used as a HashMap key changes this value.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, measurementId, measurementDescription, userDescription, priority, state, creationEpoch,
                snapshotEpoch, startEpoch, finishEpoch, percentDone, filesSeenCount, pathsNotFoundCount, activeTier,
                extendedRetentionTier, link);
    }

    /**
     * Builds one labelled line per field inside a class RestPcrJobDetail { ... } block; the result
     * is not JSON.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class RestPcrJobDetail {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    measurementId: ").append(toIndentedString(measurementId)).append("\n");
        sb.append("    measurementDescription: ").append(toIndentedString(measurementDescription)).append("\n");
        sb.append("    userDescription: ").append(toIndentedString(userDescription)).append("\n");
        sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    creationEpoch: ").append(toIndentedString(creationEpoch)).append("\n");
        sb.append("    snapshotEpoch: ").append(toIndentedString(snapshotEpoch)).append("\n");
        sb.append("    startEpoch: ").append(toIndentedString(startEpoch)).append("\n");
        sb.append("    finishEpoch: ").append(toIndentedString(finishEpoch)).append("\n");
        sb.append("    percentDone: ").append(toIndentedString(percentDone)).append("\n");
        sb.append("    filesSeenCount: ").append(toIndentedString(filesSeenCount)).append("\n");
        sb.append("    pathsNotFoundCount: ").append(toIndentedString(pathsNotFoundCount)).append("\n");
        sb.append("    activeTier: ").append(toIndentedString(activeTier)).append("\n");
        sb.append("    extendedRetentionTier: ").append(toIndentedString(extendedRetentionTier)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Example: a nested value printing as "class X {\n    a: 1\n}" becomes "class X {\n
        // a: 1\n    }", so its inner lines sit one level deeper than the outer label.
        return o.toString().replace("\n", "\n    ");
    }

}
