/*
 * Starts a backup of one Microsoft 365 site. After picocli fills the site mixin and the options,
 * run passes the site GUID, the converted priority, the retry count and the cloud site type to the
 * entity service.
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

/**
 * requiredOptionMarker prefixes required options with an asterisk in the usage help. The priority
 * and retry options here are optional and carry defaults.
 */
@Command(name = "backup", description = "Run single user backup for features selected in policy",
        sortOptions = false, requiredOptionMarker = '*')
public class Microsoft365SiteBackup implements Runnable {
    @Mixin
    Microsoft365SiteMixin microsoft365SiteMixin;
    /**
     * The default text 50 is converted by PriorityConverter like user input, so priority is
     * populated when the flag is absent.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority", required = false, defaultValue = "50",
            converter = PriorityConverter.class)
    Priority priority;
    @Option(names = {"-r", "--retry-count"}, required = false, description = "", defaultValue = "5")
    int retryCount;

    @Override
    public void run() {
        Microsoft365EntityService.runEntityBackup(microsoft365SiteMixin.getGuid(), priority.getPriority(), retryCount, CLOUD_SITE);
    }
}
