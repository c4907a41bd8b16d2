/*
 * Picocli subcommand pri that takes no options and delegates to AppUserRbacService.privilegeList
 * to list privilege types.
 */
package eu.jaldato.pelnovo.cli.module.access.rbac.commands;

import eu.jaldato.pelnovo.core.cliservices.AppUserRbacService;

import picocli.CommandLine.Command;

@Command(name = "pri", description = "List all possible privilege types")
public class RbacListPrivilegeTypes implements Runnable {
    @Override
    public void run() {
        AppUserRbacService.privilegeList();
    }
}
