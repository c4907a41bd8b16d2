/*
 * Gson-mapped description of an mdtag object: an id, a namespace, an optional collection name, a
 * list of key-value tags and a list of links. Both lists start null and are created lazily by the
 * add...Item methods. The list-taking fluent methods and setters store the caller's list reference
 * directly, so later changes to that list show through this object. equals and hashCode compare
 * the lists through List.equals, so tag order matters.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Set of tag-value information for an mdtag object
 */
@ApiModel(description = "Set of tag-value information for an mdtag object")
public class MdtagObjectDetail 
{
  @SerializedName("id")
  private String id = null;

  @SerializedName("namespace")
  private MdtagNamespace namespace = null;

  @SerializedName("collection")
  private String collection = null;

  @SerializedName("tagset")
  private List<KeyValuePair> tagset = null;

  @SerializedName("link")
  private List<RestLinkRep> link = null;

  /**
   * id and namespace are flagged required only in the API annotations. Nothing in this class
   * enforces that, so an unset id stays null.
   */
  public MdtagObjectDetail id(String id) {
    this.id = id;
    return this;
  }

  /**
   * External identification string
   * @return id
  **/
  @ApiModelProperty(required = true, value = "External identification string")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public MdtagObjectDetail namespace(MdtagNamespace namespace) {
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

  public MdtagObjectDetail collection(String collection) {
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

  /**
   * Replaces the whole list with the given reference and discards entries added earlier through
   * addTagsetItem. Passing null returns the field to unset.
   */
  public MdtagObjectDetail tagset(List<KeyValuePair> tagset) {
    this.tagset = tagset;
    return this;
  }

  public MdtagObjectDetail addTagsetItem(KeyValuePair tagsetItem) {
    // Creates the list only on the first add, so an object that never received tags keeps tagset
    // null. Note that a null list and an empty list compare unequal in equals.
    if (this.tagset == null) {
      this.tagset = new ArrayList<KeyValuePair>();
    }
    // Appends to whatever list is currently held, including one passed in through tagset or
    // setTagset. If that list is unmodifiable, for example from Collections.unmodifiableList, add
    // throws UnsupportedOperationException.
    this.tagset.add(tagsetItem);
    return this;
  }

  /**
   * Get tagset
   * @return tagset
  **/
  @ApiModelProperty("")
  public List<KeyValuePair> getTagset() {
    return tagset;
  }

  public void setTagset(List<KeyValuePair> tagset) {
    this.tagset = tagset;
  }

  /**
   * Stores the caller's list itself, so later additions through addLinkItem modify that same list.
   */
  public MdtagObjectDetail link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public MdtagObjectDetail addLinkItem(RestLinkRep linkItem) {
    // Uses the same lazy creation as the tagset list. For example, addLinkItem(x).addLinkItem(y)
    // on a fresh object yields [x, y] in call order.
    if (this.link == null) {
      this.link = new ArrayList<RestLinkRep>();
    }
    this.link.add(linkItem);
    return this;
  }

  /**
   * Get link
   * @return link
  **/
  @ApiModelProperty("")
  public List<RestLinkRep> getLink() {
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MdtagObjectDetail mdtagObjectDetail = (MdtagObjectDetail) o;
    // Lists compare element by element in order, so tagsets [a, b] and [b, a] make two objects
    // unequal.
    return Objects.equals(this.id, mdtagObjectDetail.id) &&
        Objects.equals(this.namespace, mdtagObjectDetail.namespace) &&
        Objects.equals(this.collection, mdtagObjectDetail.collection) &&
        Objects.equals(this.tagset, mdtagObjectDetail.tagset) &&
        Objects.equals(this.link, mdtagObjectDetail.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, including the list contents.
    return Objects.hash(id, namespace, collection, tagset, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MdtagObjectDetail {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    namespace: ").append(toIndentedString(namespace)).append("\n");
    sb.append("    collection: ").append(toIndentedString(collection)).append("\n");
    // A list prints through its own toString, for example [x, y], with any newlines inside its
    // elements indented.
    sb.append("    tagset: ").append(toIndentedString(tagset)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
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
