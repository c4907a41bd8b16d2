/*
 * Adds a rule to a quota: picocli parses seven required options plus QuotaMixin's, and run
 * flattens them into an eight-element string list that QuotaService.addRule receives together with
 * the quota GUID.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.QuotaMixin;
import eu.jaldato.pelnovo.core.cliservices.QuotaService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.QuotaRuleName;
import eu.jaldato.pelnovo.core.enums.QuotaRuleType;

import java.util.Arrays;
import java.util.List;

import picocli.CommandLine;

@CommandLine.Command(name = "add", description = "Add Rule to Quota @|fg(226) (-qg <GUID_QUOTA> | -qn <QUOTA_NAME>) -n <RULE_NAME> -t <TYPE> -a <ACTIVE> -hl <HARD_LIMIT> -ht <HARD_LIMIT_TIME_FRAME> -s <SOFT_LIMIT> -st <SOFT_LIMIT_TIME_FRAME>|@",
  sortOptions = false)
public class QuotaAddRule implements Runnable {
    @CommandLine.Mixin
    QuotaMixin quotaMixin;

    /**
     * Typed as QuotaRuleName, so picocli accepts only that enum's constants and lists them in help
     * through COMPLETION-CANDIDATES.
     */
    @CommandLine.Option(names = {"-n", "--name"}, required = true, description = "Names:: ${COMPLETION-CANDIDATES}")
    QuotaRuleName name;

    @CommandLine.Option(names = {"-t", "--type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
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
        // Positions are fixed: empty string, name, type, active, hard limit, hard limit time, soft
        // limit, soft limit time; active becomes true only when its string form equals YES
        // ignoring case, else false. For example -a YES -hl 100 -ht 60 -s 80 -st 30 gives the last
        // five entries true, 100, 60, 80, 30.
        List<String> quotaRuleList = Arrays.asList("", String.valueOf(name), type.toString(),
          String.valueOf(active.toString().equalsIgnoreCase("YES")),
          String.valueOf(hardLimit), String.valueOf(hardLimitTime),
          String.valueOf(softLimit), String.valueOf(softLimitTime));
        QuotaService.addRule(quotaMixin.getGuid(), quotaRuleList);
    }
}
