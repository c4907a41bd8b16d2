/*
 * Implements vp list, which prints providers through the service's list call, with a header switch
 * taken from -h.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command;

import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(
        name = "list",
        description = "Virtual Providers list"
)
public class VirtualizationProvidersList implements Runnable {

    /**
     * When -h is omitted, picocli converts the default text YES into the matching BooleanEnum
     * constant by name.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The second argument is fixed to false; only the header flag varies with the command
        // line.
        VirtualizationProvidersService.list(
                BooleanEnum.getValue(headers),
                false
        );
    }
}
