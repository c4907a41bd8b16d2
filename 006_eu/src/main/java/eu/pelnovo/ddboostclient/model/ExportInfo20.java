/*
 * Describes one existing NFS export: identifiers, path, IP address, the mtree it belongs to,
 * tenant unit, counts of clients, referrals, NFSv3 mounts and active NFSv3 and NFSv4 clients, a
 * path status code, and a list of link objects. Gson fills the fourteen fields from the JSON keys
 * named in each @SerializedName, and any key missing from the input leaves its field null. Counts
 * and the status are boxed Integer, so callers must check for null before unboxing to int. Each
 * field has a fluent method returning this and a plain setter, and the link list also has an add
 * method that creates the list on demand. equals, hashCode and toString each walk all fourteen
 * fields in declaration order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NFS export information
 */
@ApiModel(description = "NFS export information")

public class ExportInfo20   {
  /**
   * Eleven of the fourteen getters are marked required in their Swagger annotations; only mtreeId,
   * mtreeName and link are not. The class checks none of them, so any field may be null after
   * parsing incomplete JSON.
   */
  @SerializedName("export_id")
  private String exportId = null;

  @SerializedName("export_name")
  private String exportName = null;

  @SerializedName("export_path")
  private String exportPath = null;

  @SerializedName("ip_address")
  private String ipAddress = null;

  @SerializedName("mtree_id")
  private String mtreeId = null;

  @SerializedName("mtree_name")
  private String mtreeName = null;

  /**
   * Integer rather than int: a missing num_clients key leaves null, which stays distinct from a
   * real 0, and writing int n = getNumClients() on that null throws NullPointerException.
   */
  @SerializedName("num_clients")
  private Integer numClients = null;

  @SerializedName("num_referrals")
  private Integer numReferrals = null;

  @SerializedName("tenant_unit")
  private String tenantUnit = null;

  /**
   * Only the getter's documentation ties this to -1, 0 or 1; the fluent method and setter store
   * any Integer, null included, so code that branches on it should also handle other values.
   */
  @SerializedName("path_status")
  private Integer pathStatus = null;

  @SerializedName("nfsv3_mounts")
  private Integer nfsv3Mounts = null;

  @SerializedName("active_nfsv3_clients")
  private Integer activeNfsv3Clients = null;

  @SerializedName("active_nfsv4_clients")
  private Integer activeNfsv4Clients = null;

  /**
   * Null until set or added to; addLinkItem creates an ArrayList, while link and setLink keep the
   * caller's list itself rather than a copy.
   */
  @SerializedName("link")
  private List<RestLinkRep> link = null;

  public ExportInfo20 exportId(String exportId) {
    this.exportId = exportId;
    return this;
  }

   /**
   * Get exportId
   * @return exportId
  **/
  @ApiModelProperty(required = true, value = "")
  public String getExportId() {
    return exportId;
  }

  public void setExportId(String exportId) {
    this.exportId = exportId;
  }

  public ExportInfo20 exportName(String exportName) {
    this.exportName = exportName;
    return this;
  }

   /**
   * Get exportName
   * @return exportName
  **/
  @ApiModelProperty(required = true, value = "")
  public String getExportName() {
    return exportName;
  }

  public void setExportName(String exportName) {
    this.exportName = exportName;
  }

  public ExportInfo20 exportPath(String exportPath) {
    this.exportPath = exportPath;
    return this;
  }

   /**
   * Get exportPath
   * @return exportPath
  **/
  @ApiModelProperty(required = true, value = "")
  public String getExportPath() {
    return exportPath;
  }

  public void setExportPath(String exportPath) {
    this.exportPath = exportPath;
  }

  public ExportInfo20 ipAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

   /**
   * Get ipAddress
   * @return ipAddress
  **/
  @ApiModelProperty(required = true, value = "")
  public String getIpAddress() {
    return ipAddress;
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public ExportInfo20 mtreeId(String mtreeId) {
    this.mtreeId = mtreeId;
    return this;
  }

   /**
   * Get mtreeId
   * @return mtreeId
  **/
  @ApiModelProperty(value = "")
  public String getMtreeId() {
    return mtreeId;
  }

  public void setMtreeId(String mtreeId) {
    this.mtreeId = mtreeId;
  }

  public ExportInfo20 mtreeName(String mtreeName) {
    this.mtreeName = mtreeName;
    return this;
  }

   /**
   * Get mtreeName
   * @return mtreeName
  **/
  @ApiModelProperty(value = "")
  public String getMtreeName() {
    return mtreeName;
  }

  public void setMtreeName(String mtreeName) {
    this.mtreeName = mtreeName;
  }

  /**
   * Accepts null as well as a number, which puts the count back into its unset state.
   */
  public ExportInfo20 numClients(Integer numClients) {
    this.numClients = numClients;
    return this;
  }

   /**
   * Get numClients
   * @return numClients
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getNumClients() {
    return numClients;
  }

  public void setNumClients(Integer numClients) {
    this.numClients = numClients;
  }

  public ExportInfo20 numReferrals(Integer numReferrals) {
    this.numReferrals = numReferrals;
    return this;
  }

   /**
   * Get numReferrals
   * @return numReferrals
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getNumReferrals() {
    return numReferrals;
  }

  public void setNumReferrals(Integer numReferrals) {
    this.numReferrals = numReferrals;
  }

  public ExportInfo20 tenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
    return this;
  }

   /**
   * Get tenantUnit
   * @return tenantUnit
  **/
  @ApiModelProperty(required = true, value = "")
  public String getTenantUnit() {
    return tenantUnit;
  }

  public void setTenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
  }

  public ExportInfo20 pathStatus(Integer pathStatus) {
    this.pathStatus = pathStatus;
    return this;
  }

   /**
   * -1: error; 0: path does not exist; 1: path exists
   * @return pathStatus
  **/
  @ApiModelProperty(required = true, value = "-1: error; 0: path does not exist; 1: path exists")
  public Integer getPathStatus() {
    return pathStatus;
  }

  public void setPathStatus(Integer pathStatus) {
    this.pathStatus = pathStatus;
  }

  public ExportInfo20 nfsv3Mounts(Integer nfsv3Mounts) {
    this.nfsv3Mounts = nfsv3Mounts;
    return this;
  }

   /**
   * Get nfsv3Mounts
   * @return nfsv3Mounts
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getNfsv3Mounts() {
    return nfsv3Mounts;
  }

  public void setNfsv3Mounts(Integer nfsv3Mounts) {
    this.nfsv3Mounts = nfsv3Mounts;
  }

  public ExportInfo20 activeNfsv3Clients(Integer activeNfsv3Clients) {
    this.activeNfsv3Clients = activeNfsv3Clients;
    return this;
  }

   /**
   * Get activeNfsv3Clients
   * @return activeNfsv3Clients
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getActiveNfsv3Clients() {
    return activeNfsv3Clients;
  }

  public void setActiveNfsv3Clients(Integer activeNfsv3Clients) {
    this.activeNfsv3Clients = activeNfsv3Clients;
  }

  public ExportInfo20 activeNfsv4Clients(Integer activeNfsv4Clients) {
    this.activeNfsv4Clients = activeNfsv4Clients;
    return this;
  }

   /**
   * Get activeNfsv4Clients
   * @return activeNfsv4Clients
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getActiveNfsv4Clients() {
    return activeNfsv4Clients;
  }

  public void setActiveNfsv4Clients(Integer activeNfsv4Clients) {
    this.activeNfsv4Clients = activeNfsv4Clients;
  }

  public ExportInfo20 link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  /**
   * Starting from a null field, addLinkItem(a) then addLinkItem(b) gives the two-element list [a,
   * b]; if link already holds a caller's list, the item is added to that list, so the caller sees
   * the change.
   */
  public ExportInfo20 addLinkItem(RestLinkRep linkItem) {
    if (this.link == null) {
      this.link = new ArrayList<>();
    }
    this.link.add(linkItem);
    return this;
  }

   /**
   * Get link
   * @return link
  **/
  @ApiModelProperty(value = "")
  public List<RestLinkRep> getLink() {
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExportInfo20 exportInfo20 = (ExportInfo20) o;
    // All fourteen fields must match: Integer fields compare through Integer.equals, so 0 and null
    // differ, and the link lists compare element by element in order.
    return Objects.equals(this.exportId, exportInfo20.exportId) &&
        Objects.equals(this.exportName, exportInfo20.exportName) &&
        Objects.equals(this.exportPath, exportInfo20.exportPath) &&
        Objects.equals(this.ipAddress, exportInfo20.ipAddress) &&
        Objects.equals(this.mtreeId, exportInfo20.mtreeId) &&
        Objects.equals(this.mtreeName, exportInfo20.mtreeName) &&
        Objects.equals(this.numClients, exportInfo20.numClients) &&
        Objects.equals(this.numReferrals, exportInfo20.numReferrals) &&
        Objects.equals(this.tenantUnit, exportInfo20.tenantUnit) &&
        Objects.equals(this.pathStatus, exportInfo20.pathStatus) &&
        Objects.equals(this.nfsv3Mounts, exportInfo20.nfsv3Mounts) &&
        Objects.equals(this.activeNfsv3Clients, exportInfo20.activeNfsv3Clients) &&
        Objects.equals(this.activeNfsv4Clients, exportInfo20.activeNfsv4Clients) &&
        Objects.equals(this.link, exportInfo20.link);
  }

  @Override
  public int hashCode() {
    // Combines the same fourteen fields in the order equals checks them, which keeps equal
    // objects' hashes equal. Every field can be changed through a setter, so changing one after
    // using the object as a HashMap key or HashSet member changes its hash.
    return Objects.hash(exportId, exportName, exportPath, ipAddress, mtreeId, mtreeName, numClients, numReferrals, tenantUnit, pathStatus, nfsv3Mounts, activeNfsv3Clients, activeNfsv4Clients, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExportInfo20 {\n");

    sb.append("    exportId: ").append(toIndentedString(exportId)).append("\n");
    sb.append("    exportName: ").append(toIndentedString(exportName)).append("\n");
    sb.append("    exportPath: ").append(toIndentedString(exportPath)).append("\n");
    sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
    sb.append("    mtreeId: ").append(toIndentedString(mtreeId)).append("\n");
    sb.append("    mtreeName: ").append(toIndentedString(mtreeName)).append("\n");
    sb.append("    numClients: ").append(toIndentedString(numClients)).append("\n");
    sb.append("    numReferrals: ").append(toIndentedString(numReferrals)).append("\n");
    sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
    sb.append("    pathStatus: ").append(toIndentedString(pathStatus)).append("\n");
    sb.append("    nfsv3Mounts: ").append(toIndentedString(nfsv3Mounts)).append("\n");
    sb.append("    activeNfsv3Clients: ").append(toIndentedString(activeNfsv3Clients)).append("\n");
    sb.append("    activeNfsv4Clients: ").append(toIndentedString(activeNfsv4Clients)).append("\n");
    // The link list prints through the list's own toString, which in turn uses each RestLinkRep's
    // toString; line breaks inside that text are indented by toIndentedString.
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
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
    // For example a nested value printing "x\ny" appears as "x\n    y", keeping its later lines
    // under this object's field labels.
    return o.toString().replace("\n", "\n    ");
  }
}
