/*
 * Holds the settings for one SCSI target Fibre Channel endpoint as a mutable bean that Gson reads
 * from or writes to JSON, with each field bound to the snake_case key in its SerializedName
 * annotation. Every field starts as null. Callers set values through the fluent methods, which
 * return this so calls can be chained, or through the void setters; both write the same field.
 * equals, hashCode and toString all read the same five fields, so a new field must be added to all
 * three to keep them consistent.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * FcEndpointCreate
 */
@ApiModel(description = "SCSI target FC Endpoint Spec")
public class FcEndpointCreate {
  @SerializedName("primary_system_address")
  private String primarySystemAddress = null;

  @SerializedName("secondary_system_address")
  private String secondarySystemAddress = null;

  @SerializedName("wwpn")
  private String wwpn = null;

  @SerializedName("wwnn")
  private String wwnn = null;

  @SerializedName("fcp2_retry")
  private Boolean fcp2Retry = null;

  public FcEndpointCreate primarySystemAddress(String primarySystemAddress) {
    this.primarySystemAddress = primarySystemAddress;
    return this;
  }

 /**
   * Get primarySystemAddress
   * @return primarySystemAddress
  **/
  @ApiModelProperty("")
  public String getPrimarySystemAddress() {
    return primarySystemAddress;
  }

  public void setPrimarySystemAddress(String primarySystemAddress) {
    this.primarySystemAddress = primarySystemAddress;
  }

  public FcEndpointCreate secondarySystemAddress(String secondarySystemAddress) {
    this.secondarySystemAddress = secondarySystemAddress;
    return this;
  }

  /**
   * Get secondarySystemAddress
   * @return secondarySystemAddress
  **/
  @ApiModelProperty("")
  public String getSecondarySystemAddress() {
    return secondarySystemAddress;
  }

  public void setSecondarySystemAddress(String secondarySystemAddress) {
    this.secondarySystemAddress = secondarySystemAddress;
  }

  public FcEndpointCreate wwpn(String wwpn) {
    this.wwpn = wwpn;
    return this;
  }

  /**
   * Get wwpn
   * @return wwpn
  **/
  @ApiModelProperty("")
  public String getWwpn() {
    return wwpn;
  }

  public void setWwpn(String wwpn) {
    this.wwpn = wwpn;
  }

  public FcEndpointCreate wwnn(String wwnn) {
    this.wwnn = wwnn;
    return this;
  }

  /**
   * Get wwnn
   * @return wwnn
  **/
  @ApiModelProperty("")
  public String getWwnn() {
    return wwnn;
  }

  public void setWwnn(String wwnn) {
    this.wwnn = wwnn;
  }

  public FcEndpointCreate fcp2Retry(Boolean fcp2Retry) {
    this.fcp2Retry = fcp2Retry;
    return this;
  }

  /**
   * Get fcp2Retry
   * @return fcp2Retry
  **/
  @ApiModelProperty("")
  public Boolean isFcp2Retry() {
    // Uses the is prefix but returns a boxed Boolean, so it yields null when fcp2Retry was never
    // set, and unboxing that into a boolean throws NullPointerException.
    return fcp2Retry;
  }

  public void setFcp2Retry(Boolean fcp2Retry) {
    this.fcp2Retry = fcp2Retry;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to a plain FcEndpointCreate, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FcEndpointCreate fcEndpointCreate = (FcEndpointCreate) o;
    // Objects.equals counts two nulls as equal, so two instances with nothing set compare equal.
    return Objects.equals(this.primarySystemAddress, fcEndpointCreate.primarySystemAddress) &&
        Objects.equals(this.secondarySystemAddress, fcEndpointCreate.secondarySystemAddress) &&
        Objects.equals(this.wwpn, fcEndpointCreate.wwpn) &&
        Objects.equals(this.wwnn, fcEndpointCreate.wwnn) &&
        Objects.equals(this.fcp2Retry, fcEndpointCreate.fcp2Retry);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects share a hash; with all five
    // fields null the result is 31^5 = 28629151.
    return Objects.hash(primarySystemAddress, secondarySystemAddress, wwpn, wwnn, fcp2Retry);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FcEndpointCreate {\n");
    
    sb.append("    primarySystemAddress: ").append(toIndentedString(primarySystemAddress)).append("\n");
    sb.append("    secondarySystemAddress: ").append(toIndentedString(secondarySystemAddress)).append("\n");
    sb.append("    wwpn: ").append(toIndentedString(wwpn)).append("\n");
    sb.append("    wwnn: ").append(toIndentedString(wwnn)).append("\n");
    sb.append("    fcp2Retry: ").append(toIndentedString(fcp2Retry)).append("\n");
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
    // Indents every line after the first by four spaces so a multi-line value lines up under its
    // label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
