/*
 * Builds five detail rows for a project: GUID, name, active flag, hypervisor manager and quota.
 * The linked objects are passed as they are, not split into a name row and a GUID row.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.Arrays;
import java.util.List;

public class ProjectDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {

        Project project = (Project) entity;

        // Arrays.asList returns a list of fixed size. A subclass or caller that tries to add rows
        // to it, as the backup destination views do with their parent's list, would get an
        // UnsupportedOperationException.
        return Arrays.asList(new PrintableEntityDetailsView("GUID", project.getGuid()),
                new PrintableEntityDetailsView("Name", project.getName()),
                new PrintableEntityDetailsView("Active",project.isActive()),
                new PrintableEntityDetailsView("Hypervisor Manager",project.getHvManager()),
                new PrintableEntityDetailsView("Quota",project.getQuota()));
    }
}
