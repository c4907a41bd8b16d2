/*
 * Lists tape locations by handing the whole job to the tape infrastructure service.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.location;

import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.getTapeLocationList;

import picocli.CommandLine.Command;

@Command(
        name = "list",
        description = "List existing tape locations")
public class BackupDestinationTapeLocationList implements Runnable  {

    @Override
    public void run() {
        // The flags are fixed at true and false here, and getTapeLocationList decides what they
        // mean.
        getTapeLocationList(true, false);
    }
}
