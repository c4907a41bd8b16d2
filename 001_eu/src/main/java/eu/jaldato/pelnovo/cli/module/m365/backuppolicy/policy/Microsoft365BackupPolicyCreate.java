/*
 * Creates a Microsoft 365 backup policy from many options and mixins. Picocli fills the fields and
 * applies defaults such as priority 50, retention of 30 days and 4 versions, auto-assign DISABLED
 * and active YES. run drops the service provider when auto-assign is disabled, then turns enums
 * and sentinel values into the service's argument forms. Everything is passed in a single
 * createPolicy call, and fail thresholds left unset are given as -1 and reach the service as null.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationNotRequiredMixin;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365FeaturesMixin;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365GroupNotRequiredMixin;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365ProviderNotRequiredMixin;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365SiteNotRequiredMixin;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365TeamsNotRequiredMixin;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365UserNotRequiredMixin;
import eu.jaldato.pelnovo.cli.utils.ConsolePrinter;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import io.swagger.client.model.AutoAssignSettingsRequest;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * In usage help, requiredOptionMarker flags required options such as name and retry count with an
 * asterisk.
 */
@Command(name = "create", description = "Create a new policy", requiredOptionMarker = '*' )
public class Microsoft365BackupPolicyCreate implements Runnable {

    @Option(names = {"-n", "--name"}, required = true, description = "new policy name")
    String policyName;

    @Option(names = {"-rc", "--retry-count"}, required = true)
    int retryCount;

    /**
     * The default text 50 goes through PriorityConverter into a Priority object, and run sends
     * priority.getPriority() rather than the object itself.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority for Virtual Environments " +
            "in this policy", defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    /**
     * Picocli maps the option text to a ModeEnum constant, and run sends that constant's
     * getValue() to the service.
     */
    @Option(names = {"-aa", "--auto-assign"}, description = "Auto-assign mode", defaultValue = "DISABLED")
    AutoAssignSettingsRequest.ModeEnum autoAssignSettings;

    @Option(names = {"-tr", "--time-range"}, description = "Query time range for calendar events to be protected (years, default 10)", defaultValue = "10")
    int timeRange;

    @Option(names = {"-a", "--active"}, defaultValue = "YES")
    BooleanEnum active;

    @Option(names = {"-d", "--num-days"}, description = "Retention - number of days to keep backup (default 30)", defaultValue = "30")
    int numOfDays;

    @Option(names = {"-v", "--number-version"}, description = "Retention - number of version to keep (default 4)", defaultValue = "4")
    int numOfVersion;

    @Option(names = {"-md", "--mailbox-deleted"}, description = "Include mailbox Deleted Items folder", defaultValue = "NO")
    BooleanEnum mailboxDeleted;

    /**
     * In the description, %% prints a single percent sign. The default -1 marks the threshold as
     * unset: run maps it to null, so -fe 12.5 sends 12.5 while omitting the option sends null.
     */
    @Option(names = {"-fe", "--fail-export"}, description = "Fail rest of the backup tasks if more than X %% of EXPORT tasks already failed (value in %%)", defaultValue = "-1")
    Double failExport;

    /**
     * Follows the same -1 convention as the export threshold, but applies to STORE tasks.
     */
    @Option(names = {"-fs", "--fail-store"}, description = "Fail rest of the backup tasks if more than X %% of STORE tasks already failed (value in %%)", defaultValue = "-1")
    Double failStore;

    @Mixin
    Microsoft365FeaturesMixin microsoft365FeaturesMixin;

    @Mixin
    Microsoft365UserNotRequiredMixin microsoft365UserMixin;

    @Mixin
    Microsoft365GroupNotRequiredMixin microsoft365GroupMixin;

    @Mixin
    Microsoft365SiteNotRequiredMixin microsoft365SiteMixin;

    @Mixin
    Microsoft365TeamsNotRequiredMixin microsoft365TeamsMixin;

    @Mixin
    Microsoft365ProviderNotRequiredMixin microsoft365ProviderMixin;

    @Mixin
    BackupDestinationNotRequiredMixin backupDestinationMixin;

    @Override
    public void run() {
        // The provider guid is copied into a local so it can be cleared without changing the
        // mixin.
        String microsoft365Provider = microsoft365ProviderMixin.getGuid();

        // A provider is kept only when auto-assign is not DISABLED. If auto-assign is DISABLED and
        // a provider was given, the provider is set to null and a warning is printed, and the
        // command continues.
        if (autoAssignSettings.equals(AutoAssignSettingsRequest.ModeEnum.DISABLED) && microsoft365Provider != null) {
            microsoft365Provider = null;
            ConsolePrinter.printWarn("\nService Provider removed from your command, you can not assign Service Provider when Auto-assign mode disabled\n");
        }

        // Features are passed in their toString form, and the active and mailbox flags go through
        // BooleanEnum.getValue. Many neighbouring arguments share a type, such as the guid strings
        // and numOfVersion next to numOfDays, so a swap still compiles; keep this order in step
        // with createPolicy. The fail thresholds are unboxed for the -1 comparison.
        Microsoft365BackupPolicyService.createPolicy(policyName, microsoft365FeaturesMixin.getMicrosoft365Features().toString(), retryCount, priority.getPriority(), autoAssignSettings.getValue(), timeRange, microsoft365SiteMixin.getGuid(), microsoft365UserMixin.getGuid(),
                microsoft365GroupMixin.getGuid(), BooleanEnum.getValue(active), microsoft365TeamsMixin.getGuid(), microsoft365Provider, backupDestinationMixin.getGuid(), numOfVersion, numOfDays, BooleanEnum.getValue(mailboxDeleted), failExport == -1 ? null : failExport, failStore == -1 ? null : failStore);
    }
}
