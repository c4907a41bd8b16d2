/*
 * Parses the options for a new user and gets a password, either from the option or from an
 * interactive prompt. It then passes every value in one call to AppUserService.create. The
 * timezone and group identifiers come from the two mixins, which picocli fills before run is
 * called.
 */
package eu.jaldato.pelnovo.cli.module.access.user.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppGroupMixin;
import eu.jaldato.pelnovo.cli.mixincommands.TimezonesMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.util.CommandLineUtil;

import io.swagger.client.model.NewUserRequest;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "create",
        description = "Create user",
        sortOptions = false
)
public class UserCreate implements Runnable {
    @Option(names = {"-l", "--login"}, required = true)
    String login;
    /**
     * The option is optional so the password need not appear on the command line; when it is
     * absent or empty, run prompts for it instead.
     */
    @Option(names = {"-p", "--password"}, description = "New user password. You can skip this option if you don't want " +
            "to show password in console")
    String password;
    @Option(names = {"-n", "--first-name"}, required = true)
    String name;
    @Option(names = {"-ln", "--last-name"}, required = true)
    String lastName;
    @Option(names = {"-la", "--language"},
            defaultValue = "EN")
    NewUserRequest.LanguageEnum language;
    @Option(names = {"-a", "--active"},
            description = "YES or NO",
            defaultValue = "YES")
    BooleanEnum active;
    @Option(names = {"-r", "--restriction"},
            description = "Third party restriction, types: ${COMPLETION-CANDIDATES}",
            defaultValue = "NO_RESTRICTION")
    ThirdPartyRestriction restriction;

    @Mixin
    TimezonesMixin timezone;
    @Mixin
    AppGroupMixin userGroupGuid;

    @Override
    public void run() {
        // An empty string also counts as missing, so "-p ''" still leads to the prompt. A null
        // from the prompt aborts without creating anything.
        if(password == null || password.isEmpty()) {
            password = CommandLineUtil.askForPassword();
            if(password == null) {
                return;
            }
        }
        // Language and restriction are sent as their constant names, so HORIZON becomes "HORIZON",
        // while active is converted through BooleanEnum.getValue.
        AppUserService.create(login, name, lastName, timezone.getGuid(), language.toString(),
                restriction.toString(), BooleanEnum.getValue(active), password, userGroupGuid.getGuid());
    }

    /**
     * Only these two constants are accepted for -r; picocli rejects any other value and lists
     * these two in the help through COMPLETION-CANDIDATES.
     */
    private enum ThirdPartyRestriction { NO_RESTRICTION, HORIZON }
}
