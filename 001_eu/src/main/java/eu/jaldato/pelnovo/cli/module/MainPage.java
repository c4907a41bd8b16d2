/*
 * Defines the root 'vc' command, which registers every top-level subcommand and marks required
 * options with '*' in help. INHERIT scope passes these command attributes down to the subcommands.
 * It also carries the logging mixin as a shared option holder.
 */
package eu.jaldato.pelnovo.cli.module;

import eu.jaldato.pelnovo.cli.mixincommands.LoggingMixin;
import eu.jaldato.pelnovo.cli.module.access.AccessModule;
import eu.jaldato.pelnovo.cli.module.application.ApplicationModule;
import eu.jaldato.pelnovo.cli.module.backupdestination.BackupDestinationCommandModule;
import eu.jaldato.pelnovo.cli.module.m365.Microsoft365Module;
import eu.jaldato.pelnovo.cli.module.node.NodeCommandModule;
import eu.jaldato.pelnovo.cli.module.storage.StorageModule;
import eu.jaldato.pelnovo.cli.module.task.TaskModule;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.VirtualEnvironmentsModule;
import eu.jaldato.pelnovo.cli.renders.MyCommandListRenderer;
import eu.jaldato.pelnovo.core.cliservices.InitializeClass;

import picocli.CommandLine;

@CommandLine.Command(name = "vc", subcommands = {LoginCommandModule.class,
                                     LogoutModule.class,
                                     VirtualEnvironmentsModule.class,
                                     StorageModule.class,
                                     Microsoft365Module.class,
                                     ApplicationModule.class,
                                     NodeCommandModule.class,
                                     BackupDestinationCommandModule.class,
                                     AccessModule.class,
                                     TaskModule.class
                                     },
        requiredOptionMarker = '*',
        scope = CommandLine.ScopeType.INHERIT)
public class MainPage implements Runnable {
    @CommandLine.Mixin
    public LoggingMixin loggingMixin;

    @Override
    public void run() {
        // With picocli's default execution strategy, this runs only when no subcommand follows
        // 'vc'. It starts initialization and then prints the root usage.
        InitializeClass.startInit();
        // A fresh CommandLine is built to print usage. The renderer must be put into its help
        // section map before usage is called, or the default command list is shown.
        CommandLine cmd = new CommandLine(new MainPage());
        System.out.println("");
        cmd.getHelpSectionMap().put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_COMMAND_LIST, new MyCommandListRenderer());
        cmd.usage(System.out);
    }

}
