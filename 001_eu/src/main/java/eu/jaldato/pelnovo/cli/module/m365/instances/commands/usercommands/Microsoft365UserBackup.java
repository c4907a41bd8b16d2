/*
 * Defines the user backup subcommand. Picocli fills in the user GUID through the user mixin, along
 * with priority and retry options, and run passes them, tagged as CLOUD_USER, to the same entity
 * backup service the team command uses.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.usercommands;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365UserMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * With sortOptions = false, usage help lists priority before retry count, in declaration order.
 */
@Command(name = "backup",
        description = "Run single user backup for features selected in policy",
        sortOptions = false)
public class Microsoft365UserBackup implements Runnable {

    @Mixin
    Microsoft365UserMixin microsoft365UserMixin;

    /**
     * When -p is omitted, picocli converts the default "50" through PriorityConverter, so run can
     * call getPriority without a null check.
     */
    @Option(names = {"-p", "--priority"},
            description = "Backup tasks priority",
            required = false,
            defaultValue = "50",
            converter = PriorityConverter.class)
    Priority priority;

    /**
     * Defaults to 5. A value that does not parse as an int stops the command before run.
     */
    @Option(names = {"-r", "--retry-count"},
            required = false,
            description = "",
            defaultValue = "5")
    int retryCount;

    @Override
    public void run() {
        Microsoft365EntityService.runEntityBackup(microsoft365UserMixin.getGuid(),
                priority.getPriority(),
                retryCount,
                ProtectedEntityType.CLOUD_USER);
    }

}
