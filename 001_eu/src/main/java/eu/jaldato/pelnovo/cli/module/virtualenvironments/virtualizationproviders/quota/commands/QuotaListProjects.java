/*
 * Runs the quota projects command, passing the GUID resolved from QuotaMixin's options to
 * QuotaService.listProjects; unlike the list commands it takes no header option.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands;

import eu.jaldato.pelnovo.cli.mixincommands.QuotaMixin;
import eu.jaldato.pelnovo.core.cliservices.QuotaService;

import picocli.CommandLine;

@CommandLine.Command(name = "projects", description = "List Projects for Quotas", sortOptions = false)
public class QuotaListProjects implements Runnable {
    @CommandLine.Mixin
    QuotaMixin quotaMixin;

    @Override
    public void run() {
        QuotaService.listProjects(quotaMixin.getGuid());
    }
}
