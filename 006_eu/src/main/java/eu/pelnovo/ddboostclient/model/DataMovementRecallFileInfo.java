/*
 * Records the recall state of one file as exchanged in JSON: its id, path, status, byte counts,
 * three timestamps, unit name, logical size and a single link. Gson maps each snake_case key onto
 * the matching field, and callers set values through chainable methods or plain setters and read
 * them through getters. Every field is a reference type that starts as null, so an absent JSON key
 * stays distinguishable from zero. equals, hashCode and toString all cover the same eleven fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Recall information per file
 */
@ApiModel(description = "Recall information per file")

public class DataMovementRecallFileInfo {
    @SerializedName("id")
    private String id = null;

    @SerializedName("file")
    private String file = null;

    /**
     * The status is another model type that Gson reads from the status key; it is null until set
     * or present in the JSON.
     */
    @SerializedName("status")
    private DataMovementRecallFileStatus status = null;

    /**
     * Byte counts use Long, so values above Integer.MAX_VALUE (2,147,483,647) fit, and a missing
     * key stays null instead of 0.
     */
    @SerializedName("physical_bytes")
    private Long physicalBytes = null;

    @SerializedName("logical_bytes")
    private Long logicalBytes = null;

    /**
     * The three time fields are raw Long values that this class never converts, compares or checks
     * for any order between queued, start and end.
     */
    @SerializedName("queued_time")
    private Long queuedTime = null;

    @SerializedName("start_time")
    private Long startTime = null;

    @SerializedName("end_time")
    private Long endTime = null;

    @SerializedName("unit_name")
    private String unitName = null;

    /**
     * Kept separate from logicalBytes, and nothing in this class relates the two values to each
     * other.
     */
    @SerializedName("logical_file_size")
    private Long logicalFileSize = null;

    @SerializedName("link")
    private RestLinkRep link = null;

    /**
     * Chainable setter that stores the value and returns this object, e.g. new
     * DataMovementRecallFileInfo().id("r1").file("f1") sets two fields in one expression.
     */
    public DataMovementRecallFileInfo id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DataMovementRecallFileInfo file(String file) {
        this.file = file;
        return this;
    }

    /**
     * Get file
     *
     * @return file
     **/
    @ApiModelProperty(required = true, value = "")
    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public DataMovementRecallFileInfo status(DataMovementRecallFileStatus status) {
        this.status = status;
        return this;
    }

    /**
     * Get status
     *
     * @return status
     **/
    @ApiModelProperty(value = "")
    public DataMovementRecallFileStatus getStatus() {
        return status;
    }

    public void setStatus(DataMovementRecallFileStatus status) {
        this.status = status;
    }

    /**
     * Accepts null, which clears the value; arithmetic on the getter's result must guard against
     * null, since unboxing it throws NullPointerException.
     */
    public DataMovementRecallFileInfo physicalBytes(Long physicalBytes) {
        this.physicalBytes = physicalBytes;
        return this;
    }

    /**
     * Get physicalBytes
     *
     * @return physicalBytes
     **/
    @ApiModelProperty(value = "")
    public Long getPhysicalBytes() {
        return physicalBytes;
    }

    public void setPhysicalBytes(Long physicalBytes) {
        this.physicalBytes = physicalBytes;
    }

    public DataMovementRecallFileInfo logicalBytes(Long logicalBytes) {
        this.logicalBytes = logicalBytes;
        return this;
    }

    /**
     * Get logicalBytes
     *
     * @return logicalBytes
     **/
    @ApiModelProperty(value = "")
    public Long getLogicalBytes() {
        return logicalBytes;
    }

    public void setLogicalBytes(Long logicalBytes) {
        this.logicalBytes = logicalBytes;
    }

    public DataMovementRecallFileInfo queuedTime(Long queuedTime) {
        this.queuedTime = queuedTime;
        return this;
    }

    /**
     * Get queuedTime
     *
     * @return queuedTime
     **/
    @ApiModelProperty(value = "")
    public Long getQueuedTime() {
        return queuedTime;
    }

    public void setQueuedTime(Long queuedTime) {
        this.queuedTime = queuedTime;
    }

    public DataMovementRecallFileInfo startTime(Long startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Get startTime
     *
     * @return startTime
     **/
    @ApiModelProperty(value = "")
    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public DataMovementRecallFileInfo endTime(Long endTime) {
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

    public DataMovementRecallFileInfo unitName(String unitName) {
        this.unitName = unitName;
        return this;
    }

    /**
     * Get unitName
     *
     * @return unitName
     **/
    @ApiModelProperty(value = "")
    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public DataMovementRecallFileInfo logicalFileSize(Long logicalFileSize) {
        this.logicalFileSize = logicalFileSize;
        return this;
    }

    /**
     * Get logicalFileSize
     *
     * @return logicalFileSize
     **/
    @ApiModelProperty(value = "")
    public Long getLogicalFileSize() {
        return logicalFileSize;
    }

    public void setLogicalFileSize(Long logicalFileSize) {
        this.logicalFileSize = logicalFileSize;
    }

    public DataMovementRecallFileInfo link(RestLinkRep link) {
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requiring the exact same class means a subclass instance is never equal to a
        // DataMovementRecallFileInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataMovementRecallFileInfo dataMovementRecallFileInfo = (DataMovementRecallFileInfo) o;
        // Stops at the first field that differs; Objects.equals treats two nulls as equal, so two
        // freshly built objects compare equal.
        return Objects.equals(this.id, dataMovementRecallFileInfo.id) &&
                Objects.equals(this.file, dataMovementRecallFileInfo.file) &&
                Objects.equals(this.status, dataMovementRecallFileInfo.status) &&
                Objects.equals(this.physicalBytes, dataMovementRecallFileInfo.physicalBytes) &&
                Objects.equals(this.logicalBytes, dataMovementRecallFileInfo.logicalBytes) &&
                Objects.equals(this.queuedTime, dataMovementRecallFileInfo.queuedTime) &&
                Objects.equals(this.startTime, dataMovementRecallFileInfo.startTime) &&
                Objects.equals(this.endTime, dataMovementRecallFileInfo.endTime) &&
                Objects.equals(this.unitName, dataMovementRecallFileInfo.unitName) &&
                Objects.equals(this.logicalFileSize, dataMovementRecallFileInfo.logicalFileSize) &&
                Objects.equals(this.link, dataMovementRecallFileInfo.link);
    }

    @Override
    public int hashCode() {
        // Any field hashed here must also be compared in equals, or two equal objects could give
        // different hash codes.
        return Objects.hash(id, file, status, physicalBytes, logicalBytes, queuedTime, startTime, endTime, unitName, logicalFileSize, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataMovementRecallFileInfo {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    file: ").append(toIndentedString(file)).append("\n");
        // The status prints through its own toString, with any newlines in that text indented.
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    physicalBytes: ").append(toIndentedString(physicalBytes)).append("\n");
        sb.append("    logicalBytes: ").append(toIndentedString(logicalBytes)).append("\n");
        sb.append("    queuedTime: ").append(toIndentedString(queuedTime)).append("\n");
        sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
        sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
        sb.append("    unitName: ").append(toIndentedString(unitName)).append("\n");
        sb.append("    logicalFileSize: ").append(toIndentedString(logicalFileSize)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Each newline in the nested text is followed by four spaces, so a multi-line link value
        // stays indented under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
