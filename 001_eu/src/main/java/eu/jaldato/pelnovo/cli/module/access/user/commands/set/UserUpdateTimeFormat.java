/*
 * Sets a user's clock format to 12 or 24 hours. Run checks the parsed integer against formatsList
 * and only then calls AppUserGroupService.setTimeFormat with the user's GUID.
 */
package eu.jaldato.pelnovo.cli.module.access.user.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.util.ArrayList;
import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "format",
        description = "Update user time format",
        sortOptions = false
)
public class UserUpdateTimeFormat implements Runnable {
    /**
     * Shared by the check in run and by MyCandidates, which picocli uses for completion.
     */
    private static final List<String> formatsList = List.of("24", "12");
    @Mixin
    AppUserMixin appUserMixin;

    @Option(names = {"-f", "--format"}, required = true, completionCandidates = MyCandidates.class,
            description = "Time format. Use one of the following: 12 or 24 [hours]")
    int timeFormat;

    @Override
    public void run() {
        // An int such as 12 becomes "12" for the lookup; any other number, such as 0 or 13, prints
        // an error and returns.
        if (!formatsList.contains(String.valueOf(timeFormat))) {
            ConsolePrinter.printError("Time format doesn't fit. Use one of the following: 12 or 24 [hours]");
            return;
        }
        AppUserGroupService.setTimeFormat(appUserMixin.getGuid(), timeFormat);
    }

    static class MyCandidates extends ArrayList<String> {
        MyCandidates() {
            super(formatsList);
        }
    }
}
