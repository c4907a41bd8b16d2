/*
 * Removes an auto-assignment tag of the given type from the policy selected by the mixin. Both
 * options are required by picocli, and an empty tag string is caught in run before
 * VMSnapshotPolicyService is called.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "removetag", description = "Remove auto-assignment tag", sortOptions = false)
public class VMSnapshotPolicyRemoveAutoAssisngTag implements Runnable {
    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;
    @Option(names = {"-t", "--type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    AutoAssignType type;
    @Option(names = {"-a", "--tag"}, required = true)
    String tag;

    @Override
    public void run() {
        // This check handles the empty-string case (-a "") that picocli's required flag lets
        // through, and it ends the command before the service call.
        if (tag.isEmpty()) {
            ConsolePrinter.printError("Regex not specified");
            return;
        }
        VMSnapshotPolicyService.removeAutoAssignmentTag(vmSnapshotPolicyMixin.getGuid(), type, tag);
    }
}
