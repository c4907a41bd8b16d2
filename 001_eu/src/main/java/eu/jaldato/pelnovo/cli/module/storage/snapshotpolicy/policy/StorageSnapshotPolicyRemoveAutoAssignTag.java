/*
 * Picocli subcommand that removes an auto-assignment regex of a given type from the policy
 * selected through the policy mixin, matching the add-regex command's options.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "remove-regex", description = "Remove auto-assignment regex", sortOptions = false)
public class StorageSnapshotPolicyRemoveAutoAssignTag implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    @Option(names = {"-t", "--type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    AutoAssignType type;

    @Option(names = {"-r", "--regex"}, required = true)
    String regex;


    @Override
    public void run() {
        // Unlike add-regex, no empty-regex check happens here, so whatever string picocli parsed
        // goes straight to the service with the type and policy GUID.
        StorageSnapshotPolicyService.removeAutoAssignmentTag(storageSnapshotPolicyMixin.getGuid(), type, regex);
    }
}
