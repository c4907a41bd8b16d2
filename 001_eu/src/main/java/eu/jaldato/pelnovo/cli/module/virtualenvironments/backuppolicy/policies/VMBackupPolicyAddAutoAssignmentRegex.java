/*
 * Picocli "addregex" subcommand that adds an auto-assignment regex of a given type to a backup
 * policy. It resolves the policy through the policy mixin, checks that the regex text is not
 * empty, and then delegates to VMBackupPolicyService.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "addregex", description = "Add auto-assignment regex", sortOptions = false)
public class VMBackupPolicyAddAutoAssignmentRegex implements Runnable {

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;

    /**
     * Picocli fills ${COMPLETION-CANDIDATES} with the enum constant names in help and rejects any
     * value that matches none of them, so run() always sees a valid constant.
     */
    @Option(names = {"-t", "--type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    AutoAssignType type;

    @Option(names = {"-r", "--regex"}, required = true)
    String regex;

    @Override
    public void run() {
        // Because the option is required, picocli guarantees a non-null value, but an empty
        // argument such as -r "" still gets through, so this check stops it before the service
        // call.
        if (regex.isEmpty()) {
            ConsolePrinter.printError("Regex not specified");
            return;
        }
        VMBackupPolicyService.addAutoAssignmentRegex(vmBackupPolicyMixin.getGuid(), type, regex);
    }
}
