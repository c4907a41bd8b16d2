/*
 * Groups tape-related commands under "tape-inf" inside the "bd" command. They are reached as bd
 * tape-inf followed by one of five subcommands for tape managers, locations, libraries, tapes and
 * drives.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination;

import eu.jaldato.pelnovo.cli.module.backupdestination.tape.drive.BackupDestinationTapeDrive;
import eu.jaldato.pelnovo.cli.module.backupdestination.tape.library.BackupDestinationTapeLibrary;
import eu.jaldato.pelnovo.cli.module.backupdestination.tape.location.BackupDestinationTapeLocation;
import eu.jaldato.pelnovo.cli.module.backupdestination.tape.manager.BackupDestinationTapeManager;
import eu.jaldato.pelnovo.cli.module.backupdestination.tape.media.BackupDestinationTape;

import picocli.CommandLine;

/**
 * The class body is empty because picocli needs only this annotation to build this branch of the
 * command tree.
 */
@CommandLine.Command(name = "tape-inf", description = "Tape infrastructure",
        subcommands = {BackupDestinationTapeManager.class,
                BackupDestinationTapeLocation.class,
                BackupDestinationTapeLibrary.class,
                BackupDestinationTape.class,
                BackupDestinationTapeDrive.class})
public class BackupDestinationTapeInfrastructure {

}
