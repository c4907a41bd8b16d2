/*
 * Groups the application-instance commands under the picocli command "inst", so each class in the
 * subcommands array is run as "inst <name>". The class has no options or run method of its own;
 * picocli parses the rest of the command line and dispatches to the chosen subcommand. The shown
 * command classes each read their options or mixins and make one static ApplicationService call.
 * Several of them ask for confirmation first or convert an option before that call.
 */
package eu.jaldato.pelnovo.cli.module.application.instances;

import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupAddVariable;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupAssignPolicy;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupCreate;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupDelete;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupDeleteEnvVariable;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupDetails;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupRestoreDetails;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupRestoreFileDetails;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupRestoreFromLocation;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupRestoreRestoreAndImport;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupRestoreStatusInfo;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupUpdate;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationBackupUpdateEnvVariable;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.ApplicationFullBackup;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.lists.ApplicationBackupListCommands;
import eu.jaldato.pelnovo.cli.module.application.instances.commands.sets.ApplicationBackupSetCommands;

import picocli.CommandLine.Command;

@Command(name = "inst", description = "Application instances", subcommands = {
        ApplicationBackupListCommands.class,
        ApplicationBackupSetCommands.class,
        ApplicationBackupAssignPolicy.class,
        ApplicationBackupAddVariable.class,
        ApplicationBackupDelete.class,
        ApplicationBackupCreate.class,
        ApplicationBackupDeleteEnvVariable.class,
        ApplicationBackupUpdate.class,
        ApplicationBackupUpdateEnvVariable.class,
        ApplicationBackupDetails.class,
        ApplicationBackupRestoreStatusInfo.class,
        ApplicationBackupRestoreRestoreAndImport.class,
        ApplicationBackupRestoreDetails.class,
        ApplicationBackupRestoreFileDetails.class,
        ApplicationFullBackup.class,
        ApplicationBackupRestoreFromLocation.class
}) public class ApplicationBackupModule {}
