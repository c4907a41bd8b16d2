/*
 * Registers the quota command and its eight subcommands, one of them the nested rule group, so
 * commands such as quota rule add resolve through QuotaRuleCommands.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.QuotaCreate;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.QuotaDelete;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.QuotaDetails;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.QuotaList;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.QuotaListProjects;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.QuotaSetActive;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.QuotaSetName;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.rulecommands.QuotaRuleCommands;

import picocli.CommandLine;

/**
 * picocli lists these subcommands in help in the order given here; the class body stays empty
 * because dispatch is done entirely by the annotation.
 */
@CommandLine.Command(name = "quota", description = "Quota management",
  subcommands = {QuotaCreate.class, QuotaDelete.class, QuotaDetails.class, QuotaList.class,
    QuotaListProjects.class, QuotaSetActive.class, QuotaSetName.class, QuotaRuleCommands.class})
public class QuotaModule {
}
