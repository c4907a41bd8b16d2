/*
 * Builds a property/value listing for one backup destination, which EntityDetailsView then prints
 * as a two-column table. GUID, node configs, type and the two space figures come first without
 * numbers. Numbered entries 1 to 6 follow in label order.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class BackupDestinationDetailedView extends EntityDetailsView {

    public BackupDestinationDetailedView() {

    }

    /**
     * Entries appear in the order they are added. The entity must be a BackupDestination, or the
     * cast fails.
     */
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity e) {
        BackupDestination bd = (BackupDestination) e;

        List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("GUID", bd.getGuid()));
        list.add(new PrintableEntityDetailsView("Node configs", bd.getNodeConfigs()));
        list.add(new PrintableEntityDetailsView("Type", bd.getType()));
        // Space figures pass through NumberUtil, so 1536 bytes shows as "1.5 KiB" and a null value
        // shows "-".
        list.add(new PrintableEntityDetailsView("Total available space", NumberUtil.getReadableFileSize(bd.getTotalAvailableSpace())));
        list.add(new PrintableEntityDetailsView("Total used space", NumberUtil.getReadableFileSize(bd.getTotalUsedSpace())));
        list.add(new PrintableEntityDetailsView("1. Name", bd.getName()));
        list.add(new PrintableEntityDetailsView("2. Pre-access CMD exec. enabled", bd.isPreAccessCmdExecEnabled()));
        // Only the two command-argument entries pass the extra true argument to
        // PrintableEntityDetailsView.
        list.add(new PrintableEntityDetailsView("3. Pre-access CMD", bd.getPreAccessCmdArgs(), true));
        list.add(new PrintableEntityDetailsView("4. Post-access CMD exec. enabled", bd.isPostAccessCmdExecEnabled()));
        list.add(new PrintableEntityDetailsView("5. Post-access CMD", bd.getPostAccessCmdArgs(), true));
        list.add(new PrintableEntityDetailsView("6. Default", bd.isDefaultBackupDestination()));

        return list;
    }
}
