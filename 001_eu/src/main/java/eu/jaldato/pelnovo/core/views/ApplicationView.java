/*
 * Renders applications as table rows of name, node and application backup policy, with the GUID
 * column shown.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApplicationView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @JsonIgnore
    @Override
    public List<String> getHeader() {
        return Arrays.asList(
                "Name",
                "Node",
                "App backup policy"
        );
    }

    @JsonIgnore
    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        List<String> result = new ArrayList<>();
        Application app = (Application) e;
        result.add(app.getName());
        // Node and backup policy are optional references. When present, only the name is shown,
        // through NameAndGuid.asName; otherwise the cell is "-".
        result.add(app.getNode() != null ? NameAndGuid.asName(app.getNode()) : "-");
        result.add(app.getAppBackupPolicy() != null ? NameAndGuid.asName(app.getAppBackupPolicy()) : "-");

        return result;
    }
}
