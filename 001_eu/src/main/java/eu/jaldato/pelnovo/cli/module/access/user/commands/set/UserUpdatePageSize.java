/*
 * Sets a user's page size, accepting only the values in sizesList. Any other value prints an error
 * and skips the service call.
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

@Command(name = "page",
        description = "Update user page size",
        sortOptions = false
)
public class UserUpdatePageSize implements Runnable {
    /**
     * Serves both as the allowed set checked in run and, through MyCandidates, as the completion
     * list, so editing it changes both.
     */
    private static final List<String> sizesList = List.of("10", "25", "50", "100");
    @Mixin
    AppUserMixin appUserMixin;
    @Option(names = {"-s", "--size"}, required = true, completionCandidates = MyCandidates.class)
    int pageSize;

    @Override
    public void run() {
        // The int is compared as text: 25 becomes "25" and matches, while 30 fails.
        if (!sizesList.contains(String.valueOf(pageSize))) {
            ConsolePrinter.printError("Page size doesn't fit. Use one of the following: 10, 25, 50, 100");
            return;
        }
        AppUserGroupService.setPageSize(appUserMixin.getGuid(), pageSize);
    }

    /**
     * Picocli instantiates this list class to offer the sizes for completion.
     */
    static class MyCandidates extends ArrayList<String> {
        MyCandidates() {
            super(sizesList);
        }
    }
}
