/*
 * Renders application user groups as a two-column table: the group name and whether it can be
 * deleted. The GUID column is shown.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.AppUserGroup;

import java.util.Arrays;
import java.util.List;

public class AppUserGroupView implements ICLIView {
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
        AppUserGroup appUserGroup = (AppUserGroup) e;
        // The cell order must match getHeader. The deletable flag prints as "true" or "false".
        return Arrays.asList(appUserGroup.getName(), Boolean.toString(appUserGroup.isDeletable()));
    }
}
