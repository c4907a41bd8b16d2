/*
 * Extends the generic backup destination details with the S3-specific rows. It appends to the list
 * built by the superclass and continues its numbered labels from 7 to 17.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class AmazonS3BackupDestinationDetailedView extends BackupDestinationDetailedView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        AmazonS3BackupDestination bd = (AmazonS3BackupDestination) entity;
        // The superclass list is changed in place with add, so it has to be modifiable. The labels
        // here start at 7 to follow the parent's numbered entries.
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);
        list.add(new PrintableEntityDetailsView("7. Bucket key", bd.getBucketKey()));
        list.add(new PrintableEntityDetailsView("8. Bucket name", bd.getBucketName()));
        list.add(new PrintableEntityDetailsView("9. Endpoint URL", bd.getEndpointUrl()));
        // The access key and secret key values are never read. Both rows show the fixed mask
        // "***".
        list.add(new PrintableEntityDetailsView("10. Access key", "***"));
        list.add(new PrintableEntityDetailsView("11. Secret key", "***"));
        list.add(new PrintableEntityDetailsView("12. Backup mode", bd.getBackupMode()));
        // The backup mode and the boolean settings are passed as they are to
        // PrintableEntityDetailsView, without being turned into text here.
        list.add(new PrintableEntityDetailsView("13. Record backup time after store", bd.isRecordBackupTimeAfterStore()));
        list.add(new PrintableEntityDetailsView("14. Encryption enabled", bd.isEncryptionEnabled()));
        list.add(new PrintableEntityDetailsView("15. Resolve host name to IP before connection", bd.isResolveHostnameToIPBeforeConnection()));
        list.add(new PrintableEntityDetailsView("16. Path style access", bd.isPathStyleAccess()));
        list.add(new PrintableEntityDetailsView("17. Region", bd.getRegion()));
        return list;
    }
}
