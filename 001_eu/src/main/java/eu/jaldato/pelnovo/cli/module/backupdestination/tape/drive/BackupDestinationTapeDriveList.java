/*
 * Lists tape drives by handing the whole job to the tape infrastructure service.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.drive;

import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.getTapeDriveList;

import picocli.CommandLine.Command;

@Command(
        name = "list",
        description = "List existing tape drives")
public class BackupDestinationTapeDriveList implements Runnable  {

    @Override
    public void run() {
        // The flags are fixed at true and false here, and getTapeDriveList decides what they mean.
        getTapeDriveList(true, false);
    }
}
