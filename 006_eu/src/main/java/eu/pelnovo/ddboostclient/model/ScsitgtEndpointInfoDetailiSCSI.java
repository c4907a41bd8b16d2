/*
 * Holds the iSCSI details of a SCSI target endpoint: a list of address strings and one credential
 * string, mapped to JSON keys by Gson annotations. Both fields start null. The list can be
 * replaced whole or grown one item at a time, and equals, hashCode and toString all cover both
 * fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detail iSCSI information of a SCSI target endpoint
 */
@ApiModel(description = "Detail iSCSI information of a SCSI target endpoint")

public class ScsitgtEndpointInfoDetailiSCSI {
  @SerializedName("ipaddress")
  private List<String> ipaddress = null;

  @SerializedName("mutual_chap_credential")
  private String mutualChapCredential = null;

  public ScsitgtEndpointInfoDetailiSCSI ipaddress(List<String> ipaddress) {
    this.ipaddress = ipaddress;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so items can be added to an unset list. Otherwise it
   * appends to the list already held, which is the very object passed to ipaddress() or
   * setIpaddress(), since those store the reference without copying. An ArrayList accepts
   * duplicates and null items as given.
   */
  public ScsitgtEndpointInfoDetailiSCSI addIpaddressItem(String ipaddressItem) {
    if (this.ipaddress == null) {
      this.ipaddress = new ArrayList<String>();
    }
    this.ipaddress.add(ipaddressItem);
    return this;
  }

   /**
   * Get ipaddress
   * @return ipaddress
  **/
  @ApiModelProperty(value = "")
  public List<String> getIpaddress() {
    return ipaddress;
  }

  public void setIpaddress(List<String> ipaddress) {
    this.ipaddress = ipaddress;
  }

  public ScsitgtEndpointInfoDetailiSCSI mutualChapCredential(String mutualChapCredential) {
    this.mutualChapCredential = mutualChapCredential;
    return this;
  }

   /**
   * Get mutualChapCredential
   * @return mutualChapCredential
  **/
  @ApiModelProperty(value = "")
  public String getMutualChapCredential() {
    return mutualChapCredential;
  }

  public void setMutualChapCredential(String mutualChapCredential) {
    this.mutualChapCredential = mutualChapCredential;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScsitgtEndpointInfoDetailiSCSI scsitgtEndpointInfoDetailiSCSI = (ScsitgtEndpointInfoDetailiSCSI) o;
    // Lists compare element by element in order through List.equals, so the same addresses in a
    // different order are unequal.
    return Objects.equals(this.ipaddress, scsitgtEndpointInfoDetailiSCSI.ipaddress) &&
        Objects.equals(this.mutualChapCredential, scsitgtEndpointInfoDetailiSCSI.mutualChapCredential);
  }

  @Override
  public int hashCode() {
    // With both fields null this returns 31*31 = 961, the hash of an instance where nothing is
    // set.
    return Objects.hash(ipaddress, mutualChapCredential);
  }


  @Override
  public java.lang.String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class ScsitgtEndpointInfoDetailiSCSI {\n");
    
    // An ArrayList prints on one line as [a, b], so indentation changes it only when an item
    // itself contains a line break.
    sb.append("    ipaddress: ").append(toIndentedString(ipaddress)).append("\n");
    sb.append("    mutualChapCredential: ").append(toIndentedString(mutualChapCredential)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
