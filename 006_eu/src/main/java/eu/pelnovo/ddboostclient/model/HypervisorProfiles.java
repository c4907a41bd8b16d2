/*
 * Carries one page of a listing: a list of HypervisorProfile entries and a Paging object, bound by
 * Gson to the JSON keys hypervisor_profile and paging_info. A caller can set the whole list at
 * once, or grow it one entry at a time with addHypervisorProfileItem, which creates the list on
 * first use. The getter hands back the stored list itself, so edits made through it change this
 * object and its equals and hashCode results.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List of hypervisor profiles.
 */
@ApiModel(description = "List of hypervisor profiles.")


public class HypervisorProfiles   {
  @SerializedName("hypervisor_profile")
  private List<HypervisorProfile> hypervisorProfile = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  public HypervisorProfiles hypervisorProfile(List<HypervisorProfile> hypervisorProfile) {
    this.hypervisorProfile = hypervisorProfile;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is still null, so the first add on a fresh object
   * works; if a list was passed in earlier, items are appended to that same list object.
   */
  public HypervisorProfiles addHypervisorProfileItem(HypervisorProfile hypervisorProfileItem) {
    if (this.hypervisorProfile == null) {
      this.hypervisorProfile = new ArrayList<HypervisorProfile>();
    }
    this.hypervisorProfile.add(hypervisorProfileItem);
    return this;
  }

   /**
   * Get hypervisorProfile
   * @return hypervisorProfile
  **/
  @ApiModelProperty(value = "")
  public List<HypervisorProfile> getHypervisorProfile() {
    // No copy is made, so the caller and this object share one list.
    return hypervisorProfile;
  }

  public void setHypervisorProfile(List<HypervisorProfile> hypervisorProfile) {
    this.hypervisorProfile = hypervisorProfile;
  }

  public HypervisorProfiles pagingInfo(Paging pagingInfo) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HypervisorProfiles hypervisorProfiles = (HypervisorProfiles) o;
    // List equality compares elements in order, so the same profiles in a different order make two
    // objects unequal, and a null list never equals an empty one.
    return Objects.equals(this.hypervisorProfile, hypervisorProfiles.hypervisorProfile) &&
        Objects.equals(this.pagingInfo, hypervisorProfiles.pagingInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping equal objects at equal hashes.
    return Objects.hash(hypervisorProfile, pagingInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HypervisorProfiles {\n");
    
    // The list prints through its own toString, and toIndentedString indents any line breaks
    // inside it.
    sb.append("    hypervisorProfile: ").append(toIndentedString(hypervisorProfile)).append("\n");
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
    // Indents continuation lines by four spaces, so "x\ny" prints as "x\n    y"; null prints as
    // the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
