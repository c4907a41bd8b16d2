/*
 * Static entry point that forwards every observation to one ObserveCache shared by all callers of
 * this class. Callers need no instance, and each call passes through unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.observe;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.observe.model.ObserveProcess;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.observe.model.ObserveStep;

public class ProcessObserver {

    private static final ObserveCache cache = new ObserveCache();

    public static void addEntry(String taskId, ObserveProcess process, ObserveStep step, String value){
        cache.addEntry(taskId, process, step, value);
    }

}
