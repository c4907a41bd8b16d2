/*
 * Describes data movement results for a single file as a Gson-mapped bean whose eight fields are
 * bound to snake_case JSON keys by @SerializedName. Values arrive through plain setters or through
 * same-named fluent methods returning this. No method checks or converts them, so sizes, byte
 * counts and elapsed time stay exactly as the caller or parser supplied them. equals, hashCode and
 * toString each cover all eight fields, so adding one means extending all three. Instances are the
 * elements held in the list of DataMovementFilesInfo2.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description="Data Movement information per file")
public class DataMovementFileInfo2 {
  /**
   * All fields start null; the numeric ones are boxed so an unreported value stays null rather
   * than reading as 0.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("file")
  private String file = null;

  /**
   * Sizes and byte counts are Long, so a file of 5,000,000,000 bytes, beyond Integer's limit of
   * 2,147,483,647, fits without overflow.
   */
  @SerializedName("file_size")
  private Long fileSize = null;

  @SerializedName("precomp_bytes_moved")
  private Long precompBytesMoved = null;

  @SerializedName("logical_verified_bytes")
  private Long logicalVerifiedBytes = null;

  @SerializedName("destination_cloud_unit")
  private String destinationCloudUnit = null;

  @SerializedName("elapsed_time")
  private Long elapsedTime = null;

  /**
   * A single RestLinkRep here, whereas DataMovementInfo2 keeps a list of them under the same link
   * key.
   */
  @SerializedName("link")
  private RestLinkRep link = null;

  /**
   * required = true only feeds the Swagger model; id and file can still be null on an instance
   * built without them.
   */
  @ApiModelProperty(required = true, value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Returns this so values chain, e.g. new DataMovementFileInfo2().id(a).file(b).fileSize(4096L)
   * fills three fields in one expression.
   */
  public DataMovementFileInfo2 id(String id) {
    this.id = id;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public String getFile() {
    return file;
  }

  public void setFile(String file) {
    this.file = file;
  }

  public DataMovementFileInfo2 file(String file) {
    this.file = file;
    return this;
  }

  @ApiModelProperty(value = "")
  public Long getFileSize() {
    return fileSize;
  }

  public void setFileSize(Long fileSize) {
    this.fileSize = fileSize;
  }

  public DataMovementFileInfo2 fileSize(Long fileSize) {
    this.fileSize = fileSize;
    return this;
  }

  @ApiModelProperty(value = "")
  public Long getPrecompBytesMoved() {
    return precompBytesMoved;
  }

  public void setPrecompBytesMoved(Long precompBytesMoved) {
    this.precompBytesMoved = precompBytesMoved;
  }

  public DataMovementFileInfo2 precompBytesMoved(Long precompBytesMoved) {
    this.precompBytesMoved = precompBytesMoved;
    return this;
  }

  @ApiModelProperty(value = "")
  public Long getLogicalVerifiedBytes() {
    return logicalVerifiedBytes;
  }

  public void setLogicalVerifiedBytes(Long logicalVerifiedBytes) {
    this.logicalVerifiedBytes = logicalVerifiedBytes;
  }

  public DataMovementFileInfo2 logicalVerifiedBytes(Long logicalVerifiedBytes) {
    this.logicalVerifiedBytes = logicalVerifiedBytes;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDestinationCloudUnit() {
    return destinationCloudUnit;
  }

  public void setDestinationCloudUnit(String destinationCloudUnit) {
    this.destinationCloudUnit = destinationCloudUnit;
  }

  public DataMovementFileInfo2 destinationCloudUnit(String destinationCloudUnit) {
    this.destinationCloudUnit = destinationCloudUnit;
    return this;
  }

  @ApiModelProperty(value = "")
  public Long getElapsedTime() {
    return elapsedTime;
  }

  public void setElapsedTime(Long elapsedTime) {
    this.elapsedTime = elapsedTime;
  }

  public DataMovementFileInfo2 elapsedTime(Long elapsedTime) {
    this.elapsedTime = elapsedTime;
    return this;
  }

  @ApiModelProperty(value = "")
  public RestLinkRep getLink() {
    return link;
  }

  public void setLink(RestLinkRep link) {
    this.link = link;
  }

  public DataMovementFileInfo2 link(RestLinkRep link) {
    this.link = link;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison means a subclass instance never equals a DataMovementFileInfo2, keeping
    // the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataMovementFileInfo2 dataMovementFileInfo2 = (DataMovementFileInfo2) o;
    // Long fields compare by value through equals, so two instances each holding 4096L for
    // fileSize match even with distinct boxes; link defers to RestLinkRep's own equals, and null
    // fields match only null.
    return Objects.equals(this.id, dataMovementFileInfo2.id) &&
        Objects.equals(this.file, dataMovementFileInfo2.file) &&
        Objects.equals(this.fileSize, dataMovementFileInfo2.fileSize) &&
        Objects.equals(this.precompBytesMoved, dataMovementFileInfo2.precompBytesMoved) &&
        Objects.equals(this.logicalVerifiedBytes, dataMovementFileInfo2.logicalVerifiedBytes) &&
        Objects.equals(this.destinationCloudUnit, dataMovementFileInfo2.destinationCloudUnit) &&
        Objects.equals(this.elapsedTime, dataMovementFileInfo2.elapsedTime) &&
        Objects.equals(this.link, dataMovementFileInfo2.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal instances share a hash; changing
    // any of them after insertion into a hash-based collection moves the entry's hash.
    return Objects.hash(id, file, fileSize, precompBytesMoved, logicalVerifiedBytes, destinationCloudUnit, elapsedTime, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementFileInfo2 {\n");
    
    // Every field passes through toIndentedString so a multi-line value such as the link's text
    // stays indented under its label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    file: ").append(toIndentedString(file)).append("\n");
    sb.append("    fileSize: ").append(toIndentedString(fileSize)).append("\n");
    sb.append("    precompBytesMoved: ").append(toIndentedString(precompBytesMoved)).append("\n");
    sb.append("    logicalVerifiedBytes: ").append(toIndentedString(logicalVerifiedBytes)).append("\n");
    sb.append("    destinationCloudUnit: ").append(toIndentedString(destinationCloudUnit)).append("\n");
    sb.append("    elapsedTime: ").append(toIndentedString(elapsedTime)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text "null" for a missing value, since calling toString on null would throw.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces: "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
