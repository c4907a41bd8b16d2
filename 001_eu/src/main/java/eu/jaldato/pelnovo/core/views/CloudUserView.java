/*
 * Renders cloud users as six-column rows: name, presence, type, email address, service provider
 * name and policy name. The GUID column is shown.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudUserView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @JsonIgnore
    @Override
    public List<String> getHeader() {
        return Arrays.asList(
                "Name",
                "Present",
                "Type",
                "Address",
                "Service provider",
                "Policy"
        );
    }

    @JsonIgnore
    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        List<String> result = new ArrayList<>();
        CloudUser user = (CloudUser) e;
        result.add(user.getName());
        // Presence shows as "yes" or "no". The "Address" column holds the email.
        result.add(user.isPresent() ? "yes" : "no");
        // The user type is read without a null check and must be set.
        result.add(user.getType().getName());
        result.add(user.getEmail());
        // Provider and policy are optional and fall back to "--".
        result.add(user.getCloudServiceProvider() != null ? user.getCloudServiceProvider().getName() : "--");
        result.add(user.getPolicy() != null ? user.getPolicy().getName() : "--");
        return result;
    }
}
