/*
 * Adds the settings of an ISP backup destination to the base backup destination rows, appending
 * six rows labelled 7 to 12 after whatever the superclass returns.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.IspBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class IspBackupDestinationDetailedView extends BackupDestinationDetailedView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // The cast runs first, so a wrong entity type fails before the base rows are built.
        IspBackupDestination bd = (IspBackupDestination) entity;

        // The rows appended below require the list returned by the superclass to be modifiable.
        List<PrintableEntityDetailsView> list = super.prepareDetailsView( entity );

        list.add(new PrintableEntityDetailsView("7. dsm.opt file path", bd.getDsmOptFile()));
        list.add(new PrintableEntityDetailsView("8. Node name", bd.getNodeName()));
        // The node password is never read, so a fixed mask is shown.
        list.add(new PrintableEntityDetailsView("9. Node password", "***"));
        list.add(new PrintableEntityDetailsView("10. Time zone", bd.getTimeZone()));
        list.add(new PrintableEntityDetailsView("11. Backup progress refresh rate", bd.getBackupProgressRefreshRate()));
        list.add(new PrintableEntityDetailsView("12. Restore progress refresh rate", bd.getRestoreProgressRefreshRate()));

        return list;
    }

}
