/*
 * Adapts the engine's backup policy repository to the OpenStack plugin's repository interface.
 * Each call goes to the wrapped delegate, and the domain result is converted into the plugin's
 * smaller model. Instances come only from the static factory and hold no state besides the
 * delegate, so every call is a plain read followed by a conversion.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.repository.VmBackupPolicyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmBackupPolicyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSchedule;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmBackupPolicy;

import java.util.List;

public final class OpenstackVmBackupPolicyRepositoryAdapter implements OpenstackVmBackupPolicyRepository {

    private final VmBackupPolicyRepository delegate;

    private OpenstackVmBackupPolicyRepositoryAdapter(VmBackupPolicyRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackVmBackupPolicyRepository of(VmBackupPolicyRepository delegate) {
        return new OpenstackVmBackupPolicyRepositoryAdapter(delegate);
    }

    /**
     * A missing policy yields null rather than an empty policy. A found policy is reduced to the
     * flat list of its schedule GUIDs.
     */
    @Override
    public OpenstackVmBackupPolicy get(String guid) {
        VmBackupPolicy policy = delegate.get(guid);
        if (policy == null) {
            return null;
        }
        return new OpenstackVmBackupPolicy(mapScheduleGuids(policy));
    }

    /**
     * Only the backup type of each schedule is kept. A null list from the delegate becomes an
     * immutable empty list.
     */
    @Override
    public List<OpenstackSchedule> listSchedules(String protectedEntityGuid) {
        List<Schedule> schedules = delegate.listSchedules(protectedEntityGuid);
        if (schedules == null) {
            return List.of();
        }
        return schedules.stream()
                .map(schedule -> new OpenstackSchedule(schedule.getBackupType()))
                .toList();
    }

    /**
     * Flattens schedules across rules in rule order, skips rules whose schedule list is null and
     * keeps duplicates. For example, rules with schedules [g1, g2], null and [g3] give [g1, g2,
     * g3].
     */
    private static List<String> mapScheduleGuids(VmBackupPolicy policy) {
        if (policy.getRules() == null) {
            return List.of();
        }
        return policy.getRules()
                .stream()
                .filter(rule -> rule.getSchedules() != null)
                .flatMap(rule -> rule.getSchedules().stream())
                .map(NameAndGuid::getGuid)
                .toList();
    }
}
