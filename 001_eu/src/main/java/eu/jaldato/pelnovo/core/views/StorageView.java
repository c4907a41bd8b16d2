/*
 * Renders a Storage as a six-column CLI row in getHeader order with the guid column shown. The
 * provider and backup policy appear by name, and Protected shows the backup-up-to-date flag, or
 * "-" when it is null. The last-backup cell is built by parseLastBackup.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class StorageView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Storage Provider", "Present", "Storage backup policy", "Protected", "Last backup");
    }

    @Override
    public List<String> getAttributes(final ICLIPrintableEntity p, final int number) {
        Storage storage = (Storage) p;
        return Arrays.asList(
                storage.getName(),
                NameAndGuid.asName(storage.getStorageProvider()),
                String.valueOf(storage.isPresent()),
                NameAndGuid.asName(storage.getStorageBackupPolicy()),
                Optional.ofNullable(storage.getBackupUpToDate()).map(String::valueOf).orElse("-"),
                parseLastBackup(storage)
        );
    }

    /**
     * Gives "-" when no backup time is set; otherwise gives the backup time with its day of week.
     * " [W]" is appended when the storage reports warnings, so warnings are not shown at all when
     * there is no last backup.
     */
    private String parseLastBackup(Storage storage) {
        String lastBackupStr = "-";

        if (storage.getLastBackup() != null) {
            lastBackupStr = DateTimeUtil.dateToStringWithDayOfWeek(storage.getLastBackup());
            if (storage.isWarningsPresent())
                lastBackupStr += " [W]";
        }

        return lastBackupStr;
    }

}
