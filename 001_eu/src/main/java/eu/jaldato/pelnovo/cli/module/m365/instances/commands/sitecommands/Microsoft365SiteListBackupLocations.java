/*
 * Lists the backup locations recorded for one Microsoft 365 site, using the GUID from the site
 * mixin. The headers option is converted by BooleanEnum.getValue and handed to the backup location
 * service.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.sitecommands;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365SiteMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupLocationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "locations", description = "List backup locations of microsoft 365 site")
public class Microsoft365SiteListBackupLocations implements Runnable {
    @Mixin
    Microsoft365SiteMixin microsoft365SiteMixin;
    /**
     * The default YES is matched to the BooleanEnum constant of that name, so the field is filled
     * even without the flag.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        BackupLocationService.listBackupLocationByEntity(microsoft365SiteMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
