/*
 * Holds three byte counts for capacity usage (total, used and available) as boxed Longs that Gson
 * maps to JSON by their @SerializedName keys. Each count can be set through a chained setter that
 * returns this or a void setter, and all three feed equals, hashCode and toString.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Capacity usage in bytes")
public class CapacityInBytes {
  /**
   * Boxed Long fields default to null, so a missing count stays distinct from a count of zero;
   * unboxing a null getter result into a long throws NullPointerException.
   */
  @SerializedName("totalInBytes")
  private Long totalInBytes = null;

  @SerializedName("usedInBytes")
  private Long usedInBytes = null;

  @SerializedName("availableInBytes")
  private Long availableInBytes = null;

  /**
   * The class does not relate the three values: setting total 100 and used 40 leaves available
   * null until it is set on its own.
   */
  public CapacityInBytes totalInBytes(Long totalInBytes) {
    this.totalInBytes = totalInBytes;
    return this;
  }

   /**
   * Get totalInBytes
   * @return totalInBytes
  **/
  @ApiModelProperty(value = "")
  public Long getTotalInBytes() {
    return totalInBytes;
  }

  public void setTotalInBytes(Long totalInBytes) {
    this.totalInBytes = totalInBytes;
  }

  public CapacityInBytes usedInBytes(Long usedInBytes) {
    this.usedInBytes = usedInBytes;
    return this;
  }

   /**
   * Get usedInBytes
   * @return usedInBytes
  **/
  @ApiModelProperty(value = "")
  public Long getUsedInBytes() {
    return usedInBytes;
  }

  public void setUsedInBytes(Long usedInBytes) {
    this.usedInBytes = usedInBytes;
  }

  public CapacityInBytes availableInBytes(Long availableInBytes) {
    this.availableInBytes = availableInBytes;
    return this;
  }

   /**
   * Get availableInBytes
   * @return availableInBytes
  **/
  @ApiModelProperty(value = "")
  public Long getAvailableInBytes() {
    return availableInBytes;
  }

  public void setAvailableInBytes(Long availableInBytes) {
    this.availableInBytes = availableInBytes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CapacityInBytes capacityInBytes = (CapacityInBytes) o;
    // Long.equals compares by value, so two instances holding 100 for total match even when the
    // Long objects differ.
    return Objects.equals(this.totalInBytes, capacityInBytes.totalInBytes) &&
        Objects.equals(this.usedInBytes, capacityInBytes.usedInBytes) &&
        Objects.equals(this.availableInBytes, capacityInBytes.availableInBytes);
  }

  @Override
  public int hashCode() {
    // Hashing the same three fields keeps hashCode consistent with equals.
    return Objects.hash(totalInBytes, usedInBytes, availableInBytes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CapacityInBytes {\n");
    
    // Counts print in decimal through Long.toString; a null count prints as the word null.
    sb.append("    totalInBytes: ").append(toIndentedString(totalInBytes)).append("\n");
    sb.append("    usedInBytes: ").append(toIndentedString(usedInBytes)).append("\n");
    sb.append("    availableInBytes: ").append(toIndentedString(availableInBytes)).append("\n");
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
