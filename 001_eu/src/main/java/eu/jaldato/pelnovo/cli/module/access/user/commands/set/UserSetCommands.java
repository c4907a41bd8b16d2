/*
 * Groups the single-field user update commands under "set". Picocli routes the next word, such as
 * "login" or "page", to the matching listed class, which then parses its own options.
 */
package eu.jaldato.pelnovo.cli.module.access.user.commands.set;

import picocli.CommandLine.Command;

@Command(name = "set",
        description = "User instances",
        subcommands = {
                UserUpdateFirstName.class,
                UserUpdateLastName.class,
                UserUpdateLogin.class,
                UserUpdatePageSize.class,
                UserUpdateTimeFormat.class,
                UserUpdateLanguage.class,
                UserUpdateUITourAfterLogin.class,
                UserSetActive.class,
                UserUpdateTimeZone.class
        }
)
public class UserSetCommands {
}
