/*
 * Lists network interface cards through NetworkInterfaceCardService.list, giving it the header
 * flag and a fixed false.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.networkinterfacecard.commands;

import eu.jaldato.pelnovo.core.cliservices.NetworkInterfaceCardService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "list", description = "Networks interfaces cards list")
public class NetworkInterfaceCardList implements Runnable {
    /**
     * When -h is omitted the value is the BooleanEnum constant YES; BooleanEnum.getValue turns it
     * into the flag given to list.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        NetworkInterfaceCardService.list(BooleanEnum.getValue(headers), false);
    }
}
