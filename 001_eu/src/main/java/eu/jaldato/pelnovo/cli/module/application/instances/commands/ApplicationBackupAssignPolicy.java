/*
 * Links a backup policy to an application, taking one GUID from each of two mixins and passing
 * both to ApplicationService.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "assign", description = "Assign application backup policy", sortOptions = false)
public class ApplicationBackupAssignPolicy implements Runnable{

    @Mixin AppMixin appMixin;
    /**
     * The two mixins' options are merged into this command, so their option names must not clash,
     * or picocli fails when building the command.
     */
    @Mixin ApplicationBackupPolicyMixin applicationBackupPolicyMixin;


    @Override
    public void run() {
        ApplicationService.assignAppPolicy(appMixin.getGuid(), applicationBackupPolicyMixin.getGuid());
    }
}
