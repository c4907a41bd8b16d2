/*
 * Renders a Project as one row of the CLI table with the guid column shown. getAttributes returns
 * four cells in the same order as the four getHeader titles. The hypervisor manager and the quota
 * are reduced to their names through NameAndGuid.asName.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.Arrays;
import java.util.List;

public class ProjectView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Active", "Hypervisor Manager", "Quota");
    }

    @Override
    public List<String> getAttributes(final ICLIPrintableEntity p, final int number) {
        // Passing anything other than a Project makes this cast throw ClassCastException.
        Project project = (Project) p;
        return Arrays.asList(
                project.getName(),
                String.valueOf(project.isActive()),
                NameAndGuid.asName(project.getHvManager()),
                NameAndGuid.asName(project.getQuota())
        );
    }
}
