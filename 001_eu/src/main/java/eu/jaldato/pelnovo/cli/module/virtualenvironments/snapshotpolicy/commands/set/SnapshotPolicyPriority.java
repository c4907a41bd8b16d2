/*
 * Sets the backup task priority of a snapshot policy through the 'priority' subcommand.
 * PriorityConverter turns the option text into a Priority object, and run() unwraps it to the
 * value that the service takes.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.set;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "priority", description = "Set policy's backup task priority", sortOptions = false)
public class SnapshotPolicyPriority implements Runnable {

    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;

    /**
     * The option is optional. When it is omitted, picocli passes the default text "50" through the
     * same PriorityConverter, so priority is not null in run() whether or not -p is given.
     */
    @Option(names = {"-p","--priority"}, description = "Backup tasks priority for Virtual Environments in this policy", required = false, defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    @Override
    public void run() {
        // getPriority() extracts the value from the wrapper before the service call.
        VMSnapshotPolicyService.setPriority(vmSnapshotPolicyMixin.getGuid(), priority.getPriority());
    }
}
