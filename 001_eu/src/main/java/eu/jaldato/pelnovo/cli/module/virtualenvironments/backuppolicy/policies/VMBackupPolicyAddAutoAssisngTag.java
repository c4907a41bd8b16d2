/*
 * Picocli "addtag" subcommand that adds an auto-assignment tag of a given type to a backup policy.
 * It checks that the tag text is not empty and then passes the policy GUID from the mixin, the
 * type and the tag to VMBackupPolicyService.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "addtag", description = "Add auto-assignment tag", sortOptions = false)
public class VMBackupPolicyAddAutoAssisngTag implements Runnable {

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;

    /**
     * Help lists the allowed values through ${COMPLETION-CANDIDATES}, and picocli rejects text
     * that is not an enum constant name.
     */
    @Option(names = {"-t", "--type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    AutoAssignType type;

    @Option(names = {"-g", "--tag"}, required = true)
    String tag;

    @Override
    public void run() {
        // A required option can still be empty (-g ""). That case prints an error and returns
        // before any service call.
        if (tag.isEmpty()) {
            ConsolePrinter.printError("Tag not specified");
            return;
        }
        VMBackupPolicyService.addAutoAssignmentTag(vmBackupPolicyMixin.getGuid(), type, tag);
    }
}
