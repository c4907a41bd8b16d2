/*
 * Holds the per-mtree statistics of a data movement run as read from the server's JSON: identity
 * (id and mtree), file counters, precomp and postcomp byte totals, the destination cloud unit,
 * elapsed time, a migrating flag and a link record. Gson fills the fields by their snake_case
 * keys; a key absent from the JSON leaves its field null, so readers must check for null before
 * unboxing. The fluent methods and setters can also build instances by hand. equals, hashCode and
 * toString each cover all twelve fields in declaration order, so a new field has to be added to
 * all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Data Movement information per mtree
 */
@ApiModel(description = "Data Movement information per mtree")
public class DataMovementMtreeInfo   {
  @SerializedName("id")
  private String id = null;

  @SerializedName("mtree")
  private String mtree = null;

  /**
   * File counters are Integer, capped at 2,147,483,647; JSON numbers above that do not fit these
   * fields.
   */
  @SerializedName("files_inspected")
  private Integer filesInspected = null;

  @SerializedName("files_eligible")
  private Integer filesEligible = null;

  @SerializedName("files_moved")
  private Integer filesMoved = null;

  @SerializedName("files_failed")
  private Integer filesFailed = null;

  /**
   * Byte totals use Long, so values past the Integer range still fit.
   */
  @SerializedName("precomp_bytes_moved")
  private Long precompBytesMoved = null;

  @SerializedName("postcomp_bytes_moved")
  private Long postcompBytesMoved = null;

  @SerializedName("destination_cloud_unit")
  private String destinationCloudUnit = null;

  /**
   * Stored as the raw number received; no unit conversion happens in this class.
   */
  @SerializedName("elapsed_time")
  private Long elapsedTime = null;

  /**
   * Boxed Boolean with three states: null means the key was absent or never set, which is distinct
   * from false.
   */
  @SerializedName("is_migrating")
  private Boolean isMigrating = null;

  /**
   * Nested RestLinkRep object that Gson parses from the "link" key.
   */
  @SerializedName("link")
  private RestLinkRep link = null;

  public DataMovementMtreeInfo id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(required = true, value = "")
  public String getId() {
    // Marked required in the API model, yet it is still null when the key is missing; nothing in
    // this class enforces the flag.
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public DataMovementMtreeInfo mtree(String mtree) {
    this.mtree = mtree;
    return this;
  }

   /**
   * Get mtree
   * @return mtree
  **/
  @ApiModelProperty(required = true, value = "")
  public String getMtree() {
    return mtree;
  }

  public void setMtree(String mtree) {
    this.mtree = mtree;
  }

  public DataMovementMtreeInfo filesInspected(Integer filesInspected) {
    this.filesInspected = filesInspected;
    return this;
  }

   /**
   * Get filesInspected
   * @return filesInspected
  **/
  @ApiModelProperty(value = "")
  public Integer getFilesInspected() {
    return filesInspected;
  }

  public void setFilesInspected(Integer filesInspected) {
    this.filesInspected = filesInspected;
  }

  public DataMovementMtreeInfo filesEligible(Integer filesEligible) {
    this.filesEligible = filesEligible;
    return this;
  }

   /**
   * Get filesEligible
   * @return filesEligible
  **/
  @ApiModelProperty(value = "")
  public Integer getFilesEligible() {
    return filesEligible;
  }

  public void setFilesEligible(Integer filesEligible) {
    this.filesEligible = filesEligible;
  }

  public DataMovementMtreeInfo filesMoved(Integer filesMoved) {
    this.filesMoved = filesMoved;
    return this;
  }

   /**
   * Get filesMoved
   * @return filesMoved
  **/
  @ApiModelProperty(value = "")
  public Integer getFilesMoved() {
    return filesMoved;
  }

  public void setFilesMoved(Integer filesMoved) {
    this.filesMoved = filesMoved;
  }

  public DataMovementMtreeInfo filesFailed(Integer filesFailed) {
    this.filesFailed = filesFailed;
    return this;
  }

   /**
   * Get filesFailed
   * @return filesFailed
  **/
  @ApiModelProperty(value = "")
  public Integer getFilesFailed() {
    return filesFailed;
  }

  public void setFilesFailed(Integer filesFailed) {
    this.filesFailed = filesFailed;
  }

  public DataMovementMtreeInfo precompBytesMoved(Long precompBytesMoved) {
    this.precompBytesMoved = precompBytesMoved;
    return this;
  }

   /**
   * Get precompBytesMoved
   * @return precompBytesMoved
  **/
  @ApiModelProperty(value = "")
  public Long getPrecompBytesMoved() {
    return precompBytesMoved;
  }

  public void setPrecompBytesMoved(Long precompBytesMoved) {
    this.precompBytesMoved = precompBytesMoved;
  }

  public DataMovementMtreeInfo postcompBytesMoved(Long postcompBytesMoved) {
    this.postcompBytesMoved = postcompBytesMoved;
    return this;
  }

   /**
   * Get postcompBytesMoved
   * @return postcompBytesMoved
  **/
  @ApiModelProperty(value = "")
  public Long getPostcompBytesMoved() {
    return postcompBytesMoved;
  }

  public void setPostcompBytesMoved(Long postcompBytesMoved) {
    this.postcompBytesMoved = postcompBytesMoved;
  }

  public DataMovementMtreeInfo destinationCloudUnit(String destinationCloudUnit) {
    this.destinationCloudUnit = destinationCloudUnit;
    return this;
  }

   /**
   * Get destinationCloudUnit
   * @return destinationCloudUnit
  **/
  @ApiModelProperty(value = "")
  public String getDestinationCloudUnit() {
    return destinationCloudUnit;
  }

  public void setDestinationCloudUnit(String destinationCloudUnit) {
    this.destinationCloudUnit = destinationCloudUnit;
  }

  public DataMovementMtreeInfo elapsedTime(Long elapsedTime) {
    this.elapsedTime = elapsedTime;
    return this;
  }

   /**
   * Get elapsedTime
   * @return elapsedTime
  **/
  @ApiModelProperty(value = "")
  public Long getElapsedTime() {
    return elapsedTime;
  }

  public void setElapsedTime(Long elapsedTime) {
    this.elapsedTime = elapsedTime;
  }

  public DataMovementMtreeInfo isMigrating(Boolean isMigrating) {
    this.isMigrating = isMigrating;
    return this;
  }

   /**
   * Get isMigrating
   * @return isMigrating
  **/
  @ApiModelProperty(value = "")
  public Boolean isIsMigrating() {
    // Returns the boxed value; using it directly as an if condition unboxes it and throws
    // NullPointerException when unset.
    return isMigrating;
  }

  public void setIsMigrating(Boolean isMigrating) {
    this.isMigrating = isMigrating;
  }

  public DataMovementMtreeInfo link(RestLinkRep link) {
    this.link = link;
    return this;
  }

   /**
   * Get link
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataMovementMtreeInfo dataMovementMtreeInfo = (DataMovementMtreeInfo) o;
    // Objects.equals treats two nulls as equal, so two freshly created instances with every field
    // null compare equal.
    return Objects.equals(this.id, dataMovementMtreeInfo.id) &&
        Objects.equals(this.mtree, dataMovementMtreeInfo.mtree) &&
        Objects.equals(this.filesInspected, dataMovementMtreeInfo.filesInspected) &&
        Objects.equals(this.filesEligible, dataMovementMtreeInfo.filesEligible) &&
        Objects.equals(this.filesMoved, dataMovementMtreeInfo.filesMoved) &&
        Objects.equals(this.filesFailed, dataMovementMtreeInfo.filesFailed) &&
        Objects.equals(this.precompBytesMoved, dataMovementMtreeInfo.precompBytesMoved) &&
        Objects.equals(this.postcompBytesMoved, dataMovementMtreeInfo.postcompBytesMoved) &&
        Objects.equals(this.destinationCloudUnit, dataMovementMtreeInfo.destinationCloudUnit) &&
        Objects.equals(this.elapsedTime, dataMovementMtreeInfo.elapsedTime) &&
        Objects.equals(this.isMigrating, dataMovementMtreeInfo.isMigrating) &&
        Objects.equals(this.link, dataMovementMtreeInfo.link);
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals, which keeps equal objects on equal hash
    // codes; reordering the arguments changes hash values but not correctness.
    return Objects.hash(id, mtree, filesInspected, filesEligible, filesMoved, filesFailed, precompBytesMoved, postcompBytesMoved, destinationCloudUnit, elapsedTime, isMigrating, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementMtreeInfo {\n");
    
    // Each field prints on its own line with a four-space indent; a null field prints as the word
    // null.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    mtree: ").append(toIndentedString(mtree)).append("\n");
    sb.append("    filesInspected: ").append(toIndentedString(filesInspected)).append("\n");
    sb.append("    filesEligible: ").append(toIndentedString(filesEligible)).append("\n");
    sb.append("    filesMoved: ").append(toIndentedString(filesMoved)).append("\n");
    sb.append("    filesFailed: ").append(toIndentedString(filesFailed)).append("\n");
    sb.append("    precompBytesMoved: ").append(toIndentedString(precompBytesMoved)).append("\n");
    sb.append("    postcompBytesMoved: ").append(toIndentedString(postcompBytesMoved)).append("\n");
    sb.append("    destinationCloudUnit: ").append(toIndentedString(destinationCloudUnit)).append("\n");
    sb.append("    elapsedTime: ").append(toIndentedString(elapsedTime)).append("\n");
    sb.append("    isMigrating: ").append(toIndentedString(isMigrating)).append("\n");
    // The link object's own multi-line text is re-indented by toIndentedString so it nests under
    // this label.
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
    // Example: text "A {\n  b\n}" becomes "A {\n      b\n    }", since each newline gains four
    // spaces after it.
    return o.toString().replace("\n", "\n    ");
  }

}
