/*
 * Wraps one page of notification lists: the entries, the paging information and a list of link
 * objects, under the JSON keys "notify_lists", "paging_info" and "link". The lists start null, and
 * the add...Item methods create an ArrayList on first use. An object built only by adding
 * therefore has non-null lists, while a parsed one whose keys were absent keeps them null. equals,
 * hashCode and toString read all three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List of brief information of alert notification lists
 */
@ApiModel(description = "List of brief information of alert notification lists")

public class NotifyLists {
  @SerializedName("notify_lists")
  private List<NotifyList> notifyLists = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  @SerializedName("link")
  private List<RestLinkRep> link = null;

  public NotifyLists notifyLists(List<NotifyList> notifyLists) {
    this.notifyLists = notifyLists;
    return this;
  }

  /**
   * The first call replaces null with a new ArrayList, and later calls append to it. A list set
   * earlier receives the item directly.
   */
  public NotifyLists addNotifyListsItem(NotifyList notifyListsItem) {
    if (this.notifyLists == null) {
      this.notifyLists = new ArrayList<NotifyList>();
    }
    this.notifyLists.add(notifyListsItem);
    return this;
  }

   /**
   * Get notifyLists
   * @return notifyLists
  **/
  @ApiModelProperty(value = "")
  public List<NotifyList> getNotifyLists() {
    return notifyLists;
  }

  public void setNotifyLists(List<NotifyList> notifyLists) {
    this.notifyLists = notifyLists;
  }

  public NotifyLists pagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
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

  public NotifyLists link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  /**
   * Follows the same lazy pattern for link entries. Items keep the order in which they were added.
   */
  public NotifyLists addLinkItem(RestLinkRep linkItem) {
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
  @ApiModelProperty(value = "")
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
    // The local variable has the same name as the notifyLists field, so each comparison reaches
    // the fields through this and through the cast variable.
    NotifyLists notifyLists = (NotifyLists) o;
    return Objects.equals(this.notifyLists, notifyLists.notifyLists) &&
        Objects.equals(this.pagingInfo, notifyLists.pagingInfo) &&
        Objects.equals(this.link, notifyLists.link);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal pages hash alike. The hash depends on the
    // order of the list elements.
    return Objects.hash(notifyLists, pagingInfo, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NotifyLists {\n");
    
    // When an entry prints over several lines, each line after the first gets four extra spaces,
    // so the nested output sits under the "notifyLists:" label.
    sb.append("    notifyLists: ").append(toIndentedString(notifyLists)).append("\n");
    sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
