/*
 * The "details" subcommand reads the restore job guid through the shared RestoreJobMixin options
 * and hands it to RestoreJobService to show that job.
 */
package eu.jaldato.pelnovo.cli.module.restorejobs.commands;

import eu.jaldato.pelnovo.cli.mixincommands.RestoreJobMixin;
import eu.jaldato.pelnovo.core.cliservices.RestoreJobService;

import picocli.CommandLine;

@CommandLine.Command(name = "details", description = "Show restore job details", sortOptions = false)
public class RestoreJobDetails implements Runnable {

    /**
     * Picocli fills the mixin's options before run is called.
     */
    @CommandLine.Mixin
    RestoreJobMixin restoreJobMixin;

    @Override
    public void run() {
        RestoreJobService.detailsRestoreJob(restoreJobMixin.getGuid());
    }
}
