/*
 * Creates a snapshot policy from options. run first validates the annotated fields through
 * CustomFieldValidator, then passes everything to VMSnapshotPolicyService.create. BooleanEnum
 * options become booleans through getValue, and the priority is unwrapped from its Priority
 * holder. A VM GUID from a non-required mixin can be attached at creation.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineNotRequiredMixin;
import eu.jaldato.pelnovo.cli.utils.CustomFieldValidator;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import jakarta.validation.constraints.Min;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Model.CommandSpec;
import picocli.CommandLine.Option;
import picocli.CommandLine.Spec;

import static eu.jaldato.pelnovo.core.enums.BooleanEnum.getValue;

@Command(name = "create", description = "Create a new policy @|fg(226) <NAME>|@")
public class VMSnapshotPolicyCreate implements Runnable {


    @Option(names = {"-n", "--name"}, description = "New policy name", required = true)
    String name;
    @Option(names = {"-r", "--auto-remove"}, description = "Auto remove non-present Virtual Environments", defaultValue = "YES")
    BooleanEnum autoRemove;
    @Option(names = {"-rc", "--retry-count"}, required = true)
    int retryCount;
    @Option(names = {"-a", "--active"}, defaultValue = "YES")
    BooleanEnum active;
    /**
     * The text default "50" also goes through PriorityConverter, so the field is never null, and
     * run reads the number through getPriority.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority for Virtual Environments in this policy", defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;
    @Option(names = {"-as", "--assignment"}, description = "Auto assignment setting", defaultValue = "DISABLED")
    AutoAssignMode assignmentSettings;
    /**
     * Picocli does not act on this constraint itself. It takes effect only because run calls
     * CustomFieldValidator first, so a value of 0 is reported there.
     */
    @Min(value = 1, message = "Retention version should be greater then zero")
    @Option(names = {"-rv", "--retention-version"}, description = "Retention version", required = true)
    int retentionVersion;
    @Min(value = 1, message = "Retention days should be greater then zero")
    @Option(names = {"-rd", "--retention-days"}, description = "Retention days", required = true)
    int retentionDays;
    @Option(names = {"-qbs", "--quiesce-before-snapshot"}, defaultValue = "YES")
    BooleanEnum quiesceBeforeSnapshot;

    /**
     * Because this mixin is not required, the GUID passed on may be absent when no VM was given.
     */
    @Mixin
    VirtualMachineNotRequiredMixin virtualMachineMixin;

    /**
     * Injected by picocli. It is handed to the validator, which uses it for the command context
     * while reporting failures.
     */
    @Spec
    CommandSpec spec;

    @Override
    public void run() {
        // Must run before the service call, so that a retention below 1 never reaches create.
        new CustomFieldValidator<VMSnapshotPolicyCreate>(this).validate(spec);
        // The argument order differs from the field order: retentionDays comes before
        // retentionVersion, and active comes after them.
        VMSnapshotPolicyService.create(name, getValue(autoRemove), retryCount, priority.getPriority(),
                assignmentSettings, retentionDays, retentionVersion, getValue(active),
                getValue(quiesceBeforeSnapshot), virtualMachineMixin.getGuid());

    }
}
