package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorcluster.commands;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorClusterMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorClusterService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "name", description = "Set Hypervisor Cluster name", sortOptions = false)
public class HypervisorClusterSetName implements Runnable {

    @Mixin
    HypervisorClusterMixin hypervisorClusterMixin;

    @Option(names = {"-n", "--name"}, required = true, split = " ", arity = "1..*", description = "New hypervisor cluster name")
    List<String> name;

    @Override
    public void run() {
        HypervisorClusterService.setName(hypervisorClusterMixin.getGuid(), StringUtils.join(name, " "));
    }
}
