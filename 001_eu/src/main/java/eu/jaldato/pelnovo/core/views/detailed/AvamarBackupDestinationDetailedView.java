/*
 * Adds two Avamar-specific rows, the account and the mccli path, after the shared backup
 * destination rows built by the superclass.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AvamarBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class AvamarBackupDestinationDetailedView extends BackupDestinationDetailedView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        AvamarBackupDestination bd = (AvamarBackupDestination) entity;
        // The parent list is extended in place, and the numbering goes on from 7 to keep the
        // sequence of the generic entries.
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);
        list.add(new PrintableEntityDetailsView("7. Account", bd.getAccount()));
        list.add(new PrintableEntityDetailsView("8. Mccli path", bd.getMccliPath()));
        return list;
    }
}
