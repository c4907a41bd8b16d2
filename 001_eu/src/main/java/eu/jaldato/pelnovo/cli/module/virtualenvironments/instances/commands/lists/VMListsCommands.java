/*
 * Picocli command group "list" that registers six per-VM list subcommands. When invoked itself, it
 * calls VirtualMachineService.list with a header flag and a fixed false.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.lists;

import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "list", description = "List commands",
        subcommands = {
                VMListDisks.class,
                VMListBackups.class,
                VMListSnapshots.class,
                VMListTasks.class,
                VMListBackupLocations.class,
                VMListBackupFiles.class
        })
public class VMListsCommands implements Runnable {

    // This option belongs to "list" alone, and each subcommand declares its own -h. So in "list -h
    // NO disks" the NO lands in this field, while disks keeps its own YES default.
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        VirtualMachineService.list(BooleanEnum.getValue(headers), false);
    }
}
