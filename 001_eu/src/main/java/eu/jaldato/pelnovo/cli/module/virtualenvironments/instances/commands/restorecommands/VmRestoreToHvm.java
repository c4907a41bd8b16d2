/*
 * Picocli command "restore" that only groups the six per-platform restore subcommands. It is not
 * Runnable and declares no options, so all work happens in whichever subcommand is chosen.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.restorecommands;

import picocli.CommandLine;

@CommandLine.Command(name = "restore",
        description = "Restore virtual machine to hypervisor manager",
        subcommands = {
                OpenstackRestoreToHvm.class,
                CitrixRestoreToHvm.class,
                ESXiRestoreToHvm.class,
                HyperVRestoreToHvm.class,
                KvmRestoreToHvm.class,
                ProxmoxRestoreToHvm.class,
        })
public class VmRestoreToHvm {
}
