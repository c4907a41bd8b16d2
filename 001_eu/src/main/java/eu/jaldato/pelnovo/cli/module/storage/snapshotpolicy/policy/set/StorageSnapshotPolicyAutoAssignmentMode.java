/*
 * Sets how a storage snapshot policy auto-assigns. It passes the mixin's policy GUID and the
 * chosen AutoAssignMode straight to the service.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.set;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "mode", description = "Set auto-assignment mode", sortOptions = false)
public class StorageSnapshotPolicyAutoAssignmentMode implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    /**
     * picocli converts the text to an AutoAssignMode constant, so an unknown name fails parsing.
     * ${COMPLETION-CANDIDATES} lists the enum's constants in the help.
     */
    @Option(names = {"-m", "--mode"}, required = true, description = "Modes: ${COMPLETION-CANDIDATES}")
    AutoAssignMode mode;

    @Override
    public void run() {
        StorageSnapshotPolicyService.setAutoAssignmentMode(storageSnapshotPolicyMixin.getGuid(), mode);
    }
}
