/*
 * Links one disk to one backup rule, together with the CBT id recorded for that pair; toString
 * prints all three for display.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class VirtualMachineDiskSnapshot {

    private NameAndGuid vmDisk;
    private NameAndGuid backupRule;
    private String cbtId;


    @Override
    public String toString() {
        return String.format("VM Disk: [%s], Backup Rule: [%s], CBT id: %s", vmDisk, backupRule, cbtId);
    }
}
