/*
 * Picocli subcommand that reads the schedule GUID from the shared mixin and passes it to
 * ScheduleService.showDetails; unlike delete and list, it passes no schedule type.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.schedule;

import eu.jaldato.pelnovo.cli.mixincommands.ApplicationPolicyScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Show schedule details", sortOptions = false)
public class ApplicationScheduleDetails implements Runnable {

    @Mixin
    ApplicationPolicyScheduleMixin applicationPolicyScheduleMixin;

    @Override
    public void run() {
        ScheduleService.showDetails(applicationPolicyScheduleMixin.getGuid());
    }
}
