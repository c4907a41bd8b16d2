/*
 * Renders backup destinations as a five-column table: name, type, available and used space in
 * readable binary units, and the default flag. The GUID column is shown.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BackupDestinationView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name",
                "Type",
                "Available space",
                "Used space",
                "Default");
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        List<String> result = new ArrayList<>();
        BackupDestination bd = (BackupDestination) e;
        result.add(bd.getName());
        // The type is read without a null check and must be set.
        result.add(bd.getType().name());
        // Space values go through NumberUtil. For example, 1048576 bytes shows as "1 MiB", zero
        // shows "0 B", and null shows "-".
        result.add(NumberUtil.getReadableFileSize(bd.getTotalAvailableSpace()));
        result.add(NumberUtil.getReadableFileSize(bd.getTotalUsedSpace()));
        result.add(String.valueOf(bd.isDefaultBackupDestination()));
        return result;
    }
}
