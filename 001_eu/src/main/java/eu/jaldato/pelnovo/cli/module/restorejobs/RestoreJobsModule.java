/*
 * Groups the restore-job commands under the picocli command "restore", so "restore list" and
 * "restore details" reach RestoreJobList and RestoreJobDetails.
 */
package eu.jaldato.pelnovo.cli.module.restorejobs;

import eu.jaldato.pelnovo.cli.module.restorejobs.commands.RestoreJobDetails;
import eu.jaldato.pelnovo.cli.module.restorejobs.commands.RestoreJobList;

import picocli.CommandLine;

@CommandLine.Command(
        name = "restore",
        description = "@|bold RESTORE JOBS MANAGEMENT |@",
        subcommands = {
                RestoreJobList.class,
                RestoreJobDetails.class
        }
)
public class RestoreJobsModule {
}
