/*
 * Lists users through AppUserService.list, with headers switched by a single option.
 */
package eu.jaldato.pelnovo.cli.module.access.user.commands;

import eu.jaldato.pelnovo.core.cliservices.AppUserService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "list",
        description = "",
        sortOptions = false
)
public class UserList implements Runnable {
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Only YES maps to true, so -h NO suppresses headers; this command always passes false as
        // the second argument.
        AppUserService.list(headers == BooleanEnum.YES, false);
    }
}
