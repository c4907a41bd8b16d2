/*
 * Renders stored backup files as rows of store time, path and size, with a GUID column.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;
import eu.jaldato.pelnovo.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BackupFileView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(
                "Store time",
                "Path",
                "Size"
        );
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        List<String> result = new ArrayList<>();
        BackupFile backupFile = (BackupFile) e;

        // The store time is formatted with the day of the week by DateTimeUtil.
        result.add(DateTimeUtil.dateToStringWithDayOfWeek(backupFile.getBackupTime()));
        // A missing path shows "-". The size goes through NumberUtil, so null shows "-" and zero
        // shows "0 B".
        result.add(backupFile.getPath() != null ? backupFile.getPath() : "-");
        result.add(NumberUtil.getReadableFileSize(backupFile.getSize()));

        return result;
    }
}
