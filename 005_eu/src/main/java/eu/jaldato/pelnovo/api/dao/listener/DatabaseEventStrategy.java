package eu.jaldato.pelnovo.api.dao.listener;

import org.hibernate.event.spi.PostDeleteEvent;
import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostUpdateEvent;

/**
 * What happens after an entity of one kind is inserted, updated or deleted; a strategy handles
 * only the events it cares for.
 */
public interface DatabaseEventStrategy {

    default void postInsert(PostInsertEvent event) {
    }

    default void postUpdate(PostUpdateEvent event) {
    }

    default void postDelete(PostDeleteEvent event) {
    }
}
