/*
 * Holds query criteria for a capacities request: three lists of strings, a byte range of available
 * capacity, a range of compression factor and a bitmap value, all Gson-mapped and all optional
 * since each defaults to null. Lists can be replaced whole with the chained or void setter, or
 * built one element at a time with the add…Item methods, which create an ArrayList on first use.
 * equals, hashCode and toString cover all eight fields, so a new field must be added to each.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Capacities Request info")
public class CapacitiesRequest {
  /**
   * The lists start null rather than empty, so a request built without them returns null from the
   * getters and callers must check before iterating.
   */
  @SerializedName("systemNames")
  private List<String> systemNames = null;

  @SerializedName("systemUuids")
  private List<String> systemUuids = null;

  @SerializedName("status")
  private List<String> status = null;

  @SerializedName("minAvailableCapacityBytes")
  private Long minAvailableCapacityBytes = null;

  @SerializedName("maxAvailableCapacityBytes")
  private Long maxAvailableCapacityBytes = null;

  @SerializedName("minCompressionFactor")
  private Double minCompressionFactor = null;

  @SerializedName("maxCompressionFactor")
  private Double maxCompressionFactor = null;

  @SerializedName("thresholdReachedBitmap")
  private Long thresholdReachedBitmap = null;

  /**
   * Stores the caller's list by reference without copying, so later changes to that list show up
   * in this request and the reverse.
   */
  public CapacitiesRequest systemNames(List<String> systemNames) {
    this.systemNames = systemNames;
    return this;
  }

  /**
   * Creates the list lazily on the first call, then appends; two calls with "a" and "b" on a fresh
   * request leave [a, b]. If a list was set earlier, the item goes into that same list object, so
   * that list must accept add.
   */
  public CapacitiesRequest addSystemNamesItem(String systemNamesItem) {
    if (this.systemNames == null) {
      this.systemNames = new ArrayList<String>();
    }
    this.systemNames.add(systemNamesItem);
    return this;
  }

   /**
   * Get systemNames
   * @return systemNames
  **/
  @ApiModelProperty(value = "")
  public List<String> getSystemNames() {
    return systemNames;
  }

  public void setSystemNames(List<String> systemNames) {
    this.systemNames = systemNames;
  }

  public CapacitiesRequest systemUuids(List<String> systemUuids) {
    this.systemUuids = systemUuids;
    return this;
  }

  /**
   * Same lazy creation as addSystemNamesItem; duplicates are appended as given, with no check.
   */
  public CapacitiesRequest addSystemUuidsItem(String systemUuidsItem) {
    if (this.systemUuids == null) {
      this.systemUuids = new ArrayList<String>();
    }
    this.systemUuids.add(systemUuidsItem);
    return this;
  }

   /**
   * Get systemUuids
   * @return systemUuids
  **/
  @ApiModelProperty(value = "")
  public List<String> getSystemUuids() {
    return systemUuids;
  }

  public void setSystemUuids(List<String> systemUuids) {
    this.systemUuids = systemUuids;
  }

  public CapacitiesRequest status(List<String> status) {
    this.status = status;
    return this;
  }

  /**
   * Appends to status the same way, keeping the order of additions.
   */
  public CapacitiesRequest addStatusItem(String statusItem) {
    if (this.status == null) {
      this.status = new ArrayList<String>();
    }
    this.status.add(statusItem);
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @ApiModelProperty(value = "")
  public List<String> getStatus() {
    return status;
  }

  public void setStatus(List<String> status) {
    this.status = status;
  }

  /**
   * Min and max are separate boxed values, so either bound may be null independently of the other;
   * the class stores whatever pair it is given.
   */
  public CapacitiesRequest minAvailableCapacityBytes(Long minAvailableCapacityBytes) {
    this.minAvailableCapacityBytes = minAvailableCapacityBytes;
    return this;
  }

   /**
   * Get minAvailableCapacityBytes
   * @return minAvailableCapacityBytes
  **/
  @ApiModelProperty(value = "")
  public Long getMinAvailableCapacityBytes() {
    return minAvailableCapacityBytes;
  }

  public void setMinAvailableCapacityBytes(Long minAvailableCapacityBytes) {
    this.minAvailableCapacityBytes = minAvailableCapacityBytes;
  }

  public CapacitiesRequest maxAvailableCapacityBytes(Long maxAvailableCapacityBytes) {
    this.maxAvailableCapacityBytes = maxAvailableCapacityBytes;
    return this;
  }

   /**
   * Get maxAvailableCapacityBytes
   * @return maxAvailableCapacityBytes
  **/
  @ApiModelProperty(value = "")
  public Long getMaxAvailableCapacityBytes() {
    return maxAvailableCapacityBytes;
  }

  public void setMaxAvailableCapacityBytes(Long maxAvailableCapacityBytes) {
    this.maxAvailableCapacityBytes = maxAvailableCapacityBytes;
  }

  /**
   * Stored as a boxed Double, so null stays distinct from 0.0.
   */
  public CapacitiesRequest minCompressionFactor(Double minCompressionFactor) {
    this.minCompressionFactor = minCompressionFactor;
    return this;
  }

   /**
   * Get minCompressionFactor
   * @return minCompressionFactor
  **/
  @ApiModelProperty(value = "")
  public Double getMinCompressionFactor() {
    return minCompressionFactor;
  }

  public void setMinCompressionFactor(Double minCompressionFactor) {
    this.minCompressionFactor = minCompressionFactor;
  }

  public CapacitiesRequest maxCompressionFactor(Double maxCompressionFactor) {
    this.maxCompressionFactor = maxCompressionFactor;
    return this;
  }

   /**
   * Get maxCompressionFactor
   * @return maxCompressionFactor
  **/
  @ApiModelProperty(value = "")
  public Double getMaxCompressionFactor() {
    return maxCompressionFactor;
  }

  public void setMaxCompressionFactor(Double maxCompressionFactor) {
    this.maxCompressionFactor = maxCompressionFactor;
  }

  /**
   * Held as a boxed Long and passed through unchanged; the class does not interpret its bits.
   */
  public CapacitiesRequest thresholdReachedBitmap(Long thresholdReachedBitmap) {
    this.thresholdReachedBitmap = thresholdReachedBitmap;
    return this;
  }

   /**
   * Get thresholdReachedBitmap
   * @return thresholdReachedBitmap
  **/
  @ApiModelProperty(value = "")
  public Long getThresholdReachedBitmap() {
    return thresholdReachedBitmap;
  }

  public void setThresholdReachedBitmap(Long thresholdReachedBitmap) {
    this.thresholdReachedBitmap = thresholdReachedBitmap;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CapacitiesRequest capacitiesRequest = (CapacitiesRequest) o;
    // List fields compare with List.equals, element by element and order-sensitive, so [a, b] does
    // not equal [b, a]; Double fields compare with Double.equals, under which NaN equals NaN and
    // 0.0 differs from -0.0.
    return Objects.equals(this.systemNames, capacitiesRequest.systemNames) &&
        Objects.equals(this.systemUuids, capacitiesRequest.systemUuids) &&
        Objects.equals(this.status, capacitiesRequest.status) &&
        Objects.equals(this.minAvailableCapacityBytes, capacitiesRequest.minAvailableCapacityBytes) &&
        Objects.equals(this.maxAvailableCapacityBytes, capacitiesRequest.maxAvailableCapacityBytes) &&
        Objects.equals(this.minCompressionFactor, capacitiesRequest.minCompressionFactor) &&
        Objects.equals(this.maxCompressionFactor, capacitiesRequest.maxCompressionFactor) &&
        Objects.equals(this.thresholdReachedBitmap, capacitiesRequest.thresholdReachedBitmap);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields as equals; a list's hash depends on its contents, so adding an
    // item after the request is used as a hash key changes its hash.
    return Objects.hash(systemNames, systemUuids, status, minAvailableCapacityBytes, maxAvailableCapacityBytes, minCompressionFactor, maxCompressionFactor, thresholdReachedBitmap);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CapacitiesRequest {\n");
    
    // A list prints through its own toString, such as [a, b], on the same line as the field name.
    sb.append("    systemNames: ").append(toIndentedString(systemNames)).append("\n");
    sb.append("    systemUuids: ").append(toIndentedString(systemUuids)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    minAvailableCapacityBytes: ").append(toIndentedString(minAvailableCapacityBytes)).append("\n");
    sb.append("    maxAvailableCapacityBytes: ").append(toIndentedString(maxAvailableCapacityBytes)).append("\n");
    sb.append("    minCompressionFactor: ").append(toIndentedString(minCompressionFactor)).append("\n");
    sb.append("    maxCompressionFactor: ").append(toIndentedString(maxCompressionFactor)).append("\n");
    sb.append("    thresholdReachedBitmap: ").append(toIndentedString(thresholdReachedBitmap)).append("\n");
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
    // Indents continuation lines by four spaces so multi-line values stay inside the braces.
    return o.toString().replace("\n", "\n    ");
  }
}
