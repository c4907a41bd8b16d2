/*
 * Picocli subcommand "cloud" that switches one backup destination's cloud flag on or off. The
 * destination GUID comes from the shared mixin.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands;

import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationWithCloudMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "cloud",
        description = "Backup destination for cloud")
public class BackupDestinationCloudStatement implements Runnable{

    @Mixin
    BackupDestinationWithCloudMixin backupDestinationMixin;

    /**
     * Because the option is required, picocli rejects the command line before run is called if -a
     * is missing, so active is never null inside run.
     */
    @Option(names = {"-a", "--active"}, description = "Set this backup destination for cloud: YES or NO", required = true)
    BooleanEnum active;

    @Override
    public void run() {
        // Only YES maps to true; NO maps to false.
        BackupDestinationService.setBackupDestinationForCloud(backupDestinationMixin.getGuid(), active == BooleanEnum.YES);
    }


}
