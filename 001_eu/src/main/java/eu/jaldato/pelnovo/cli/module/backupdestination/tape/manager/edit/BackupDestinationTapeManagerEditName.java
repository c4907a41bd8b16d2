/*
 * Renames a tape manager. Picocli fills the manager guid from the mixin and collects the name as
 * words, and run joins those words and passes both values to the tape infrastructure service.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.manager.edit;

import eu.jaldato.pelnovo.cli.mixincommands.TapeManagerMixin;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "name", description = "Edit tape manager name")
public class BackupDestinationTapeManagerEditName implements Runnable {
    @Mixin
    TapeManagerMixin tapeManagerMixin;
    /**
     * With split on a space and arity 1..*, an unquoted name such as -n Main Library arrives as
     * two list elements.
     */
    @Option(names = {"-n", "--name"}, required = true, split = " ", arity = "1..*" ,description = "New manager name")
    List<String> name;

    @Override
    public void run() {
        // Joining with single spaces rebuilds the words into one name, so Main and Library are
        // sent as "Main Library".
        TapeInfrastructureService.editTapeManagerName(tapeManagerMixin.getGuid(), StringUtils.join(name, " "));
    }
}
