/*
 * Describes how backups appear in a CLI table: a fixed header and, for each backup, a row of
 * display strings in the same column order, with the guid column shown.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;
import eu.jaldato.pelnovo.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BackupView implements ICLIView {
    private static final int MAX_STATUS_INFO_COLUMN_WIDTH = 200;
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("VM/APP","Backup time","Size","Type","Parent","Status","Status message");
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        // Expects every entity passed in to be a Backup; any other type fails the cast.
        Backup backup = (Backup)entity;
        result.add(NameAndGuid.asName(backup.getProtectedEntity()));
        result.add(DateTimeUtil.dateToStringWithDayOfWeek(backup.getSnapshotTime()));
        result.add(NumberUtil.getReadableFileSize(backup.getSize()));
        result.add(backup.getType().getName());
        result.add(NameAndGuid.asName(backup.getParentBackup()));
        String statusName = backup.getStatus().getName();
        // A status such as "Success" becomes "Success [W]" while there are warnings that are not
        // yet acknowledged.
        statusName += (!backup.getWarnings().isEmpty() && !backup.isWarningsAcknowledged()) ? " [W]" : "";
        result.add(statusName);
        result.add(getStatusInfo(backup));
        return result;
    }

    /**
     * Blank or null info shows "-"; text over 200 characters keeps the first 200 plus "...", so
     * the column holds at most 203 characters.
     */
    private String getStatusInfo(Backup backup) {
        if(StringUtils.isEmpty(backup.getStatusInfo()))
            return "-";

        if(backup.getStatusInfo().length() > MAX_STATUS_INFO_COLUMN_WIDTH)
            return backup.getStatusInfo().substring(0,MAX_STATUS_INFO_COLUMN_WIDTH) + "...";

        return backup.getStatusInfo();
    }


}
