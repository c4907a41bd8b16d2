/*
 * Renames one tape location, picked by the guid that the tape location mixin reads, and the new
 * name may span several words.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.location.edit;

import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.editTapeLocationName;

import eu.jaldato.pelnovo.cli.mixincommands.TapeLocationMixin;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(
        name = "name",
        description = "Edit tape location name")
public class BackupDestinationTapeLocationEditName implements Runnable  {

    @Mixin
    TapeLocationMixin tapeLocationMixin;

    /**
     * The option takes every following word up to the next option and needs at least one, so "-n
     * Shelf A" gives [Shelf, A].
     */
    @Option(names = {"-n", "--name"}, required = true, split =  " ", arity = "1..*", description = "New location name")
    List<String> name;

    /**
     * Joining with single spaces turns [Shelf, A] into "Shelf A" before editTapeLocationName
     * receives it along with the guid.
     */
    @Override
    public void run() {editTapeLocationName(tapeLocationMixin.getGuid(), StringUtils.join(name, " "));
    }
}
