/*
 * Shows one quota: picocli fills QuotaMixin's options, and run passes the GUID they yield to
 * QuotaService.details.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands;

import eu.jaldato.pelnovo.cli.mixincommands.QuotaMixin;
import eu.jaldato.pelnovo.core.cliservices.QuotaService;

import picocli.CommandLine;

@CommandLine.Command(name = "details", description = "Quota details", sortOptions = false)
public class QuotaDetails implements Runnable {
    /**
     * Its options are parsed as options of details.
     */
    @CommandLine.Mixin
    QuotaMixin quotaMixin;

    @Override
    public void run() {
        QuotaService.details(quotaMixin.getGuid());
    }
}
