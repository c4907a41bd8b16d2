/*
 * Request body for changing an mdtag object's tags. It names the namespace and optional
 * collection, carries overwrite flags, and lists the tag changes as KeyValuePairModify entries.
 * The tag list stays null until it is set or addTagsetItem creates it. The fluent methods return
 * this, so a whole request can be built in one chained expression. equals, hashCode and toString
 * all share the same four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Mdtag object modification parameters
 */
@ApiModel(description = "Mdtag object modification parameters")
public class MdtagObjectModify 
{
  /**
   * Marked required only in the API annotation. This class accepts and keeps a null namespace.
   */
  @SerializedName("namespace")
  private MdtagNamespace namespace = null;

  @SerializedName("collection")
  private String collection = null;

  /**
   * Stays null unless set explicitly. This class supplies no default flags object.
   */
  @SerializedName("overwrite_flags")
  private MdtagSetFlags overwriteFlags = null;

  @SerializedName("tagset")
  private List<KeyValuePairModify> tagset = null;

  public MdtagObjectModify namespace(MdtagNamespace namespace) {
    this.namespace = namespace;
    return this;
  }

  /**
   * Get namespace
   * @return namespace
  **/
  @ApiModelProperty(required = true, value = "")
  public MdtagNamespace getNamespace() {
    return namespace;
  }

  public void setNamespace(MdtagNamespace namespace) {
    this.namespace = namespace;
  }

  public MdtagObjectModify collection(String collection) {
    this.collection = collection;
    return this;
  }

  /**
   * Get collection
   * @return collection
  **/
  @ApiModelProperty("")
  public String getCollection() {
    return collection;
  }

  public void setCollection(String collection) {
    this.collection = collection;
  }

  public MdtagObjectModify overwriteFlags(MdtagSetFlags overwriteFlags) {
    this.overwriteFlags = overwriteFlags;
    return this;
  }

  /**
   * Default behavior is to use add-overwrite for any supplied tag names.
   * @return overwriteFlags
  **/
  @ApiModelProperty("Default behavior is to use add-overwrite for any supplied tag names.")
  public MdtagSetFlags getOverwriteFlags() {
    return overwriteFlags;
  }

  public void setOverwriteFlags(MdtagSetFlags overwriteFlags) {
    this.overwriteFlags = overwriteFlags;
  }

  /**
   * Stores the caller's list itself, so items added afterwards through addTagsetItem land in that
   * same list and are visible to the caller.
   */
  public MdtagObjectModify tagset(List<KeyValuePairModify> tagset) {
    this.tagset = tagset;
    return this;
  }

  public MdtagObjectModify addTagsetItem(KeyValuePairModify tagsetItem) {
    // The first call on a fresh object creates an ArrayList. For example,
    // addTagsetItem(a).addTagsetItem(b) yields [a, b] in call order.
    if (this.tagset == null) {
      this.tagset = new ArrayList<KeyValuePairModify>();
    }
    // If the list held came from the caller and cannot be modified, this add throws
    // UnsupportedOperationException.
    this.tagset.add(tagsetItem);
    return this;
  }

  /**
   * If value is not set, the property will be deleted. Otherwise, it will be added.
   * @return tagset
  **/
  @ApiModelProperty("If value is not set, the property will be deleted. Otherwise, it will be added.")
  public List<KeyValuePairModify> getTagset() {
    return tagset;
  }

  public void setTagset(List<KeyValuePairModify> tagset) {
    this.tagset = tagset;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality keeps subclass instances from ever matching.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MdtagObjectModify mdtagObjectModify = (MdtagObjectModify) o;
    // List comparison follows element order, and an unset tagset (null) differs from an empty one.
    return Objects.equals(this.namespace, mdtagObjectModify.namespace) &&
        Objects.equals(this.collection, mdtagObjectModify.collection) &&
        Objects.equals(this.overwriteFlags, mdtagObjectModify.overwriteFlags) &&
        Objects.equals(this.tagset, mdtagObjectModify.tagset);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals uses, so the two stay consistent.
    return Objects.hash(namespace, collection, overwriteFlags, tagset);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MdtagObjectModify {\n");
    
    sb.append("    namespace: ").append(toIndentedString(namespace)).append("\n");
    sb.append("    collection: ").append(toIndentedString(collection)).append("\n");
    sb.append("    overwriteFlags: ").append(toIndentedString(overwriteFlags)).append("\n");
    sb.append("    tagset: ").append(toIndentedString(tagset)).append("\n");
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
    // Nested output is indented four spaces after each newline.
    return o.toString().replace("\n", "\n    ");
  }

}
