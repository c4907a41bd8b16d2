/*
 * Deletes a quota chosen through QuotaMixin, but only after DeletionConfirmation.confirmDeletion
 * returns true for the label quota; otherwise run does nothing.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.QuotaMixin;
import eu.jaldato.pelnovo.core.cliservices.QuotaService;

import picocli.CommandLine;

@CommandLine.Command(name = "delete", description = "Delete Quota", sortOptions = false)
public class QuotaDelete implements Runnable {
    @CommandLine.Mixin
    QuotaMixin quotaMixin;

    @Override
    public void run() {
        if (DeletionConfirmation.confirmDeletion("quota"))
            QuotaService.delete(quotaMixin.getGuid());
    }
}
