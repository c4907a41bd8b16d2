package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Only the policy name can be changed with this command.
 */
@Command(name = "update", description = "Modify policy name", sortOptions = false)
public class VMSnapshotPolicyUpdate implements Runnable {

    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;

    @Option(names = {"-n", "--new-name"}, required = true)
    String name;

    @Override
    public void run() {
        VMSnapshotPolicyService.modify(vmSnapshotPolicyMixin.getGuid(), name);
    }
}
