/*
 * Creates a tape location from a name and a description, and each of them may be typed as several
 * words without quotes.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.location;

import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.createNewTapeLocation;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(
        name = "create",
        description = "Create tape location")
public class BackupDestinationTapeLocationCreate implements Runnable {

    /**
     * With split on spaces and arity 1..*, the option takes every following word up to the next
     * option, so "-n Shelf A" gives [Shelf, A], and at least one word is required.
     */
    @Option(names = { "-n", "--name"} , required = true, split = " ", arity = "1..*")
    List<String> name;

    @Option(names = { "-d", "--description"} , required = true, split = " ", arity = "1..*")
    List<String> description;

    @Override
    public void run(){
        // Joining with single spaces rebuilds the text, so [Shelf, A] becomes "Shelf A", and the
        // description is rebuilt the same way before both reach the service.
        createNewTapeLocation(StringUtils.join(name, " "), StringUtils.join(description, " "));
    }
}
