/*
 * Registers the "inst" command group for virtual machine instances. It holds no logic of its own:
 * picocli maps the next word on the command line to one of the listed classes. These include the
 * backup, policy, delete, exclude, details and acknowledge commands defined alongside it, plus
 * classes from the lists, set, snapshot and restorecommands packages.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.VMAcknowledgeBackupWarning;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.VMAcknowledgeVMWarning;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.VMAssignPolicy;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.VMBackup;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.VMBackupDetails;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.VMDelete;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.VMDeleteNonPresent;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.VMDetails;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.VMExcludeDisk;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.VMInstantRestoreOpenstack;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.lists.VMListsCommands;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.restorecommands.VmRestoreToHvm;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.set.VMSetCommands;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.snapshot.VMSnapshotCommands;

import picocli.CommandLine;

@CommandLine.Command(name = "inst", description = "Instances",
        subcommands = {
                VMListsCommands.class,
                VMSetCommands.class,
                VMSnapshotCommands.class,
                VMBackup.class,
                VMAssignPolicy.class,
                VMDelete.class,
                VMExcludeDisk.class,
                VMDeleteNonPresent.class,
                VMDetails.class,
                VMBackupDetails.class,
                VMAcknowledgeVMWarning.class,
                VMAcknowledgeBackupWarning.class,
                VmRestoreToHvm.class,
                VMInstantRestoreOpenstack.class

        })
public class InstancesCommandModule {
}
