/*
 * Changes a user's language. Picocli converts the required -l value to a Language, and run passes
 * it with the AppUserMixin GUID to AppUserGroupService.setLanguage without further checks.
 */
package eu.jaldato.pelnovo.cli.module.access.user.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;
import eu.jaldato.pelnovo.core.enums.Language;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "language",
        description = "Update user language",
        sortOptions = false
)
public class UserUpdateLanguage implements Runnable {
    @Mixin
    AppUserMixin appUserMixin;
    @Option(names = {"-l", "--language"}, required = true)
    Language language;

    @Override
    public void run() {
        AppUserGroupService.setLanguage(appUserMixin.getGuid(), language);
    }
}
