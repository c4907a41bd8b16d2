/*
 * Edits a rule in a quota: run builds the same eight-element string list as QuotaAddRule and
 * passes it with the quota GUID to QuotaService.editRule.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.QuotaMixin;
import eu.jaldato.pelnovo.core.cliservices.QuotaService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.QuotaRuleType;

import java.util.Arrays;
import java.util.List;

import picocli.CommandLine;

@CommandLine.Command(name = "edit", description = "Edit Rule in Quota @|fg(226) (-qg <GUID_QUOTA> | -qn <QUOTA_NAME>)  -n <RULE_NAME> -t <TYPE> -a <ACTIVE> -hl <HARD_LIMIT> -ht <HARD_LIMIT_TIME_FRAME> -s <SOFT_LIMIT> -st <SOFT_LIMIT_TIME_FRAME>|@",
  sortOptions = false)
public class QuotaEditRule implements Runnable {
    @CommandLine.Mixin
    QuotaMixin quotaMixin;

    /**
     * A plain String, not QuotaRuleName, so picocli does not check it against the enum and the
     * text goes into the list unchanged.
     */
    @CommandLine.Option(names = {"-n", "--name"}, required = true)
    String name;

    @CommandLine.Option(names = {"-t", "--type"}, required = true)
    QuotaRuleType type;

    @CommandLine.Option(names = {"-a", "--active"}, required = true, description = "YES or NO")
    BooleanEnum active;

    @CommandLine.Option(names = {"-hl", "--hard-limit"}, required = true)
    long hardLimit;

    @CommandLine.Option(names = {"-ht", "--hard-limit-time"}, required = true)
    int hardLimitTime;

    @CommandLine.Option(names = {"-s", "--soft-limit"}, required = true)
    long softLimit;

    @CommandLine.Option(names = {"-st", "--soft-limit-time"}, required = true)
    int softLimitTime;


    @Override
    public void run() {
        // Same fixed order as the add command; active is written as true only if its string form
        // equals YES ignoring case, else false, and numbers are rendered in decimal, so -hl 100
        // -ht 60 becomes the entries 100 and 60.
        List<String> quotaRuleList = Arrays.asList("", name, type.toString(),
          String.valueOf(active.toString().equalsIgnoreCase("YES")),
          String.valueOf(hardLimit), String.valueOf(hardLimitTime),
          String.valueOf(softLimit), String.valueOf(softLimitTime));
        QuotaService.editRule(quotaMixin.getGuid(), quotaRuleList);
    }
}
