/*
 * Adds a named rule to the snapshot policy chosen by the mixin, using a retention period in days
 * and a retention version count. All four values come straight from options.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "addrule", description = "Add new rule to selected policy", sortOptions = false)
public class VMSnapshotPolicyAddRule implements Runnable {
    @Option(names = {"-n", "--name"}, required = true)
    String name;
    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;
    /**
     * A boxed Long that is required, so picocli always sets it before run is called.
     */
    @Option(names = {"-r", "--retention-days"}, required = true)
    Long days;
    @Option(names = {"-v", "--retention-version"}, required = true)
    int version;

    @Override
    public void run() {
        VMSnapshotPolicyService.addRule(name, vmSnapshotPolicyMixin.getGuid(), days, version);
    }
}
