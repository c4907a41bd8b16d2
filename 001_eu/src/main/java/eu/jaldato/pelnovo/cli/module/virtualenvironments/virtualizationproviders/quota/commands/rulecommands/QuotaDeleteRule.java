/*
 * Removes one rule from a quota, identified by rule name and type; both enums go to
 * QuotaService.deleteRule as parsed, but only after DeletionConfirmation.confirmDeletion returns
 * true for the label quota rule.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.QuotaMixin;
import eu.jaldato.pelnovo.core.cliservices.QuotaService;
import eu.jaldato.pelnovo.core.enums.QuotaRuleName;
import eu.jaldato.pelnovo.core.enums.QuotaRuleType;

import picocli.CommandLine;

@CommandLine.Command(name = "delete", description = "Delete Rule from Quota", sortOptions = false)
public class QuotaDeleteRule implements Runnable {
    @CommandLine.Mixin
    QuotaMixin quotaMixin;

    /**
     * Unlike QuotaEditRule, name is an enum here, so picocli rejects names outside QuotaRuleName.
     */
    @CommandLine.Option(names = {"-n", "--name"}, required = true)
    QuotaRuleName name;

    @CommandLine.Option(names = {"-t", "--type"}, required = true)
    QuotaRuleType type;

    @Override
    public void run() {
        if (DeletionConfirmation.confirmDeletion("quota rule"))
            QuotaService.deleteRule(quotaMixin.getGuid(), name, type);
    }
}
