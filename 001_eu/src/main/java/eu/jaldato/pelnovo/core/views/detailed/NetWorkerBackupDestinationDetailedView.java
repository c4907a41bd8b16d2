/*
 * Lists the details of a NetWorker backup destination by extending the parent backup destination
 * view's rows with three more: server address, client name and pool name. Those three are labelled
 * 7 to 9.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class NetWorkerBackupDestinationDetailedView extends BackupDestinationDetailedView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        NetWorkerBackupDestination bd = (NetWorkerBackupDestination) entity;
        // The rows are added to the list the parent returns, so that list must be mutable. The
        // numbers in the labels are fixed text and do not follow the list size.
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);
        list.add(new PrintableEntityDetailsView("7. Server address", bd.getServerAddress()));
        list.add(new PrintableEntityDetailsView("8. Client name", bd.getClientName()));
        list.add(new PrintableEntityDetailsView("9. Pool name", bd.getPoolName()));
        return list;
    }
}
