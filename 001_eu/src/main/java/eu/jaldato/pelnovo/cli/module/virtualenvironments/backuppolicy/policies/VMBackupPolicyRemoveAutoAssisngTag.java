/*
 * Picocli "removetag" subcommand that removes an auto-assignment tag of a given type from a backup
 * policy. It checks the tag first, then asks for deletion confirmation, and calls
 * VMBackupPolicyService only after both pass.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "removetag", description = "Remove auto-assignment tag", sortOptions = false)
public class VMBackupPolicyRemoveAutoAssisngTag implements Runnable {

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;

    @Option(names = {"-t", "--type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    AutoAssignType type;

    /**
     * Required, so picocli guarantees a non-null value before run(), but an empty argument is
     * still possible.
     */
    @Option(names = {"-a", "--tag"}, required = true)
    String tag;

    @Override
    public void run() {
        // The empty check comes before the prompt, so an empty tag prints an error without ever
        // asking the user to confirm.
        if (tag.isEmpty()) {
            ConsolePrinter.printError("Tag not specified");
            return;
        }
        // A declined confirmation leaves the policy untouched and prints nothing further from this
        // method.
        if(DeletionConfirmation.confirmDeletion("policy")) {
            VMBackupPolicyService.removeAutoAssignmentTag(vmBackupPolicyMixin.getGuid(), type, tag);
        }
    }
}
