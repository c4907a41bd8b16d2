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
        AccessKey app = (AccessKey) e;
        result.add(app.getName());
        // Presence prints as "yes"/"no", unlike the "true"/"false" of other views.
        result.add(app.isPresent() ? "yes" : "no");
        result.add(app.getType().name());
        result.add(app.getHvManager().getName());
        result.add(app.getAuthenticationDomain().getName());

        return result;
    }
}
