/*
 * Picocli subcommand that creates a snapshot policy together with its first rule and an optional
 * set of storages. Defaults cover the active flag, retry count, auto-assignment mode, priority and
 * rule name, while retention version and days must be given. run converts the enum and priority
 * wrappers to plain values and builds name-and-GUID entries from the storage mixin before making
 * one service call.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.StorageNotRequiredMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.util.List;
import java.util.stream.Collectors;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "create", description = "Create a new policy @|fg(226) <NAME>|@")
public class StorageSnapshotPolicyCreate implements Runnable{

    @Option(names = {"-n", "--name"}, description = "New policy name", required = true)
    String name;

    @Option(names = {"-a", "--active"}, defaultValue = "YES")
    BooleanEnum active;

    @Option(names = {"-rc", "--retry-count"}, defaultValue = "0")
    int retryCount;

    @Option(names = {"-as", "--assignment"}, description = "Auto assignment setting", defaultValue = "DISABLED")
    AutoAssignMode assignmentSettings;

    /**
     * The default string 50 passes through PriorityConverter like any typed value, and run reads
     * the number back with getPriority.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority for Virtual Environments in this policy", defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    /**
     * Jakarta Validation bounds allow 1 to 99 inclusive; picocli parsing does not enforce these
     * annotations by itself.
     */
    @Min(value = 1, message = "Retention version should be greater then zero")
    @Max(value = 99, message = "Retention version should be less then ninety nine")
    @Option(names = {"-rv", "--retention-version"}, description = "Retention version", required = true)
    int retentionVersion;

    /**
     * The bounds allow 1 to 7 inclusive, so 7 passes and 8 fails when the object is validated.
     */
    @Min(value = 1, message = "Retention days should be greater then zero")
    @Max(value = 7, message = "Retention days should be less then seven")
    @Option(names = {"-rd", "--retention-days"}, description = "Retention days", required = true)
    int retentionDays ;

    @Option(names = {"-rn", "--rule-name"}, description = "Rule name for policy", defaultValue = "Default")
    String ruleName;

    /**
     * The storage mixin is optional, so a policy can be created with no storages attached.
     */
    @Mixin
    StorageNotRequiredMixin storageNotRequiredMixin;

    @Override
    public void run() {
        // Argument order is name, active, retention version, retention days, retry count,
        // priority, mode, rule name and storages; swapping the two int retention values would
        // compile yet send them to the wrong slots.
        StorageSnapshotPolicyService.create(name, BooleanEnum.getValue(active), retentionVersion, retentionDays, retryCount, priority.getPriority(), assignmentSettings, ruleName, storagesToNameAndGuid());
    }

    /**
     * Wraps each storage GUID from the mixin in a NameAndGuid through its one-argument
     * constructor, so three GUIDs give three entries in stream order.
     */
    private List<NameAndGuid> storagesToNameAndGuid(){
        return storageNotRequiredMixin.getGuids().stream()
                .map(NameAndGuid::new)
                .collect(Collectors.toList());
    }
}
