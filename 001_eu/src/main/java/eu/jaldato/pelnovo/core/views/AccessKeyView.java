/*
 * Lays out access keys as command-line table rows. It has a fixed five-column header, and for each
 * key it returns the cell values in the same order, with the GUID column shown.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.AccessKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccessKeyView implements ICLIView {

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
                "Hypervisor Manager",
                "Authentication Domain"
        );
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        List<String> result = new ArrayList<>();
        // The entity must be an AccessKey, or the cast fails. Type, hypervisor manager and
        // authentication domain are read without null checks, so each must be set.
        AccessKey accessKey = (AccessKey) e;
        result.add(accessKey.getName());
        // Presence is shown as "yes" or "no" rather than as a boolean.
        result.add(accessKey.isPresent() ? "yes" : "no");
        result.add(accessKey.getType().name());
        result.add(accessKey.getHvManager().getName());
        result.add(accessKey.getAuthenticationDomain().getName());

        return result;
    }
}
