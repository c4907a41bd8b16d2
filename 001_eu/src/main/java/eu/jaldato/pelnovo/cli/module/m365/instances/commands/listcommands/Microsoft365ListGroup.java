/*
 * Lists Microsoft 365 groups. run converts the headers option with getValue and passes it to the
 * entity service, together with a fixed false as the second argument.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.listcommands;

import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.core.enums.BooleanEnum.getValue;

@Command(name = "group", description = "Microsoft 365 groups list")
public class Microsoft365ListGroup implements Runnable {
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        Microsoft365EntityService.listGroups(getValue(headers), false);
    }
}
