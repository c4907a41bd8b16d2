/*
 * Shows a Rubrik backup destination using only the rows that the parent backup destination view
 * builds, and adds none of its own.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class RubrikBackupDestinationDetailedView extends BackupDestinationDetailedView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // The override only passes the call on to the parent. Any Rubrik-specific rows would be
        // added to the list returned here.
        return super.prepareDetailsView(entity);
    }

}
