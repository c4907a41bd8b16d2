/*
 * Holds the parameters sent to create an NFS export: a name, a full path, a tenant unit, and
 * nested client and referral objects, each mapped by Gson to the snake_case JSON key in its
 * @SerializedName. Every field starts null and only the fields a caller sets carry values; the
 * export path is the only one marked required in the Swagger annotations, though nothing in the
 * class enforces it. Each field has a fluent method that returns this for chaining and a void
 * setter, both writing the same field. equals, hashCode and toString all cover the five fields in
 * the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * NFS export creation parameters
 */
@ApiModel(description = "NFS export creation parameters")

public class ExportCreate20   {
  @SerializedName("export_name")
  private String exportName = null;

  @SerializedName("export_path")
  private String exportPath = null;

  @SerializedName("tenant_unit")
  private String tenantUnit = null;

  /**
   * Holds a single ExportClient20 object, not a list, under the key clients; referrals below
   * likewise holds one ExportReferral20.
   */
  @SerializedName("clients")
  private ExportClient20 clients = null;

  @SerializedName("referrals")
  private ExportReferral20 referrals = null;

  public ExportCreate20 exportName(String exportName) {
    this.exportName = exportName;
    return this;
  }

   /**
   * Export name
   * @return exportName
  **/
  @ApiModelProperty(value = "Export name")
  public String getExportName() {
    return exportName;
  }

  public void setExportName(String exportName) {
    this.exportName = exportName;
  }

  /**
   * Example chain: new ExportCreate20().exportName("e1").exportPath("/data/col1") sets two fields
   * and leaves tenantUnit, clients and referrals null.
   */
  public ExportCreate20 exportPath(String exportPath) {
    this.exportPath = exportPath;
    return this;
  }

   /**
   * Full path
   * @return exportPath
  **/
  @ApiModelProperty(required = true, value = "Full path")
  public String getExportPath() {
    return exportPath;
  }

  public void setExportPath(String exportPath) {
    this.exportPath = exportPath;
  }

  public ExportCreate20 tenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
    return this;
  }

   /**
   * Tenant unit
   * @return tenantUnit
  **/
  @ApiModelProperty(value = "Tenant unit")
  public String getTenantUnit() {
    return tenantUnit;
  }

  public void setTenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
  }

  public ExportCreate20 clients(ExportClient20 clients) {
    this.clients = clients;
    return this;
  }

   /**
   * Specify clients
   * @return clients
  **/
  @ApiModelProperty(value = "Specify clients")
  public ExportClient20 getClients() {
    return clients;
  }

  public void setClients(ExportClient20 clients) {
    this.clients = clients;
  }

  public ExportCreate20 referrals(ExportReferral20 referrals) {
    this.referrals = referrals;
    return this;
  }

   /**
   * Specify referrals
   * @return referrals
  **/
  @ApiModelProperty(value = "Specify referrals")
  public ExportReferral20 getReferrals() {
    return referrals;
  }

  public void setReferrals(ExportReferral20 referrals) {
    this.referrals = referrals;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExportCreate20 exportCreate20 = (ExportCreate20) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with nothing set
    // compare equal; nested clients and referrals compare through their own equals.
    return Objects.equals(this.exportName, exportCreate20.exportName) &&
        Objects.equals(this.exportPath, exportCreate20.exportPath) &&
        Objects.equals(this.tenantUnit, exportCreate20.tenantUnit) &&
        Objects.equals(this.clients, exportCreate20.clients) &&
        Objects.equals(this.referrals, exportCreate20.referrals);
  }

  @Override
  public int hashCode() {
    // Combines the same five fields equals checks, in the same order, so equal instances always
    // hash the same.
    return Objects.hash(exportName, exportPath, tenantUnit, clients, referrals);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExportCreate20 {\n");

    sb.append("    exportName: ").append(toIndentedString(exportName)).append("\n");
    sb.append("    exportPath: ").append(toIndentedString(exportPath)).append("\n");
    sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
    sb.append("    clients: ").append(toIndentedString(clients)).append("\n");
    sb.append("    referrals: ").append(toIndentedString(referrals)).append("\n");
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
    // Lets the multi-line toString of the nested clients and referrals objects print indented one
    // level deeper than this object's own field labels.
    return o.toString().replace("\n", "\n    ");
  }
}
