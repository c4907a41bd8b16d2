/*
 * Picocli subcommand that adds a named rule with retention days and a retention version to the
 * policy chosen through the policy mixin; run forwards the parsed values unchanged to the service.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "addrule", description = "Add new rule to selected policy", sortOptions = false)
public class StorageSnapshotPolicyAddRule implements Runnable {

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    @Option(names = {"-n", "--name"}, required = true)
    String name;

    /**
     * Days is a boxed Long while version is a primitive int; both are required, so picocli rejects
     * the command before run if either is missing.
     */
    @Option(names = {"-r", "--retention-days"}, required = true)
    Long days;

    @Option(names = {"-v", "--retention-version"}, required = true)
    int version;

    @Override
    public void run() {
        // The service takes the rule name before the policy GUID, while the other policy calls
        // here lead with the GUID.
        StorageSnapshotPolicyService.addRule(name, storageSnapshotPolicyMixin.getGuid(), days, version);
    }
}
