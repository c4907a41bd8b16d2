/*
 * Changes one quota's active state: the quota comes from QuotaMixin and the state from the -a
 * option, converted by BooleanEnum.getValue before QuotaService.setActive.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands;

import eu.jaldato.pelnovo.cli.mixincommands.QuotaMixin;
import eu.jaldato.pelnovo.core.cliservices.QuotaService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "active", description = "Change Quota active state", sortOptions = false)
public class QuotaSetActive implements Runnable {
    @CommandLine.Mixin
    QuotaMixin quotaMixin;
    /**
     * Required and without a default, so picocli rejects the command when -a is missing.
     */
    @CommandLine.Option(names = {"-a", "--active"}, required = true, description = "Yes or NO")
    BooleanEnum active;

    @Override
    public void run() {
        QuotaService.setActive(quotaMixin.getGuid(), BooleanEnum.getValue(active));
    }
}
