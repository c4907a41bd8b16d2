/*
 * Adds an auto-assignment tag of a given AutoAssignType. The GUID comes from the mixin, and the
 * type and tag come from required options. An empty tag is rejected in run before
 * VMSnapshotPolicyService is called.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "addtag", description = "Add auto-assignment tag", sortOptions = false)
public class VMSnapshotPolicyAddAutoAssisngTag implements Runnable {
    /**
     * The GUID from this mixin is the first argument run passes to addAutoAssignmentTag.
     */
    @Mixin
    VMSnapshotScheduleMixin vmSnapshotScheduleMixin;
    @Option(names = {"-t", "--type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    AutoAssignType type;
    @Option(names = {"-a", "--tag"}, required = true)
    String tag;

    @Override
    public void run() {
        // An explicitly empty tag, such as -a "", passes picocli's required check. This guard
        // prints an error and stops before the service call.
        if (tag.isEmpty()) {
            ConsolePrinter.printError("Regex not specified");
            return;
        }
        VMSnapshotPolicyService.addAutoAssignmentTag(vmSnapshotScheduleMixin.getGuid(), type, tag);
    }
}
