/*
 * Renders application user roles as a two-column table of name and deletable flag, next to a GUID
 * column.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.AppUserRole;

import java.util.Arrays;
import java.util.List;

public class AppUserRoleView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return List.of(
                "Name",
                "Deletable"
        );
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        AppUserRole role = (AppUserRole) e;
        // The row is a fixed-size list in header order. Deletable prints as "true" or "false".
        return Arrays.asList(role.getName(), Boolean.toString(role.isDeletable()));
    }
}
