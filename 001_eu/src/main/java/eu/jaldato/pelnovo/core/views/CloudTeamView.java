/*
 * Renders cloud groups as a two-column table: the group name and the name of its service provider.
 * A GUID column is shown.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudTeamView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @JsonIgnore
    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Provider name");
    }

    @JsonIgnore
    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        List<String> result = new ArrayList<>();
        CloudGroup group = (CloudGroup) e;
        result.add(group.getName());
        // A group with no provider shows "--" instead of failing.
        result.add(group.getCloudServiceProvider() != null ? group.getCloudServiceProvider().getName() : "--");
        return result;
    }
}
