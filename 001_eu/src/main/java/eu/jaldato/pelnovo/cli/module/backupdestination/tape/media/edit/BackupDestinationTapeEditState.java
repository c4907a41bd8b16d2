/*
 * Sets a tape's state to one of the TapeStateType constants. Picocli converts the option text to
 * that constant, and run forwards it with the tape guid from the mixin.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.media.edit;

import eu.jaldato.pelnovo.cli.mixincommands.TapeMixin;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;
import eu.jaldato.pelnovo.core.enums.TapeStateType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "state", description = "Edit actual tape state")
public class BackupDestinationTapeEditState implements Runnable{
    @Mixin
    TapeMixin tapeMixin;
    /**
     * In help, ${COMPLETION-CANDIDATES} expands to the enum's constants. Picocli rejects any input
     * outside those constants before run is reached.
     */
    @Option(names = {"-s", "--tape-state"}, required = true, description = "States: ${COMPLETION-CANDIDATES}")
    TapeStateType tapeState;
    @Override
    public void run() {
        TapeInfrastructureService.editTapeState(tapeMixin.getGuid(), tapeState);
    }
}
