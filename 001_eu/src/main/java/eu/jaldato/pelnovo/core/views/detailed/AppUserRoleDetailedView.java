/*
 * Builds six immutable detail rows for an AppUserRole: identity, whether it can be deleted,
 * system-level access, and its privileges and contexts.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.AppUserRole;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class AppUserRoleDetailedView extends EntityDetailsView {
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        AppUserRole role = (AppUserRole) entity;
        // Privileges are passed with the flag true and contexts with false, so the two collections
        // reach PrintableEntityDetailsView with different settings. The "System level access" row
        // reads isRootAccess.
        return List.of(
                new PrintableEntityDetailsView("GUID", role.getGuid()),
                new PrintableEntityDetailsView("Name", role.getName()),
                new PrintableEntityDetailsView("Deletable", role.isDeletable()),
                new PrintableEntityDetailsView("System level access", role.isRootAccess()),
                new PrintableEntityDetailsView("Privileges", role.getPrivileges(), true),
                new PrintableEntityDetailsView("Contexts", role.getPrivilegeContexts(), false)
        );
    }
}
