/*
 * Picocli subcommand add-regex that adds an auto-assignment regex of a chosen type to the backup
 * policy whose GUID the mixin supplies, refusing an empty regex before the service is called.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "add-regex",
        description = "Add auto-assignment tag",
        sortOptions = false)
public class StorageBackupPolicyAddAutoAssignmentRegex implements Runnable {

    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;
    @Option(names = {"-t", "--type"},
            required = true,
            description = "Types: ${COMPLETION-CANDIDATES}")
    AutoAssignType type;
    @Option(names = {"-r", "--regex"}, required = true)
    String regex;

    @Override
    public void run() {
        // required only makes picocli demand that the option be present, so an empty value such as
        // -r "" still gets through parsing; this check prints an error and skips the service call.
        if(regex.isEmpty()) {
            ConsolePrinter.printError("Regex not specified");
            return;
        }
        StorageBackupPolicyService.addAutoAssignmentRegex(storageBackupPolicyMixin.getGuid(), type.toString(), regex);
    }
}
