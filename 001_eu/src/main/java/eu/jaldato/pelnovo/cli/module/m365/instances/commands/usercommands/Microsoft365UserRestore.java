/*
 * Starts a restore for one user. Picocli fills in the GUID through the user mixin, along with
 * priority and retry options, and run passes them, tagged as CLOUD_USER, to the entity restore
 * service.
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

@Command(name = "restore",
        description = "Run single user backup for features selected in policy",
        sortOptions = false)
public class Microsoft365UserRestore implements Runnable {

    @Mixin
    Microsoft365UserMixin microsoft365UserMixin;

    /**
     * If -p is absent, the default "50" still goes through PriorityConverter, so priority is set
     * before run uses it.
     */
    @Option(names = {"-p", "--priority"},
            description = "Backup tasks priority",
            required = false,
            defaultValue = "50",
            converter = PriorityConverter.class)
    Priority priority;

    /**
     * Defaults to 5 retries, parsed by picocli as an int.
     */
    @Option(names = {"-r", "--retry-count"},
            required = false,
            description = "",
            defaultValue = "5")
    int retryCount;

    @Override
    public void run() {
        // Uses the same call shape as the user backup command but calls runRestoreBackup instead
        // of runEntityBackup.
        Microsoft365EntityService.runRestoreBackup(microsoft365UserMixin.getGuid(),
                priority.getPriority(),
                retryCount,
                ProtectedEntityType.CLOUD_USER);
    }

}
