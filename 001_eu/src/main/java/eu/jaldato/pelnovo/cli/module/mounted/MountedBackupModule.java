/*
 * Top-level "mounted" command that gathers the list, mount, iSCSI mount and unmount subcommands
 * for mounted backups. It has no options or logic of its own, so every action lives in the listed
 * classes.
 */
package eu.jaldato.pelnovo.cli.module.mounted;

import eu.jaldato.pelnovo.cli.module.mounted.commands.MountedBackupMount;
import eu.jaldato.pelnovo.cli.module.mounted.commands.MountedBackupMountISCSI;
import eu.jaldato.pelnovo.cli.module.mounted.commands.MountedBackupUnmount;
import eu.jaldato.pelnovo.cli.module.mounted.commands.lists.MountedBackupListCommands;

import picocli.CommandLine.Command;

@Command(name = "mounted", description = "Mounted backups",
         subcommands = {
                 MountedBackupListCommands.class,
                 MountedBackupMount.class,
                 MountedBackupMountISCSI.class,
                 MountedBackupUnmount.class
})
public class MountedBackupModule {
}
