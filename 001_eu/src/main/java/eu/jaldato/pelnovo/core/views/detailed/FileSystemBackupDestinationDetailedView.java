/*
 * Shows a file system backup destination as the generic destination rows plus its paths,
 * deduplication, encryption and space threshold settings. The deduplication device and threshold
 * rows go through getDedupSetting, which blanks them out when deduplication is off.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class FileSystemBackupDestinationDetailedView extends BackupDestinationDetailedView {
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        FileSystemBackupDestination bd = (FileSystemBackupDestination) entity;
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);
        // A null path collection is shown as "-"; otherwise the collection's own toString text is
        // used.
        list.add(new PrintableEntityDetailsView("7. Paths", bd.getPaths() != null ? bd.getPaths().toString() : "-"));
        boolean dedupEnabled = bd.isDedupEnabled();
        list.add(new PrintableEntityDetailsView("8. Deduplication enabled", dedupEnabled));
        list.add(new PrintableEntityDetailsView("9. Deduplication device", getDedupSetting(dedupEnabled, bd.getDedupDevice())));
        // Unlike the neighbouring deduplication rows, the mount point row appears even when
        // deduplication is disabled.
        list.add(new PrintableEntityDetailsView("10. Deduplicated filesystem mount point (set as 'default' to use BD path)",
                bd.getDedupMountPointOrPath()));
        list.add(new PrintableEntityDetailsView("11. Deduplication volume used space threshold percentage",
                getDedupSetting(dedupEnabled, bd.getDedupWarningUsedSpacePercentage())));
        list.add(new PrintableEntityDetailsView("12. Encryption enabled", bd.isEncryptionEnabled()));
        list.add(new PrintableEntityDetailsView("13. Space threshold", bd.getSpaceThreshold()));
        return list;
    }

    /**
     * When deduplication is disabled, the stored setting is replaced by " - ".
     */
    private String getDedupSetting(boolean isDedupEnabled, String setting) {
        return isDedupEnabled ? setting : " - ";
    }

    /**
     * The numeric overload turns the value into text. A threshold of 80 shows "80" with
     * deduplication on and " - " with it off.
     */
    private String getDedupSetting(boolean isDedupEnabled, long setting) {
        return isDedupEnabled ? String.valueOf(setting) : " - ";
    }
}
