/*
 * Command-line operations on application users: create, delete, show, list and change password,
 * all through AppUserController with Common for printing. Creation also joins the new user to a
 * group through AppUserGroupService.addUser, so one create prints both the new user's details and
 * the group's details.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.AppUserController;
import eu.jaldato.pelnovo.core.domain.AppUser;
import eu.jaldato.pelnovo.core.enums.ThirdPartyRestriction;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.AppUserView;
import eu.jaldato.pelnovo.core.views.detailed.AppUserDetailedView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class AppUserService {

    /**
     * The restriction arrives as text and is converted with ThirdPartyRestriction.fromString. The
     * user has no guid until AppUserController.create returns one, which the group step then
     * needs.
     */
    public static void create(
            String login,
            String name,
            String lastName,
            String timeZone,
            String language,
            String restriction,
            boolean active,
            String password,
            String appGroupGuid) {
        AppUser appUser = AppUser.builder()
                .login(login)
                .password(password)
                .firstName(name)
                .lastName(lastName)
                .uiTimeZone(timeZone)
                .thirdPartyRestriction(ThirdPartyRestriction.fromString(restriction))
                .language(language)
                .active(active)
                .build();
        AppUser newAppUser = AppUserController.create(appUser);
        Common.printDetails(newAppUser, new AppUserDetailedView());
        // This runs after the user has been created and printed; if it fails, the created user is
        // not removed.
        AppUserGroupService.addUser(appGroupGuid, newAppUser.getGuid());
    }


    /**
     * Prints the confirmation followed by two line breaks, then one more empty line.
     */
    public static void delete(String guid) {
        AppUserController.delete(guid);
        System.out.format("User %s deleted successfully. %n%n", guid);
        System.out.println("");
    }

    public static void details(String guid) {
        ICLIPrintableEntity entity = AppUserController.get(guid);
        Common.printDetails(entity, new AppUserDetailedView());
    }

    /**
     * Users are returned unprinted only for completion; after printing, an empty list is returned.
     */
    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(AppUserController.list());
        if (forCompletion) {
            return list;
        }
        Common.printList(list, new AppUserView(), headers);
        return Collections.emptyList();
    }

    /**
     * The password goes straight to the controller by guid without fetching the user first.
     */
    public static void updatePassword(String guid, String password) {
        AppUserController.changePassword(guid, password);
        ConsolePrinter.printInfo("Password changed successfully.\n");
    }
}
