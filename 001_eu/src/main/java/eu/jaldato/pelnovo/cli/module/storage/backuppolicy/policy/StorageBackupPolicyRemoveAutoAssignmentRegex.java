/*
 * Picocli subcommand remove-regex that removes an auto-assignment regex of a given type from the
 * backup policy whose GUID the mixin supplies.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "remove-regex",
        description = "Remove auto-assignment regex",
        sortOptions = false)
public class StorageBackupPolicyRemoveAutoAssignmentRegex implements Runnable {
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
        // Unlike add-regex, no empty-value check is made, so an empty regex is passed to the
        // service as it is.
        StorageBackupPolicyService.removeAutoAssignmentRegex(storageBackupPolicyMixin.getGuid(), type.toString(), regex);
    }
}
