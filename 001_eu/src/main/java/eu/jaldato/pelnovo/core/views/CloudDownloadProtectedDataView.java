/*
 * Renders cloud protected objects as table rows of name, display name, type, directory and the
 * creation date of the latest version, with a GUID column.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.CloudProtectedObjectDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CloudDownloadProtectedDataView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return List.of(
                "Name",
                "Display name",
                "Type",
                "Directory",
                "Last version"
        );
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) throws IOException {
        List<String> result = new ArrayList<>();
        CloudProtectedObjectDetails object = (CloudProtectedObjectDetails) e;
        result.add(object.getName());
        result.add(object.getDisplayName());
        result.add(object.getType().name());
        result.add(object.getDirectory());
        // The latest version and its creation date must both be present. The date prints through
        // its own toString, not through DateTimeUtil.
        result.add(object.getLastVersion().getCreationDate().toString());
        return result;
    }
}
