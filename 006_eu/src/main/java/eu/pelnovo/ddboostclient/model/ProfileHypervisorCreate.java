/*
 * Bundles the parameters for creating a hypervisor profile: a name, a provider value and a nested
 * details object, each serialized by Gson under its snake_case key. All three are marked required
 * in the property metadata, yet every field starts null and no method here checks presence, length
 * or characters, so a caller that needs those limits must check them itself. The chaining methods
 * allow one-expression construction, e.g. new
 * ProfileHypervisorCreate().name("p1").hypervisorProvider(p).hypervisorDetails(d).
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Profile creation parameters")
public class ProfileHypervisorCreate   {
  
  /**
   * The 256-character and no-special-character limits described on the getter are not applied by
   * name or setName; a longer value is stored as given.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("hypervisor_provider")
  private HypervisorProvider hypervisorProvider = null;

  @SerializedName("hypervisor_details")
  private ProfileHypervisorDetails hypervisorDetails = null;

  public ProfileHypervisorCreate name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Name of profile to be created. No special char and Max 256 char
   * @return name
  **/
  @ApiModelProperty(required = true, value = "Name of profile to be created. No special char and Max 256 char")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ProfileHypervisorCreate hypervisorProvider(HypervisorProvider hypervisorProvider) {
    this.hypervisorProvider = hypervisorProvider;
    return this;
  }

   /**
   * Only AWS is currently supported.
   * @return hypervisorProvider
  **/
  @ApiModelProperty(required = true, value = "Only AWS is currently supported.")
  public HypervisorProvider getHypervisorProvider() {
    return hypervisorProvider;
  }

  public void setHypervisorProvider(HypervisorProvider hypervisorProvider) {
    this.hypervisorProvider = hypervisorProvider;
  }

  /**
   * Stores the details object by reference, so later changes made through another reference show
   * up here and in equals and hashCode.
   */
  public ProfileHypervisorCreate hypervisorDetails(ProfileHypervisorDetails hypervisorDetails) {
    this.hypervisorDetails = hypervisorDetails;
    return this;
  }

   /**
   * Get hypervisorDetails
   * @return hypervisorDetails
  **/
  @ApiModelProperty(required = true, value = "")
  public ProfileHypervisorDetails getHypervisorDetails() {
    return hypervisorDetails;
  }

  public void setHypervisorDetails(ProfileHypervisorDetails hypervisorDetails) {
    this.hypervisorDetails = hypervisorDetails;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProfileHypervisorCreate profileHypervisorCreate = (ProfileHypervisorCreate) o;
    // The provider and details values are compared through their own equals methods, so equality
    // is only as deep as those types define it.
    return Objects.equals(this.name, profileHypervisorCreate.name) &&
        Objects.equals(this.hypervisorProvider, profileHypervisorCreate.hypervisorProvider) &&
        Objects.equals(this.hypervisorDetails, profileHypervisorCreate.hypervisorDetails);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, hypervisorProvider, hypervisorDetails);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProfileHypervisorCreate {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    hypervisorProvider: ").append(toIndentedString(hypervisorProvider)).append("\n");
    // The details object's own toString may span several lines; toIndentedString shifts those
    // lines four spaces so they nest under this label.
    sb.append("    hypervisorDetails: ").append(toIndentedString(hypervisorDetails)).append("\n");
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
    // A single-line value such as a name passes through unchanged; only text containing line
    // breaks gains indentation.
    return o.toString().replace("\n", "\n    ");
  }

}
