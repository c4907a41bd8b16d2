/*
 * Lists the details of a NetBackup backup destination by taking the rows built by the parent
 * backup destination view and appending six NetBackup-specific rows. The rows are appended in
 * place to the list the parent returns, and that list is returned.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetBackupBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class NetBackupBackupDestinationDetailedView extends BackupDestinationDetailedView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // The cast comes before the parent call, so passing any other entity type fails with a
        // ClassCastException before any rows are built.
        NetBackupBackupDestination bd = (NetBackupBackupDestination) entity;
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);
        // The numbers 7 to 12 are fixed text in the labels and are not derived from the list size,
        // so they must be edited by hand if the parent's rows change.
        list.add(new PrintableEntityDetailsView("7. NB home dir.", bd.getNbHome()));
        list.add(new PrintableEntityDetailsView("8. Real export path", bd.getRealExportPath()));
        list.add(new PrintableEntityDetailsView("9. Policy name", bd.getPolicyName()));
        list.add(new PrintableEntityDetailsView("10. Schedule name", bd.getScheduleName()));
        list.add(new PrintableEntityDetailsView("11. Client name", bd.getClientName()));
        list.add(new PrintableEntityDetailsView("12. Log files path", bd.getLogFilesPath()));

        return list;
    }
}
