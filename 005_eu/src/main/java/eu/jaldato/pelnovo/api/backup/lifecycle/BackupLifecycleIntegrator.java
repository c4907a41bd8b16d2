package eu.jaldato.pelnovo.api.backup.lifecycle;

import io.quarkus.arc.Arc;

import org.hibernate.boot.Metadata;
import org.hibernate.boot.spi.BootstrapContext;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.event.service.spi.EventListenerRegistry;
import org.hibernate.event.spi.EventType;
import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.event.spi.PostUpdateEventListener;
import org.hibernate.integrator.spi.Integrator;
import org.hibernate.persister.entity.EntityPersister;

/**
 * Registers the backup lifecycle journals as post-update listeners of every session factory
 * (listed in META-INF/services). The journals are CDI beans; each event is handed to the bean of
 * the running application, so the integrator needs no container while Hibernate boots.
 */
public class BackupLifecycleIntegrator implements Integrator {

    @Override
    public void integrate(Metadata metadata, BootstrapContext bootstrapContext, SessionFactoryImplementor sessionFactory) {
        sessionFactory.getServiceRegistry().requireService(EventListenerRegistry.class)
                .appendListeners(EventType.POST_UPDATE, new StoreFinalizationListener(), new BackupTaskContinuationListener());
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
