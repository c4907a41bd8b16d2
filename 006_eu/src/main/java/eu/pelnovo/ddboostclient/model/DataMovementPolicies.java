/*
 * Carries one page of data movement policies plus its paging details, in the same shape as the
 * mtree list type in this package. It holds a list mapped to a JSON key and a Paging object, with
 * fluent and plain setters and an add method that grows the list item by item.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List of data movement policies.
 */
@ApiModel(description = "List of data movement policies.")
public class DataMovementPolicies   {
  /**
   * Starts null, so getDataMovementPolicies returns null, not an empty list, until something sets
   * or adds to it.
   */
  @SerializedName("data_movement_policies")
  private List<DataMovementPolicy> dataMovementPolicies = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  /**
   * Stores the caller's list reference; later changes to that list show through this object, and
   * addDataMovementPoliciesItem will write into it.
   */
  public DataMovementPolicies dataMovementPolicies(List<DataMovementPolicy> dataMovementPolicies) {
    this.dataMovementPolicies = dataMovementPolicies;
    return this;
  }

  public DataMovementPolicies addDataMovementPoliciesItem(DataMovementPolicy dataMovementPoliciesItem) {
    // Creates an ArrayList on the first add so repeated calls on a new instance collect items;
    // e.g. two calls leave a list of size 2.
    if (this.dataMovementPolicies == null) {
      this.dataMovementPolicies = new ArrayList<>();
    }
    this.dataMovementPolicies.add(dataMovementPoliciesItem);
    return this;
  }

   /**
   * Get dataMovementPolicies
   * @return dataMovementPolicies
  **/
  @ApiModelProperty(value = "")
  public List<DataMovementPolicy> getDataMovementPolicies() {
    return dataMovementPolicies;
  }

  public void setDataMovementPolicies(List<DataMovementPolicy> dataMovementPolicies) {
    this.dataMovementPolicies = dataMovementPolicies;
  }

  public DataMovementPolicies pagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
    return this;
  }

   /**
   * Get pagingInfo
   * @return pagingInfo
  **/
  @ApiModelProperty(value = "")
  public Paging getPagingInfo() {
    return pagingInfo;
  }

  public void setPagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataMovementPolicies dataMovementPolicies = (DataMovementPolicies) o;
    // A null list and an empty list are unequal here, and two lists match only with the same
    // elements in the same order.
    return Objects.equals(this.dataMovementPolicies, dataMovementPolicies.dataMovementPolicies) &&
        Objects.equals(this.pagingInfo, dataMovementPolicies.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataMovementPolicies, pagingInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementPolicies {\n");
    
    sb.append("    dataMovementPolicies: ").append(toIndentedString(dataMovementPolicies)).append("\n");
    sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
