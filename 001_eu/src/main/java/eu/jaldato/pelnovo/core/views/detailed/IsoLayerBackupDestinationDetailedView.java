/*
 * Extends the base backup destination rows with one row for the destination's paths, read after
 * casting the entity to FileSystemBackupDestination.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class IsoLayerBackupDestinationDetailedView extends BackupDestinationDetailedView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        FileSystemBackupDestination bd = (FileSystemBackupDestination) entity;

        // The add below needs the list returned by the superclass to be modifiable.
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);

        // Null paths show "-". Otherwise the toString of the paths object is printed.
        list.add(new PrintableEntityDetailsView("7. Paths", bd.getPaths() != null ? bd.getPaths().toString() : "-"));

        return list;
    }
}
