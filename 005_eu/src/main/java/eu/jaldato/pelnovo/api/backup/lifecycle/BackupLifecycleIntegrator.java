package eu.jaldato.pelnovo.api.backup.lifecycle;

import static eu.jaldato.pelnovo.api.kernel.util.TapeManagerUtil.isWorkflowUsingTapePool;

import eu.jaldato.pelnovo.api.dao.listener.DatabaseEventStrategy;
import eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy;
import eu.jaldato.pelnovo.api.dao.listener.task.TapeManagerTaskListenerStrategy;
import eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy;
import eu.jaldato.pelnovo.api.dao.listener.task.store.StoreTaskListenerStrategy;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.entity.tasks.StoreTask;

import io.quarkus.arc.Arc;
import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.persistence.EntityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import lombok.extern.log4j.Log4j2;

import org.hibernate.boot.Metadata;
import org.hibernate.boot.spi.BootstrapContext;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.event.service.spi.EventListenerRegistry;
import org.hibernate.event.spi.EventType;
import org.hibernate.event.spi.PostCommitDeleteEventListener;
import org.hibernate.event.spi.PostCommitInsertEventListener;
import org.hibernate.event.spi.PostCommitUpdateEventListener;
import org.hibernate.event.spi.PostDeleteEvent;
import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.event.spi.PostUpdateEventListener;
import org.hibernate.integrator.spi.Integrator;
import org.hibernate.persister.entity.EntityPersister;

/**
 * Registers the backup lifecycle journals as post-update listeners of every session factory
 * (listed in META-INF/services), and the dispatcher that hands the committed inserts, updates and
 * deletes of tasks to the database event strategies. The journals and the strategies are CDI
 * beans; each event is handed to the bean of the running application, so the integrator needs no
 * container while Hibernate boots.
 */
@Log4j2
public class BackupLifecycleIntegrator implements Integrator {

    @Override
    public void integrate(Metadata metadata, BootstrapContext bootstrapContext, SessionFactoryImplementor sessionFactory) {
        EventListenerRegistry listeners = sessionFactory.getServiceRegistry().requireService(EventListenerRegistry.class);
        listeners.appendListeners(EventType.POST_UPDATE, new StoreFinalizationListener(), new BackupTaskContinuationListener());
        TaskEventDispatcher tasks = new TaskEventDispatcher();
        listeners.appendListeners(EventType.POST_COMMIT_INSERT, tasks);
        listeners.appendListeners(EventType.POST_COMMIT_UPDATE, tasks);
        listeners.appendListeners(EventType.POST_COMMIT_DELETE, tasks);
    }

    /**
     * Hands each committed insert, update and delete of a task to the strategies that
     * BackupTaskContinuationWorker chooses: the one of the task's kind, the common one, and the
     * tape one when the workflow writes to a tape pool. A state change that a journal records is
     * left to the journal's worker. The strategies get the event in a transaction of its own, on
     * the task as committed (a deleted one as it was), so that what they change and queue is
     * committed with it; a task without a workflow execution (the stand-in's own) has nothing for
     * them.
     */
    static final class TaskEventDispatcher implements PostCommitInsertEventListener, PostCommitUpdateEventListener, PostCommitDeleteEventListener {

        @Override
        public void onPostInsert(PostInsertEvent event) {
            dispatch(event.getEntity(), (task, session) -> new PostInsertEvent(task, event.getId(), event.getState(),
                    event.getPersister(), session), DatabaseEventStrategy::postInsert);
        }

        @Override
        public void onPostUpdate(PostUpdateEvent event) {
            if (event.getDirtyProperties() == null || Arc.container().instance(StoreFinalizationJournal.class).get().handles(event)
                    || Arc.container().instance(BackupTaskContinuationJournal.class).get().canHandleTransition(event)) {
                return;
            }
            dispatch(event.getEntity(), (task, session) -> new PostUpdateEvent(task, event.getId(), event.getState(),
                    event.getOldState(), event.getDirtyProperties(), event.getPersister(), session), DatabaseEventStrategy::postUpdate);
        }

        @Override
        public void onPostDelete(PostDeleteEvent event) {
            dispatch(event.getEntity(), (task, session) -> event, DatabaseEventStrategy::postDelete);
        }

        private static <E> void dispatch(Object entity, BiFunction<Task, SessionImplementor, E> event, BiConsumer<DatabaseEventStrategy, E> handler) {
            if (!(entity instanceof Task committed)) {
                return;
            }
            try {
                QuarkusTransaction.requiringNew().run(() -> {
                    EntityManager em = Arc.container().instance(EntityManager.class).get();
                    Task found = em.find(Task.class, committed.getGuid());
                    Task task = found == null ? committed : found;
                    if (task.getWorkflowExecution() != null) {
                        E replayed = event.apply(task, em.unwrap(SessionImplementor.class));
                        // a deleted task's associations cannot be read any more: it has no tape pool to release
                        strategies(task, found != null && isWorkflowUsingTapePool(found)).forEach(strategy -> handler.accept(strategy, replayed));
                    }
                });
            } catch (RuntimeException failure) {
                log.error("Task event of {} failed", committed.getGuid(), failure);
            }
        }

        private static List<DatabaseEventStrategy> strategies(Task task, boolean tapePool) {
            List<DatabaseEventStrategy> strategies = new ArrayList<>();
            if (task instanceof StoreTask) strategies.add(Arc.container().instance(StoreTaskListenerStrategy.class).get());
            else if (task instanceof ExportTask) strategies.add(Arc.container().instance(ExportTaskListenerStrategy.class).get());
            strategies.add(Arc.container().instance(CommonTaskListenerStrategy.class).get());
            if (tapePool) strategies.add(Arc.container().instance(TapeManagerTaskListenerStrategy.class).get());
            return strategies;
        }

        @Override
        public void onPostInsertCommitFailed(PostInsertEvent event) {
        }

        @Override
        public void onPostUpdateCommitFailed(PostUpdateEvent event) {
        }

        @Override
        public void onPostDeleteCommitFailed(PostDeleteEvent event) {
        }

        @Override
        public boolean requiresPostCommitHandling(EntityPersister persister) {
            return Task.class.isAssignableFrom(persister.getMappedClass());
        }
    }

    /**
     * Hands the event to the journal bean; the journals write during the flush and need no
     * post-commit call. Hibernate refuses two listeners of one class, hence a class per journal.
     */
    abstract static class JournalListener implements PostUpdateEventListener {

        private final Class<? extends PostUpdateEventListener> journal;

        JournalListener(Class<? extends PostUpdateEventListener> journal) {
            this.journal = journal;
        }

        @Override
        public void onPostUpdate(PostUpdateEvent event) {
            Arc.container().instance(journal).get().onPostUpdate(event);
        }

        @Override
        public boolean requiresPostCommitHandling(EntityPersister persister) {
            return false;
        }
    }

    static final class StoreFinalizationListener extends JournalListener {
        StoreFinalizationListener() {
            super(StoreFinalizationJournal.class);
        }
    }

    static final class BackupTaskContinuationListener extends JournalListener {
        BackupTaskContinuationListener() {
            super(BackupTaskContinuationJournal.class);
        }
    }
}
