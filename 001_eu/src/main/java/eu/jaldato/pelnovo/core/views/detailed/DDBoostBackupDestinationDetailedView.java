/*
 * Extends the generic backup destination rows with the connection and storage details of a DD
 * Boost destination, numbered 7 to 13 after the base rows.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DDBoostBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class DDBoostBackupDestinationDetailedView extends BackupDestinationDetailedView {
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        DDBoostBackupDestination bd = (DDBoostBackupDestination) entity;
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);
        list.add(new PrintableEntityDetailsView("7. Host", bd.getHost()));
        list.add(new PrintableEntityDetailsView("8. Storage Unit", bd.getStorageUnit()));
        // Only the first path is displayed. The destination needs at least one path, because next
        // on an empty iterator throws NoSuchElementException.
        list.add(new PrintableEntityDetailsView("9. Storage Path", bd.getPaths().iterator().next()));
        list.add(new PrintableEntityDetailsView("10. Account Name", bd.getAccountName()));
        // The password is not read; a fixed mask is shown instead.
        list.add(new PrintableEntityDetailsView("11. Password", "*****"));
        list.add(new PrintableEntityDetailsView("12. Mounted Path", bd.getMountedPath()));
        list.add(new PrintableEntityDetailsView("13. Space threshold", bd.getSpaceThreshold()));
        return list;
    }
}
