/*
 * Holds one data movement status record as a mutable bean whose eighteen fields are read from and
 * written to JSON by Gson under the snake_case keys given in SerializedName, while the Swagger
 * annotations on the getters only document the model. Every field starts as null and can be filled
 * either by a chaining method that returns this or by a void setter, and the class itself places
 * no constraint on which fields are set. Equality, hashing and the multi-line text form all read
 * the same eighteen fields, so a field added later must be added to equals, hashCode and toString
 * together to keep them consistent.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Data Movement status.
 */
@ApiModel(description = "Data Movement status.")
public class DataMovementStatusInfo2 {
    /**
     * The JSON key comes from the annotation string, not the Java field name, so renaming this
     * field leaves the wire format unchanged while editing the string changes it; the same holds
     * for each field below.
     */
    @SerializedName("start_time")
    private Long startTime = null;

    @SerializedName("end_time")
    private Long endTime = null;

    @SerializedName("mode")
    private DataMovementMode mode = null;

    @SerializedName("state")
    private DataMovementState state = null;

    /**
     * postcompBytes and precompBytes are separate Long counters, and no code here derives one from
     * the other or checks how they relate.
     */
    @SerializedName("postcomp_bytes")
    private Long postcompBytes = null;

    @SerializedName("precomp_bytes")
    private Long precompBytes = null;

    /**
     * The counts and times use boxed Integer rather than int, so an unset value stays null and can
     * be told apart from a real zero.
     */
    @SerializedName("files_inspected")
    private Integer filesInspected = null;

    @SerializedName("files_eligible")
    private Integer filesEligible = null;

    @SerializedName("files_moved")
    private Integer filesMoved = null;

    @SerializedName("files_failed")
    private Integer filesFailed = null;

    @SerializedName("elapsed_time")
    private Integer elapsedTime = null;

    @SerializedName("percent_complete")
    private Integer percentComplete = null;

    @SerializedName("phase_name")
    private String phaseName = null;

    @SerializedName("phase_elapsed_time")
    private Integer phaseElapsedTime = null;

    @SerializedName("phase_percent_complete")
    private Integer phasePercentComplete = null;

    /**
     * suspendedBy is stored and compared like the other fields; nothing in this class links it to
     * the value of state.
     */
    @SerializedName("suspended_by")
    private DataMovementSuspendCaller suspendedBy = null;

    @SerializedName("status_msg")
    private String statusMsg = null;

    @SerializedName("status_code")
    private Integer statusCode = null;

    /**
     * Assigns the value and returns this so calls can be chained, e.g. new
     * DataMovementStatusInfo2().startTime(10L).mode(m). Every fluent method below follows the same
     * pattern and, like the setters, accepts null.
     */
    public DataMovementStatusInfo2 startTime(Long startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Get startTime
     *
     * @return startTime
     **/
    @ApiModelProperty(required = true, value = "")
    public Long getStartTime() {
        // Can return null, because the required flag in the annotation above is Swagger
        // documentation only and nothing in this class fills or checks the value.
        return startTime;
    }

    /**
     * Makes the same assignment as the fluent startTime method but returns nothing, keeping the
     * JavaBeans get and set naming pair for tools that look for it.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public DataMovementStatusInfo2 endTime(Long endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Get endTime
     *
     * @return endTime
     **/
    @ApiModelProperty(value = "")
    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public DataMovementStatusInfo2 mode(DataMovementMode mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Get mode
     *
     * @return mode
     **/
    @ApiModelProperty(value = "")
    public DataMovementMode getMode() {
        return mode;
    }

    public void setMode(DataMovementMode mode) {
        this.mode = mode;
    }

    public DataMovementStatusInfo2 state(DataMovementState state) {
        this.state = state;
        return this;
    }

    /**
     * Get state
     *
     * @return state
     **/
    @ApiModelProperty(value = "")
    public DataMovementState getState() {
        return state;
    }

    public void setState(DataMovementState state) {
        this.state = state;
    }

    public DataMovementStatusInfo2 postcompBytes(Long postcompBytes) {
        this.postcompBytes = postcompBytes;
        return this;
    }

    /**
     * Get postcompBytes
     *
     * @return postcompBytes
     **/
    @ApiModelProperty(value = "")
    public Long getPostcompBytes() {
        return postcompBytes;
    }

    public void setPostcompBytes(Long postcompBytes) {
        this.postcompBytes = postcompBytes;
    }

    public DataMovementStatusInfo2 precompBytes(Long precompBytes) {
        this.precompBytes = precompBytes;
        return this;
    }

    /**
     * Get precompBytes
     *
     * @return precompBytes
     **/
    @ApiModelProperty(value = "")
    public Long getPrecompBytes() {
        return precompBytes;
    }

    public void setPrecompBytes(Long precompBytes) {
        this.precompBytes = precompBytes;
    }

    public DataMovementStatusInfo2 filesInspected(Integer filesInspected) {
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

    public DataMovementStatusInfo2 filesEligible(Integer filesEligible) {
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

    public DataMovementStatusInfo2 filesMoved(Integer filesMoved) {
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

    public DataMovementStatusInfo2 filesFailed(Integer filesFailed) {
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

    public DataMovementStatusInfo2 elapsedTime(Integer elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }

    /**
     * Get elapsedTime
     *
     * @return elapsedTime
     **/
    @ApiModelProperty(value = "")
    public Integer getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(Integer elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public DataMovementStatusInfo2 percentComplete(Integer percentComplete) {
        this.percentComplete = percentComplete;
        return this;
    }

    /**
     * Get percentComplete
     *
     * @return percentComplete
     **/
    @ApiModelProperty(value = "")
    public Integer getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(Integer percentComplete) {
        this.percentComplete = percentComplete;
    }

    public DataMovementStatusInfo2 phaseName(String phaseName) {
        this.phaseName = phaseName;
        return this;
    }

    /**
     * Get phaseName
     *
     * @return phaseName
     **/
    @ApiModelProperty(value = "")
    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public DataMovementStatusInfo2 phaseElapsedTime(Integer phaseElapsedTime) {
        this.phaseElapsedTime = phaseElapsedTime;
        return this;
    }

    /**
     * Get phaseElapsedTime
     *
     * @return phaseElapsedTime
     **/
    @ApiModelProperty(value = "")
    public Integer getPhaseElapsedTime() {
        return phaseElapsedTime;
    }

    public void setPhaseElapsedTime(Integer phaseElapsedTime) {
        this.phaseElapsedTime = phaseElapsedTime;
    }

    public DataMovementStatusInfo2 phasePercentComplete(Integer phasePercentComplete) {
        this.phasePercentComplete = phasePercentComplete;
        return this;
    }

    /**
     * Get phasePercentComplete
     *
     * @return phasePercentComplete
     **/
    @ApiModelProperty(value = "")
    public Integer getPhasePercentComplete() {
        return phasePercentComplete;
    }

    public void setPhasePercentComplete(Integer phasePercentComplete) {
        this.phasePercentComplete = phasePercentComplete;
    }

    public DataMovementStatusInfo2 suspendedBy(DataMovementSuspendCaller suspendedBy) {
        this.suspendedBy = suspendedBy;
        return this;
    }

    /**
     * Get suspendedBy
     *
     * @return suspendedBy
     **/
    @ApiModelProperty(value = "")
    public DataMovementSuspendCaller getSuspendedBy() {
        return suspendedBy;
    }

    public void setSuspendedBy(DataMovementSuspendCaller suspendedBy) {
        this.suspendedBy = suspendedBy;
    }

    public DataMovementStatusInfo2 statusMsg(String statusMsg) {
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

    public DataMovementStatusInfo2 statusCode(Integer statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Get statusCode
     *
     * @return statusCode
     **/
    @ApiModelProperty(value = "")
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }


    /**
     * Value equality over all eighteen fields, kept in step with hashCode so instances behave
     * correctly as map keys or set members.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact runtime classes rather than using instanceof means a subclass instance
        // is never equal to a plain DataMovementStatusInfo2, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataMovementStatusInfo2 dataMovementStatusInfo2 = (DataMovementStatusInfo2) o;
        // Objects.equals treats two nulls as equal, so two freshly built objects with nothing set
        // compare equal. The && chain stops at the first field that differs.
        return Objects.equals(this.startTime, dataMovementStatusInfo2.startTime) &&
                Objects.equals(this.endTime, dataMovementStatusInfo2.endTime) &&
                Objects.equals(this.mode, dataMovementStatusInfo2.mode) &&
                Objects.equals(this.state, dataMovementStatusInfo2.state) &&
                Objects.equals(this.postcompBytes, dataMovementStatusInfo2.postcompBytes) &&
                Objects.equals(this.precompBytes, dataMovementStatusInfo2.precompBytes) &&
                Objects.equals(this.filesInspected, dataMovementStatusInfo2.filesInspected) &&
                Objects.equals(this.filesEligible, dataMovementStatusInfo2.filesEligible) &&
                Objects.equals(this.filesMoved, dataMovementStatusInfo2.filesMoved) &&
                Objects.equals(this.filesFailed, dataMovementStatusInfo2.filesFailed) &&
                Objects.equals(this.elapsedTime, dataMovementStatusInfo2.elapsedTime) &&
                Objects.equals(this.percentComplete, dataMovementStatusInfo2.percentComplete) &&
                Objects.equals(this.phaseName, dataMovementStatusInfo2.phaseName) &&
                Objects.equals(this.phaseElapsedTime, dataMovementStatusInfo2.phaseElapsedTime) &&
                Objects.equals(this.phasePercentComplete, dataMovementStatusInfo2.phasePercentComplete) &&
                Objects.equals(this.suspendedBy, dataMovementStatusInfo2.suspendedBy) &&
                Objects.equals(this.statusMsg, dataMovementStatusInfo2.statusMsg) &&
                Objects.equals(this.statusCode, dataMovementStatusInfo2.statusCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes. Because
        // the object is mutable, changing a field after it is stored in a HashSet or used as a
        // HashMap key leaves it filed under its old hash.
        return Objects.hash(startTime, endTime, mode, state, postcompBytes, precompBytes, filesInspected, filesEligible, filesMoved, filesFailed, elapsedTime, percentComplete, phaseName, phaseElapsedTime, phasePercentComplete, suspendedBy, statusMsg, statusCode);
    }


    @Override
    public String toString() {
        // Builds a block made of the class name, one indented line per field and a closing brace;
        // for example, with only startTime set to 5 it gives the lines "    startTime: 5", "
        // endTime: null" and so on.
        StringBuilder sb = new StringBuilder();
        sb.append("class DataMovementStatusInfo2 {\n");

        sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
        sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
        // mode, state and suspendedBy also pass through toIndentedString, so if their text spans
        // several lines the later lines get four extra spaces and stay nested inside this block.
        sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    postcompBytes: ").append(toIndentedString(postcompBytes)).append("\n");
        sb.append("    precompBytes: ").append(toIndentedString(precompBytes)).append("\n");
        sb.append("    filesInspected: ").append(toIndentedString(filesInspected)).append("\n");
        sb.append("    filesEligible: ").append(toIndentedString(filesEligible)).append("\n");
        sb.append("    filesMoved: ").append(toIndentedString(filesMoved)).append("\n");
        sb.append("    filesFailed: ").append(toIndentedString(filesFailed)).append("\n");
        sb.append("    elapsedTime: ").append(toIndentedString(elapsedTime)).append("\n");
        sb.append("    percentComplete: ").append(toIndentedString(percentComplete)).append("\n");
        sb.append("    phaseName: ").append(toIndentedString(phaseName)).append("\n");
        sb.append("    phaseElapsedTime: ").append(toIndentedString(phaseElapsedTime)).append("\n");
        sb.append("    phasePercentComplete: ").append(toIndentedString(phasePercentComplete)).append("\n");
        sb.append("    suspendedBy: ").append(toIndentedString(suspendedBy)).append("\n");
        sb.append("    statusMsg: ").append(toIndentedString(statusMsg)).append("\n");
        sb.append("    statusCode: ").append(toIndentedString(statusCode)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing, because o.toString() cannot be
        // called on null.
        if (o == null) {
            return "null";
        }
        // Four spaces are inserted after every line break. For example, nested text "class X {\n
        // a: 1\n}" becomes "class X {\n        a: 1\n    }", and its first line relies on the
        // indent already written before it.
        return o.toString().replace("\n", "\n    ");
    }

}
