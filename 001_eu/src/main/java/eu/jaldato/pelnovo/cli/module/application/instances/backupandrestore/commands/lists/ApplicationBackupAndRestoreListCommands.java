/*
 * Groups three listing commands under "list": task, backup and file, each printing its listing
 * through ApplicationService.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.backupandrestore.commands.lists;

import picocli.CommandLine.Command;

@Command(name = "list", description = "List commands", subcommands = {
        ApplicationBackupRestoreTaskList.class,
        ApplicationBackupRestoreList.class,
        ApplicationBackupRestoreFilesList.class})
public class ApplicationBackupAndRestoreListCommands {
}
