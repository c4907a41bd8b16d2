/*
 * Describes one config template feature by its id, its list of subfeature names and optional
 * links. It is a Gson-mapped, Swagger-documented data object with plain and fluent setters, plus
 * equals, hashCode and toString over all three fields. Unlike link, subfeatures is created as an
 * empty list at construction, so its add method has no null check.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Config Template supported feature
 */
@ApiModel(description = "Config Template supported feature")

public class ConfigTemplateFeature  {
  
  @SerializedName("id")
  private String id = null;

  /**
   * Starts as an empty list, so addSubfeaturesItem works without setup. A freshly built object
   * compares unequal to one whose subfeatures was set to null.
   */
  @SerializedName("subfeatures")
  private List<String> subfeatures = new ArrayList<String>();

  @SerializedName("link")
  private List<RestLinkRep> link = null;

   /**
   * Feature Name
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Feature Name")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
  public ConfigTemplateFeature id(String id) {
    this.id = id;
    return this;
  }

   /**
   * List of subfeature names
   * @return subfeatures
  **/
  @ApiModelProperty(required = true, value = "List of subfeature names")
  public List<String> getSubfeatures() {
    return subfeatures;
  }

  public void setSubfeatures(List<String> subfeatures) {
    this.subfeatures = subfeatures;
  }
  public ConfigTemplateFeature subfeatures(List<String> subfeatures) {
    this.subfeatures = subfeatures;
    return this;
  }

  public ConfigTemplateFeature addSubfeaturesItem(String subfeaturesItem) {
    // Depends on subfeatures being non-null: after setSubfeatures(null) this line throws
    // NullPointerException, unlike addLinkItem, which recreates its list.
    this.subfeatures.add(subfeaturesItem);
    return this;
  }

   /**
   * Get link
   * @return link
  **/
  @ApiModelProperty(value = "")
  public List<RestLinkRep> getLink() {
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }
  public ConfigTemplateFeature link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public ConfigTemplateFeature addLinkItem(RestLinkRep linkItem) {
    // link starts null, so the list is created on the first add.
    if (this.link == null) {
      this.link = new ArrayList<RestLinkRep>();
    }
    this.link.add(linkItem);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() check makes instances of different classes, including subclasses, unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigTemplateFeature configTemplateFeature = (ConfigTemplateFeature) o;
    return Objects.equals(this.id, configTemplateFeature.id) &&
        Objects.equals(this.subfeatures, configTemplateFeature.subfeatures) &&
        Objects.equals(this.link, configTemplateFeature.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, keeping equal objects on equal hash codes.
    return Objects.hash(id, subfeatures, link);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigTemplateFeature {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    subfeatures: ").append(toIndentedString(subfeatures)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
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
    // Shifts lines after the first right by four spaces so multi-line values nest under their
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
