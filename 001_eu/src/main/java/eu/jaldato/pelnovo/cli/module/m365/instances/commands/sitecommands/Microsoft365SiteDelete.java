/*
 * Deletes one Microsoft 365 site, but only after the user confirms the deletion.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.sitecommands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365SiteMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete provided microsoft 365 site")
public class Microsoft365SiteDelete implements Runnable {
    @Mixin
    Microsoft365SiteMixin microsoft365SiteMixin;

    @Override
    public void run() {
        // deleteCloudSite runs only when confirmDeletion returns true. The label shown is the site
        // GUID plus a fixed suffix. If the user declines, nothing is deleted.
        if (DeletionConfirmation.confirmDeletion(microsoft365SiteMixin.getGuid() + " microsoft 365 site")) {
            Microsoft365EntityService.deleteCloudSite(microsoft365SiteMixin.getGuid());
        }
    }
}
