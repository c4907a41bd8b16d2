/*
 * Subcommand list that calls AppUserRoleService.list with the headers flag, which defaults to YES,
 * converted through BooleanEnum.getValue, plus a fixed false second argument.
 */
package eu.jaldato.pelnovo.cli.module.access.role.commands;

import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "list", description = "Roles list", sortOptions = false)
public class RoleList implements Runnable {
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        AppUserRoleService.list(BooleanEnum.getValue(headers), false);
    }
}
