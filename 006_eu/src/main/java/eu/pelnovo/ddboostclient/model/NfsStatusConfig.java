/*
 * Carries two NFS protocol flags as boxed Booleans under the JSON keys "v3Status" and "v4Status".
 * The API annotations mark both as required, but that is only metadata, so either flag can still
 * be null after parsing or construction. Fluent methods and setters write the same two fields that
 * equals, hashCode and toString read.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * NFS Status Configuration
 */
@ApiModel(description = "NFS Status Configuration")

public class NfsStatusConfig {
  @SerializedName("v3Status")
  private Boolean v3Status = null;

  @SerializedName("v4Status")
  private Boolean v4Status = null;

  public NfsStatusConfig v3Status(Boolean v3Status) {
    this.v3Status = v3Status;
    return this;
  }

   /**
   * Nfs v3 Status
   * @return v3Status
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isV3Status() {
    return v3Status;
  }

  public void setV3Status(Boolean v3Status) {
    this.v3Status = v3Status;
  }

  public NfsStatusConfig v4Status(Boolean v4Status) {
    this.v4Status = v4Status;
    return this;
  }

   /**
   * Nfs v4 Status
   * @return v4Status
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isV4Status() {
    return v4Status;
  }

  public void setV4Status(Boolean v4Status) {
    this.v4Status = v4Status;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NfsStatusConfig nfsStatusConfig = (NfsStatusConfig) o;
    // Both flags must match. Objects.equals treats two nulls as equal, so two unset flags match,
    // while null and false do not.
    return Objects.equals(this.v3Status, nfsStatusConfig.v3Status) &&
        Objects.equals(this.v4Status, nfsStatusConfig.v4Status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(v3Status, v4Status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NfsStatusConfig {\n");
    
    sb.append("    v3Status: ").append(toIndentedString(v3Status)).append("\n");
    sb.append("    v4Status: ").append(toIndentedString(v4Status)).append("\n");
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
    // Boolean output never contains a line break, so the replace changes nothing here and the
    // result is "true", "false" or "null".
    return o.toString().replace("\n", "\n    ");
  }
}
