/*
 * Supplies the table columns for privilege contexts. Each row shows a context's instance type
 * description, instance GUID and instance name, in the order of the header.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.PrivilegeContext;
import eu.jaldato.pelnovo.core.views.ICLIView;

import java.util.Arrays;
import java.util.List;

public class PrivilegeContextListView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        // Returns false, so the GUID column is not shown. The instance GUID is already one of the
        // three attributes.
        return false;
    }

    @Override
    public List<String> getHeader() {
        return List.of("Instance Type", "Instance GUID", "Instance Name");
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        PrivilegeContext context = (PrivilegeContext) entity;
        // The three values have to stay in the same order as the header columns. The list from
        // Arrays.asList has a fixed size.
        return Arrays.asList(context.getType().getDescription().toString(), context.getInstanceGuid(), context.getInstanceName());
    }
}
