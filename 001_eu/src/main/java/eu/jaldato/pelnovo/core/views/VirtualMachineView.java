/*
 * Builds the six-cell CLI row for a VirtualMachine, one cell per header title and in the same
 * order. The hypervisor and policy cells are reduced to names through NameAndGuid.asName.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VirtualMachineView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @JsonIgnore
    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Hypervisor", "Present", "VM backup policy", "Protected", "Last backup");
    }

    @JsonIgnore
    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        VirtualMachine vm = (VirtualMachine) entity;
        result.add(vm.getName());
        result.add(NameAndGuid.asName(vm.getHypervisor()));
        // Presence is concatenated into "true" or "false".
        result.add(vm.isPresent() + "");
        result.add(NameAndGuid.asName(vm.getVmBackupPolicy()));
        // The "Protected" column prints the backup-up-to-date value as text, or "-" when that
        // value is null.
        result.add(vm.getBackupUpToDate() != null ? vm.getBackupUpToDate() + "" : "-");
        // Last backup defaults to "-". When a date exists it is formatted with its day of week.
        // The warnings flag is checked only then, and it appends " [W]" to the date text.
        String lastBackupStr = "-";
        if (vm.getLastBackup() != null) {
            lastBackupStr = DateTimeUtil.dateToStringWithDayOfWeek(vm.getLastBackup());
            if (vm.isWarningsPresent()) {
                lastBackupStr += " [W]";
            }
        }
        result.add(lastBackupStr);

        return result;
    }
}
