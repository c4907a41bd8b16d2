/*
 * Adds a Google Cloud Storage destination's bucket, service account key and encryption flag as
 * rows 7 to 9 after the generic backup destination rows.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.GcsBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class GcsBackupDestinationDetailedView extends BackupDestinationDetailedView {
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        GcsBackupDestination bd = (GcsBackupDestination) entity;
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);
        list.add(new PrintableEntityDetailsView("7. Bucket name", bd.getBucketName()));
        list.add(new PrintableEntityDetailsView("8. Service account key", getServiceAccountInfo(bd)));
        list.add(new PrintableEntityDetailsView("9. Encryption enabled", bd.isEncryptionEnabled()));
        return list;
    }

    /**
     * Ignores its argument and returns "Not set", so row 8 shows that text whatever the
     * destination holds.
     */
    private String getServiceAccountInfo(GcsBackupDestination bd){
        return "Not set";
    }
}
