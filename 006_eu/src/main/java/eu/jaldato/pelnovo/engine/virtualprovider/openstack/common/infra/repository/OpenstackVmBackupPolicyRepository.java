/*
 * Contract for reading a VM backup policy by uuid and listing the schedules attached to a policy.
 * The schedules use the same OpenstackSchedule type that the schedule repository returns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSchedule;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmBackupPolicy;

import java.util.List;

public interface OpenstackVmBackupPolicyRepository {

    OpenstackVmBackupPolicy get(String uuid);

    List<OpenstackSchedule> listSchedules(String policyUuid);
}
