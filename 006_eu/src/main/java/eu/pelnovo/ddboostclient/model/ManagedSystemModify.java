package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Parameters for modifying proxy information of a managed system
 */
@ApiModel(description = "Parameters for modifying proxy information of a managed system")
public class ManagedSystemModify 
{
  /**
   * Serialized under the snake_case key; null means this proxy was not set on the object.
   */
  @SerializedName("ddmc_proxy")
  private Connection ddmcProxy = null;

  @SerializedName("dd_system_proxy")
  private Connection ddSystemProxy = null;

  public ManagedSystemModify ddmcProxy(Connection ddmcProxy) {
    this.ddmcProxy = ddmcProxy;
    return this;
  }

  /**
   * Inbound  from the PowerProtect DD system to PowerProtect DD Management Center
   * @return ddmcProxy
  **/
  @ApiModelProperty("Inbound  from the PowerProtect DD system to PowerProtect DD Management Center")
  public Connection getDdmcProxy() {
    return ddmcProxy;
  }

  public void setDdmcProxy(Connection ddmcProxy) {
    this.ddmcProxy = ddmcProxy;
  }

  public ManagedSystemModify ddSystemProxy(Connection ddSystemProxy) {
    this.ddSystemProxy = ddSystemProxy;
    return this;
  }

  /**
   * Outbound from PowerProtect DD Management Center to the PowerProtect DD system
   * @return ddSystemProxy
  **/
  @ApiModelProperty("Outbound from PowerProtect DD Management Center to the PowerProtect DD system")
  public Connection getDdSystemProxy() {
    return ddSystemProxy;
  }

  public void setDdSystemProxy(Connection ddSystemProxy) {
    this.ddSystemProxy = ddSystemProxy;
  }


  /**
   * Uses getClass, so a ManagedSystemModify4 or ManagedSystemModify5 holding the same proxies
   * never compares equal to this.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ManagedSystemModify managedSystemModify = (ManagedSystemModify) o;
    return Objects.equals(this.ddmcProxy, managedSystemModify.ddmcProxy) &&
        Objects.equals(this.ddSystemProxy, managedSystemModify.ddSystemProxy);
  }

  /**
   * Built from the same two fields as equals; changing a proxy after using the object as a hash
   * key leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(ddmcProxy, ddSystemProxy);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ManagedSystemModify {\n");
    
    sb.append("    ddmcProxy: ").append(toIndentedString(ddmcProxy)).append("\n");
    sb.append("    ddSystemProxy: ").append(toIndentedString(ddSystemProxy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Indents continuation lines of nested output, e.g. "a\nb" becomes "a\n    b"; null prints as
    // the text null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
