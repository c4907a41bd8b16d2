/*
 * Adds the Swift-specific rows to the backup-destination rows built by the parent view. The
 * parent's list is reused and extended rather than rebuilt.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.SwiftBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class SwiftBackupDestinationDetailedView extends BackupDestinationDetailedView{
    
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        SwiftBackupDestination bd = (SwiftBackupDestination) entity;
        // The parent's list must be modifiable, because the rows below are added straight to it.
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);
        // The numbers are written into the labels by hand, from 7 to 13. They do not change if
        // rows are added or removed.
        list.add(new PrintableEntityDetailsView("7. Auth method", bd.getAuthMethod()));
        list.add(new PrintableEntityDetailsView("8. Auth URL", bd.getAuthUrl()));
        list.add(new PrintableEntityDetailsView("9. User name", bd.getUserName()));
        // The password is never read. The row always shows a fixed mask instead of the stored
        // value.
        list.add(new PrintableEntityDetailsView("10. Password", "***"));
        list.add(new PrintableEntityDetailsView("11. Segment no. length", bd.getSegmentNoLength()));
        list.add(new PrintableEntityDetailsView("12. Segment size", bd.getSegmentSize()));
        list.add(new PrintableEntityDetailsView("13. Preferred region", bd.getPreferredRegion()));
        return list;
    }
}
