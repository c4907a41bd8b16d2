/*
 * Groups the user-management commands under a picocli "user" command. Picocli takes the next word
 * after "user" and hands the remaining arguments to the matching listed class, so this class holds
 * no options or logic of its own.
 */
package eu.jaldato.pelnovo.cli.module.access.user;

import eu.jaldato.pelnovo.cli.module.access.user.commands.UserCreate;
import eu.jaldato.pelnovo.cli.module.access.user.commands.UserDelete;
import eu.jaldato.pelnovo.cli.module.access.user.commands.UserDetails;
import eu.jaldato.pelnovo.cli.module.access.user.commands.UserList;
import eu.jaldato.pelnovo.cli.module.access.user.commands.UserUpdatePassword;
import eu.jaldato.pelnovo.cli.module.access.user.commands.set.UserSetCommands;

import picocli.CommandLine.Command;

@Command(name = "user",
        description = "User instances",
        subcommands = {
                UserCreate.class,
                UserDelete.class,
                UserDetails.class,
                UserList.class,
                UserUpdatePassword.class,
                UserSetCommands.class,
        }
)
public class UserModule {
}
