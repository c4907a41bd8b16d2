/*
 * Renames a tape. The new name is collected as space-split words and rejoined with single spaces
 * before the tape infrastructure service is called with the tape guid.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.media.edit;

import eu.jaldato.pelnovo.cli.mixincommands.TapeMixin;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "name", description = "Edit actual tape name (barcode)")
public class BackupDestinationTapeEditName implements Runnable {
    @Mixin
    TapeMixin tapeMixin;
    /**
     * An unquoted multi-word name such as -n TAPE 01 is gathered as two items and later sent as
     * "TAPE 01".
     */
    @Option(names = {"-n", "--name"}, required = true, split = " ", arity = "1..*" ,description = "New tape name")
    List<String> name;

    @Override
    public void run() {
        TapeInfrastructureService.editTapeName(tapeMixin.getGuid(), StringUtils.join(name, " "));
    }
}
