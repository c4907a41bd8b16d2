/*
 * Stands in for ObjectMetadataMapperImpl and forwards each mapping call to the application-scoped
 * instance that ArC holds. The constructor looks up the bean and its context once from the
 * identifier, and each call then fetches the current instance from that context. When bean is
 * null, calls run the proxy's own inherited implementation instead.
 */
package eu.jaldato.cloudserver.dao.objectmetadata;

import eu.jaldato.cloudserver.dto.ObjectMetadataDTO;
import eu.jaldato.cloudserver.dto.ObjectMetadataStateDTO;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class ObjectMetadataMapperImpl_ClientProxy extends ObjectMetadataMapperImpl implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ObjectMetadataMapperImpl_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        bean = container.bean(beanIdentifier);
        // Uses the first context registered for the bean's scope. requireContainer expects a
        // running ArC container.
        context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Looked up on every call rather than cached, so the proxy always reaches the instance the
     * context currently holds.
     */
    private ObjectMetadataMapperImpl arc$delegate() {
        return (ObjectMetadataMapperImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override()
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override()
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override()
    public ObjectMetadataDTO toObjectMetadataDTO(ObjectMetadataDB db) {
        // bean can be null only before this constructor assigns it, because a null bean would
        // already fail at getScope. In that case the inherited mapping runs directly, and the
        // other overrides repeat this pattern.
        if (bean == null) {
            return super.toObjectMetadataDTO(db);
        }
        return arc$delegate().toObjectMetadataDTO(db);
    }

    @Override()
    public ObjectMetadataState objectMetadataStateDTOToObjectMetadataState(ObjectMetadataStateDTO dto) {
        if (bean == null) {
            return super.objectMetadataStateDTOToObjectMetadataState(dto);
        }
        return arc$delegate().objectMetadataStateDTOToObjectMetadataState(dto);
    }

    @Override()
    public List toObjectMetadataDTO(List list) {
        if (bean == null) {
            return super.toObjectMetadataDTO(list);
        }
        return arc$delegate().toObjectMetadataDTO(list);
    }

    @Override()
    public String toString() {
        // toString also forwards, so printing the proxy shows the real instance.
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override()
    public ObjectMetadataDB toObjectMetadata(ObjectMetadataDTO dto) {
        if (bean == null) {
            return super.toObjectMetadata(dto);
        }
        return arc$delegate().toObjectMetadata(dto);
    }

    @Override()
    public ObjectMetadataStateDTO objectMetadataStateToObjectMetadataStateDTO(ObjectMetadataState state) {
        if (bean == null) {
            return super.objectMetadataStateToObjectMetadataStateDTO(state);
        }
        return arc$delegate().objectMetadataStateToObjectMetadataStateDTO(state);
    }
}
