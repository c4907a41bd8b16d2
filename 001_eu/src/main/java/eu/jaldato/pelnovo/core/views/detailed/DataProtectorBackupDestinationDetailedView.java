/*
 * Adds a Data Protector destination's device name as row 7 after the generic backup destination
 * rows.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class DataProtectorBackupDestinationDetailedView extends BackupDestinationDetailedView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        DataProtectorBackupDestination backupDestination = (DataProtectorBackupDestination) entity;
        // Calling the superclass first keeps base rows 1 to 6 ahead of the added row, which
        // matches its "7." label.
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);
        list.add(new PrintableEntityDetailsView("7. Device name", backupDestination.getDeviceName()));
        return list;
    }
}
