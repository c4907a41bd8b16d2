package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * DdboostStorageUnitInfo (the members that the node reads or sets).
 */
@ApiModel(description = "DdboostStorageUnitInfo")
public class DdboostStorageUnitInfo {
  
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("del_status")
  private DdboostStorageUnitDeleteStatus delStatus = null;

  public DdboostStorageUnitInfo id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public DdboostStorageUnitInfo name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DdboostStorageUnitInfo delStatus(DdboostStorageUnitDeleteStatus delStatus) {
    this.delStatus = delStatus;
    return this;
  }

   /**
   * Get delStatus
   * @return delStatus
  **/
  @ApiModelProperty(value = "")
  public DdboostStorageUnitDeleteStatus getDelStatus() {
    return delStatus;
  }

  public void setDelStatus(DdboostStorageUnitDeleteStatus delStatus) {
    this.delStatus = delStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DdboostStorageUnitInfo ddboostStorageUnitInfo = (DdboostStorageUnitInfo) o;
    return Objects.equals(this.id, ddboostStorageUnitInfo.id) &&
        Objects.equals(this.name, ddboostStorageUnitInfo.name) &&
        Objects.equals(this.delStatus, ddboostStorageUnitInfo.delStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, delStatus);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DdboostStorageUnitInfo {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    delStatus: ").append(toIndentedString(delStatus)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
