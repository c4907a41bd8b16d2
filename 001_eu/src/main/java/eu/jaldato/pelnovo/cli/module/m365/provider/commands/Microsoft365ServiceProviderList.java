/*
 * "list" command that prints every Microsoft 365 service provider, with a header row controlled by
 * the -h option.
 */
package eu.jaldato.pelnovo.cli.module.m365.provider.commands;

import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "list", description = "List microsoft 365 service providers", sortOptions = false)
public class Microsoft365ServiceProviderList implements Runnable {

    /**
     * The default of YES prints headers unless NO is given. BooleanEnum.getValue turns the enum
     * into the boolean that the service takes.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        Microsoft365ProviderService.printServiceProvidersList(BooleanEnum.getValue(headers));
    }
}
