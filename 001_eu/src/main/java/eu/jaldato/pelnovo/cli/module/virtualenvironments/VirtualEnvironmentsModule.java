/*
 * Root picocli command "ve" that holds no options or behaviour and only attaches six command
 * groups for virtual environments. These are instances, virtualization providers, backup policies,
 * snapshot policies, recovery plan policies and the mounted backup module, which comes from a
 * separate package.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments;

import eu.jaldato.pelnovo.cli.module.mounted.MountedBackupModule;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.VMBackupPolicy;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.InstancesCommandModule;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.RecoveryPlanPoliciesModule;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.VMSnapshotPolicy;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.VirtualizationProvidersCommandModule;

import picocli.CommandLine.Command;

/**
 * Picocli lists subcommands in help in the order given here. The @|bold ...|@ markup renders as
 * bold text only when ANSI output is enabled.
 */
@Command(name = "ve",
        description = "@|bold VIRTUAL ENVIRONMENTS|@",
        subcommands = {
                InstancesCommandModule.class,
                VirtualizationProvidersCommandModule.class,
                VMBackupPolicy.class,
                VMSnapshotPolicy.class,
                RecoveryPlanPoliciesModule.class,
                MountedBackupModule.class
        })

public class VirtualEnvironmentsModule {

}
