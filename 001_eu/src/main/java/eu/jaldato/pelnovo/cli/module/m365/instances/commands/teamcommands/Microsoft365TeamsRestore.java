/*
 * Starts a restore for one team. Picocli fills in the GUID through the mixin, along with the
 * priority and retry options, and run passes them, tagged as CLOUD_TEAMS, to the entity restore
 * service.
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

@Command(name = "restore",
        description = "Run restore for selected microsoft 365 Team",
        sortOptions = false)
public class Microsoft365TeamsRestore implements Runnable {

    @Mixin
    Microsoft365TeamsMixin microsoft365TeamsMixin;

    /**
     * Without -p, the default "50" still goes through PriorityConverter, so priority is never left
     * unset when run reads it.
     */
    @Option(names = {"-p", "--priority"},
            description = "Backup tasks priority",
            defaultValue = "50",
            converter = PriorityConverter.class)
    Priority priority;

    /**
     * The retry count defaults to 5 and is passed unchanged as the third argument of
     * runRestoreBackup.
     */
    @Option(names = {"-r", "--retry-count"},
            description = "",
            defaultValue = "5")
    int retryCount;

    @Override
    public void run() {
        Microsoft365EntityService.runRestoreBackup(microsoft365TeamsMixin.getGuid(),
                priority.getPriority(),
                retryCount,
                ProtectedEntityType.CLOUD_TEAMS);
    }

}
