/*
 * Changes a user's time zone by combining two mixins: AppUserMixin supplies the user GUID and
 * TimezonesMixin supplies the zone GUID. Both are passed to AppUserGroupService.setTimeZone.
 */
package eu.jaldato.pelnovo.cli.module.access.user.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.cli.mixincommands.TimezonesMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "zone",
        description = "Update user page size",
        sortOptions = false
)
public class UserUpdateTimeZone implements Runnable {
    @Mixin
    AppUserMixin appUserMixin;
    @Mixin
    TimezonesMixin timeZone;

    @Override
    public void run() {
        AppUserGroupService.setTimeZone(appUserMixin.getGuid(), timeZone.getGuid());
    }
}
