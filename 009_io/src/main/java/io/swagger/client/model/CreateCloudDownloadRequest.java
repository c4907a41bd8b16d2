/*
 * Builds a download request: the GUIDs of protected entities, a tab string, a list of
 * GUID-and-type objects, a numeric point in time, a removal timestamp, a PST-format flag and a
 * download type drawn from two codes. All fields are nullable boxed or reference types that start
 * null, so "not set" stays distinct from zero or false. Lists are created on the first add…Item
 * call, and chaining methods return the same instance. equals, hashCode and toString read all
 * seven fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateCloudDownloadRequest {
  @JsonProperty("protectedEntityGuids")
  private List<String> protectedEntityGuids = null;

  @JsonProperty("tab")
  private String tab = null;

  @JsonProperty("objects")
  private List<GuidAndType> objects = null;

  /**
   * Because this is a boxed Long, leaving it unset keeps null rather than 0, and JSON without this
   * key leaves it null.
   */
  @JsonProperty("pointInTime")
  private Long pointInTime = null;

  @JsonProperty("removeTime")
  private OffsetDateTime removeTime = null;

  /**
   * Because this is a boxed Boolean, the flag has three states: true, false or null when it was
   * never set.
   */
  @JsonProperty("pstFormat")
  private Boolean pstFormat = null;

  /**
   * Gets or Sets downloadType
   */
  public enum DownloadTypeEnum {
    ALL_SERIES("ALL_SERIES"),
    
    SINGLE_EVENT("SINGLE_EVENT");

    /**
     * Jackson reads and writes this string rather than the constant name; for both constants the
     * two are the same.
     */
    private String value;

    DownloadTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matching is exact and case-sensitive, so "ALL_SERIES" returns ALL_SERIES. Any other text,
     * null included, returns null, which leaves downloadType null instead of raising an error.
     */
    @JsonCreator
    public static DownloadTypeEnum fromValue(String text) {
      for (DownloadTypeEnum b : DownloadTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("downloadType")
  private DownloadTypeEnum downloadType = null;

  public CreateCloudDownloadRequest protectedEntityGuids(List<String> protectedEntityGuids) {
    this.protectedEntityGuids = protectedEntityGuids;
    return this;
  }

  /**
   * Creates the list on the first call, then appends. Duplicate GUIDs are kept, and the entries
   * keep their call order.
   */
  public CreateCloudDownloadRequest addProtectedEntityGuidsItem(String protectedEntityGuidsItem) {
    if (this.protectedEntityGuids == null) {
      this.protectedEntityGuids = new ArrayList<>();
    }
    this.protectedEntityGuids.add(protectedEntityGuidsItem);
    return this;
  }

   /**
   * Get protectedEntityGuids
   * @return protectedEntityGuids
  **/
  @Schema(description = "")
  public List<String> getProtectedEntityGuids() {
    return protectedEntityGuids;
  }

  /**
   * Replaces the whole list with the caller's own list; later add calls will append to that list,
   * so it must be mutable.
   */
  public void setProtectedEntityGuids(List<String> protectedEntityGuids) {
    this.protectedEntityGuids = protectedEntityGuids;
  }

  public CreateCloudDownloadRequest tab(String tab) {
    this.tab = tab;
    return this;
  }

   /**
   * Get tab
   * @return tab
  **/
  @Schema(description = "")
  public String getTab() {
    return tab;
  }

  public void setTab(String tab) {
    this.tab = tab;
  }

  public CreateCloudDownloadRequest objects(List<GuidAndType> objects) {
    this.objects = objects;
    return this;
  }

  /**
   * Works the same way as addProtectedEntityGuidsItem: it creates an ArrayList when objects is
   * null, then appends the item.
   */
  public CreateCloudDownloadRequest addObjectsItem(GuidAndType objectsItem) {
    if (this.objects == null) {
      this.objects = new ArrayList<>();
    }
    this.objects.add(objectsItem);
    return this;
  }

   /**
   * Get objects
   * @return objects
  **/
  @Schema(description = "")
  public List<GuidAndType> getObjects() {
    return objects;
  }

  public void setObjects(List<GuidAndType> objects) {
    this.objects = objects;
  }

  public CreateCloudDownloadRequest pointInTime(Long pointInTime) {
    this.pointInTime = pointInTime;
    return this;
  }

   /**
   * Get pointInTime
   * @return pointInTime
  **/
  @Schema(description = "")
  public Long getPointInTime() {
    return pointInTime;
  }

  public void setPointInTime(Long pointInTime) {
    this.pointInTime = pointInTime;
  }

  public CreateCloudDownloadRequest removeTime(OffsetDateTime removeTime) {
    this.removeTime = removeTime;
    return this;
  }

   /**
   * Get removeTime
   * @return removeTime
  **/
  @Schema(description = "")
  public OffsetDateTime getRemoveTime() {
    return removeTime;
  }

  public void setRemoveTime(OffsetDateTime removeTime) {
    this.removeTime = removeTime;
  }

  public CreateCloudDownloadRequest pstFormat(Boolean pstFormat) {
    this.pstFormat = pstFormat;
    return this;
  }

   /**
   * Get pstFormat
   * @return pstFormat
  **/
  @Schema(description = "")
  public Boolean isPstFormat() {
    return pstFormat;
  }

  public void setPstFormat(Boolean pstFormat) {
    this.pstFormat = pstFormat;
  }

  public CreateCloudDownloadRequest downloadType(DownloadTypeEnum downloadType) {
    this.downloadType = downloadType;
    return this;
  }

   /**
   * Get downloadType
   * @return downloadType
  **/
  @Schema(description = "")
  public DownloadTypeEnum getDownloadType() {
    return downloadType;
  }

  public void setDownloadType(DownloadTypeEnum downloadType) {
    this.downloadType = downloadType;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateCloudDownloadRequest createCloudDownloadRequest = (CreateCloudDownloadRequest) o;
    // Fields are compared with Objects.equals, and the lists are compared in order. Two requests
    // that are equal except for the order of protectedEntityGuids are therefore not equal.
    return Objects.equals(this.protectedEntityGuids, createCloudDownloadRequest.protectedEntityGuids) &&
        Objects.equals(this.tab, createCloudDownloadRequest.tab) &&
        Objects.equals(this.objects, createCloudDownloadRequest.objects) &&
        Objects.equals(this.pointInTime, createCloudDownloadRequest.pointInTime) &&
        Objects.equals(this.removeTime, createCloudDownloadRequest.removeTime) &&
        Objects.equals(this.pstFormat, createCloudDownloadRequest.pstFormat) &&
        Objects.equals(this.downloadType, createCloudDownloadRequest.downloadType);
  }

  @Override
  public int hashCode() {
    // Combines the same seven fields that equals checks, so equal requests give equal hash codes.
    return Objects.hash(protectedEntityGuids, tab, objects, pointInTime, removeTime, pstFormat, downloadType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateCloudDownloadRequest {\n");
    
    sb.append("    protectedEntityGuids: ").append(toIndentedString(protectedEntityGuids)).append("\n");
    sb.append("    tab: ").append(toIndentedString(tab)).append("\n");
    sb.append("    objects: ").append(toIndentedString(objects)).append("\n");
    sb.append("    pointInTime: ").append(toIndentedString(pointInTime)).append("\n");
    sb.append("    removeTime: ").append(toIndentedString(removeTime)).append("\n");
    sb.append("    pstFormat: ").append(toIndentedString(pstFormat)).append("\n");
    // The enum prints through its own toString, which returns its code string, for example
    // SINGLE_EVENT.
    sb.append("    downloadType: ").append(toIndentedString(downloadType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A value that spans several lines keeps its first line in place and indents each later line
    // by four spaces under its key.
    return o.toString().replace("\n", "\n    ");
  }

}
