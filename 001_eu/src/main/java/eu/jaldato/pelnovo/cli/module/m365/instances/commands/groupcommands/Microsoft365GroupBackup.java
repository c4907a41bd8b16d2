/*
 * Starts a backup of one Microsoft 365 group. Picocli fills the group mixin and both options, then
 * calls run, which passes the group GUID, the converted priority value, the retry count and the
 * cloud group type to the entity service.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.groupcommands;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365GroupMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.core.enums.ProtectedEntityType.CLOUD_GROUP;

@Command(name = "backup", description = "Run single group backup for features selected in policy", sortOptions = false)
public class Microsoft365GroupBackup implements Runnable {
    @Mixin
    Microsoft365GroupMixin microsoft365GroupMixin;
    /**
     * Picocli also runs the default text 50 through PriorityConverter, so priority still holds a
     * converted value when the option is omitted.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority", required = false, defaultValue = "50",
            converter = PriorityConverter.class)
    Priority priority;
    /**
     * Defaults to 5 when the option is not given.
     */
    @Option(names = {"-r", "--retry-count"}, required = false, description = "", defaultValue = "5")
    int retryCount;

    @Override
    public void run() {
        Microsoft365EntityService.runEntityBackup(microsoft365GroupMixin.getGuid(), priority.getPriority(), retryCount, CLOUD_GROUP);
    }
}
