/*
 * Request body for changing a managed system. It carries two proxy Connection values plus integer
 * appliance pool and site identifiers, and Gson maps it to JSON through the snake_case names on
 * each field. Every field starts null and is filled by the fluent methods, which return this for
 * chaining, or by the plain setters. equals, hashCode and toString all walk the same four fields
 * in the same order, so a new field has to be added to all three for equal objects to keep hashing
 * alike.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Parameters for modifying proxy information of a managed system
 */
@ApiModel(description = "Parameters for modifying proxy information of a managed system")
public class ManagedSystemModify4 
{
  /**
   * The JSON key comes from the annotation, not the Java name, so renaming the field leaves the
   * wire format unchanged while changing the annotation does not.
   */
  @SerializedName("ddmc_proxy")
  private Connection ddmcProxy = null;

  @SerializedName("dd_system_proxy")
  private Connection ddSystemProxy = null;

  /**
   * This is a boxed Integer rather than int, so an unset pool stays null instead of turning into
   * 0, which keeps "not given" apart from an ID of zero.
   */
  @SerializedName("appliance_pool")
  private Integer appliancePool = null;

  @SerializedName("site")
  private Integer site = null;

  /**
   * Fluent form of setDdmcProxy that stores the same reference and returns this. For example, new
   * ManagedSystemModify4().ddmcProxy(a).site(3) yields one object with both fields set.
   */
  public ManagedSystemModify4 ddmcProxy(Connection ddmcProxy) {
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

  public ManagedSystemModify4 ddSystemProxy(Connection ddSystemProxy) {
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

  public ManagedSystemModify4 appliancePool(Integer appliancePool) {
    this.appliancePool = appliancePool;
    return this;
  }

  /**
   * Appliance Pool ID for the given system
   * @return appliancePool
  **/
  @ApiModelProperty("Appliance Pool ID for the given system")
  public Integer getAppliancePool() {
    return appliancePool;
  }

  public void setAppliancePool(Integer appliancePool) {
    this.appliancePool = appliancePool;
  }

  public ManagedSystemModify4 site(Integer site) {
    this.site = site;
    return this;
  }

  /**
   * Site ID for the given system
   * @return site
  **/
  @ApiModelProperty("Site ID for the given system")
  public Integer getSite() {
    return site;
  }

  public void setSite(Integer site) {
    this.site = site;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof means a subclass instance never equals a
    // ManagedSystemModify4, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ManagedSystemModify4 managedSystemModify4 = (ManagedSystemModify4) o;
    // Objects.equals counts two nulls as equal, so two fresh instances with nothing set compare
    // equal.
    return Objects.equals(this.ddmcProxy, managedSystemModify4.ddmcProxy) &&
        Objects.equals(this.ddSystemProxy, managedSystemModify4.ddSystemProxy) &&
        Objects.equals(this.appliancePool, managedSystemModify4.appliancePool) &&
        Objects.equals(this.site, managedSystemModify4.site);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps the two consistent. A null field
    // contributes 0 to the hash.
    return Objects.hash(ddmcProxy, ddSystemProxy, appliancePool, site);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ManagedSystemModify4 {\n");
    
    sb.append("    ddmcProxy: ").append(toIndentedString(ddmcProxy)).append("\n");
    sb.append("    ddSystemProxy: ").append(toIndentedString(ddSystemProxy)).append("\n");
    // An Integer prints as its decimal text, so a pool of 7 shows as "    appliancePool: 7".
    sb.append("    appliancePool: ").append(toIndentedString(appliancePool)).append("\n");
    sb.append("    site: ").append(toIndentedString(site)).append("\n");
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
    // Puts four spaces after each newline in nested output. A Connection printing "a\nb" therefore
    // appears as "a\n    b" beneath its label.
    return o.toString().replace("\n", "\n    ");
  }

}
