package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CloudServiceProviderFilterUser
 */
public class CloudServiceProviderFilterUser {
  @JsonProperty("usageLocation")
  private List<String> usageLocation = null;

  @JsonProperty("country")
  private List<String> country = null;

  @JsonProperty("officeLocation")
  private List<String> officeLocation = null;

  public CloudServiceProviderFilterUser usageLocation(List<String> usageLocation) {
    this.usageLocation = usageLocation;
    return this;
  }

  public CloudServiceProviderFilterUser addUsageLocationItem(String usageLocationItem) {
    if (this.usageLocation == null) {
      this.usageLocation = new ArrayList<String>();
    }
    this.usageLocation.add(usageLocationItem);
    return this;
  }

   /**
   * Get usageLocation
   * @return usageLocation
  **/
  @Schema(description = "")
  public List<String> getUsageLocation() {
    return usageLocation;
  }

  public void setUsageLocation(List<String> usageLocation) {
    this.usageLocation = usageLocation;
  }

  public CloudServiceProviderFilterUser country(List<String> country) {
    this.country = country;
    return this;
  }

  public CloudServiceProviderFilterUser addCountryItem(String countryItem) {
    if (this.country == null) {
      this.country = new ArrayList<String>();
    }
    this.country.add(countryItem);
    return this;
  }

   /**
   * Get country
   * @return country
  **/
  @Schema(description = "")
  public List<String> getCountry() {
    return country;
  }

  public void setCountry(List<String> country) {
    this.country = country;
  }

  public CloudServiceProviderFilterUser officeLocation(List<String> officeLocation) {
    this.officeLocation = officeLocation;
    return this;
  }

  public CloudServiceProviderFilterUser addOfficeLocationItem(String officeLocationItem) {
    if (this.officeLocation == null) {
      this.officeLocation = new ArrayList<String>();
    }
    this.officeLocation.add(officeLocationItem);
    return this;
  }

   /**
   * Get officeLocation
   * @return officeLocation
  **/
  @Schema(description = "")
  public List<String> getOfficeLocation() {
    return officeLocation;
  }

  public void setOfficeLocation(List<String> officeLocation) {
    this.officeLocation = officeLocation;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudServiceProviderFilterUser cloudServiceProviderFilterUser = (CloudServiceProviderFilterUser) o;
    return Objects.equals(this.usageLocation, cloudServiceProviderFilterUser.usageLocation) &&
        Objects.equals(this.country, cloudServiceProviderFilterUser.country) &&
        Objects.equals(this.officeLocation, cloudServiceProviderFilterUser.officeLocation);
  }

  @Override
  public int hashCode() {
    return Objects.hash(usageLocation, country, officeLocation);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudServiceProviderFilterUser {\n");
    
    sb.append("    usageLocation: ").append(toIndentedString(usageLocation)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    officeLocation: ").append(toIndentedString(officeLocation)).append("\n");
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
