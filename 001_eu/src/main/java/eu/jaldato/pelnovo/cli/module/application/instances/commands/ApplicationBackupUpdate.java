package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "update", description = "Modify application name @|fg(226) (-ag <GUID> | -an <NAME>) -n <NAME> |@", sortOptions = false)
public class ApplicationBackupUpdate implements Runnable {

    @Mixin
    AppMixin appMixin;

    @Option(names = {"-n", "--name"}, required = true, description = "New application name")
    String name;

    @Override
    public void run() {
        ApplicationService.updateApp(appMixin.getGuid(), name);
    }
}
