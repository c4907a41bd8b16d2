/*
 * Groups add, delete, edit and list under rule, so they run as quota rule subcommands with no
 * logic here.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.rulecommands;

import picocli.CommandLine;

@CommandLine.Command(name = "rule", description = "Rule commands", subcommands = {QuotaAddRule.class,
  QuotaDeleteRule.class, QuotaEditRule.class, QuotaListAllRules.class})
public class QuotaRuleCommands {
}
