/*
 * Describes a job-creation request in nine fields: two strings, four boxed Long limits, a list of
 * RestPcrPath objects and two string lists. Each field has a chained setter that returns this, and
 * each list field also has an add...Item method that appends one element. The include list starts
 * as an empty ArrayList while both exclude lists start null and are created on first add, so an
 * untouched instance has an empty include list but null exclude lists. equals, hashCode and
 * toString cover all nine fields, and no value is checked here.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RestPcrJobCreate {
  /**
   * description and includePaths are the only properties annotated as required; nothing in this
   * class enforces either one.
   */
  @SerializedName("description")
  private String description = null;

  @SerializedName("exclude_dir_with_filename")
  private String excludeDirWithFilename = null;

  /**
   * Boxed Long rather than long so the value can be left null, which differs from an explicit 0 in
   * both equals and toString; the same holds for the other three Long fields.
   */
  @SerializedName("file_begin_mtime_epoch")
  private Long fileBeginMtimeEpoch = null;

  @SerializedName("file_end_mtime_epoch")
  private Long fileEndMtimeEpoch = null;

  @SerializedName("min_file_size_bytes")
  private Long minFileSizeBytes = null;

  @SerializedName("max_run_time_secs")
  private Long maxRunTimeSecs = null;

  /**
   * Starts as an empty list rather than null, which lets addIncludePathsItem append without a null
   * check.
   */
  @SerializedName("include_paths")
  private List<RestPcrPath> includePaths = new ArrayList<RestPcrPath>();

  /**
   * Starts null; addExcludePathsItem creates the list on its first call.
   */
  @SerializedName("exclude_paths")
  private List<String> excludePaths = null;

  @SerializedName("exclude_file_with_extensions")
  private List<String> excludeFileWithExtensions = null;

  public RestPcrJobCreate description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public RestPcrJobCreate excludeDirWithFilename(String excludeDirWithFilename) {
    this.excludeDirWithFilename = excludeDirWithFilename;
    return this;
  }

   /**
   * Get excludeDirWithFilename
   * @return excludeDirWithFilename
  **/
  @ApiModelProperty(value = "")
  public String getExcludeDirWithFilename() {
    return excludeDirWithFilename;
  }

  public void setExcludeDirWithFilename(String excludeDirWithFilename) {
    this.excludeDirWithFilename = excludeDirWithFilename;
  }

  public RestPcrJobCreate fileBeginMtimeEpoch(Long fileBeginMtimeEpoch) {
    this.fileBeginMtimeEpoch = fileBeginMtimeEpoch;
    return this;
  }

   /**
   * Get fileBeginMtimeEpoch
   * @return fileBeginMtimeEpoch
  **/
  @ApiModelProperty(value = "")
  public Long getFileBeginMtimeEpoch() {
    return fileBeginMtimeEpoch;
  }

  public void setFileBeginMtimeEpoch(Long fileBeginMtimeEpoch) {
    this.fileBeginMtimeEpoch = fileBeginMtimeEpoch;
  }

  public RestPcrJobCreate fileEndMtimeEpoch(Long fileEndMtimeEpoch) {
    this.fileEndMtimeEpoch = fileEndMtimeEpoch;
    return this;
  }

   /**
   * Get fileEndMtimeEpoch
   * @return fileEndMtimeEpoch
  **/
  @ApiModelProperty(value = "")
  public Long getFileEndMtimeEpoch() {
    return fileEndMtimeEpoch;
  }

  public void setFileEndMtimeEpoch(Long fileEndMtimeEpoch) {
    this.fileEndMtimeEpoch = fileEndMtimeEpoch;
  }

  public RestPcrJobCreate minFileSizeBytes(Long minFileSizeBytes) {
    this.minFileSizeBytes = minFileSizeBytes;
    return this;
  }

   /**
   * Get minFileSizeBytes
   * @return minFileSizeBytes
  **/
  @ApiModelProperty(value = "")
  public Long getMinFileSizeBytes() {
    return minFileSizeBytes;
  }

  public void setMinFileSizeBytes(Long minFileSizeBytes) {
    this.minFileSizeBytes = minFileSizeBytes;
  }

  public RestPcrJobCreate maxRunTimeSecs(Long maxRunTimeSecs) {
    this.maxRunTimeSecs = maxRunTimeSecs;
    return this;
  }

   /**
   * Get maxRunTimeSecs
   * @return maxRunTimeSecs
  **/
  @ApiModelProperty(value = "")
  public Long getMaxRunTimeSecs() {
    return maxRunTimeSecs;
  }

  public void setMaxRunTimeSecs(Long maxRunTimeSecs) {
    this.maxRunTimeSecs = maxRunTimeSecs;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up in this
   * object and in its equals and hashCode.
   */
  public RestPcrJobCreate includePaths(List<RestPcrPath> includePaths) {
    this.includePaths = includePaths;
    return this;
  }

  /**
   * Appends straight to includePaths with no lazy creation, so it requires that field to be
   * non-null; after includePaths(null) or setIncludePaths(null), this call throws
   * NullPointerException.
   */
  public RestPcrJobCreate addIncludePathsItem(RestPcrPath includePathsItem) {
    this.includePaths.add(includePathsItem);
    return this;
  }

   /**
   * Get includePaths
   * @return includePaths
  **/
  @ApiModelProperty(required = true, value = "")
  public List<RestPcrPath> getIncludePaths() {
    // Returns the live list, so a caller that adds to it changes this object directly.
    return includePaths;
  }

  public void setIncludePaths(List<RestPcrPath> includePaths) {
    this.includePaths = includePaths;
  }

  public RestPcrJobCreate excludePaths(List<String> excludePaths) {
    this.excludePaths = excludePaths;
    return this;
  }

  public RestPcrJobCreate addExcludePathsItem(String excludePathsItem) {
    // Creates the list lazily, so the first call on a fresh instance turns null into a one-element
    // list, e.g. addExcludePathsItem("/tmp") gives ["/tmp"].
    if (this.excludePaths == null) {
      this.excludePaths = new ArrayList<String>();
    }
    this.excludePaths.add(excludePathsItem);
    return this;
  }

   /**
   * Get excludePaths
   * @return excludePaths
  **/
  @ApiModelProperty(value = "")
  public List<String> getExcludePaths() {
    return excludePaths;
  }

  public void setExcludePaths(List<String> excludePaths) {
    this.excludePaths = excludePaths;
  }

  public RestPcrJobCreate excludeFileWithExtensions(List<String> excludeFileWithExtensions) {
    this.excludeFileWithExtensions = excludeFileWithExtensions;
    return this;
  }

  public RestPcrJobCreate addExcludeFileWithExtensionsItem(String excludeFileWithExtensionsItem) {
    // Same lazy creation as for exclude paths; repeated calls append in call order and keep
    // duplicates, since ArrayList does not filter them.
    if (this.excludeFileWithExtensions == null) {
      this.excludeFileWithExtensions = new ArrayList<String>();
    }
    this.excludeFileWithExtensions.add(excludeFileWithExtensionsItem);
    return this;
  }

   /**
   * Get excludeFileWithExtensions
   * @return excludeFileWithExtensions
  **/
  @ApiModelProperty(value = "")
  public List<String> getExcludeFileWithExtensions() {
    return excludeFileWithExtensions;
  }

  public void setExcludeFileWithExtensions(List<String> excludeFileWithExtensions) {
    this.excludeFileWithExtensions = excludeFileWithExtensions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RestPcrJobCreate restPcrJobCreate = (RestPcrJobCreate) o;
    // List fields compare element by element in order, so [a, b] and [b, a] are not equal; an
    // empty list and a null list are not equal either, which matters because includePaths starts
    // empty while the exclude lists start null.
    return Objects.equals(this.description, restPcrJobCreate.description) &&
        Objects.equals(this.excludeDirWithFilename, restPcrJobCreate.excludeDirWithFilename) &&
        Objects.equals(this.fileBeginMtimeEpoch, restPcrJobCreate.fileBeginMtimeEpoch) &&
        Objects.equals(this.fileEndMtimeEpoch, restPcrJobCreate.fileEndMtimeEpoch) &&
        Objects.equals(this.minFileSizeBytes, restPcrJobCreate.minFileSizeBytes) &&
        Objects.equals(this.maxRunTimeSecs, restPcrJobCreate.maxRunTimeSecs) &&
        Objects.equals(this.includePaths, restPcrJobCreate.includePaths) &&
        Objects.equals(this.excludePaths, restPcrJobCreate.excludePaths) &&
        Objects.equals(this.excludeFileWithExtensions, restPcrJobCreate.excludeFileWithExtensions);
  }

  @Override
  public int hashCode() {
    // Hashes all nine fields in declaration order; a list's hash depends on its elements, so
    // changing a stored list also changes this hash.
    return Objects.hash(description, excludeDirWithFilename, fileBeginMtimeEpoch, fileEndMtimeEpoch, minFileSizeBytes, maxRunTimeSecs, includePaths, excludePaths, excludeFileWithExtensions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RestPcrJobCreate {\n");
    
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    excludeDirWithFilename: ").append(toIndentedString(excludeDirWithFilename)).append("\n");
    sb.append("    fileBeginMtimeEpoch: ").append(toIndentedString(fileBeginMtimeEpoch)).append("\n");
    sb.append("    fileEndMtimeEpoch: ").append(toIndentedString(fileEndMtimeEpoch)).append("\n");
    sb.append("    minFileSizeBytes: ").append(toIndentedString(minFileSizeBytes)).append("\n");
    sb.append("    maxRunTimeSecs: ").append(toIndentedString(maxRunTimeSecs)).append("\n");
    // Lists print through their own toString, e.g. [x, y], and any newlines inside that text get
    // the four-space indent from toIndentedString.
    sb.append("    includePaths: ").append(toIndentedString(includePaths)).append("\n");
    sb.append("    excludePaths: ").append(toIndentedString(excludePaths)).append("\n");
    sb.append("    excludeFileWithExtensions: ").append(toIndentedString(excludeFileWithExtensions)).append("\n");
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
    // Example: "p\nq" becomes "p\n    q", so nested lines stay under their label; a null never
    // reaches this line and prints as "null".
    return o.toString().replace("\n", "\n    ");
  }
}
