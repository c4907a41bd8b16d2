/*
 * Backs command-line operations on quotas. Each public method fetches or builds a Quota through
 * QuotaController, changes it in memory, sends the whole object back with update, and prints the
 * result. Rules are edited by a read-modify-write cycle, and a rule is identified by the pair of
 * its rule name and type. Output is either a one-row table through QuotaView or a detailed view
 * through QuotaDetailedView, and one list variant can instead return the entities for shell
 * completion.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.QuotaController;
import eu.jaldato.pelnovo.core.domain.quota.Quota;
import eu.jaldato.pelnovo.core.domain.quota.QuotaConfig;
import eu.jaldato.pelnovo.core.domain.quota.QuotaRule;
import eu.jaldato.pelnovo.core.enums.QuotaRuleName;
import eu.jaldato.pelnovo.core.enums.QuotaRuleType;
import eu.jaldato.pelnovo.core.views.ProjectView;
import eu.jaldato.pelnovo.core.views.QuotaView;
import eu.jaldato.pelnovo.core.views.detailed.QuotaDetailedView;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class QuotaService {

    /**
     * Always appends, even when a rule with the same name and type already exists; editRule is the
     * variant that replaces a matching rule instead.
     */
    public static void addRule(String quotaGuid, List<String> quotaRuleList) {
        Quota quota = QuotaController.get(quotaGuid);
        quota.getRules().add(mapArgumentsToQuotaRule(quotaRuleList));
        updateAndPrintDetails(quota);
    }

    /**
     * Reads positional arguments 1 to 7 and ignores index 0: name, type, active flag, then hard
     * limit value and time frame, then soft limit value and time frame. For example, entries 4 to
     * 7 of "100", "60", "80", "30" give a hard limit of 100 in time frame 60 and a soft limit of
     * 80 in time frame 30. A list with fewer than eight entries throws IndexOutOfBoundsException,
     * and non-numeric limits throw NumberFormatException.
     */
    private static QuotaRule mapArgumentsToQuotaRule(List<String> args) {
        QuotaConfig quotaConfig = QuotaConfig.builder()
                .hardLimitValue(Long.parseLong(args.get(4)))
                .hardLimitTimeFrame(Integer.parseInt(args.get(5)))
                .softLimitValue(Long.parseLong(args.get(6)))
                .softLimitTimeFrame(Integer.parseInt(args.get(7)))
                .build();
        // Boolean.parseBoolean yields true only for "true" in any letter case, so any other text
        // becomes false.
        return QuotaRule.builder()
                .ruleName(QuotaRuleName.getByName(args.get(1)))
                .type(QuotaRuleType.getByName(args.get(2)))
                .active(Boolean.parseBoolean(args.get(3)))
                .quotaConfig(quotaConfig)
                .build();
    }

    /**
     * Prints the object returned by the controller's update rather than the local one passed in.
     */
    private static void updateAndPrintDetails(Quota quota) {
        Quota result = QuotaController.update(quota);
        Common.printDetails(result, new QuotaDetailedView());
    }

    /**
     * New quotas start active, and the created quota is shown as a one-row table.
     */
    public static void create(String name) {
        Quota quota = new Quota();
        quota.setName(name);
        quota.setActive(true);
        Quota result = QuotaController.create(quota);
        Common.printList(Collections.singletonList(result), new QuotaView());
    }

    /**
     * The remaining quotas are printed after deletion as confirmation.
     */
    public static void delete(String quotaGuid) {
        QuotaController.delete(quotaGuid);
        list();
    }

    /**
     * With forCompletion set, returns the quotas without printing, for shell completion; otherwise
     * it prints them and returns an empty list, so callers get no data back in that mode.
     */
    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(QuotaController.list());
        if (forCompletion) return list;
        Common.printList(list, new QuotaView(), headers);
        return Collections.emptyList();
    }

    public static void list() {
        List<ICLIPrintableEntity> list = new LinkedList<>(QuotaController.list());
        Common.printList(list, new QuotaView());
    }

    /**
     * When no rule matches the name and type, nothing is updated and the unchanged quota details
     * are printed instead.
     */
    public static void deleteRule(String quotaGuid, QuotaRuleName ruleName, QuotaRuleType ruleType) {
        Quota quota = QuotaController.get(quotaGuid);
        Optional<QuotaRule> targetRule = findQuotaRule(quota, ruleName, ruleType);
        targetRule.ifPresentOrElse(rule -> {
            quota.getRules().remove(rule);
            updateAndPrintDetails(quota);
        }, () -> Common.printDetails(quota, new QuotaDetailedView()));
    }

    /**
     * Matches on both rule name and type and returns the first hit; the name and type arguments
     * must not be null, since equals is called on them.
     */
    private static Optional<QuotaRule> findQuotaRule(Quota quota, QuotaRuleName quotaRuleName, QuotaRuleType quotaType) {
        return quota.getRules().stream()
                .filter(rule -> quotaRuleName.equals(rule.getRuleName()) && quotaType.equals(rule.getType()))
                .findFirst();
    }

    /**
     * Works as an upsert: a matching rule keeps its place and takes the new active flag and
     * config, while an unmatched rule is appended. The arguments are parsed before the quota is
     * fetched, so malformed input fails before any controller call.
     */
    public static void editRule(String quotaGuid, List<String> quotaRuleList) {
        QuotaRule quotaRule = mapArgumentsToQuotaRule(quotaRuleList);
        Quota quota = QuotaController.get(quotaGuid);
        Optional<QuotaRule> targetRule = findQuotaRule(quota, quotaRule.getRuleName(), quotaRule.getType());
        targetRule.ifPresentOrElse(rule -> {
            rule.setActive(quotaRule.isActive());
            rule.setQuotaConfig(quotaRule.getQuotaConfig());
        }, () -> quota.getRules().add(quotaRule));

        updateAndPrintDetails(quota);

    }

    public static void details(String quotaGuid) {
        Quota quota = QuotaController.get(quotaGuid);
        Common.printDetails(quota, new QuotaDetailedView());
    }

    public static void listProjects(String quotaGuid) {
        List<ICLIPrintableEntity> list = new LinkedList<>(QuotaController.listProjects(quotaGuid));
        Common.printList(list, new ProjectView());
    }

    /**
     * Prints every QuotaRuleName in declaration order on one comma-separated line.
     */
    public static void listAllRules() {
        List<String> rules = Arrays.stream(QuotaRuleName.values())
                .map(QuotaRuleName::getName)
                .collect(Collectors.toList());
        System.out.printf(String.join(", ", rules) + "\n");
    }

    public static void setActive(String quotaGuid, boolean active) {
        Quota quota = QuotaController.get(quotaGuid);
        quota.setActive(active);
        updateAndPrint(quota);
    }

    /**
     * Unlike updateAndPrintDetails, shows the result as a single table row, which suits changes to
     * top-level quota fields such as name or active flag.
     */
    private static void updateAndPrint(Quota quota) {
        Quota result = QuotaController.update(quota);
        Common.printList(Collections.singletonList(result), new QuotaView());
    }

    public static void setName(String quotaGuid, String name) {
        Quota quota = QuotaController.get(quotaGuid);
        quota.setName(name);
        updateAndPrint(quota);
    }
}
