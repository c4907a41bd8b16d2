/*
 * Gathers the audit outcome of one config template across several systems: the audit resource id,
 * the template id, a list of ConfigTemplateAuditSystemInfo entries and a list of RestLinkRep
 * links. Gson maps the fields to JSON keys, and the system list uses the key
 * ConfigTemplateAuditSystemInfos with a leading capital, unlike the Java field. Both lists start
 * null and are created lazily by their add methods. Otherwise they are stored and returned by
 * reference. equals, hashCode and toString all cover the same four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Config Template Audit System Information List")
public class ConfigTemplateAuditResult {
  @SerializedName("id")
  private String id = null;

  @SerializedName("configTemplateId")
  private String configTemplateId = null;

  /**
   * The JSON key starts with an uppercase C while the field starts lowercase, and Gson matches
   * keys by exact case, so a payload keyed configTemplateAuditSystemInfos would leave this field
   * null.
   */
  @SerializedName("ConfigTemplateAuditSystemInfos")
  private List<ConfigTemplateAuditSystemInfo> configTemplateAuditSystemInfos = null;

  @SerializedName("link")
  private List<RestLinkRep> link = null;

  public ConfigTemplateAuditResult() {}

  public ConfigTemplateAuditResult id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Config Template Audit Resource Identifier .
   *
   * @return id
   */
  @ApiModelProperty(required = true, value = "Config Template Audit Resource Identifier.")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ConfigTemplateAuditResult configTemplateId(String configTemplateId) {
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

  /**
   * Replaces any earlier list with the caller's own list, so items added before this call are
   * dropped from this object.
   */
  public ConfigTemplateAuditResult configTemplateAuditSystemInfos(
      List<ConfigTemplateAuditSystemInfo> configTemplateAuditSystemInfos) {
    this.configTemplateAuditSystemInfos = configTemplateAuditSystemInfos;
    return this;
  }

  public ConfigTemplateAuditResult addConfigTemplateAuditSystemInfosItem(
      ConfigTemplateAuditSystemInfo configTemplateAuditSystemInfosItem) {
    // The first add creates an ArrayList; later adds append in call order and accept duplicates
    // and null elements.
    if (this.configTemplateAuditSystemInfos == null) {
      this.configTemplateAuditSystemInfos = new ArrayList<>();
    }
    this.configTemplateAuditSystemInfos.add(configTemplateAuditSystemInfosItem);
    return this;
  }

  /**
   * Get configTemplateAuditSystemInfos.
   *
   * @return configTemplateAuditSystemInfos
   */
  @ApiModelProperty("")
  public List<ConfigTemplateAuditSystemInfo> getConfigTemplateAuditSystemInfos() {
    // Returns the stored list itself, which is null if nothing was set or added.
    return configTemplateAuditSystemInfos;
  }

  public void setConfigTemplateAuditSystemInfos(
      List<ConfigTemplateAuditSystemInfo> configTemplateAuditSystemInfos) {
    this.configTemplateAuditSystemInfos = configTemplateAuditSystemInfos;
  }

  public ConfigTemplateAuditResult link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  /**
   * Uses the same lazy creation as the system list, so a null link field becomes a new ArrayList
   * before the first append.
   */
  public ConfigTemplateAuditResult addLinkItem(RestLinkRep linkItem) {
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
    ConfigTemplateAuditResult configTemplateAuditResult = (ConfigTemplateAuditResult) o;
    // Two results are equal only when both lists hold equal elements in the same order; a null
    // list on one side and an empty list on the other makes them unequal.
    return Objects.equals(this.id, configTemplateAuditResult.id)
        && Objects.equals(this.configTemplateId, configTemplateAuditResult.configTemplateId)
        && Objects.equals(
            this.configTemplateAuditSystemInfos,
            configTemplateAuditResult.configTemplateAuditSystemInfos)
        && Objects.equals(this.link, configTemplateAuditResult.link);
  }

  @Override
  public int hashCode() {
    // The hash follows the list contents, so adding an item after storing this object in a HashSet
    // or as a HashMap key leaves it in the wrong bucket.
    return Objects.hash(id, configTemplateId, configTemplateAuditSystemInfos, link);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigTemplateAuditResult {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    configTemplateId: ").append(toIndentedString(configTemplateId)).append("\n");
    // The system list prints as one bracketed entry whose inner lines toIndentedString indents
    // under this label.
    sb.append("    configTemplateAuditSystemInfos: ")
        .append(toIndentedString(configTemplateAuditSystemInfos))
        .append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Printing null as text lets toString run on a freshly built instance whose lists were never
    // set.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
