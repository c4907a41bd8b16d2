/*
 * The "list" subcommand asks RestoreJobService to list restore jobs, printing headers unless -h is
 * set otherwise.
 */
package eu.jaldato.pelnovo.cli.module.restorejobs.commands;

import eu.jaldato.pelnovo.core.cliservices.RestoreJobService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "list", description = "List restore jobs", sortOptions = false)
public class RestoreJobList implements Runnable {

    /**
     * Defaults to YES; BooleanEnum.getValue turns it into the flag passed as the first argument.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        RestoreJobService.listRestoreJobs(BooleanEnum.getValue(headers), false);
    }
}
