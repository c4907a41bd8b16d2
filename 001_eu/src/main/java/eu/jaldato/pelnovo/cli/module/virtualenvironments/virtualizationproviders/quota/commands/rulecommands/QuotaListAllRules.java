/*
 * Delegates to QuotaService.listAllRules; the command takes no options or arguments and carries no
 * state of its own.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.rulecommands;

import eu.jaldato.pelnovo.core.cliservices.QuotaService;

import picocli.CommandLine;

@CommandLine.Command(name = "list", description = "List all possible rule names", sortOptions = false)
public class QuotaListAllRules implements Runnable {
    @Override
    public void run() {
        QuotaService.listAllRules();
    }
}
