/*
 * Defines the picocli subcommand "tapepool", which creates a tape pool backup destination through
 * TapeInfrastructureService.createNewTapeBackupDestination. Mixins supply the GUIDs of the node,
 * tape manager, library, drive and tape. Run joins the name and description word lists back into
 * single strings before making the call.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.cli.mixincommands.TapeDriveMixin;
import eu.jaldato.pelnovo.cli.mixincommands.TapeLibraryMixin;
import eu.jaldato.pelnovo.cli.mixincommands.TapeManagerMixin;
import eu.jaldato.pelnovo.cli.mixincommands.TapeMixin;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "tapepool", description = "Create new tape pool backup destination @|fg(226) -n <NAME>|@")
public class BackupDestinationCreateTapePool implements Runnable {

    /**
     * arity 1..* together with splitting on spaces means both -n my pool and -n "my pool" give
     * [my, pool], which run joins back into "my pool".
     */
    @Option(names = {"-n", "--name"}, required = true, description = "Tape backup name", split = " ", arity = "1..*")
    List<String> name;

    @Option(names = {"-db", "--default-backup"}, defaultValue = "NO", description = "Set this backup as default")
    BooleanEnum defaultBackup;

    @Option(names = {"-d", "--description"}, split = " ", arity = "1..*", description = "Info about tape backup")
    List<String> description;

    @Mixin
    NodeConfigMixin nodeConfigMixin;

    /**
     * Unlike the other flags here, this one defaults to YES when omitted.
     */
    @Option(names = {"-v", "--project-visibility"}, defaultValue = "YES", description = "Set this for visibility for all projects")
    BooleanEnum visibility;

    @Mixin
    TapeManagerMixin tapeManagerMixin;

    @Mixin
    TapeLibraryMixin tapeLibraryMixin;

    @Mixin
    TapeDriveMixin tapeDriveMixin;

    @Mixin
    TapeMixin tapeMixin;

    @Override
    public void run() {
        // StringUtils.join returns null for a null list, so an omitted description is passed as
        // null rather than as an empty string.
        TapeInfrastructureService.createNewTapeBackupDestination(StringUtils.join(name, " "), BooleanEnum.getValue(defaultBackup),
                StringUtils.join(description, " "), nodeConfigMixin.getGuid(), BooleanEnum.getValue(visibility),
                tapeManagerMixin.getGuid(), tapeLibraryMixin.getGuid(), tapeDriveMixin.getGuid(), tapeMixin.getGuid());
    }
}
