/*
 * Wraps one page of config templates: a list of ConfigTemplateInfo entries plus a Paging object.
 * Both are optional and mapped by Gson from the snake_case keys config_template and paging_info.
 * Fluent setters return this for chaining, addConfigTemplateItem builds the list on demand, and
 * equals, hashCode and toString cover both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List of Config Templates
 */
@ApiModel(description = "List of Config Templates")

public class ConfigTemplateInfos  {
  
  @SerializedName("config_template")
  private List<ConfigTemplateInfo> configTemplate = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

   /**
   * Get configTemplate
   * @return configTemplate
  **/
  @ApiModelProperty(value = "")
  public List<ConfigTemplateInfo> getConfigTemplate() {
    return configTemplate;
  }

  public void setConfigTemplate(List<ConfigTemplateInfo> configTemplate) {
    this.configTemplate = configTemplate;
  }
  public ConfigTemplateInfos configTemplate(List<ConfigTemplateInfo> configTemplate) {
    this.configTemplate = configTemplate;
    return this;
  }

  public ConfigTemplateInfos addConfigTemplateItem(ConfigTemplateInfo configTemplateItem) {
    // The list starts null, so the first add creates an ArrayList. A list passed to
    // setConfigTemplate is appended to in place, and if that list is unmodifiable, add throws
    // UnsupportedOperationException.
    if (this.configTemplate == null) {
      this.configTemplate = new ArrayList<ConfigTemplateInfo>();
    }
    this.configTemplate.add(configTemplateItem);
    return this;
  }

   /**
   * Get pagingInfo
   * @return pagingInfo
  **/
  @ApiModelProperty(value = "")
  public Paging getPagingInfo() {
    return pagingInfo;
  }

  public void setPagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
  }
  public ConfigTemplateInfos pagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigTemplateInfos configTemplateInfos = (ConfigTemplateInfos) o;
    // Compares the template list in order and leaves the paging comparison to Paging's own equals;
    // two instances with both fields null are equal.
    return Objects.equals(this.configTemplate, configTemplateInfos.configTemplate) &&
        Objects.equals(this.pagingInfo, configTemplateInfos.pagingInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields as equals, so equal pages hash alike.
    return Objects.hash(configTemplate, pagingInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigTemplateInfos {\n");
    
    sb.append("    configTemplate: ").append(toIndentedString(configTemplate)).append("\n");
    sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
