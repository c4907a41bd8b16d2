/*
 * Renders cloud service providers as a two-column table of name and provider type, with the GUID
 * column shown.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudStorageProviderView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Type");
    }

    @JsonIgnore
    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        List<String> result = new ArrayList<>();

        CloudServiceProvider serviceProvider = (CloudServiceProvider) e;
        result.add(serviceProvider.getName());
        // The provider type must be non-null. Its text is whatever that type's toString returns.
        result.add(serviceProvider.getCloudServiceProviderType().toString());

        return result;
    }
}
