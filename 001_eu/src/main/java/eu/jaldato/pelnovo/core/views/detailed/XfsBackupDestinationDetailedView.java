/*
 * Extends the backup destination detailed view for a file-system destination by appending paths
 * and deduplication rows after the parent's rows. The dedup device and used-space threshold rows
 * show " - " when deduplication is off, through two getDedupSetting overloads.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class XfsBackupDestinationDetailedView extends BackupDestinationDetailedView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity){
        FileSystemBackupDestination bd = (FileSystemBackupDestination)entity;
        List<PrintableEntityDetailsView> list = super.prepareDetailsView(entity);
        // The flag is read once, so the flag row and both gated rows agree.
        boolean dedupEnabled =  bd.isDedupEnabled();

        list.add(new PrintableEntityDetailsView("7. Paths", bd.getPaths() != null ? bd.getPaths().toString() : "-"));    
        list.add(new PrintableEntityDetailsView("8. Deduplication enabled", dedupEnabled));
        list.add(new PrintableEntityDetailsView("9. Deduplication device", getDedupSetting(dedupEnabled, bd.getDedupDevice()))); 
        // This row is not gated by the flag and is shown whether or not deduplication is enabled.
        list.add(new PrintableEntityDetailsView("10. Deduplicated filesystem mount point (set as 'default' to use BD path)", bd.getDedupMountPointOrPath())); 
        list.add(new PrintableEntityDetailsView("11. Deduplication volume used space threshold percentage", getDedupSetting(dedupEnabled, bd.getDedupWarningUsedSpacePercentage())));
        return list;
   }
    
    private String getDedupSetting(boolean isDedupEnabled, String setting){
        return isDedupEnabled ? setting : " - ";
    }
    
    /**
     * The long overload formats the number with String.valueOf: with dedup enabled a threshold of
     * 80 shows "80", and with it disabled " - ".
     */
    private String getDedupSetting(boolean isDedupEnabled, long setting){
        return isDedupEnabled ? String.valueOf(setting) : " - ";
    }    
    
}
