/*
 * Builds five immutable detail rows for an AppUserGroup: GUID, name, whether it can be deleted,
 * and its roles and users.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.AppUserGroup;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class AppUserGroupDetailedView extends EntityDetailsView {
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        AppUserGroup group = (AppUserGroup) entity;
        // Roles and users are both collections and are passed with the list flag set to true.
        // List.of gives a list that callers cannot extend.
        return List.of(
                new PrintableEntityDetailsView("GUID", group.getGuid()),
                new PrintableEntityDetailsView("Name", group.getName()),
                new PrintableEntityDetailsView("Deletable", group.isDeletable()),
                new PrintableEntityDetailsView("Roles", group.getRoles(), true),
                new PrintableEntityDetailsView("Users", group.getUsers(), true)
        );
    }
}
