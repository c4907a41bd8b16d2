/*
 * Holds one page of tenant-unit results: a list of TenantUnitInfo entries plus a Paging object,
 * read from and written to the JSON keys tenant_units and paging_info through Gson's
 * SerializedName. Values arrive through the chainable methods, the plain setters or
 * deserialization. equals, hashCode and toString all read the same two fields, so adding a field
 * means updating all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List of Tenant Units
 */
@ApiModel(description = "List of Tenant Units")
public class TenantUnitInfos {
  @SerializedName("tenant_units")
  private List<TenantUnitInfo> tenantUnits = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  public TenantUnitInfos tenantUnits(List<TenantUnitInfo> tenantUnits) {
    this.tenantUnits = tenantUnits;
    return this;
  }

  public TenantUnitInfos addTenantUnitsItem(TenantUnitInfo tenantUnitsItem) {
    if (tenantUnits == null) {
      // Lazy creation lets the first added item work on a fresh object; later calls append to the
      // same list, keeping call order and duplicates.
      tenantUnits = new ArrayList<>();
    }
    tenantUnits.add(tenantUnitsItem);
    return this;
  }

  /**
   * Get tenantUnits
   *
   * @return tenantUnits
   **/
  @ApiModelProperty(value = "")
  public List<TenantUnitInfo> getTenantUnits() {
    // Returns the stored reference itself, so changes made through it alter this object.
    return tenantUnits;
  }

  public void setTenantUnits(List<TenantUnitInfo> tenantUnits) {
    this.tenantUnits = tenantUnits;
  }

  public TenantUnitInfos pagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
    return this;
  }

  /**
   * Get pagingInfo
   *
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TenantUnitInfos tenantUnitInfos = (TenantUnitInfos) o;
    return Objects.equals(this.tenantUnits, tenantUnitInfos.tenantUnits) &&
        Objects.equals(this.pagingInfo, tenantUnitInfos.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(tenantUnits, pagingInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TenantUnitInfos {\n");

    sb.append("    tenantUnits: ").append(toIndentedString(tenantUnits)).append("\n");
    sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested lines gain the indent: "a\nb" becomes "a\n    b", so a nested toString sits under its
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

}
