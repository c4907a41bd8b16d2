/*
 * Picocli parent command "create" that groups the backup-destination creation subcommands. Each
 * listed class is a separate subcommand chosen by its own @Command name, and this class does no
 * work of its own.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import picocli.CommandLine.Command;

/**
 * Picocli registers these classes as subcommands in the order shown, which is also the order they
 * appear in help. Each class must carry a name that is unique among its siblings, and adding a
 * destination type means adding its class here.
 */
@Command(name = "create",
        description = "create commands",
        subcommands = {BackupDestinationCreateISP.class,
                BackupDestinationCreateOpenStackSwift.class,
                BackupDestinationCreateVeritasNetBackup.class,
                BackupDestinationDellEMCNetWorker.class,
                BackupDestinationCreateFileSystem.class,
                BackupDestinationCreateVStorServer.class,
                BackupDestinationCreateFileSystemSyntheticXFS.class,
                BackupDestinationCreateFileSystemSyntheticDDBoost.class,
                BackupDestinationCreateAmazonS3.class,
                BackupDestinationCreateImpossibleCloud.class,
                BackupDestinationCreateMicrosoftAzure.class,
                BackupDestinationCreateGoogleCloudStorage.class,
                BackupDestinationCreateAvamar.class,
                BackupDestinationCreateDataProtector.class,
                BackupDestinationCreateRubrik.class,
                BackupDestinationCreateIsoLayer.class,
                BackupDestinationCreateTapePool.class
        }
)
public class BackupDestinationCreateCommands {
}
