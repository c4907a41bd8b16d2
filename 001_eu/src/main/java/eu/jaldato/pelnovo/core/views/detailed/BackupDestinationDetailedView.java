/*
 * Turns any backup destination into an ordered list of labelled rows for display. Subclasses for
 * specific storage types call this first and then append their own rows. The first five rows are
 * unnumbered facts, followed by rows numbered 1 to 6.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.util.NumberUtil;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public class BackupDestinationDetailedView extends EntityDetailsView {


    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // The cast requires the entity to be a BackupDestination; any other type fails here with
        // ClassCastException.
        BackupDestination bd = (BackupDestination) entity;
        // A new mutable list is built on every call, which lets subclasses append to the returned
        // value.
        List<PrintableEntityDetailsView> list = new ArrayList();
        list.add(new PrintableEntityDetailsView("GUID", bd.getGuid()));
        list.add(new PrintableEntityDetailsView("Node configs", bd.getNodeConfigs()));
        list.add(new PrintableEntityDetailsView("Type", bd.getType()));
        list.add(new PrintableEntityDetailsView("Total available space", NumberUtil.getReadableFileSize(bd.getTotalAvailableSpace())));
        list.add(new PrintableEntityDetailsView("Total used space", NumberUtil.getReadableFileSize(bd.getTotalUsedSpace())));
        // Subclass labels resume at "7.", so inserting or removing a numbered row here puts their
        // numbering out of step.
        list.add(new PrintableEntityDetailsView("1. Name", bd.getName()));
        list.add(new PrintableEntityDetailsView("2. Pre-access CMD exec. enabled", bd.isPreAccessCmdExecEnabled()));
        list.add(new PrintableEntityDetailsView("3. Pre-access CMD", bd.getPreAccessCmdArgs(),true));
        list.add(new PrintableEntityDetailsView("4. Post-access CMD exec. enabled", bd.isPostAccessCmdExecEnabled()));
        list.add(new PrintableEntityDetailsView("5. Post-access CMD", bd.getPostAccessCmdArgs(),true));
        list.add(new PrintableEntityDetailsView("6. Default", bd.isDefaultBackupDestination()));
        return list;
    }

}
