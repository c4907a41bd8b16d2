/*
 * Turns an AppUser into twelve detail rows: profile fields, UI settings, group membership and
 * login history. List.of makes the result immutable, so callers cannot append rows to it.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.AppUser;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class AppUserDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {

        // The cast requires an AppUser. The user's settings object must also be present, because
        // the time format and page size are read from it without a check.
        AppUser appUser = (AppUser) entity;

        // Missing groups become an empty list, so the list-flagged Groups row always receives a
        // list. Login timestamps print in their toString form, and an absent login time or IP
        // shows as an empty string.
        return List.of(
                new PrintableEntityDetailsView("GUID", appUser.getGuid()),
                new PrintableEntityDetailsView("First Name", appUser.getFirstName()),
                new PrintableEntityDetailsView("Last Name", appUser.getLastName()),
                new PrintableEntityDetailsView("UiTimezone", appUser.getUiTimeZone()),
                new PrintableEntityDetailsView("Active", appUser.getActive()),
                new PrintableEntityDetailsView("Tour enabled", appUser.isInfoTourEnabled()),
                new PrintableEntityDetailsView("Time format", appUser.getAppUserSettings().getTimeFormat()),
                new PrintableEntityDetailsView("Page size", appUser.getAppUserSettings().getPageSize()),
                new PrintableEntityDetailsView("Groups", appUser.getGroups() != null ? appUser.getGroups() : List.of(), true),
                new PrintableEntityDetailsView("Last successful login", appUser.getLastSuccessfulLogin() != null ? appUser.getLastSuccessfulLogin().toString() : ""),
                new PrintableEntityDetailsView("Last failed login", appUser.getLastFailedLogin() != null ? appUser.getLastFailedLogin().toString() : ""),
                new PrintableEntityDetailsView("Last failed login IP", appUser.getLastFailedLoginIp() != null ? appUser.getLastFailedLoginIp() : "")
        );
    }
}
