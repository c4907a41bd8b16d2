/*
 * Renders cloud sites as rows of web URL, provider name and present flag, with the GUID column
 * shown.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudSite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudSIteView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @JsonIgnore
    @Override
    public List<String> getHeader() {
        return Arrays.asList(
                "Web URL",
                "Provider name",
                "Present"
        );
    }

    @JsonIgnore
    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        List<String> result = new ArrayList<>();
        CloudSite site = (CloudSite) e;
        result.add(site.getWebUrl());
        // A site with no provider shows "--", not the single "-" used in several other views.
        // Presence prints as "true" or "false".
        result.add(site.getCloudServiceProvider() != null ? site.getCloudServiceProvider().getName() : "--");
        result.add(String.valueOf(site.isPresent()));
        return result;
    }
}
