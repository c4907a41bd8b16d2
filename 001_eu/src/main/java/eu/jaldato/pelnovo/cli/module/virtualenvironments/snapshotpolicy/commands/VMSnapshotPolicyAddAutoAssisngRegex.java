/*
 * Adds an auto-assignment regex of a chosen AutoAssignType to the snapshot policy picked by the
 * policy mixin. Both options are required, so picocli rejects a missing value before run is
 * called. run itself rejects only an empty string.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "add-regex", description = "Add auto-assignment regex", sortOptions = false)
public class VMSnapshotPolicyAddAutoAssisngRegex implements Runnable {
    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;
    @Option(names = {"-t", "--type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    AutoAssignType type;
    @Option(names = {"-r", "--regex"}, required = true)
    String regex;

    @Override
    public void run() {
        // Passing -r "" gets past picocli's required check with an empty string. This guard prints
        // an error and returns before the service is called.
        if (regex.isEmpty()) {
            ConsolePrinter.printError("Regex not specified");
            return;
        }
        VMSnapshotPolicyService.addAutoAssignmentRegex(vmSnapshotPolicyMixin.getGuid(), type, regex);
    }
}
