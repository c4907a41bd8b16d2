/*
 * Replaces the description of one tape location, picked by the guid that the tape location mixin
 * reads, with text that may span several words.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.location.edit;

import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.editTapeLocationDescription;

import eu.jaldato.pelnovo.cli.mixincommands.TapeLocationMixin;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(
        name = "description",
        description = "Edit tape location description")
public class BackupDestinationTapeLocationEditDescription implements Runnable  {

    @Mixin
    TapeLocationMixin tapeLocationMixin;

    /**
     * The option takes every following word up to the next option and needs at least one, so "-d
     * Off site vault" gives [Off, site, vault].
     */
    @Option(names = {"-d", "--description"}, required = true, split =  " ", arity = "1..*",
            description = "New location description")
    List<String> description;

    @Override
    public void run() {
        // Joining with single spaces turns [Off, site, vault] into "Off site vault" before it goes
        // to the service together with the mixin guid.
        editTapeLocationDescription(tapeLocationMixin.getGuid(), StringUtils.join(description, " "));
    }
}
