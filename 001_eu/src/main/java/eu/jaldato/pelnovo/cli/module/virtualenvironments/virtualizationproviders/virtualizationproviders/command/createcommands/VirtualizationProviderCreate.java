/*
 * Groups the provider creation commands under a picocli create command that has no action of its
 * own. Picocli dispatches to the subcommand named on the command line, such as scale, vmware-m or
 * virtuozzo.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import picocli.CommandLine.Command;

/**
 * A new provider command is reachable from the CLI only once its class is listed here. Each listed
 * class must carry a distinct command name for picocli to register it.
 */
@Command(name = "create", sortOptions = false,
        subcommands = {
                HypervisorCreateCitrix.class,
                HypervisorCreateKVM.class,
                HypervisorCreateHyperV.class,
                HypervisorCreateProxmoxVE.class,
                HypervisorCreateVMware.class,
                HypervisorCreateXen.class,
                HypervisorManagerCreateRHV.class,
                HypervisorManagerCreateAws.class,
                HypervisorManagerCreateAzureCloud.class,
                HypervisorManagerCreateGoogleCloudPlatform.class,
                HypervisorManagerCreateHuaweiFusionCompute.class,
                HypervisorManagerCreateKubernetes.class,
                HypervisorManagerCreateHyperV.class,
                HypervisorManagerCreateNutanix.class,
                HypervisorManagerCreateOpenStack.class,
                HypervisorManagerCreateVMwareVCenter.class,
                HypervisorManagerCreateVirtuozzo.class,
                HypervisorManagerCreateOpenShift.class,
                HypervisorManagerCreateScaleHC3.class,
                HypervisorManagerCreateOpenNebula.class
        })
public class VirtualizationProviderCreate {
}
