/*
 * Holds the NFS v3 and v4 status flags and one link object, mapped to the JSON keys "v3Status",
 * "v4Status" and "link" through Gson's SerializedName. Each field can be written by a fluent
 * method that returns this, as in new NfsModifyInfo().v3Status(true).v4Status(false), or by a
 * plain setter; both write the same field. equals, hashCode and toString all read the same three
 * fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * NFS Modify Status
 */
@ApiModel(description = "NFS Modify Status")

public class NfsModifyInfo {
  @SerializedName("v3Status")
  private Boolean v3Status = null;

  @SerializedName("v4Status")
  private Boolean v4Status = null;

  @SerializedName("link")
  private RestLinkRep link = null;

  public NfsModifyInfo v3Status(Boolean v3Status) {
    this.v3Status = v3Status;
    return this;
  }

   /**
   * Nfs v3 Status
   * @return v3Status
  **/
  @ApiModelProperty(value = "Nfs v3 Status")
  public Boolean isV3Status() {
    return v3Status;
  }

  public void setV3Status(Boolean v3Status) {
    this.v3Status = v3Status;
  }

  public NfsModifyInfo v4Status(Boolean v4Status) {
    this.v4Status = v4Status;
    return this;
  }

   /**
   * Nfs v4 Status
   * @return v4Status
  **/
  @ApiModelProperty(value = "Nfs v4 Status")
  public Boolean isV4Status() {
    return v4Status;
  }

  public void setV4Status(Boolean v4Status) {
    this.v4Status = v4Status;
  }

  public NfsModifyInfo link(RestLinkRep link) {
    this.link = link;
    return this;
  }

   /**
   * Get link
   * @return link
  **/
  @ApiModelProperty(value = "")
  public RestLinkRep getLink() {
    return link;
  }

  public void setLink(RestLinkRep link) {
    this.link = link;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // NfsModifyInfo, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NfsModifyInfo nfsModifyInfo = (NfsModifyInfo) o;
    return Objects.equals(this.v3Status, nfsModifyInfo.v3Status) &&
        Objects.equals(this.v4Status, nfsModifyInfo.v4Status) &&
        Objects.equals(this.link, nfsModifyInfo.link);
  }

  @Override
  public int hashCode() {
    return Objects.hash(v3Status, v4Status, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NfsModifyInfo {\n");
    
    sb.append("    v3Status: ").append(toIndentedString(v3Status)).append("\n");
    sb.append("    v4Status: ").append(toIndentedString(v4Status)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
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
    // Indents each line after the first by four spaces, so a nested object's multi-line toString
    // lines up under its label; for example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
