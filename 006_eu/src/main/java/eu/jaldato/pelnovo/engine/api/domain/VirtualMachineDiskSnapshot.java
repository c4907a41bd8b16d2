/*
 * Links one disk to one backup rule, each held as a NameAndGuid reference, together with the cbtId
 * that VirtualMachineDisk reads and writes per rule.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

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
