/*
 * Wraps the VimPortType calls that the ESXi version lookup needs. These are: listing every object
 * of a type under the root folder through a temporary ContainerView, paging through continued
 * results, and reading chosen properties of one managed object. init must run first, because it
 * connects if needed and caches the port and service content that every other method dereferences.
 * The ContainerView created for a listing is destroyed as soon as that listing is complete. If the
 * first page carries a token, the view is kept in pendingContainerView and destroyed once a
 * continuation call returns the last page. Only one pending view is tracked at a time.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion;

import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RetrieveOptions;
import com.vmware.vim25.RetrieveResult;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.VimPortType;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.ObjectSpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.PropertyFilterSpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.PropertySpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.TraversalSpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.vimportfacade.ManagedObjectCollection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.vimportfacade.VimPortClient;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

// this is a proxy class for VimPort operations that instance HardwareVersionValidator will need
public class DefaultVimPortClient implements VimPortClient {

    /**
     * Name and path of the traversal step that goes from a ContainerView to the objects it holds.
     */
    private static final String VIEW = "view";
    private static final String CONTAINER_VIEW = "ContainerView";

    private final Connection connection;
    /**
     * serviceContent and vimPort stay null until init runs.
     */
    private ServiceContent serviceContent;
    private VimPortType vimPort;
    /**
     * Holds a view that an unfinished paged listing still needs. It is set only when the first
     * page has a token, and cleared right after the view is destroyed.
     */
    private ManagedObjectReference pendingContainerView;

    @Override
    public ManagedObjectCollection
    retrievePropertiesExFromRootFolder(ManagedObjectReference propertyCollector, String morefType, String property)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        // Building the specs creates a new ContainerView on the server as a side effect. The next
        // line recovers that view's reference from the single object spec, so it can be destroyed.
        var propertyFilterSpecs = propertyFilterSpecs(serviceContent.getRootFolder(), morefType, property);
        var containerView = propertyFilterSpecs[0].getObjectSet().get(0).getObj();
        RetrieveResult unmappedResult = null;
        // The finally block also runs when the retrieval throws. With no result, or with a final
        // page that has no token, the view is destroyed at once so it doesn't stay on the server.
        // A tokened result leaves the view alive for the continuation calls.
        try {
            unmappedResult = vimPort.retrievePropertiesEx(propertyCollector, Arrays.asList(propertyFilterSpecs), new RetrieveOptions());
        } finally {
            if (unmappedResult == null || unmappedResult.getToken() == null) {
                vimPort.destroyView(containerView);
            } else {
                pendingContainerView = containerView;
            }
        }
        return ManagedObjectCollection.of(unmappedResult);
    }

    /**
     * A single retrieval with caller-built specs and no view cleanup, used by entityProps for one
     * object.
     */
    private RetrieveResult
    retrievePropertiesExFromRootFolder(ManagedObjectReference propertyCollector, List<PropertyFilterSpec> propertyFilterSpecs)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        return vimPort.retrievePropertiesEx(propertyCollector, propertyFilterSpecs, new RetrieveOptions());
    }

    @Override
    public ManagedObjectCollection
    continueRetrievePropertiesEx(ManagedObjectReference propertyCollector, String token)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        RetrieveResult result = vimPort.continueRetrievePropertiesEx(propertyCollector, token);
        // The view is destroyed only once a continuation returns nothing or a page without a
        // token. Earlier pages leave it in place, because the server still needs it to serve the
        // remaining pages.
        if ((result == null || result.getToken() == null) && pendingContainerView != null) {
            vimPort.destroyView(pendingContainerView);
            pendingContainerView = null;
        }
        return ManagedObjectCollection.of(result);
    }

    private ManagedObjectReference
    createContainerView(ManagedObjectReference container, List<String> list)
            throws RuntimeFaultFaultMsg {
        // The final true makes the view recursive, so it holds every object of the listed types
        // anywhere below the container, not only direct children.
        return vimPort.createContainerView(serviceContent.getViewManager(), container, list, true);
    }

    @Override
    public void init() {
        // Connects only when the connection is not already connected. It then rereads the port and
        // service content from the connection on every call.
        if (!connection.isConnected()) {
            connection.connect();
        }
        vimPort = connection.getVimPort();
        serviceContent = connection.getServiceContent();
    }


    @Override
    public Map<String, Object> entityProps(ManagedObjectReference entityMor, String[] props) throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {

        // all(FALSE) together with pathSet asks only for the listed property paths of this
        // object's type, not every property.
        PropertySpec propertySpec = new PropertySpecBuilder()
                .all(Boolean.FALSE).type(entityMor.getType()).pathSet(props);

        ObjectSpec objectSpec = new ObjectSpecBuilder().obj(entityMor);

        PropertyFilterSpec propertyFilterSpec = new PropertyFilterSpecBuilder()
                .propSet(propertySpec).objectSet(objectSpec);

        PropertyFilterSpec[] propertyFilterSpecs = {propertyFilterSpec};

        List<ObjectContent> oCont =
                retrievePropertiesExFromRootFolder(serviceContent.getPropertyCollector(), Arrays.asList( propertyFilterSpecs ) ).getObjects();

        // Flattens the properties of every returned object into one name-to-value map; a null
        // object list gives an empty map. Collectors.toMap throws if a property name repeats or a
        // value is null.
        return CollectionUtils.emptyIfNull(oCont).stream()
                .map( ObjectContent::getPropSet )
                .flatMap(Collection::stream)
                .collect(Collectors.toMap(DynamicProperty::getName, DynamicProperty::getVal));
    }


    // container view over the folder, traversed to all objects of the given type
    private PropertyFilterSpec[] propertyFilterSpecs(ManagedObjectReference folder, String morefType, String... morefProperties) throws RuntimeFaultFaultMsg {
        // The object spec starts at the view with skip TRUE, so the view itself is not reported.
        // The traversal then follows the view's "view" property to each contained object, and the
        // listed properties of each are returned.
        ManagedObjectReference containerView = createContainerView(folder, List.of(morefType));
        return new PropertyFilterSpec[]{
                new PropertyFilterSpecBuilder()
                        .propSet(new PropertySpecBuilder()
                                .all(Boolean.FALSE)
                                .type(morefType)
                                .pathSet(morefProperties))
                        .objectSet(new ObjectSpecBuilder()
                                .obj(containerView)
                                .skip(Boolean.TRUE)
                                .selectSet(new TraversalSpecBuilder()
                                        .name(VIEW)
                                        .path(VIEW)
                                        .skip(false)
                                        .type(CONTAINER_VIEW))
                        )
        };
    }

    /**
     * Requires init first, because serviceContent is null until then.
     */
    @Override
    public ManagedObjectReference getPropertyCollector() {
        return serviceContent.getPropertyCollector();
    }

    // factory

    public static DefaultVimPortClient toProd(Connection connection) {
        return new DefaultVimPortClient(connection);
    }

    private DefaultVimPortClient(Connection connection) {
        this.connection= connection;
    }
}
