/*
 * Holds the parameters for creating a VDisk device group: a name, the pool guid and an optional
 * list of KeyValuePair properties, each under the JSON key from its @SerializedName. The name
 * rules listed on getName are documentation only, and no method here checks them. The property
 * list can be supplied whole with property or setProperty, or built up one item at a time with
 * addPropertyItem.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VDisk device group creation parameters
 */
@ApiModel(description = "VDisk device group creation parameters")

public class VdiskDevgrpCreate {
  @SerializedName("name")
  private String name = null;

  @SerializedName("pool_guid")
  private String poolGuid = null;

  /**
   * The list stays null until one is set or the first item is added. For equals, a null list and
   * an empty list are different values.
   */
  @SerializedName("property")
  private List<KeyValuePair> property = null;

  public VdiskDevgrpCreate name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Required device group name. Creation will fail if name contains \&quot;:\&quot; \&quot;\\\\\&quot; \&quot;/\&quot; \&quot;(\&quot; \&quot;)\&quot; \&quot;,\&quot; \&quot;?\&quot; or \&quot;*\&quot; or reserved words: \&quot;all\&quot;, \&quot;pool\&quot; and \&quot;device-group\&quot;. Maximum number of characters allowed is 32.
   * @return name
  **/
  @ApiModelProperty(required = true, value = "Required device group name. Creation will fail if name contains \":\" \"\\\\\" \"/\" \"(\" \")\" \",\" \"?\" or \"*\" or reserved words: \"all\", \"pool\" and \"device-group\". Maximum number of characters allowed is 32.")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VdiskDevgrpCreate poolGuid(String poolGuid) {
    this.poolGuid = poolGuid;
    return this;
  }

   /**
   * Required pool guid
   * @return poolGuid
  **/
  @ApiModelProperty(required = true, value = "Required pool guid")
  public String getPoolGuid() {
    return poolGuid;
  }

  public void setPoolGuid(String poolGuid) {
    this.poolGuid = poolGuid;
  }

  /**
   * Stores the given list reference as it is, so later changes to that list, whether made by the
   * caller or through addPropertyItem, show up in both places.
   */
  public VdiskDevgrpCreate property(List<KeyValuePair> property) {
    this.property = property;
    return this;
  }

  public VdiskDevgrpCreate addPropertyItem(KeyValuePair propertyItem) {
    // The list is created on the first added item, so a builder that never adds a property leaves
    // the field null.
    if (this.property == null) {
      this.property = new ArrayList<KeyValuePair>();
    }
    this.property.add(propertyItem);
    return this;
  }

   /**
   * Get property
   * @return property
  **/
  @ApiModelProperty(value = "")
  public List<KeyValuePair> getProperty() {
    return property;
  }

  public void setProperty(List<KeyValuePair> property) {
    this.property = property;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VdiskDevgrpCreate vdiskDevgrpCreate = (VdiskDevgrpCreate) o;
    // Properties compare with List.equals, element by element in order, so the same pairs in a
    // different order make the two objects unequal.
    return Objects.equals(this.name, vdiskDevgrpCreate.name) &&
        Objects.equals(this.poolGuid, vdiskDevgrpCreate.poolGuid) &&
        Objects.equals(this.property, vdiskDevgrpCreate.property);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, poolGuid, property);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VdiskDevgrpCreate {\n");

    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    poolGuid: ").append(toIndentedString(poolGuid)).append("\n");
    sb.append("    property: ").append(toIndentedString(property)).append("\n");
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
    // Keeps a multi-line printout of the property list indented under its property label.
    return o.toString().replace("\n", "\n    ");
  }

}
