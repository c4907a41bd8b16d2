/*
 * Top-level "bd" command for managing backup destinations. It holds no logic and only routes to
 * its subcommands, which cover creating, deleting, showing details, listing, cloud statements,
 * setting a default, assigning a node configuration, pre/post access commands, connectivity
 * testing and the tape infrastructure group.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination;

import eu.jaldato.pelnovo.cli.module.backupdestination.commands.BackupDestinationAssignNodeConfiguration;
import eu.jaldato.pelnovo.cli.module.backupdestination.commands.BackupDestinationCloudStatement;
import eu.jaldato.pelnovo.cli.module.backupdestination.commands.BackupDestinationConnectivityTest;
import eu.jaldato.pelnovo.cli.module.backupdestination.commands.BackupDestinationDelete;
import eu.jaldato.pelnovo.cli.module.backupdestination.commands.BackupDestinationDetails;
import eu.jaldato.pelnovo.cli.module.backupdestination.commands.BackupDestinationList;
import eu.jaldato.pelnovo.cli.module.backupdestination.commands.BackupDestinationPrePostAccessCommand;
import eu.jaldato.pelnovo.cli.module.backupdestination.commands.BackupDestinationSetAsDefault;
import eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands.BackupDestinationCreateCommands;

import picocli.CommandLine;

/**
 * The @|bold ...|@ markup is picocli's ANSI style syntax, so the heading shows in bold where the
 * terminal supports it. The tape infrastructure class is the only entry taken from this same
 * package; the other entries are imported from the commands packages.
 */
@CommandLine.Command(name = "bd", description = "@|bold BACKUP DESTINATION MANAGEMENT|@", subcommands = {
        BackupDestinationCreateCommands.class,
        BackupDestinationDelete.class,
        BackupDestinationDetails.class,
        BackupDestinationList.class,
        BackupDestinationCloudStatement.class,
        BackupDestinationSetAsDefault.class,
        BackupDestinationAssignNodeConfiguration.class,
        BackupDestinationPrePostAccessCommand.class,
        BackupDestinationConnectivityTest.class,
        BackupDestinationTapeInfrastructure.class
})
public class BackupDestinationCommandModule {
}
