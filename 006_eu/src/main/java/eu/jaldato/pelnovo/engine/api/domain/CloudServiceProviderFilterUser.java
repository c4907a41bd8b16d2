/*
 * Groups three lists of strings, for usage location, country and office location, that
 * CloudServiceProvider keeps as its user filter. Each list is null until set.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import java.util.List;

public class CloudServiceProviderFilterUser {

    private List<String> usageLocation;
    private List<String> country;
    private List<String> officeLocation;

    public List<String> getUsageLocation() {
        return usageLocation;
    }

    public List<String> getCountry() {
        return country;
    }

    public List<String> getOfficeLocation() {
        return officeLocation;
    }

    public void setUsageLocation(List<String> usageLocation) {
        this.usageLocation = usageLocation;
    }

    public void setCountry(List<String> country) {
        this.country = country;
    }

    public void setOfficeLocation(List<String> officeLocation) {
        this.officeLocation = officeLocation;
    }
}
