package eu.jaldato.pelnovo.engine.hypervisor.vmware.api;

import com.vmware.vim25.AboutInfo;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.RetrieveOptions;
import com.vmware.vim25.RetrieveResult;
import com.vmware.vim25.RuntimeFaultFaultMsg;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.ObjectSpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.PropertyFilterSpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.PropertySpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.TraversalSpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Property-collector reads over a connection: named properties of objects, and name-to-reference maps
 * of the objects of one type below a folder. Every call takes the port and service content of the
 * connection as they are at that moment, so a reconnect is seen.
 */
public class GetMOREF {

    private static final String CONTAINER_VIEW = "ContainerView";
    private static final String VIEW = "view";
    private static final String NAME = "name";

    private final Connection connection;

    public GetMOREF(Connection connection) {
        this.connection = connection;
    }

    /**
     * The given properties of one object, by property path; a property the object does not have is
     * absent from the map.
     */
    public Map<String, Object> entityProps(ManagedObjectReference entity, String[] props) throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        Map<String, Object> result = new HashMap<>();
        for (ObjectContent content : retrieve(List.of(filter(entity.getType(), props, new ObjectSpecBuilder().obj(entity))))) {
            for (DynamicProperty property : content.getPropSet()) {
                result.put(property.getName(), property.getVal());
            }
        }
        return result;
    }

    /**
     * The given properties of several objects (of the type of the first): for each property path,
     * the list of its values, one for each object that has the property, in the order of the answer.
     */
    public Map<String, Object> entityProps(List<ManagedObjectReference> entities, String[] props) throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        Map<String, Object> result = new LinkedHashMap<>();
        if (entities == null || entities.isEmpty()) {
            return result;
        }
        PropertyFilterSpecBuilder spec = new PropertyFilterSpecBuilder()
                .propSet(new PropertySpecBuilder().all(Boolean.FALSE).type(entities.get(0).getType()).pathSet(props));
        for (ManagedObjectReference entity : entities) {
            spec.objectSet(new ObjectSpecBuilder().obj(entity));
        }
        for (ObjectContent content : retrieve(List.of(spec))) {
            for (DynamicProperty property : content.getPropSet()) {
                @SuppressWarnings("unchecked")
                List<Object> values = (List<Object>) result.computeIfAbsent(property.getName(), key -> new ArrayList<>());
                values.add(property.getVal());
            }
        }
        return result;
    }

    /**
     * Name to reference of every object of the type at any depth below the folder.
     */
    public Map<String, ManagedObjectReference> inFolderByType(ManagedObjectReference folder, String morefType) throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        return inContainerByType(folder, morefType);
    }

    /**
     * Name to reference of every object of the type at any depth below the container (a folder,
     * datacenter, cluster or resource pool). Two objects of one name keep the later one.
     */
    public Map<String, ManagedObjectReference> inContainerByType(ManagedObjectReference container, String morefType) throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        ManagedObjectReference view = connection.getVimPort().createContainerView(
                connection.getServiceContent().getViewManager(), container, List.of(morefType), true);
        try {
            PropertyFilterSpec spec = filter(morefType, new String[]{NAME}, new ObjectSpecBuilder()
                    .obj(view)
                    .skip(Boolean.TRUE)
                    .selectSet(new TraversalSpecBuilder().name(VIEW).path(VIEW).skip(Boolean.FALSE).type(CONTAINER_VIEW)));
            Map<String, ManagedObjectReference> result = new HashMap<>();
            for (ObjectContent content : retrieve(List.of(spec))) {
                for (DynamicProperty property : content.getPropSet()) {
                    if (NAME.equals(property.getName())) {
                        result.put((String) property.getVal(), content.getObj());
                    }
                }
            }
            return result;
        } finally {
            connection.getVimPort().destroyView(view);
        }
    }

    /**
     * The product description of the endpoint (name, version, build, instance uuid).
     */
    public AboutInfo fetchInfo() {
        return connection.getServiceContent().getAbout();
    }

    private static PropertyFilterSpec filter(String type, String[] props, ObjectSpec objectSpec) {
        return new PropertyFilterSpecBuilder()
                .propSet(new PropertySpecBuilder().all(Boolean.FALSE).type(type).pathSet(props))
                .objectSet(objectSpec);
    }

    /**
     * All pages of the answer.
     */
    private List<ObjectContent> retrieve(List<PropertyFilterSpec> specs) throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        ManagedObjectReference collector = connection.getServiceContent().getPropertyCollector();
        List<ObjectContent> contents = new ArrayList<>();
        RetrieveResult result = connection.getVimPort().retrievePropertiesEx(collector, specs, new RetrieveOptions());
        while (result != null) {
            contents.addAll(result.getObjects());
            if (result.getToken() == null) {
                break;
            }
            result = connection.getVimPort().continueRetrievePropertiesEx(collector, result.getToken());
        }
        return contents;
    }
}
