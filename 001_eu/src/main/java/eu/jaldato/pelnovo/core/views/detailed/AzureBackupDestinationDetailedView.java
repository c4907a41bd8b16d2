/*
 * Builds the detail rows for an Azure backup destination by taking the generic backup destination
 * rows and appending three Azure-specific ones.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AzureBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class AzureBackupDestinationDetailedView extends BackupDestinationDetailedView {
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        AzureBackupDestination bd = (AzureBackupDestination) entity;
        // The base rows end at "6. Default", so the Azure rows continue the numbering at 7.
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);
        list.add(new PrintableEntityDetailsView("7. Account name", bd.getAccountName()));
        // The account key value is never read; a fixed mask is shown in its place.
        list.add(new PrintableEntityDetailsView("8. Account key", "***"));
        list.add(new PrintableEntityDetailsView("9. Encryption enabled", bd.isEncryptionEnabled()));
        return list;
    }

}
