/*
 * Describes a request to create a replication context: source host and path, destination host and
 * path, and an optional nested ReplConfig, all mapped to snake_case JSON keys through Gson. Fields
 * are filled through chained fluent methods or bean setters and read back through getters. equals
 * and hashCode cover all five fields, including the nested configuration. toString prints one
 * field per line, indenting the nested configuration's own multi-line text beneath its label.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Replication context creation parameters
 */
@ApiModel(description = "Replication context creation parameters")
public class ReplCreate   {
  @SerializedName("src_host")
  private String srcHost = null;

  @SerializedName("src_path")
  private String srcPath = null;

  @SerializedName("dest_host")
  private String destHost = null;

  @SerializedName("dest_path")
  private String destPath = null;

  /**
   * The nested configuration is held as a reference and may be null, in which case it prints as
   * null and compares equal only to another null.
   */
  @SerializedName("repl_config")
  private ReplConfig replConfig = null;

  /**
   * Stores the value and returns this, so a request can be built in one expression, for example
   * new ReplCreate().srcHost(a).srcPath(b).destHost(c).destPath(d).
   */
  public ReplCreate srcHost(String srcHost) {
    this.srcHost = srcHost;
    return this;
  }

   /**
   * Required source hostname
   * @return srcHost
  **/
  @ApiModelProperty(required = true, value = "Required source hostname")
  public String getSrcHost() {
    return srcHost;
  }

  public void setSrcHost(String srcHost) {
    this.srcHost = srcHost;
  }

  public ReplCreate srcPath(String srcPath) {
    this.srcPath = srcPath;
    return this;
  }

   /**
   * Required source path
   * @return srcPath
  **/
  @ApiModelProperty(required = true, value = "Required source path")
  public String getSrcPath() {
    return srcPath;
  }

  public void setSrcPath(String srcPath) {
    this.srcPath = srcPath;
  }

  public ReplCreate destHost(String destHost) {
    this.destHost = destHost;
    return this;
  }

   /**
   * Required destination hostname
   * @return destHost
  **/
  @ApiModelProperty(required = true, value = "Required destination hostname")
  public String getDestHost() {
    return destHost;
  }

  public void setDestHost(String destHost) {
    this.destHost = destHost;
  }

  public ReplCreate destPath(String destPath) {
    this.destPath = destPath;
    return this;
  }

   /**
   * Required destination info.
   * @return destPath
  **/
  @ApiModelProperty(required = true, value = "Required destination info.")
  public String getDestPath() {
    return destPath;
  }

  public void setDestPath(String destPath) {
    this.destPath = destPath;
  }

  public ReplCreate replConfig(ReplConfig replConfig) {
    this.replConfig = replConfig;
    return this;
  }

   /**
   * Get replConfig
   * @return replConfig
  **/
  @ApiModelProperty("")
  public ReplConfig getReplConfig() {
    return replConfig;
  }

  public void setReplConfig(ReplConfig replConfig) {
    this.replConfig = replConfig;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReplCreate replCreate = (ReplCreate) o;
    // Two requests are equal only when all four strings match and their ReplConfig objects are
    // equal under ReplConfig.equals, which in turn compares every replication option.
    return Objects.equals(this.srcHost, replCreate.srcHost) &&
        Objects.equals(this.srcPath, replCreate.srcPath) &&
        Objects.equals(this.destHost, replCreate.destHost) &&
        Objects.equals(this.destPath, replCreate.destPath) &&
        Objects.equals(this.replConfig, replCreate.replConfig);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals checks; the nested ReplConfig contributes its own
    // value-based hash.
    return Objects.hash(srcHost, srcPath, destHost, destPath, replConfig);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReplCreate {\n");
    
    sb.append("    srcHost: ").append(toIndentedString(srcHost)).append("\n");
    sb.append("    srcPath: ").append(toIndentedString(srcPath)).append("\n");
    sb.append("    destHost: ").append(toIndentedString(destHost)).append("\n");
    sb.append("    destPath: ").append(toIndentedString(destPath)).append("\n");
    // ReplConfig's text is multi-line, so after indentation its inner lines start eight spaces in
    // and its closing brace starts four spaces in, under "replConfig:".
    sb.append("    replConfig: ").append(toIndentedString(replConfig)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints a missing field as null and never calls toString on a null reference.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
