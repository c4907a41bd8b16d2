/*
 * Per-process holder for observation entries, with an entries list and an addEntry method taking
 * task id, process, step and value. ProcessObserver reaches it through one shared static instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.observe;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.observe.model.ObserveProcess;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.observe.model.ObserveStep;

import java.util.ArrayList;
import java.util.List;

class ObserveCache {

    List<ObserveEntry> entries = new ArrayList<>();

    public void addEntry(String taskId, ObserveProcess process, ObserveStep step, String value){

    }

}
