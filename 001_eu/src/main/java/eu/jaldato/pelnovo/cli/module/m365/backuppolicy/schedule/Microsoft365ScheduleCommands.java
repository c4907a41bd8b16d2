/*
 * Groups the Microsoft 365 schedule commands under one picocli command named schedule. The class
 * body is empty, so it holds no options or logic of its own. Its role is to pass the next argument
 * to one of the seven subcommand classes listed in the annotation, each of which runs its own
 * action.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.schedule;

import eu.jaldato.pelnovo.cli.module.m365.backuppolicy.schedule.commands.Microsoft365ScheduleAddToPolicy;
import eu.jaldato.pelnovo.cli.module.m365.backuppolicy.schedule.commands.Microsoft365ScheduleCreate;
import eu.jaldato.pelnovo.cli.module.m365.backuppolicy.schedule.commands.Microsoft365ScheduleDelete;
import eu.jaldato.pelnovo.cli.module.m365.backuppolicy.schedule.commands.Microsoft365ScheduleDetails;
import eu.jaldato.pelnovo.cli.module.m365.backuppolicy.schedule.commands.Microsoft365SchedulesList;
import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleSetActive;
import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleUpdate;

import picocli.CommandLine;

/**
 * A schedule command must appear in this subcommands array to be reachable under schedule.
 */
@CommandLine.Command(name = "schedule", description = "Microsoft 365 schedule instances",
    subcommands = {Microsoft365SchedulesList.class
    , Microsoft365ScheduleCreate.class
    , Microsoft365ScheduleDelete.class
    , Microsoft365ScheduleDetails.class
    , Microsoft365ScheduleSetActive.class
    , Microsoft365ScheduleUpdate.class
    , Microsoft365ScheduleAddToPolicy.class})
public class Microsoft365ScheduleCommands {



}
