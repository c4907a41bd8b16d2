/*
 * Pairs a datastore's managed object reference with its name. Lombok generates the getters, and
 * the fields are set only in the constructor.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.diskfactory;

import com.vmware.vim25.ManagedObjectReference;

import lombok.Getter;

@Getter
public class DataStoreMoRefAndName {

    private ManagedObjectReference managedObjectReference;
    private String dataStoreName;

    public DataStoreMoRefAndName(ManagedObjectReference managedObjectReference, String dataStoreName) {
        this.managedObjectReference = managedObjectReference;
        this.dataStoreName = dataStoreName;
    }
}
