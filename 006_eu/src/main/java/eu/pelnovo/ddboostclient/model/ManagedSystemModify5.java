/*
 * Request body holding two proxy Connection values. Gson serializes them under the camelCase keys
 * ddmcProxy and ddSystemProxy rather than snake_case names. The fluent methods and setters write
 * the same two fields, and equals, hashCode and toString all use both of them.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ManagedSystemModify5 
{
  /**
   * Here the key matches the field name, unlike the snake_case keys in ManagedSystemModify4.
   * Changing this annotation changes the JSON key that is produced and read.
   */
  @SerializedName("ddmcProxy")
  private Connection ddmcProxy = null;

  @SerializedName("ddSystemProxy")
  private Connection ddSystemProxy = null;

  /**
   * Returns this, so ddmcProxy(a).ddSystemProxy(b) fills both fields in one expression.
   */
  public ManagedSystemModify5 ddmcProxy(Connection ddmcProxy) {
    this.ddmcProxy = ddmcProxy;
    return this;
  }

  /**
   * Get ddmcProxy
   * @return ddmcProxy
  **/
  @ApiModelProperty("")
  public Connection getDdmcProxy() {
    return ddmcProxy;
  }

  public void setDdmcProxy(Connection ddmcProxy) {
    this.ddmcProxy = ddmcProxy;
  }

  public ManagedSystemModify5 ddSystemProxy(Connection ddSystemProxy) {
    this.ddSystemProxy = ddSystemProxy;
    return this;
  }

  /**
   * Get ddSystemProxy
   * @return ddSystemProxy
  **/
  @ApiModelProperty("")
  public Connection getDdSystemProxy() {
    return ddSystemProxy;
  }

  public void setDdSystemProxy(Connection ddSystemProxy) {
    this.ddSystemProxy = ddSystemProxy;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means an instance of a subclass never compares equal here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ManagedSystemModify5 managedSystemModify5 = (ManagedSystemModify5) o;
    // Two nulls count as equal, so two unset instances are equal to each other.
    return Objects.equals(this.ddmcProxy, managedSystemModify5.ddmcProxy) &&
        Objects.equals(this.ddSystemProxy, managedSystemModify5.ddSystemProxy);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal objects always hash alike.
    return Objects.hash(ddmcProxy, ddSystemProxy);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ManagedSystemModify5 {\n");
    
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
    if (o == null) {
      return "null";
    }
    // Nested multi-line output is indented four spaces after each newline so it lines up under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
