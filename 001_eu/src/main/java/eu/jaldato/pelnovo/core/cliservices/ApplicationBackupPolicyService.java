/*
 * Turns command-line actions on application backup policies into calls on the policy, rule,
 * application, schedule and backup-destination controllers, then prints the outcome with the
 * matching views. Most commands fetch the current object by guid, change it in memory, send the
 * whole object back through an update or create call, and print either what the server returns or
 * a fresh fetch. The helpers initializeRule and fetchRule work on the policy's own rules
 * collection, so a rule added there is sent with the next policy update. Retention settings are
 * built in two forms: domain objects for edits, and request objects for creation, where day counts
 * become milliseconds.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.CliLogLevel;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.common.GuidParser;
import eu.jaldato.pelnovo.core.controller.ApplicationController;
import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.controller.ScheduleController;
import eu.jaldato.pelnovo.core.controller.policy.AppBackupPolicyController;
import eu.jaldato.pelnovo.core.controller.policy.AppBackupRuleController;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.Schedule;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.AppBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.AppBackupRule;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.domain.request.BackupRetentionSettingsRequest;
import eu.jaldato.pelnovo.core.domain.request.application.AppBackupPolicyRequest;
import eu.jaldato.pelnovo.core.domain.request.application.AppBackupRuleRequest;
import eu.jaldato.pelnovo.core.domain.request.application.AppRuleBackupDestinationRequest;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.exception.ApiException;
import eu.jaldato.pelnovo.core.exception.BackupDestinationException;
import eu.jaldato.pelnovo.core.exception.UpdateAppPolicyException;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;
import eu.jaldato.pelnovo.core.views.PolicyView;
import eu.jaldato.pelnovo.core.views.detailed.AppBackupPolicyDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.PolicyDetailedView;
import eu.jaldato.pelnovo.core.views.policy.AppBackupPolicyView;
import eu.jaldato.pelnovo.core.views.policy.AppBackupRuleView;
import eu.jaldato.pelnovo.core.views.policy.RuleView;

import io.swagger.client.model.BackupRule;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The private no-argument constructor stops instances from being made, so every member is used
 * statically.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ApplicationBackupPolicyService {

    // BACKUP POLICY RULE
    // ADD A NEW RULE
    public static void addRule(String name, String policyGuid, String scheduleGuid, String bdGuid, long fullDays,
                               int fullVersion, long incDays, int incVersion, boolean keep) {
        // The whole policy is fetched because the new rule is saved by updating the policy, not by
        // a separate rule create call.
        final AppBackupPolicy policy = apiGet(policyGuid);

        // This already appends the rule, with a freshly generated guid, to the fetched policy's
        // rules.
        final AppBackupRule rule = initializeRule(name, policy);

        // A schedule is attached only for a non-empty guid, so a rule can be added without any
        // schedule.
        if (scheduleGuid != null && !scheduleGuid.isEmpty()) {
            final Schedule schedule = ScheduleController.get(scheduleGuid);
            rule.getSchedules().add(schedule.getNameAndGuid());
        }
        // The destination list is replaced with one PRIMARY entry; bdGuid is sent as given, and
        // the retention values are passed through prepareRetentionSettings unchanged.
        rule.setRuleBackupDestinations(
                List.of(new RuleBackupDestination(
                        BackupRule.TypeEnum.APPLICATION,
                        rule.getNameAndGuid(),
                        new NameAndGuid(bdGuid),
                        BackupDestinationRoleType.PRIMARY,
                        prepareRetentionSettings(fullDays, fullVersion, incDays, incVersion, keep)
                ))
        );

        // The rule is already among the policy's rules, so the rules before it give its position.
        rule.setPosition(policy.getRules().size() - 1);
        // The rules printed come from the server's reply, so they show any values the server
        // assigned. For example, a policy with two rules gets the new rule at position 2 and
        // prints three rows.
        final AppBackupPolicy updatedPolicy = AppBackupPolicyController.update(policy);
        Common.printList(List.copyOf(updatedPolicy.getRules()), new AppBackupRuleView());
    }

    /**
     * Copies the five arguments straight into a domain settings object, with no unit conversion:
     * fullDays and incDays are stored exactly as passed.
     */
    static BackupRetentionSettings prepareRetentionSettings(long fullDays, int fullVersion,
                                                            long incDays, int incVersion,
                                                            boolean keep) {
        final BackupRetentionSettings retentionSettings = new BackupRetentionSettings();
        retentionSettings.setKeepLastBackupWhenSourceStillExists(keep);
        retentionSettings.setRetentionKeepLastNFull(fullVersion);
        retentionSettings.setRetentionKeepFullNewerThan(fullDays);
        retentionSettings.setRetentionKeepLastNIncremental(incVersion);
        retentionSettings.setRetentionKeepIncrementalNewerThan(incDays);
        return retentionSettings;
    }

    /**
     * Builds the request form used when creating a policy. Only the full-backup values come from
     * the caller, and the day count is turned into milliseconds: 7 days becomes 604800000.
     */
    static BackupRetentionSettingsRequest prepareRetentionSettingsRequest(long fullDays, int fullVersion,
                                                                          boolean keep) {
        final BackupRetentionSettingsRequest retentionSettings = new BackupRetentionSettingsRequest();
        retentionSettings.setKeepLastBackupWhenSourceStillExists(keep);
        retentionSettings.setRetentionKeepLastNFull(fullVersion);
        retentionSettings.setRetentionKeepFullNewerThan(TimeUnit.DAYS.toMillis(fullDays));
        // The incremental side is fixed at one kept version newer than one day, which is 86400000
        // ms, whatever the caller passes.
        retentionSettings.setRetentionKeepLastNIncremental(1);
        retentionSettings.setRetentionKeepIncrementalNewerThan(TimeUnit.DAYS.toMillis(1));
        return retentionSettings;
    }

    protected static AppBackupPolicy apiGet(String guid) {
        return AppBackupPolicyController.get(guid);
    }

    /**
     * The cast means this only accepts an AppBackupPolicy; any other Policy type throws
     * ClassCastException.
     */
    protected static AppBackupRule initializeRule(String name, Policy policy) {
        final AppBackupPolicy appBackupPolicy = (AppBackupPolicy) policy;
        final AppBackupRule rule = new AppBackupRule();
        rule.setGuid(UUID.randomUUID().toString());
        rule.setName(name);
        rule.setPolicy(appBackupPolicy.getNameAndGuid());
        // Appending here changes the caller's policy object, so the policy's rules collection must
        // be mutable, and a later update of that policy sends the new rule with it.
        appBackupPolicy.getRules().add(rule);
        return rule;
    }

    /**
     * Persists one rule on its own; fetchRule uses it when a policy has no rules.
     */
    protected static AppBackupRule apiCreateRule(Rule rule) {
        return AppBackupRuleController.create((AppBackupRule) rule);
    }

    /**
     * Prints a fresh fetch instead of a local object, so the output shows the stored state after
     * an earlier update.
     */
    protected static void getAndPrint(String guid) {
        printDetailed(apiGet(guid));
    }

    protected static void printDetailed(Policy policy) {
        Common.printDetails(policy, getPolicyDetailedView());
    }

    protected static PolicyDetailedView getPolicyDetailedView() {
        return new AppBackupPolicyDetailedView();
    }

    private static BackupRetentionSettings createRetentionSettings(int retentionKeepLastNFull,
                                                                   long retentionKeepFullNewerThan,
                                                                   int retentionKeepLastNIncremental,
                                                                   long retentionKeepIncrementalNewerThan,
                                                                   boolean keepLastBackupWhenSourceExists) {
        BackupRetentionSettings retentionSettings = new BackupRetentionSettings();
        retentionSettings.setRetentionKeepLastNFull(retentionKeepLastNFull);
        retentionSettings.setRetentionKeepFullNewerThan(retentionKeepFullNewerThan);
        retentionSettings.setRetentionKeepIncrementalNewerThan(retentionKeepIncrementalNewerThan);
        retentionSettings.setRetentionKeepLastNIncremental(retentionKeepLastNIncremental);
        retentionSettings.setKeepLastBackupWhenSourceStillExists(keepLastBackupWhenSourceExists);
        return retentionSettings;
    }

    // APPLICATIONS ASSIGNED TO POLICY
    // ASSIGN APPLICATIONS TO POLICY
    public static void assignApplications(String guid, List<String> apps) {
        final AppBackupPolicy policy = AppBackupPolicyController.get(guid);
        // When the policy has no rules this only prints a warning and does not return, so the
        // assignment below still goes ahead.
        if (CollectionUtils.isEmpty(policy.getRules())) {
            Common.print("Backup policy has no backup rules created, cannot assign applications.", CliLogLevel.WARN);
        }
        // Each application is saved right away, one by one, before the policy itself is updated.
        // An exception on a later guid therefore leaves the earlier applications already pointing
        // at this policy.
        for (String appGuid : apps) {
            final Application app = ApplicationController.get(appGuid);
            app.setAppBackupPolicy(policy.getNameAndGuid());
            ApplicationController.update(app);
            // The policy's own app list is updated as well, so both sides of the link agree once
            // updateAndPrintDetailed runs.
            policy.getApps().add(app.getNameAndGuid());
        }
        updateAndPrintDetailed(policy);
    }

    /**
     * Prints the object returned by the update call, not the one passed in.
     */
    protected static final void updateAndPrintDetailed(Policy policy) {
        final Policy updated = apiUpdate(policy);
        printDetailed(updated);
    }

    /**
     * The cast limits this to AppBackupPolicy instances.
     */
    protected static Policy apiUpdate(Policy policy) {
        return AppBackupPolicyController.update((AppBackupPolicy) policy);
    }

    // CRUD FOR POLICIES
    // CREATE A NEW POLICY
    public static void createAppBackupPolicy(String name, int priority, int retryCount, boolean active, String bdGuid,
                                             int days, int versions, boolean keep, String applicationPolicyScheduleGuid, int retentionLock) {
        // The new policy starts with exactly one rule, built from the destination, retention and
        // schedule arguments.
        AppBackupRuleRequest rule = prepareAppBackupPolicyRule(applicationPolicyScheduleGuid, bdGuid, days, versions, keep, retentionLock);

        AppBackupPolicyRequest policyRequest = new AppBackupPolicyRequest();
        policyRequest.setName(name);
        policyRequest.setPriority(priority);
        policyRequest.setBackupRetryCount(retryCount);
        policyRequest.setActive(active);
        policyRequest.setRules(List.of(rule));

        // Sent as a request object; the details printed are the server's answer, which carries the
        // generated guid.
        final AppBackupPolicy policy = AppBackupPolicyController.create(policyRequest);
        Common.printDetails(policy, getPolicyDetailedView());
    }

    /**
     * The rule is always active, named "Default" and placed at position 0, as it is the policy's
     * only rule.
     */
    private static AppBackupRuleRequest prepareAppBackupPolicyRule(String applicationPolicyScheduleGuid, String bdGuid, int days, int versions, boolean keep, int retentionLock) {
        final AppBackupRuleRequest rule = new AppBackupRuleRequest();
        rule.setRuleBackupDestinations(prepareRuleBackupDestinationRequest(bdGuid, days, versions, keep, retentionLock));
        rule.setActive(true);
        rule.setName("Default");
        rule.setPosition(0);
        // Only null skips the schedule; an empty string would still be sent as a schedule guid.
        if (applicationPolicyScheduleGuid != null) {
            rule.setSchedules(Set.of(new NameAndGuid(applicationPolicyScheduleGuid)));
        }
        return rule;
    }

    /**
     * The result is a one-element set with an active PRIMARY destination; retentionLock is passed
     * as days, with no conversion.
     */
    private static Set<AppRuleBackupDestinationRequest> prepareRuleBackupDestinationRequest(String bdGuid, int days, int versions, boolean keep, int retentionLock) {
        final AppRuleBackupDestinationRequest bdRequest = new AppRuleBackupDestinationRequest();
        bdRequest.setActive(true);
        bdRequest.setRoleType(BackupDestinationRole.PRIMARY);
        bdRequest.setBackupDestination(new NameAndGuid(bdGuid));
        bdRequest.setBackupRetentionSettings(prepareRetentionSettingsRequest(days, versions, keep));
        bdRequest.setDaysToKeepRetentionLock(retentionLock);
        return Set.of(bdRequest);
    }

    /**
     * Both overloads use the same policy list view and differ only in whether the header choice is
     * passed on.
     */
    protected static final void print(List<ICLIPrintableEntity> policies) {
        Common.printList(policies, getPolicyView());
    }

    protected static final void print(List<ICLIPrintableEntity> policies, boolean headers) {
        Common.printList(policies, getPolicyView(), headers);
    }

    protected static PolicyView getPolicyView() {
        return new AppBackupPolicyView();
    }

    // DELETE AN EXISTING POLICY
    public static void deleteAppBackupPolicy(String guid) {
        apiDelete(guid);
        listAndPrint();
    }

    protected static void apiDelete(String guid) {
        AppBackupPolicyController.delete(guid);
    }

    // LIST POLICIES
    public static List<ICLIPrintableEntity> listPolicies(boolean headers, boolean forCompletion) {
        // When forCompletion is true the list is handed back unprinted. Otherwise it is printed,
        // and an empty list is returned instead of the data.
        final List<ICLIPrintableEntity> listPolicies = new LinkedList<>(AppBackupPolicyController.listDetailed());
        if (forCompletion) {
            return listPolicies;
        }
        print(listPolicies, headers);
        return Collections.emptyList();
    }

    // LIST POLICIES
    public static final List<ICLIPrintableEntity> listAndPrint(boolean headers, boolean forCompletion) {
        final List<ICLIPrintableEntity> list = apiList();
        if (forCompletion) {
            return list;
        }
        print(list, headers);
        return list;
    }

    public static List<ICLIPrintableEntity> getBackupPolicyRuleList(boolean headers, boolean forCompletion) {
        // Flattens the rules of every policy into one list; the lambda's parameter is a policy.
        // Two policies with three rules and one rule give four entries.
        final List<ICLIPrintableEntity> rulesList = AppBackupPolicyController.listDetailed()
                .stream()
                .flatMap(rule -> rule.getRules().stream())
                .collect(Collectors.toList());
        // Same contract as listPolicies: the data goes back only for completion, and after
        // printing the result is empty.
        if (forCompletion) {
            return rulesList;
        }
        print(rulesList, headers);
        return Collections.emptyList();
    }

    public static final void listAndPrint() {
        print(apiList());
    }

    protected static List<ICLIPrintableEntity> apiList() {
        return new LinkedList<>(AppBackupPolicyController.listDetailed());
    }

    // DETAILED VIEW OF AN EXISTING POLICY
    public static void printDetailedAppBackupPolicy(String guid) {
        Common.printDetails(apiGet(guid), getPolicyDetailedView());
    }

    /**
     * The name is replaced only when non-empty, but priority is always overwritten, including with
     * 0.
     */
    public static void updateAppBackupPolicy(String guid, String name, int priority) {
        final AppBackupPolicy policy = apiGet(guid);
        if (name != null && !name.isEmpty()) {
            policy.setName(name);
        }
        policy.setPriority(priority);

        final AppBackupPolicy result = (AppBackupPolicy) apiUpdate(policy);
        print(Collections.singletonList(result));
    }


    // BACKUP RULE
    // LIST POLICY-RULES
    public static void listRules(String guid, boolean headers) {
        // Copying into a list of ICLIPrintableEntity is needed because a List<? extends Rule>
        // cannot be passed where that element type is expected.
        final List<ICLIPrintableEntity> list = new LinkedList<>(apiListPolicyRules(guid));
        final RuleView ruleView = getRuleView();
        Common.printList(list, ruleView, headers);
    }

    /**
     * Wraps a single rule so it can be printed through the same list view as listRules.
     */
    public static void convertAndPrintRule(AppBackupRule appBackupRule, boolean headers) {
        final List<ICLIPrintableEntity> list = List.of(appBackupRule);
        final RuleView ruleView = getRuleView();
        Common.printList(list, ruleView, headers);
    }

    protected static RuleView getRuleView() {
        return new AppBackupRuleView();
    }

    protected static List<? extends Rule> apiListPolicyRules(String policyGuid) {
        return AppBackupRuleController.listByPolicy(policyGuid);
    }


    /**
     * Mirrors assignApplications: each application's policy reference is cleared and saved first,
     * then the policy is updated once at the end.
     */
    public static void unassignApplications(String guid, List<String> apps) {
        final AppBackupPolicy policy = AppBackupPolicyController.get(guid);
        for (String appGuid : apps) {
            final Application app = ApplicationController.get(appGuid);
            app.setAppBackupPolicy(null);
            ApplicationController.update(app);
            // Removal depends on NameAndGuid equality between the application's value and the
            // entry stored on the policy.
            policy.getApps().remove(app.getNameAndGuid());
        }
        updateAndPrintDetailed(policy);
    }

    public static void addBackupDestination(String guid, String bdGuid, BackupDestinationRoleType role, int rulePosition) {
        final AppBackupPolicy policy = AppBackupPolicyController.get(guid);
        // The destination is added to the rule at rulePosition, or else to the first rule of the
        // policy, which is created if the policy has none.
        AppBackupRule rule = fetchRule(policy);
        final Optional<AppBackupRule> ruleByPosition = policy.getRules().stream()
                .filter(r -> r.getPosition() == rulePosition)
                .findFirst();
        // Checked only when a rule sits at rulePosition and already has destinations: its primary
        // destination must then be SYNTHETICXFS or SYNTHETICDDBOOST, or an ApiException stops the
        // change before anything is saved.
        validatePrimaryBackupDestination(ruleByPosition);
        rule = ruleByPosition.orElse(rule);
        // The new entry takes the given role and a default-constructed BackupRetentionSettings;
        // only the rule is saved, not the policy.
        rule.getRuleBackupDestinations().add(
                new RuleBackupDestination(
                        BackupRule.TypeEnum.APPLICATION,
                        rule.getNameAndGuid(),
                        new NameAndGuid(bdGuid),
                        role,
                        new BackupRetentionSettings()));
        AppBackupRuleController.update(rule);
        getAndPrint(guid);
    }

    public static void addBackupDestination(String ruleGuid, String backupDestinationGuid) {
        final AppBackupRule appBackupRule = AppBackupRuleController.get(ruleGuid);

        // A rule with no primary destination fails at once with BackupDestinationException, before
        // any other lookup.
        final Optional<RuleBackupDestination> primaryRuleBackupDestination = appBackupRule.getPrimaryRuleBackupDestination();
        final String currentRuleBackupDestinationGuid = primaryRuleBackupDestination
                .orElseThrow(() -> new BackupDestinationException("No primary backup destination found"))
                .getBackupDestination()
                .getGuid();

        final BackupDestination backupDestination = BackupDestinationController.get(currentRuleBackupDestinationGuid);
        // A secondary destination is allowed only behind a synthetic primary; any other primary
        // type ends in the ApiException below.
        if (isRuleBackupDestinationSynthetic(backupDestination)) {
            // Fetching the destination fills in its stored name as well as its guid for the new
            // entry.
            final NameAndGuid backupDestinationField = createNameAndGuidFromBackupDestinationGuid(backupDestinationGuid);
            final BackupRetentionSettings backupRetentionSettings = createDefaultRetentionSettings();
            final RuleBackupDestination newRuleBackupDestination = new RuleBackupDestination(
                    BackupRule.TypeEnum.APPLICATION,
                    appBackupRule.getNameAndGuid(),
                    backupDestinationField,
                    BackupDestinationRoleType.SECONDARY,
                    backupRetentionSettings);
            // Any existing secondary is dropped first, so the rule is left with at most this one
            // new secondary.
            appBackupRule.removeSecondaryRuleBackupDestination();
            appBackupRule.getRuleBackupDestinations().add(newRuleBackupDestination);
            AppBackupRuleController.update(appBackupRule);
            ApplicationBackupPolicyService.convertAndPrintRule(appBackupRule, true);
        } else {
            throw new ApiException("Impossible to add secondary backup destinations because primary " +
                    "backup destination is other than Synthetic type");
        }

    }

    /**
     * Only these two synthetic types count; validatePrimaryBackupDestination checks the same pair
     * with its own list.
     */
    private static boolean isRuleBackupDestinationSynthetic(BackupDestination backupDestination) {
        return backupDestination.getType().equals(BackupDestinationType.SYNTHETICXFS)
                || backupDestination.getType().equals(BackupDestinationType.SYNTHETICDDBOOST);
    }

    /**
     * Fixed defaults: both millisecond values are 30 days converted by DateTimeUtil, with the
     * counts 4 and 4 and the flag true.
     */
    private static BackupRetentionSettings createDefaultRetentionSettings() {
        long fullDaysToMillis = DateTimeUtil.convertDaysToMilliseconds(30);
        long incDaysToMillis = DateTimeUtil.convertDaysToMilliseconds(30);
        return new BackupRetentionSettings(4, fullDaysToMillis, 4, incDaysToMillis, true);
    }

    private static NameAndGuid createNameAndGuidFromBackupDestinationGuid(String backupDestinationGuid) {
        final BackupDestination backupDestination = BackupDestinationController.get(backupDestinationGuid);
        return new NameAndGuid(backupDestination.getGuid(), backupDestination.getName());
    }

    private static void validatePrimaryBackupDestination(Optional<AppBackupRule> ruleByPosition) {
        if (ruleByPosition.isPresent()
                && !ruleByPosition.get().getRuleBackupDestinations().isEmpty()) {
            BackupDestination ruleBD = BackupDestinationController.get(ruleByPosition.get()
                    .getPrimaryRuleBackupDestination().get().getBackupDestination().getGuid());
            final List<BackupDestinationType> listSyntheticBD = List.of(BackupDestinationType.SYNTHETICXFS,
                    BackupDestinationType.SYNTHETICDDBOOST);

            if (!listSyntheticBD.contains(ruleBD.getType())) {
                throw new ApiException("Rules with non primary backup destinations other than Synthetic must contain a FULL schedule");
            }
        }
    }

    /**
     * Returns the first rule in the order the policy's rules collection yields. With no rules,
     * initializeRule adds a Default rule to the policy's local list and that rule is created
     * through the API, and the created rule is returned.
     */
    private static AppBackupRule fetchRule(AppBackupPolicy policy) {
        return policy
                .getRules()
                .stream().findFirst()
                .orElseGet(() -> {
                    final AppBackupRule rule = initializeRule("Default", policy);
                    return apiCreateRule(rule);
                });
    }

    public static void removeRules(String guid, String rules) {
        final AppBackupPolicy policy = apiGet(guid);
        // Refuses when the policy holds fewer than two rules or when every rule would be removed.
        if (policy.getRules().size() < 2 || policy.getRules().stream().allMatch(x -> rules.contains(x.getGuid()))) {
            throw new UpdateAppPolicyException("Rules need to contains at least one rule. Cannot remove last one");
        }
        policy.getRules().removeIf(x -> rules.contains(x.getGuid()));
        AppBackupPolicyController.update(policy);
        // The policy is fetched again after the update, so the printed rules are the stored ones.
        Common.printList(List.copyOf(AppBackupPolicyController.get(policy.getGuid()).getRules()), new AppBackupRuleView());
    }


    public static void removeBackupDestination(String guid, String bdGuid) {
        final AppBackupPolicy policy = AppBackupPolicyController.get(guid);
        // Works only on the first rule, and creates a Default rule when the policy has none.
        AppBackupRule rule = fetchRule(policy);
        // Every entry pointing at bdGuid is removed; if none match, the rule is still sent
        // unchanged.
        rule.getRuleBackupDestinations().removeIf(rbd -> rbd.getBackupDestination().getGuid().equals(bdGuid));
        AppBackupRuleController.update(rule);
        getAndPrint(guid);
    }

    public static void setPrimaryBackupDestination(String guid, String bdGuid) {
        // The raw argument is normalised by GuidParser before use, which the other destination
        // commands do not do.
        bdGuid = GuidParser.parseBackupDestGuid(bdGuid);
        final AppBackupPolicy policy = AppBackupPolicyController.get(guid);
        AppBackupRule rule = fetchRule(policy);
        final Optional<RuleBackupDestination> primaryBackupDestination = rule.getPrimaryRuleBackupDestination();
        if (primaryBackupDestination.isPresent()) {
            // The existing primary entry is edited in place, so its role and retention settings
            // stay and only the destination changes.
            primaryBackupDestination.get().setBackupDestination(new NameAndGuid(bdGuid));
        } else {
            // With no primary yet, a new PRIMARY entry is added with default-constructed retention
            // settings.
            rule.getRuleBackupDestinations().add(
                    new RuleBackupDestination(
                            BackupRule.TypeEnum.APPLICATION,
                            rule.getNameAndGuid(),
                            new NameAndGuid(bdGuid),
                            BackupDestinationRoleType.PRIMARY,
                            new BackupRetentionSettings())
            );
        }
        AppBackupRuleController.update(rule);
        getAndPrint(guid);
    }

    public static void setActivationState(String guid, boolean isActivated) {
        final AppBackupPolicy policy = apiGet(guid);
        // Only the active flag changes, and the full policy is sent back with it.
        policy.setActive(isActivated);
        updateAndPrintDetailed(policy);
    }
}
