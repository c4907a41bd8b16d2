/*
 * Defines the team backup subcommand. Picocli fills in the team GUID through the mixin, along with
 * the priority and retry options, and run passes all three, tagged as CLOUD_TEAMS, to the shared
 * entity backup service.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.teamcommands;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365TeamsMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * In usage help, requiredOptionMarker puts '*' in front of required options, and sortOptions =
 * false keeps the options in declaration order.
 */
@Command(name = "backup",
        description = "Run single user backup for features selected in policy",
        sortOptions = false,
        requiredOptionMarker = '*')
public class Microsoft365TeamBackup implements Runnable {

    @Mixin
    Microsoft365TeamsMixin microsoft365TeamsMixin;

    /**
     * If -p is left out, picocli still sends the default "50" through PriorityConverter, so
     * priority is set before run calls getPriority.
     */
    @Option(names = {"-p", "--priority"},
            description = "Backup tasks priority",
            required = false,
            defaultValue = "50",
            converter = PriorityConverter.class)
    Priority priority;

    /**
     * The retry count defaults to 5. Picocli parses it as an int, so input that is not a number is
     * rejected before run starts.
     */
    @Option(names = {"-r", "--retry-count"},
            required = false,
            description = "",
            defaultValue = "5")
    int retryCount;

    @Override
    public void run() {
        Microsoft365EntityService.runEntityBackup(microsoft365TeamsMixin.getGuid(),
                priority.getPriority(),
                retryCount,
                ProtectedEntityType.CLOUD_TEAMS);
    }
}
