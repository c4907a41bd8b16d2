/*
 * Groups the five listing subcommands for mounted backups under one picocli command named list;
 * the class holds no logic of its own.
 */
package eu.jaldato.pelnovo.cli.module.mounted.commands.lists;

import picocli.CommandLine;

@CommandLine.Command(
    name = "list",
    description = "List commands",
    subcommands = {
      MountedBackupListFile.class,
      MountedBackupListFileMountable.class,
      MountedBackupListMountedBackups.class,
      MountedBackupListMountedFiles.class,
      MountedBackupListTasks.class
    })
public class MountedBackupListCommands {}
