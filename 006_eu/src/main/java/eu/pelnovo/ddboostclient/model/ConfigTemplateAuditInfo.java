/*
 * Describes one config template audit task: its id, the template id, a single
 * ConfigTemplateAuditSystemInfo and an optional list of RestLinkRep links, mapped by Gson to
 * camelCase keys. Each field has a setter and a chaining method returning this. The link list is
 * created lazily by addLinkItem. equals and hashCode both use all four fields, and toString prints
 * them in declaration order with nested values indented by toIndentedString.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Config Template Audit Information")
public class ConfigTemplateAuditInfo {
  @SerializedName("id")
  private String id = null;

  @SerializedName("configTemplateId")
  private String configTemplateId = null;

  /**
   * Holds one system's audit info rather than a list and starts null; the required flag on its
   * getter is documentation metadata only, and no code here rejects null.
   */
  @SerializedName("configTemplateAuditSystemInfo")
  private ConfigTemplateAuditSystemInfo configTemplateAuditSystemInfo = null;

  /**
   * Stays null until it is set or addLinkItem runs, so a payload without links can leave it null
   * rather than empty.
   */
  @SerializedName("link")
  private List<RestLinkRep> link = null;

  public ConfigTemplateAuditInfo() {}

  public ConfigTemplateAuditInfo id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Config Template Audit Task Identifier
   *
   * @return id
   */
  @ApiModelProperty(required = true, value = "Config Template Audit Task Identifier")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ConfigTemplateAuditInfo configTemplateId(String configTemplateId) {
    this.configTemplateId = configTemplateId;
    return this;
  }

  /**
   * Config Template ID.
   *
   * @return configTemplateId
   */
  @ApiModelProperty(required = true, value = "Config Template ID")
  public String getConfigTemplateId() {
    return configTemplateId;
  }

  public void setConfigTemplateId(String configTemplateId) {
    this.configTemplateId = configTemplateId;
  }

  public ConfigTemplateAuditInfo configTemplateAuditSystemInfo(
      ConfigTemplateAuditSystemInfo configTemplateAuditSystemInfo) {
    this.configTemplateAuditSystemInfo = configTemplateAuditSystemInfo;
    return this;
  }

  /**
   * Get configTemplateAuditSystemInfo.
   *
   * @return configTemplateAuditSystemInfo
   */
  @ApiModelProperty(required = true, value = "")
  public ConfigTemplateAuditSystemInfo getConfigTemplateAuditSystemInfo() {
    return configTemplateAuditSystemInfo;
  }

  public void setConfigTemplateAuditSystemInfo(
      ConfigTemplateAuditSystemInfo configTemplateAuditSystemInfo) {
    this.configTemplateAuditSystemInfo = configTemplateAuditSystemInfo;
  }

  /**
   * Stores the given list by reference; passing null resets it so the next addLinkItem builds a
   * new list.
   */
  public ConfigTemplateAuditInfo link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public ConfigTemplateAuditInfo addLinkItem(RestLinkRep linkItem) {
    // Creates the list on first use; later items are appended in call order, duplicates included.
    if (this.link == null) {
      this.link = new ArrayList<>();
    }
    this.link.add(linkItem);
    return this;
  }

  /**
   * Get link.
   *
   * @return link
   */
  @ApiModelProperty("")
  public List<RestLinkRep> getLink() {
    // Returns the stored list itself, not a copy.
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigTemplateAuditInfo configTemplateAuditInfo = (ConfigTemplateAuditInfo) o;
    // Delegates to ConfigTemplateAuditSystemInfo.equals for the nested field and to List.equals
    // for links, so link order matters.
    return Objects.equals(this.id, configTemplateAuditInfo.id)
        && Objects.equals(this.configTemplateId, configTemplateAuditInfo.configTemplateId)
        && Objects.equals(
            this.configTemplateAuditSystemInfo,
            configTemplateAuditInfo.configTemplateAuditSystemInfo)
        && Objects.equals(this.link, configTemplateAuditInfo.link);
  }

  @Override
  public int hashCode() {
    // Four null fields give 923521, the same value an empty CommonDeployInfo produces; equal
    // hashes across model classes are harmless because equals still separates them by class.
    return Objects.hash(id, configTemplateId, configTemplateAuditSystemInfo, link);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigTemplateAuditInfo {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    configTemplateId: ").append(toIndentedString(configTemplateId)).append("\n");
    // The nested system info may print several lines, and toIndentedString shifts them so they sit
    // inside this block.
    sb.append("    configTemplateAuditSystemInfo: ")
        .append(toIndentedString(configTemplateAuditSystemInfo))
        .append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For an ArrayList, toString joins elements with ", " inside brackets, and any newlines from
    // the element texts are indented as well.
    return o.toString().replace("\n", "\n    ");
  }
}
