/*
 * Picocli subcommand that updates an existing rule, found through the policy and rule mixins, with
 * optional new name, retention days and retention version. run forwards all five values to the
 * service in one call.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "updaterule", description = "Update existing rule", sortOptions = false)
public class StorageSnapshotUpdateRule implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    @Mixin
    StorageSnapshotPolicyRuleMixin storageSnapshotPolicyRuleMixin;

    @Option(names = {"-n", "--name"})
    String name;

    /**
     * Days and version are primitive ints without defaults, so an omitted option reaches the
     * service as 0, the same as an explicit 0, while an omitted name stays null.
     */
    @Option(names = {"-r", "--retention-days"})
    int days;

    @Option(names = {"-v", "--retention-version"})
    int version;

    @Override
    public void run() {
        StorageSnapshotPolicyService.updateRule(storageSnapshotPolicyMixin.getGuid(), storageSnapshotPolicyRuleMixin.getGuid(), name, days, version);
    }
}
