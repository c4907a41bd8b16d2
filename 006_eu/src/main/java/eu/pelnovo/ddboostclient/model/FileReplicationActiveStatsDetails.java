/*
 * Carries one snapshot of active file replication traffic, filled by Gson from the snake_case keys
 * named in each SerializedName annotation. All four fields are boxed and start as null. The
 * required flags on the getters are Swagger metadata, and nothing in this class rejects a missing
 * value, so if a key is absent the matching getter returns null. The fluent methods and the
 * setters write the same fields, and equals, hashCode and toString each cover all four.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * FileReplicationActiveStatsDetails
 */
@ApiModel(description = "Managed File Replication active traffic stats details")
public class FileReplicationActiveStatsDetails {
  @SerializedName("precomp_replicated_bytes")
  private Long precompReplicatedBytes = null;

  @SerializedName("precomp_remaining_bytes")
  private Long precompRemainingBytes = null;

  /**
   * Held as an Integer while the byte counts are Long, so this count tops out at 2147483647.
   */
  @SerializedName("active_files")
  private Integer activeFiles = null;

  @SerializedName("total_size")
  private Long totalSize = null;

  public FileReplicationActiveStatsDetails precompReplicatedBytes(Long precompReplicatedBytes) {
    this.precompReplicatedBytes = precompReplicatedBytes;
    return this;
  }

 /**
   * Get precompReplicatedBytes
   * @return precompReplicatedBytes
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getPrecompReplicatedBytes() {
    // Returns the stored boxed value, which is null when unset; auto-unboxing it into a long then
    // throws NullPointerException, and the same holds for every getter here.
    return precompReplicatedBytes;
  }

  public void setPrecompReplicatedBytes(Long precompReplicatedBytes) {
    this.precompReplicatedBytes = precompReplicatedBytes;
  }

  public FileReplicationActiveStatsDetails precompRemainingBytes(Long precompRemainingBytes) {
    this.precompRemainingBytes = precompRemainingBytes;
    return this;
  }

  /**
   * Get precompRemainingBytes
   * @return precompRemainingBytes
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getPrecompRemainingBytes() {
    return precompRemainingBytes;
  }

  public void setPrecompRemainingBytes(Long precompRemainingBytes) {
    this.precompRemainingBytes = precompRemainingBytes;
  }

  public FileReplicationActiveStatsDetails activeFiles(Integer activeFiles) {
    this.activeFiles = activeFiles;
    return this;
  }

  /**
   * Get activeFiles
   * @return activeFiles
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getActiveFiles() {
    return activeFiles;
  }

  public void setActiveFiles(Integer activeFiles) {
    this.activeFiles = activeFiles;
  }

  public FileReplicationActiveStatsDetails totalSize(Long totalSize) {
    this.totalSize = totalSize;
    return this;
  }

  /**
   * Get totalSize
   * @return totalSize
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getTotalSize() {
    return totalSize;
  }

  public void setTotalSize(Long totalSize) {
    this.totalSize = totalSize;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test makes an instance of a subclass unequal to a plain instance even when
    // every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileReplicationActiveStatsDetails fileReplicationActiveStatsDetails = (FileReplicationActiveStatsDetails) o;
    // Each field is compared with Objects.equals, so two nulls count as equal and the comparison
    // stops at the first field that differs.
    return Objects.equals(this.precompReplicatedBytes, fileReplicationActiveStatsDetails.precompReplicatedBytes) &&
        Objects.equals(this.precompRemainingBytes, fileReplicationActiveStatsDetails.precompRemainingBytes) &&
        Objects.equals(this.activeFiles, fileReplicationActiveStatsDetails.activeFiles) &&
        Objects.equals(this.totalSize, fileReplicationActiveStatsDetails.totalSize);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects hash alike; with all four null the
    // result is 31^4 = 923521.
    return Objects.hash(precompReplicatedBytes, precompRemainingBytes, activeFiles, totalSize);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileReplicationActiveStatsDetails {\n");
    
    sb.append("    precompReplicatedBytes: ").append(toIndentedString(precompReplicatedBytes)).append("\n");
    sb.append("    precompRemainingBytes: ").append(toIndentedString(precompRemainingBytes)).append("\n");
    sb.append("    activeFiles: ").append(toIndentedString(activeFiles)).append("\n");
    // Every field is printed through toIndentedString, so an unset field shows as the text null
    // rather than throwing.
    sb.append("    totalSize: ").append(toIndentedString(totalSize)).append("\n");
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
    // Shifts each line after the first by four spaces; for a plain number such as 42 there is no
    // line break, so the text comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
