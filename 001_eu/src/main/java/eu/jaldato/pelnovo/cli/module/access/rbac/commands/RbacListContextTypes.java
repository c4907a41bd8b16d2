/*
 * Picocli subcommand con that takes no options and delegates to AppUserRbacService.contextList to
 * list context types.
 */
package eu.jaldato.pelnovo.cli.module.access.rbac.commands;

import eu.jaldato.pelnovo.core.cliservices.AppUserRbacService;

import picocli.CommandLine.Command;

@Command(name = "con", description = "List all possible context types")
public class RbacListContextTypes implements Runnable {
    @Override
    public void run() {
        AppUserRbacService.contextList();
    }
}
