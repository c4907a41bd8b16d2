/*
 * Declares the vim25 property-collector operations the facade needs. They fetch a first page of
 * objects of a given resource type with one field from the root folder, continue paging with a
 * token, read named properties of one entity into a map, and expose the collector. Calls may throw
 * the vim25 InvalidProperty and RuntimeFault messages.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.vimportfacade;

import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;

import java.util.Map;

public interface VimPortClient {
    ManagedObjectCollection retrievePropertiesExFromRootFolder(
            ManagedObjectReference propertyCollector,
            String resourceType,
            String field
    ) throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg;
    /**
     * The token comes from the previous page's ManagedObjectCollection.
     */
    ManagedObjectCollection continueRetrievePropertiesEx(ManagedObjectReference propertyCollector, String token) throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg;
    void init();
    Map<String, Object> entityProps(ManagedObjectReference entity, String[] props) throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg;
    ManagedObjectReference getPropertyCollector();
}
