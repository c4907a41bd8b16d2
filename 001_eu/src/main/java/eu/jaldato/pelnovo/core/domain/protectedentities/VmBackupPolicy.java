/*
 * Holds a backup policy for virtual machines, with its schedules, member VMs, rules, thresholds
 * and reporting settings, and gathers every rule's backup destinations into one list.
 */
package eu.jaldato.pelnovo.core.domain.protectedentities;

import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VmBackupPolicy extends Policy<VmBackupRule> {
    private int ruleCount;
    private int vmCount;
    private List<NameAndGuid> schedules = new ArrayList<>();
    private List<NameAndGuid> vms = new ArrayList<>();
    private Double failRemainingBackupTasksExportThreshold;
    private Double failRemainingBackupTasksStoreThreshold;
    /**
     * Being a HashSet, rules that are equal by VmBackupRule's equals are kept once, in no fixed
     * order.
     */
    private Set<VmBackupRule> rules = new HashSet<>();
    private NameAndGuid mailingList;
    private Boolean dailyReportEnabled;

    /**
     * Compares with equals, so only VirtualMachine itself qualifies, not a subclass.
     */
    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        return clazz.equals(VirtualMachine.class);
    }

    /**
     * Concatenates each rule's destinations, keeping duplicates: two rules with two destinations
     * each yield four entries, and no rules yield an empty list.
     */
    public List<RuleBackupDestination> getRuleBackupDestinations() {
        return rules.stream()
                .map(VmBackupRule::getRuleBackupDestinations)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }
}
