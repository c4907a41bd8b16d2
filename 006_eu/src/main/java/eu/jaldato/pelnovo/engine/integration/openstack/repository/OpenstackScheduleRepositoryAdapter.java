/*
 * Looks up a schedule for the OpenStack side through the engine's schedule repository and exposes
 * only its backup type.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.repository.ScheduleRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackScheduleRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSchedule;

public final class OpenstackScheduleRepositoryAdapter implements OpenstackScheduleRepository {

    private final ScheduleRepository delegate;

    private OpenstackScheduleRepositoryAdapter(ScheduleRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackScheduleRepository of(ScheduleRepository delegate) {
        return new OpenstackScheduleRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackSchedule get(String guid) {
        Schedule schedule = delegate.get(guid);
        // A missing schedule is returned as null rather than an empty model. When the schedule is
        // present, only the backup type is copied, so OpenStack code cannot read any other
        // schedule field through this adapter.
        return schedule == null ? null : new OpenstackSchedule(schedule.getBackupType());
    }
}
