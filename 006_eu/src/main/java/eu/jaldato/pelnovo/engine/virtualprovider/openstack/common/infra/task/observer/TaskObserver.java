/*
 * Single no-argument check with no result and no checked exceptions.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.observer;

public interface TaskObserver {
    void check();
}
