/*
 * Produces the display rows for a single stored backup file: where it is stored, its size and
 * origin, the backup and VM disk it belongs to, and whether it can be mounted.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class BackupFileDetailedView extends EntityDetailsView {
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        BackupFile bf = (BackupFile) entity;
        List<PrintableEntityDetailsView> list = new ArrayList();
        list.add(new PrintableEntityDetailsView("GUID", bf.getGuid()));
        // The backup time appears under the "Store time" label, formatted with the day of the
        // week.
        list.add(new PrintableEntityDetailsView("Store time", DateTimeUtil.dateToStringWithDayOfWeek(bf.getBackupTime())));
        list.add(new PrintableEntityDetailsView("File path", bf.getPath()));
        list.add(new PrintableEntityDetailsView("Size", FileUtils.byteCountToDisplaySize(bf.getSize())));
        list.add(new PrintableEntityDetailsView("Original file path", bf.getOriginalPath()));
        list.add(new PrintableEntityDetailsView("Backup", bf.getBackup()));
        // Only the disk's GUID is shown. The file must have a VM disk, since getGuid is called on
        // it directly.
        list.add(new PrintableEntityDetailsView("VM disk", bf.getVmDisk().getGuid()));
        // The mountable flag is turned into the text "true" or "false" before it is added.
        list.add(new PrintableEntityDetailsView("Mountable", String.valueOf(bf.isMountable())));
        list.add(new PrintableEntityDetailsView("Format", bf.getFormat()));
        return list;
    }
}
