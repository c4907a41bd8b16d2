/*
 * Creates a quota named by the positional argument, which goes unchanged to QuotaService.create;
 * the fg(226) markup only colours the usage hint in help.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands;

import eu.jaldato.pelnovo.core.cliservices.QuotaService;

import picocli.CommandLine;

@CommandLine.Command(name = "create", description = "Create Quota @|fg(226) <NAME>|@", sortOptions = false)
public class QuotaCreate implements Runnable {
    @CommandLine.Parameters
    String name;

    @Override
    public void run() {
        QuotaService.create(name);
    }
}
