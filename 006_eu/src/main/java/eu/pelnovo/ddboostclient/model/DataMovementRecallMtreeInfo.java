/*
 * Carries the progress and totals of a recall run for one mtree as a Gson-mapped data object:
 * start and end epochs, file counts, elapsed time, moved byte totals, percent complete, status
 * text, phase number, mtree count and path, and a link. Unlike the per-file entry, its JSON keys
 * are camelCase and match the Java field names, though the annotation still controls the mapping.
 * Nothing here computes or checks any value; each field holds whatever the JSON or a caller
 * supplied, and null when it is absent. equals, hashCode and toString each cover all fifteen
 * fields in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Data Movement Recall information per mtree
 **/
@ApiModel(description = "Data Movement Recall information per mtree")
public class DataMovementRecallMtreeInfo {

    /**
     * The epochs are Longs, so a missing key leaves null rather than 0. Code that compares or
     * subtracts them must check for null first, because unboxing a null throws a
     * NullPointerException.
     */
    @SerializedName("startEpoch")
    private Long startEpoch = null;

    @SerializedName("endEpoch")
    private Long endEpoch = null;

    /**
     * The file counters are Integer, so a JSON number above 2,147,483,647 cannot be read into
     * them, unlike the Long time and byte fields.
     */
    @SerializedName("filesInspected")
    private Integer filesInspected = null;

    @SerializedName("filesEligible")
    private Integer filesEligible = null;

    @SerializedName("filesMoved")
    private Integer filesMoved = null;

    @SerializedName("filesFailed")
    private Integer filesFailed = null;

    /**
     * Stored on its own: nothing here derives it from startEpoch and endEpoch or keeps the three
     * consistent.
     */
    @SerializedName("elapsedTime")
    private Long elapsedTime = null;

    /**
     * The two moved-byte totals are separate values taken as given; no relation between them is
     * checked or computed.
     */
    @SerializedName("precompMovedBytes")
    private Long precompMovedBytes = null;

    @SerializedName("postcompMovedBytes")
    private Long postcompMovedBytes = null;

    /**
     * Stored as given, with no range check, and not derived from the file counters.
     */
    @SerializedName("totalPercentComplete")
    private Integer totalPercentComplete = null;

    /**
     * Free text, printed verbatim by toString; any embedded newlines are indented like nested
     * output.
     */
    @SerializedName("statusMsg")
    private String statusMsg = null;

    /**
     * A bare integer; this class gives no meaning to particular phase numbers.
     */
    @SerializedName("currentPhase")
    private Integer currentPhase = null;

    @SerializedName("mtreeCount")
    private Integer mtreeCount = null;

    /**
     * Compared with String.equals in equals, so two paths that differ only in letter case or a
     * trailing slash count as different.
     */
    @SerializedName("mtreePath")
    private String mtreePath = null;

    @SerializedName("link")
    private RestLinkRep link = null;

    /**
     * Builder-style setter that returns this, so a caller can write new
     * DataMovementRecallMtreeInfo().filesMoved(3).filesFailed(1) and get one object with both
     * counters set and every other field still null.
     */
    public DataMovementRecallMtreeInfo startEpoch(Long startEpoch) {
        this.startEpoch = startEpoch;
        return this;
    }

    /**
     * Get startEpoch
     *
     * @return startEpoch
     **/
    @ApiModelProperty(value = "")
    public Long getStartEpoch() {
        return startEpoch;
    }

    /**
     * Void counterpart of startEpoch(...), with the same assignment and no validation.
     */
    public void setStartEpoch(Long startEpoch) {
        this.startEpoch = startEpoch;
    }

    public DataMovementRecallMtreeInfo endEpoch(Long endEpoch) {
        this.endEpoch = endEpoch;
        return this;
    }

    /**
     * Get endEpoch
     *
     * @return endEpoch
     **/
    @ApiModelProperty(value = "")
    public Long getEndEpoch() {
        return endEpoch;
    }

    public void setEndEpoch(Long endEpoch) {
        this.endEpoch = endEpoch;
    }

    /**
     * Every builder method in this class follows the same pattern: assign, return this, and accept
     * null to clear the field.
     */
    public DataMovementRecallMtreeInfo filesInspected(Integer filesInspected) {
        this.filesInspected = filesInspected;
        return this;
    }

    /**
     * Get filesInspected
     *
     * @return filesInspected
     **/
    @ApiModelProperty(value = "")
    public Integer getFilesInspected() {
        return filesInspected;
    }

    public void setFilesInspected(Integer filesInspected) {
        this.filesInspected = filesInspected;
    }

    public DataMovementRecallMtreeInfo filesEligible(Integer filesEligible) {
        this.filesEligible = filesEligible;
        return this;
    }

    /**
     * Get filesEligible
     *
     * @return filesEligible
     **/
    @ApiModelProperty(value = "")
    public Integer getFilesEligible() {
        return filesEligible;
    }

    public void setFilesEligible(Integer filesEligible) {
        this.filesEligible = filesEligible;
    }

    public DataMovementRecallMtreeInfo filesMoved(Integer filesMoved) {
        this.filesMoved = filesMoved;
        return this;
    }

    /**
     * Get filesMoved
     *
     * @return filesMoved
     **/
    @ApiModelProperty(value = "")
    public Integer getFilesMoved() {
        return filesMoved;
    }

    public void setFilesMoved(Integer filesMoved) {
        this.filesMoved = filesMoved;
    }

    public DataMovementRecallMtreeInfo filesFailed(Integer filesFailed) {
        this.filesFailed = filesFailed;
        return this;
    }

    /**
     * Get filesFailed
     *
     * @return filesFailed
     **/
    @ApiModelProperty(value = "")
    public Integer getFilesFailed() {
        return filesFailed;
    }

    public void setFilesFailed(Integer filesFailed) {
        this.filesFailed = filesFailed;
    }

    public DataMovementRecallMtreeInfo elapsedTime(Long elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }

    /**
     * Get elapsedTime
     *
     * @return elapsedTime
     **/
    @ApiModelProperty(value = "")
    public Long getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(Long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public DataMovementRecallMtreeInfo precompMovedBytes(Long precompMovedBytes) {
        this.precompMovedBytes = precompMovedBytes;
        return this;
    }

    /**
     * Get precompMovedBytes
     *
     * @return precompMovedBytes
     **/
    @ApiModelProperty(value = "")
    public Long getPrecompMovedBytes() {
        return precompMovedBytes;
    }

    public void setPrecompMovedBytes(Long precompMovedBytes) {
        this.precompMovedBytes = precompMovedBytes;
    }

    public DataMovementRecallMtreeInfo postcompMovedBytes(Long postcompMovedBytes) {
        this.postcompMovedBytes = postcompMovedBytes;
        return this;
    }

    /**
     * Get postcompMovedBytes
     *
     * @return postcompMovedBytes
     **/
    @ApiModelProperty(value = "")
    public Long getPostcompMovedBytes() {
        return postcompMovedBytes;
    }

    public void setPostcompMovedBytes(Long postcompMovedBytes) {
        this.postcompMovedBytes = postcompMovedBytes;
    }

    /**
     * Accepts any Integer, including null, negative values or values above 100.
     */
    public DataMovementRecallMtreeInfo totalPercentComplete(Integer totalPercentComplete) {
        this.totalPercentComplete = totalPercentComplete;
        return this;
    }

    /**
     * Get totalPercentComplete
     *
     * @return totalPercentComplete
     **/
    @ApiModelProperty(value = "")
    public Integer getTotalPercentComplete() {
        return totalPercentComplete;
    }

    public void setTotalPercentComplete(Integer totalPercentComplete) {
        this.totalPercentComplete = totalPercentComplete;
    }

    public DataMovementRecallMtreeInfo statusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
        return this;
    }

    /**
     * Get statusMsg
     *
     * @return statusMsg
     **/
    @ApiModelProperty(value = "")
    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    /**
     * Accepts any Integer or null; no allowed set of phase values is enforced.
     */
    public DataMovementRecallMtreeInfo currentPhase(Integer currentPhase) {
        this.currentPhase = currentPhase;
        return this;
    }

    /**
     * Get currentPhase
     *
     * @return currentPhase
     **/
    @ApiModelProperty(value = "")
    public Integer getCurrentPhase() {
        return currentPhase;
    }

    public void setCurrentPhase(Integer currentPhase) {
        this.currentPhase = currentPhase;
    }

    public DataMovementRecallMtreeInfo mtreeCount(Integer mtreeCount) {
        this.mtreeCount = mtreeCount;
        return this;
    }

    /**
     * Get mtreeCount
     *
     * @return mtreeCount
     **/
    @ApiModelProperty(value = "")
    public Integer getMtreeCount() {
        return mtreeCount;
    }

    public void setMtreeCount(Integer mtreeCount) {
        this.mtreeCount = mtreeCount;
    }

    /**
     * The path is kept exactly as passed, with no normalisation, which matters for the
     * case-sensitive comparison in equals.
     */
    public DataMovementRecallMtreeInfo mtreePath(String mtreePath) {
        this.mtreePath = mtreePath;
        return this;
    }

    /**
     * Get mtreePath
     *
     * @return mtreePath
     **/
    @ApiModelProperty(value = "")
    public String getMtreePath() {
        return mtreePath;
    }

    public void setMtreePath(String mtreePath) {
        this.mtreePath = mtreePath;
    }

    public DataMovementRecallMtreeInfo link(RestLinkRep link) {
        this.link = link;
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty(value = "")
    public RestLinkRep getLink() {
        return link;
    }

    public void setLink(RestLinkRep link) {
        this.link = link;
    }


    /**
     * Two instances are equal only when all fifteen fields match under Objects.equals, where two
     * nulls count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() test means a subclass instance is never equal to an instance of this
        // class, so the comparison stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataMovementRecallMtreeInfo dataMovementRecallMtreeInfo = (DataMovementRecallMtreeInfo) o;
        // Objects.equals on Integer and Long compares numeric values, not identity, so two
        // separately boxed counts of 1000 compare equal. An Integer and a Long holding the same
        // number would not, but every field here has a single fixed type.
        return Objects.equals(this.startEpoch, dataMovementRecallMtreeInfo.startEpoch) &&
                Objects.equals(this.endEpoch, dataMovementRecallMtreeInfo.endEpoch) &&
                Objects.equals(this.filesInspected, dataMovementRecallMtreeInfo.filesInspected) &&
                Objects.equals(this.filesEligible, dataMovementRecallMtreeInfo.filesEligible) &&
                Objects.equals(this.filesMoved, dataMovementRecallMtreeInfo.filesMoved) &&
                Objects.equals(this.filesFailed, dataMovementRecallMtreeInfo.filesFailed) &&
                Objects.equals(this.elapsedTime, dataMovementRecallMtreeInfo.elapsedTime) &&
                Objects.equals(this.precompMovedBytes, dataMovementRecallMtreeInfo.precompMovedBytes) &&
                Objects.equals(this.postcompMovedBytes, dataMovementRecallMtreeInfo.postcompMovedBytes) &&
                Objects.equals(this.totalPercentComplete, dataMovementRecallMtreeInfo.totalPercentComplete) &&
                Objects.equals(this.statusMsg, dataMovementRecallMtreeInfo.statusMsg) &&
                Objects.equals(this.currentPhase, dataMovementRecallMtreeInfo.currentPhase) &&
                Objects.equals(this.mtreeCount, dataMovementRecallMtreeInfo.mtreeCount) &&
                Objects.equals(this.mtreePath, dataMovementRecallMtreeInfo.mtreePath) &&
                Objects.equals(this.link, dataMovementRecallMtreeInfo.link);
    }

    /**
     * Combines the same fields in the same order that equals uses, so equal objects hash alike.
     * Reordering the arguments would still be correct but would change every hash value. Mutating
     * a field after the object is stored as a HashMap key or in a HashSet makes it unreachable by
     * lookup.
     */
    @Override
    public int hashCode() {
        return Objects.hash(startEpoch, endEpoch, filesInspected, filesEligible, filesMoved, filesFailed, elapsedTime, precompMovedBytes, postcompMovedBytes, totalPercentComplete, statusMsg, currentPhase, mtreeCount, mtreePath, link);
    }

    /**
     * Produces a brace-wrapped, multi-line dump labelled with the Java field names. It is meant
     * for logs and debugging, not as a format for parsing.
     */
    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class DataMovementRecallMtreeInfo {\n");

        // Numbers print as plain decimal digits and strings print without quotes, so a statusMsg
        // of "null" looks the same as a missing one.
        sb.append("    startEpoch: ").append(toIndentedString(startEpoch)).append("\n");
        sb.append("    endEpoch: ").append(toIndentedString(endEpoch)).append("\n");
        sb.append("    filesInspected: ").append(toIndentedString(filesInspected)).append("\n");
        sb.append("    filesEligible: ").append(toIndentedString(filesEligible)).append("\n");
        sb.append("    filesMoved: ").append(toIndentedString(filesMoved)).append("\n");
        sb.append("    filesFailed: ").append(toIndentedString(filesFailed)).append("\n");
        sb.append("    elapsedTime: ").append(toIndentedString(elapsedTime)).append("\n");
        sb.append("    precompMovedBytes: ").append(toIndentedString(precompMovedBytes)).append("\n");
        sb.append("    postcompMovedBytes: ").append(toIndentedString(postcompMovedBytes)).append("\n");
        sb.append("    totalPercentComplete: ").append(toIndentedString(totalPercentComplete)).append("\n");
        sb.append("    statusMsg: ").append(toIndentedString(statusMsg)).append("\n");
        sb.append("    currentPhase: ").append(toIndentedString(currentPhase)).append("\n");
        sb.append("    mtreeCount: ").append(toIndentedString(mtreeCount)).append("\n");
        sb.append("    mtreePath: ").append(toIndentedString(mtreePath)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A missing field prints as null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Every newline in a nested value's text becomes a newline plus four spaces, so a nested
        // block such as link's lines up one level under its "link:" label.
        return o.toString().replace("\n", "\n    ");
    }

}
