/*
 * Holds the paging details of a listing response as a mutable bean, which Gson reads and writes
 * under snake_case JSON keys. Every field starts null, so a response that lacks a key leaves that
 * property null rather than zero. Each value can be set through a chaining method that returns
 * this or through a void setter, and both write the same field. equals, hashCode and toString all
 * walk the same five fields, and toString nests the link list's text using the shared indentation
 * helper.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Pagination")
public class Paging  {
  
  @SerializedName("current_page")
  private Integer currentPage = null;

  @SerializedName("page_entries")
  private Integer pageEntries = null;

  @SerializedName("total_entries")
  private Integer totalEntries = null;

  @SerializedName("page_size")
  private Integer pageSize = null;

  /**
   * Stays null until a list is assigned or the first item is added; for equals, an empty list and
   * a null list are different.
   */
  @SerializedName("page_links")
  private List<RestLinkRep> pageLinks = null;

  public Paging currentPage(Integer currentPage) {
    this.currentPage = currentPage;
    return this;
  }

   /**
   * Get currentPage
   * @return currentPage
  **/
  @ApiModelProperty(value = "")
  public Integer getCurrentPage() {
    return currentPage;
  }

  public void setCurrentPage(Integer currentPage) {
    this.currentPage = currentPage;
  }

  public Paging pageEntries(Integer pageEntries) {
    this.pageEntries = pageEntries;
    return this;
  }

   /**
   * Get pageEntries
   * @return pageEntries
  **/
  @ApiModelProperty(value = "")
  public Integer getPageEntries() {
    return pageEntries;
  }

  public void setPageEntries(Integer pageEntries) {
    this.pageEntries = pageEntries;
  }

  public Paging totalEntries(Integer totalEntries) {
    this.totalEntries = totalEntries;
    return this;
  }

   /**
   * Get totalEntries
   * @return totalEntries
  **/
  @ApiModelProperty(value = "")
  public Integer getTotalEntries() {
    return totalEntries;
  }

  public void setTotalEntries(Integer totalEntries) {
    this.totalEntries = totalEntries;
  }

  public Paging pageSize(Integer pageSize) {
    this.pageSize = pageSize;
    return this;
  }

   /**
   * Get pageSize
   * @return pageSize
  **/
  @ApiModelProperty(value = "")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show through this object and
   * change its hash code.
   */
  public Paging pageLinks(List<RestLinkRep> pageLinks) {
    this.pageLinks = pageLinks;
    return this;
  }

  public Paging addPageLinksItem(RestLinkRep pageLinksItem) {
    // Creates the list on first use so chained adds work on a fresh instance. If a list was
    // assigned earlier, items go into that list, and a list that does not support add throws here.
    if (this.pageLinks == null) {
      this.pageLinks = new ArrayList<RestLinkRep>();
    }
    this.pageLinks.add(pageLinksItem);
    return this;
  }

   /**
   * Get pageLinks
   * @return pageLinks
  **/
  @ApiModelProperty(value = "")
  public List<RestLinkRep> getPageLinks() {
    // Returns the stored list, not a copy, so a caller that modifies it changes this object's
    // state.
    return pageLinks;
  }

  public void setPageLinks(List<RestLinkRep> pageLinks) {
    this.pageLinks = pageLinks;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass instance never equals a plain Paging,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Paging paging = (Paging) o;
    return Objects.equals(this.currentPage, paging.currentPage) &&
        Objects.equals(this.pageEntries, paging.pageEntries) &&
        Objects.equals(this.totalEntries, paging.totalEntries) &&
        Objects.equals(this.pageSize, paging.pageSize) &&
        Objects.equals(this.pageLinks, paging.pageLinks);
  }

  @Override
  public int hashCode() {
    return Objects.hash(currentPage, pageEntries, totalEntries, pageSize, pageLinks);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Paging {\n");
    
    sb.append("    currentPage: ").append(toIndentedString(currentPage)).append("\n");
    sb.append("    pageEntries: ").append(toIndentedString(pageEntries)).append("\n");
    sb.append("    totalEntries: ").append(toIndentedString(totalEntries)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("    pageLinks: ").append(toIndentedString(pageLinks)).append("\n");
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
    // Shifts every line after the first four spaces to the right, so a nested value's multi-line
    // text lines up under its field label; a single-line value such as 5 comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
