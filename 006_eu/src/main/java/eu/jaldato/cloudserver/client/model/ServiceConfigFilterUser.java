package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Which users an import takes.
 */
public class ServiceConfigFilterUser {

  @JsonProperty("country")
  private List<String> country = null;

  @JsonProperty("officeLocation")
  private List<String> officeLocation = null;

  @JsonProperty("usageLocation")
  private List<String> usageLocation = null;

  public List<String> getCountry() {
    return country;
  }

  public void setCountry(List<String> country) {
    this.country = country;
  }

  public List<String> getOfficeLocation() {
    return officeLocation;
  }

  public void setOfficeLocation(List<String> officeLocation) {
    this.officeLocation = officeLocation;
  }

  public List<String> getUsageLocation() {
    return usageLocation;
  }

  public void setUsageLocation(List<String> usageLocation) {
    this.usageLocation = usageLocation;
  }
}
