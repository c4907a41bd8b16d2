/*
 * Sets the auto-assignment mode of a snapshot policy through the 'mode' subcommand. Picocli
 * converts the text of the required option into an AutoAssignMode constant, which is passed to the
 * service unchanged.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "mode", description = "Set auto-assignment mode", sortOptions = false)
public class SnapshotPolicyAutoAssignmentMode implements Runnable {

    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;

    /**
     * ${COMPLETION-CANDIDATES} is a picocli variable that expands to the enum's constants in help
     * output. Any text that is not one of these constants is rejected during parsing.
     */
    @Option(names = {"-m", "--mode"}, required = true, description = "Modes: ${COMPLETION-CANDIDATES}")
    AutoAssignMode mode;

    @Override
    public void run() {
        VMSnapshotPolicyService.setAutoAssignmentMode(vmSnapshotPolicyMixin.getGuid(), mode);
    }
}
