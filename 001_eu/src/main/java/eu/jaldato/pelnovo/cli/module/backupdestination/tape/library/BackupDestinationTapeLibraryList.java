/*
 * Lists tape libraries by handing the whole job to the tape infrastructure service.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.library;

import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.getTapeLibraryList;

import picocli.CommandLine.Command;

@Command(
        name = "list",
        description = "List existing tape libraries")
public class BackupDestinationTapeLibraryList implements Runnable  {

    @Override
    public void run() {
        // The flags are fixed at true and false here, and getTapeLibraryList decides what they
        // mean.
        getTapeLibraryList(true, false);
    }
}
