package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "create", description = "Create an application @|fg(226) -n <NAME> (-ncg <GUID> | -ncn <NAME>) |@", sortOptions = false)
public class ApplicationBackupCreate implements Runnable {

    @Option(names = {"-n", "--name"}, required = true, description = "Application name")
    String name;

    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Override
    public void run() {
        ApplicationService.createApplication(name, nodeConfigMixin.getGuid());
    }
}
