/*
 * Produces the five-cell CLI row for a virtual machine disk in header order: name, UUID, readable
 * size, presence and exclusion from backup.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VmDiskView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "UUID", "Size", "Present", "Excl. from backup");
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        VirtualMachineDisk disk = (VirtualMachineDisk) entity;
        result.add(disk.getName());
        result.add(disk.getUuid());
        // The size is boxed with Long.valueOf and handed to NumberUtil.getReadableFileSize to fill
        // the "Size" cell.
        result.add(NumberUtil.getReadableFileSize(Long.valueOf(disk.getSize())));
        // Both flags are concatenated into "true" or "false".
        result.add(disk.isPresent() + "");
        result.add(disk.isExcludedFromBackup() + "");
        return result;
    }
}
