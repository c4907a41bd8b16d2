/*
 * Updates an existing snapshot policy rule through a picocli subcommand. Two mixins identify the
 * policy and the rule by guid, and three plain options carry the new name, retention days and
 * retention version. All five values go to the service in a single call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "updaterule", description = "Update existing rule", sortOptions = false)
public class VMSnapshotPolicyUpdateRule implements Runnable {

    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;

    @Mixin
    VMSnapshotPolicyRuleMixin vmSnapshotPolicyRuleMixin;

    /**
     * If -n is not given, picocli leaves this null, and null is passed to the service as is.
     */
    @Option(names = {"-n", "--name"})
    String name;

    /**
     * The int options stay 0 when omitted, so an unset value and an explicit 0 reach the service
     * as the same number.
     */
    @Option(names = {"-r", "--retention-days"})
    int days;

    @Option(names = {"-v", "--retention-version"})
    int version;

    @Override
    public void run() {
        VMSnapshotPolicyService.updateRule(vmSnapshotPolicyMixin.getGuid(), vmSnapshotPolicyRuleMixin.getGuid(), name, days, version);
    }
}
