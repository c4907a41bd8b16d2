/*
 * Extends the backup destination detailed view for a file-system destination: the parent's rows
 * are built first and one paths row is appended.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class VStorBackupDestinationDetailedView extends BackupDestinationDetailedView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity){
        FileSystemBackupDestination bd = (FileSystemBackupDestination)entity;
        // The parent's list must accept add, otherwise the append throws
        // UnsupportedOperationException.
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);
        // Null paths show as "-"; otherwise the row shows the toString text of the paths.
        list.add(new PrintableEntityDetailsView("7. Paths", bd.getPaths() != null ? bd.getPaths().toString() : "-"));
        return list;
   }
}
