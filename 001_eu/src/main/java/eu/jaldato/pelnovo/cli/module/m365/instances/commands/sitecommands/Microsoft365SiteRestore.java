/*
 * Runs a restore for one Microsoft 365 site. Picocli fills the site mixin and the priority and
 * retry options. run then passes the site GUID, the priority value, the retry count and the cloud
 * site type to runRestoreBackup.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.sitecommands;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365SiteMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.core.enums.ProtectedEntityType.CLOUD_SITE;

@Command(name = "restore", description = "Run restore for selected microsoft 365 site", sortOptions = false)
public class Microsoft365SiteRestore implements Runnable {
    @Mixin
    Microsoft365SiteMixin microsoft365SiteMixin;
    /**
     * Uses the same defaults as the site backup command: 50 goes through PriorityConverter, and
     * the retry count falls back to 5. Both therefore have values when omitted.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority", defaultValue = "50",
            converter = PriorityConverter.class)
    Priority priority;
    @Option(names = {"-r", "--retry-count"}, description = "", defaultValue = "5")
    int retryCount;

    @Override
    public void run() {
        Microsoft365EntityService.runRestoreBackup(microsoft365SiteMixin.getGuid(), priority.getPriority(), retryCount, CLOUD_SITE);
    }
}
