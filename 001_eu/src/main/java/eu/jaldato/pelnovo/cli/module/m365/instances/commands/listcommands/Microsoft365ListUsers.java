/*
 * Lists Microsoft 365 users. The headers option is converted by getValue and passed to listUsers,
 * with false always supplied as the second argument.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.listcommands;

import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.core.enums.BooleanEnum.getValue;

@Command(name = "users", description = "Microsoft 365 users list")
public class Microsoft365ListUsers implements Runnable {
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        Microsoft365EntityService.listUsers(getValue(headers), false);
    }
}
