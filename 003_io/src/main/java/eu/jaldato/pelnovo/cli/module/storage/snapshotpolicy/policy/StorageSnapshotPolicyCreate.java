/*
 * Handles the create command for storage snapshot policies. Picocli fills the options, most of
 * which have defaults. run() passes them to the policy service in one call, together with the
 * storage GUIDs from an optional mixin.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.StorageNotRequiredMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

import picocli.CommandLine;

@CommandLine.Command(name = "create", description = "Create a new policy @|fg(226) <NAME>|@")
public class StorageSnapshotPolicyCreate implements Runnable {

    @CommandLine.Option(names = { "-n", "--name" }, description = "New policy name", required = true)
    String name;

    /**
     * Defaults to YES and is converted through BooleanEnum.getValue before being passed on.
     */
    @CommandLine.Option(names = { "-a", "--active" }, defaultValue = "YES")
    BooleanEnum active ;

    @CommandLine.Option(names = { "-rc", "--retry-count" }, defaultValue = "0")
    int retryCount;

    @CommandLine.Option(names = { "-as", "--assignment" }, description = "Auto assignment setting", defaultValue = "DISABLED")
    AutoAssignMode assignmentSettings ;

    /**
     * The text default 50 goes through PriorityConverter just as user input does, so the field
     * holds a Priority, and run() passes priority.getPriority().
     */
    @CommandLine.Option(names = { "-p", "--priority" }, description = "Backup tasks priority for Virtual Environments in this policy", defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    /**
     * These Bean Validation annotations declare the allowed range as 1 to 99 inclusive.
     */
    @Min(value = 1, message = "Retention version should be greater then zero")
    @Max(value = 99, message = "Retention version should be less then ninety nine")
    @CommandLine.Option(names = { "-rv", "--retention-version" }, description =  "Retention version", required = true)
    int retentionVersion;

    /**
     * These annotations declare the allowed range as 1 to 7 inclusive.
     */
    @Min(value = 1, message = "Retention days should be greater then zero")
    @Max(value = 7, message = "Retention days should be less then seven")
    @CommandLine.Option(names = { "-rd", "--retention-days" }, description =  "Retention days", required = true)
    int retentionDays;

    @CommandLine.Option(names = { "-rn", "--rule-name" }, description = "Rule name for policy", defaultValue = "Default")
    String ruleName;

    @CommandLine.Mixin
    StorageNotRequiredMixin storageNotRequiredMixin;

    @Override
    public void run() {
        // Argument order is name, active flag, retention version, retention days, retry count,
        // priority, assignment mode, rule name, storages; retention comes before retry count here,
        // unlike in the field order.
        StorageSnapshotPolicyService.create(name, BooleanEnum.getValue(active), retentionVersion, retentionDays, retryCount, priority.getPriority(), assignmentSettings, ruleName, storagesToNameAndGuid());
    }

    private List<NameAndGuid> storagesToNameAndGuid() {
        // Wraps each storage GUID from the mixin in a NameAndGuid using its single-argument
        // constructor, so an empty GUID list gives an empty list.
        return storageNotRequiredMixin.getGuids().stream().map(NameAndGuid::new).collect(Collectors.toList());
    }
}
