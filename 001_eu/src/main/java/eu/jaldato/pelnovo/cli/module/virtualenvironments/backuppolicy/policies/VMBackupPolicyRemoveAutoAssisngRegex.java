/*
 * Picocli "remove-regex" subcommand that removes an auto-assignment regex of a given type from a
 * backup policy. It checks that the regex text is not empty and then delegates to
 * VMBackupPolicyService.removeAutoAssignmentRegex with the policy GUID from the mixin.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "remove-regex", description = "Remove auto-assignment tag", sortOptions = false)
public class VMBackupPolicyRemoveAutoAssisngRegex implements Runnable {

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;

    @Option(names = {"-t", "--type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    AutoAssignType type;

    /**
     * The value of -r/--regex is stored in a field named tag. It holds the regex text passed to
     * the service.
     */
    @Option(names = {"-r", "--regex"}, required = true)
    String tag;

    @Override
    public void run() {
        // Required options can still be empty strings. That case prints an error and returns
        // before any service call.
        if (tag.isEmpty()) {
            ConsolePrinter.printError("Regex not specified");
            return;
        }
        VMBackupPolicyService.removeAutoAssignmentRegex(vmBackupPolicyMixin.getGuid(), type, tag);
    }
}
