/*
 * Groups the replication options sent or received as JSON through Gson: three options of type
 * ReplStatus plus an IP version held as free text. Fields are filled through chained fluent
 * methods or bean setters and read back through getters. equals and hashCode compare all four
 * fields, and toString nests each field's own text beneath its label.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Replication configuration
 */
@ApiModel(description = "Replication configuration")
public class ReplConfig   {
  /**
   * All four fields default to null, so any option absent from the JSON stays null.
   */
  @SerializedName("low_bw_optim")
  private ReplStatus lowBwOptim = null;

  @SerializedName("encryption")
  private ReplStatus encryption = null;

  @SerializedName("prop_retention_lock")
  private ReplStatus propRetentionLock = null;

  /**
   * Kept as an unchecked String; any text, including an empty string, is stored exactly as given.
   */
  @SerializedName("ipversion")
  private String ipversion = null;

  /**
   * Sets the option and returns this, so the four options can be set in one chain.
   */
  public ReplConfig lowBwOptim(ReplStatus lowBwOptim) {
    this.lowBwOptim = lowBwOptim;
    return this;
  }

   /**
   * Get lowBwOptim
   * @return lowBwOptim
  **/
  @ApiModelProperty("")
  public ReplStatus getLowBwOptim() {
    return lowBwOptim;
  }

  public void setLowBwOptim(ReplStatus lowBwOptim) {
    this.lowBwOptim = lowBwOptim;
  }

  public ReplConfig encryption(ReplStatus encryption) {
    this.encryption = encryption;
    return this;
  }

   /**
   * Get encryption
   * @return encryption
  **/
  @ApiModelProperty("")
  public ReplStatus getEncryption() {
    return encryption;
  }

  public void setEncryption(ReplStatus encryption) {
    this.encryption = encryption;
  }

  public ReplConfig propRetentionLock(ReplStatus propRetentionLock) {
    this.propRetentionLock = propRetentionLock;
    return this;
  }

   /**
   * Get propRetentionLock
   * @return propRetentionLock
  **/
  @ApiModelProperty("")
  public ReplStatus getPropRetentionLock() {
    return propRetentionLock;
  }

  public void setPropRetentionLock(ReplStatus propRetentionLock) {
    this.propRetentionLock = propRetentionLock;
  }

  public ReplConfig ipversion(String ipversion) {
    this.ipversion = ipversion;
    return this;
  }

   /**
   * Get ipversion
   * @return ipversion
  **/
  @ApiModelProperty("")
  public String getIpversion() {
    return ipversion;
  }

  public void setIpversion(String ipversion) {
    this.ipversion = ipversion;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReplConfig replConfig = (ReplConfig) o;
    // Fields are compared with Objects.equals, so each ReplStatus is compared through its own
    // equals and two null options count as equal.
    return Objects.equals(this.lowBwOptim, replConfig.lowBwOptim) &&
        Objects.equals(this.encryption, replConfig.encryption) &&
        Objects.equals(this.propRetentionLock, replConfig.propRetentionLock) &&
        Objects.equals(this.ipversion, replConfig.ipversion);
  }

  @Override
  public int hashCode() {
    return Objects.hash(lowBwOptim, encryption, propRetentionLock, ipversion);
  }


  @Override
  public String toString()  {
    // Each ReplStatus prints through its own toString; if that text spans lines, toIndentedString
    // shifts its later lines right by four spaces so they stay under the field's label.
    StringBuilder sb = new StringBuilder();
    sb.append("class ReplConfig {\n");
    
    sb.append("    lowBwOptim: ").append(toIndentedString(lowBwOptim)).append("\n");
    sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
    sb.append("    propRetentionLock: ").append(toIndentedString(propRetentionLock)).append("\n");
    sb.append("    ipversion: ").append(toIndentedString(ipversion)).append("\n");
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
    // For example, nested text "x\n}" becomes "x\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
