/*
 * Pairs a collection epoch with one details record of filesystem size and compression figures, and
 * Gson maps both to and from JSON through the @SerializedName keys. Each field has a fluent
 * method, a setter and a getter. equals, hashCode and toString work over both fields and pass into
 * the nested details object.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class FilesysStatsInfo {
  /**
   * A boxed Long, so null means the epoch was absent and stays distinct from 0.
   */
  @SerializedName("collection_epoch")
  private Long collectionEpoch = null;

  @SerializedName("filesys_epoch_details")
  private FilesysStatsInfoDetails filesysEpochDetails = null;

  public FilesysStatsInfo collectionEpoch(Long collectionEpoch) {
    this.collectionEpoch = collectionEpoch;
    return this;
  }

  

  /**
   * Get collectionEpoch
   * @return collectionEpoch
  **/
  @ApiModelProperty(value = "")
  public Long getCollectionEpoch() {
    return collectionEpoch;
  }

  public void setCollectionEpoch(Long collectionEpoch) {
    this.collectionEpoch = collectionEpoch;
  }

  /**
   * Keeps a reference to the given details object and does not copy it, so later changes to that
   * object show up here.
   */
  public FilesysStatsInfo filesysEpochDetails(FilesysStatsInfoDetails filesysEpochDetails) {
    this.filesysEpochDetails = filesysEpochDetails;
    return this;
  }

  

  /**
   * Get filesysEpochDetails
   * @return filesysEpochDetails
  **/
  @ApiModelProperty(value = "")
  public FilesysStatsInfoDetails getFilesysEpochDetails() {
    return filesysEpochDetails;
  }

  public void setFilesysEpochDetails(FilesysStatsInfoDetails filesysEpochDetails) {
    this.filesysEpochDetails = filesysEpochDetails;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FilesysStatsInfo filesysStatsInfo = (FilesysStatsInfo) o;
    // The second comparison calls FilesysStatsInfoDetails.equals, so two records match only when
    // every nested field matches as well.
    return Objects.equals(this.collectionEpoch, filesysStatsInfo.collectionEpoch) &&
        Objects.equals(this.filesysEpochDetails, filesysStatsInfo.filesysEpochDetails);
  }

  @Override
  public int hashCode() {
    return Objects.hash(collectionEpoch, filesysEpochDetails);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FilesysStatsInfo {\n");
    
    sb.append("    collectionEpoch: ").append(toIndentedString(collectionEpoch)).append("\n");
    // The nested details print through toIndentedString, so their inner lines are indented one
    // level further under this label.
    sb.append("    filesysEpochDetails: ").append(toIndentedString(filesysEpochDetails)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
