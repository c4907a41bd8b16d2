/*
 * Interface over the schedule operations. internalServer returns Production, which forwards each
 * of the five calls to ScheduleController, so the same class-level synchronization on update
 * applies to callers of this interface.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.Schedule;

import java.util.List;

public interface ScheduleRepository {
    Schedule get(String guid);

    List<Schedule> list();

    Schedule create(Schedule backupSchedule);

    Schedule update(Schedule backupSchedule);

    void delete(String guid);


    /**
     * Returns a new stateless Production each time.
     */
    static ScheduleRepository internalServer() {
        return new Production();
    }

    final class Production implements ScheduleRepository {

        /**
         * The private constructor leaves internalServer as the only way to obtain this
         * implementation.
         */
        private Production() {
        }

        @Override
        public Schedule get(String guid) {
            return ScheduleController.get(guid);
        }

        @Override
        public List<Schedule> list() {
            return ScheduleController.list();
        }

        @Override
        public Schedule create(Schedule backupSchedule) {
            return ScheduleController.create(backupSchedule);
        }

        @Override
        public Schedule update(Schedule backupSchedule) {
            return ScheduleController.update(backupSchedule);
        }

        @Override
        public void delete(String guid) {
            ScheduleController.delete(guid);
        }
    }
}
