/*
 * Contract for an object that pushes notifications to its observers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.task.observer;

public interface ObservableTask {

    void notifyObservers();

}
