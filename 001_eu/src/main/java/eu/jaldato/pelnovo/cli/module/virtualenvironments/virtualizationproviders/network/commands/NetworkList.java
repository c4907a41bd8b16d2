/*
 * Lists networks, with headers turned on by default.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.network.commands;

import eu.jaldato.pelnovo.core.cliservices.NetworkService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "list",
        description = "Networks list")
public class NetworkList implements Runnable{

    /**
     * Set to YES when the option is omitted.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // BooleanEnum.getValue turns the option into a boolean. The second list argument is always
        // false here.
        NetworkService.list(BooleanEnum.getValue(headers), false);
    }

}
