/*
 * Removes an auto-assignment regex of the given AutoAssignType from the snapshot policy chosen by
 * the mixin. Picocli enforces that both options are present. run adds a check for an empty regex
 * before the service call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "remove-regex", description = "Remove auto-assignment tag", sortOptions = false)
public class VMSnapshotPolicyRemoveAutoAssisngRegex implements Runnable {
    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;
    @Option(names = {"-t", "--type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    AutoAssignType type;
    @Option(names = {"-r", "--regex"}, required = true)
    String regex;

    @Override
    public void run() {
        // An explicitly empty value such as -r "" passes the required check. This prints an error
        // and returns without contacting the service.
        if (regex.isEmpty()) {
            ConsolePrinter.printError("Regex not specified");
            return;
        }
        VMSnapshotPolicyService.removeAutoAssignmentRegex(vmSnapshotPolicyMixin.getGuid(),
                type, regex);
    }
}
