/*
 * Renders application users as a table of first name, last name and active flag, with the GUID
 * column shown.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.AppUser;

import java.util.Arrays;
import java.util.List;

public class AppUserView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return List.of(
                "First Name",
                "Last Name",
                "Active"
        );
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        AppUser appUser = (AppUser) e;
        // The active flag must be non-null, because Boolean.toString unboxes it. The names are
        // passed as they are, so a null name becomes a null cell.
        return Arrays.asList(
                appUser.getFirstName(),
                appUser.getLastName(),
                Boolean.toString(appUser.getActive())
        );
    }
}
