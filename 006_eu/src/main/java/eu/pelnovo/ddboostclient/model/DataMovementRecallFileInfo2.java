/*
 * Holds one per-file entry of a recall listing as a plain data object that Gson reads from and
 * writes to JSON, using the key named in each field's SerializedName annotation. Every field
 * starts null and stays null when its key is absent from the JSON, so callers must treat null as
 * "not reported" rather than as zero or empty. Values go in through chainable builder-style
 * methods or void setters, and come out through getters that return the stored reference. equals,
 * hashCode and toString all read the same twelve fields, so a new field has to be added to all
 * three to keep them consistent.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Recall information per file
 **/
@ApiModel(description = "Recall information per file")
public class DataMovementRecallFileInfo2 {

    /**
     * Gson maps by the quoted key, not by the Java field name: renaming the field is harmless, but
     * editing the key string breaks reading and writing of this field.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("file")
    private String file = null;

    @SerializedName("status")
    private DataMovementRecallFileStatus status = null;

    /**
     * The snake_case key physical_bytes maps onto a camelCase field; every multiword field in this
     * class follows the same pattern. A Long wrapper rather than a primitive lets null stand for
     * "absent", which is distinct from 0.
     */
    @SerializedName("physical_bytes")
    private Long physicalBytes = null;

    @SerializedName("logical_bytes")
    private Long logicalBytes = null;

    @SerializedName("logical_verified_bytes")
    private Long logicalVerifiedBytes = null;

    @SerializedName("queued_time")
    private Long queuedTime = null;

    @SerializedName("start_time")
    private Long startTime = null;

    @SerializedName("end_time")
    private Long endTime = null;

    @SerializedName("unit_name")
    private String unitName = null;

    @SerializedName("logical_file_size")
    private Long logicalFileSize = null;

    @SerializedName("link")
    private RestLinkRep link = null;

    /**
     * Builder-style setter: it assigns the value and returns this, so calls can chain as new
     * DataMovementRecallFileInfo2().id(a).file(b). Nothing is validated, so a null is stored as
     * given.
     */
    public DataMovementRecallFileInfo2 id(String id) {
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
        // The required flag in the annotation above only feeds Swagger documentation; nothing in
        // this class rejects a null id, so a response without the id key still yields null here.
        return id;
    }

    /**
     * Same effect as id(...), but with no return value, for code that expects plain JavaBean
     * accessors.
     */
    public void setId(String id) {
        this.id = id;
    }

    public DataMovementRecallFileInfo2 file(String file) {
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
        // Like getId, this is marked required only in documentation and can still return null.
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * No copy is made: the status object passed in is the same one that is later returned,
     * compared and printed.
     */
    public DataMovementRecallFileInfo2 status(DataMovementRecallFileStatus status) {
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

    public DataMovementRecallFileInfo2 physicalBytes(Long physicalBytes) {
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

    public DataMovementRecallFileInfo2 logicalBytes(Long logicalBytes) {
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

    public DataMovementRecallFileInfo2 logicalVerifiedBytes(Long logicalVerifiedBytes) {
        this.logicalVerifiedBytes = logicalVerifiedBytes;
        return this;
    }

    /**
     * Get logicalVerifiedBytes
     *
     * @return logicalVerifiedBytes
     **/
    @ApiModelProperty(value = "")
    public Long getLogicalVerifiedBytes() {
        return logicalVerifiedBytes;
    }

    public void setLogicalVerifiedBytes(Long logicalVerifiedBytes) {
        this.logicalVerifiedBytes = logicalVerifiedBytes;
    }

    public DataMovementRecallFileInfo2 queuedTime(Long queuedTime) {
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

    public DataMovementRecallFileInfo2 startTime(Long startTime) {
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

    public DataMovementRecallFileInfo2 endTime(Long endTime) {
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

    public DataMovementRecallFileInfo2 unitName(String unitName) {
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

    public DataMovementRecallFileInfo2 logicalFileSize(Long logicalFileSize) {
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

    /**
     * Stores the link reference as given; what it contains and how it compares are defined by
     * RestLinkRep, not here.
     */
    public DataMovementRecallFileInfo2 link(RestLinkRep link) {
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
     * Two instances are equal only when all twelve fields match. Objects.equals treats two nulls
     * as equal, so two freshly created objects with nothing set compare equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataMovementRecallFileInfo2 dataMovementRecallFileInfo2 = (DataMovementRecallFileInfo2) o;
        return Objects.equals(this.id, dataMovementRecallFileInfo2.id) &&
                Objects.equals(this.file, dataMovementRecallFileInfo2.file) &&
                Objects.equals(this.status, dataMovementRecallFileInfo2.status) &&
                Objects.equals(this.physicalBytes, dataMovementRecallFileInfo2.physicalBytes) &&
                Objects.equals(this.logicalBytes, dataMovementRecallFileInfo2.logicalBytes) &&
                Objects.equals(this.logicalVerifiedBytes, dataMovementRecallFileInfo2.logicalVerifiedBytes) &&
                Objects.equals(this.queuedTime, dataMovementRecallFileInfo2.queuedTime) &&
                Objects.equals(this.startTime, dataMovementRecallFileInfo2.startTime) &&
                Objects.equals(this.endTime, dataMovementRecallFileInfo2.endTime) &&
                Objects.equals(this.unitName, dataMovementRecallFileInfo2.unitName) &&
                Objects.equals(this.logicalFileSize, dataMovementRecallFileInfo2.logicalFileSize) &&
                Objects.equals(this.link, dataMovementRecallFileInfo2.link);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects get equal hashes, and null
     * fields contribute 0. Because every field can be changed, changing one after the object is
     * used as a HashMap key or stored in a HashSet leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, file, status, physicalBytes, logicalBytes, logicalVerifiedBytes, queuedTime, startTime, endTime, unitName, logicalFileSize, link);
    }

    /**
     * Builds a multi-line dump with one "name: value" line per field. The labels are the Java
     * field names, not the JSON keys.
     */
    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class DataMovementRecallFileInfo2 {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    file: ").append(toIndentedString(file)).append("\n");
        // Nested values such as status and link go through toIndentedString, so their own
        // multi-line output sits one level deeper than this object's lines.
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    physicalBytes: ").append(toIndentedString(physicalBytes)).append("\n");
        sb.append("    logicalBytes: ").append(toIndentedString(logicalBytes)).append("\n");
        sb.append("    logicalVerifiedBytes: ").append(toIndentedString(logicalVerifiedBytes)).append("\n");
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
        // A null field prints as the word null instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first right by four spaces. For example, a nested value
        // printing "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so its body
        // sits under the parent's field label and its closing brace lines up with that label.
        return o.toString().replace("\n", "\n    ");
    }

}
