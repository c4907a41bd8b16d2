/*
 * Registers the network interface card commands under nwic; the class has no body, so picocli
 * routes nwic list and nwic details straight to the subcommand classes named in the annotation.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.networkinterfacecard;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.networkinterfacecard.commands.NetworkInterfaceCardDetails;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.networkinterfacecard.commands.NetworkInterfaceCardList;

import picocli.CommandLine;

@CommandLine.Command(name = "nwic", description = "Network Interface Card management",
  subcommands = {NetworkInterfaceCardList.class, NetworkInterfaceCardDetails.class})
public class NetworkInterfaceCardModule {
}
