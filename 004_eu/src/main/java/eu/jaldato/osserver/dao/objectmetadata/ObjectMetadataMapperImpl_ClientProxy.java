/*
 * Forwards each ObjectMetadataMapperImpl conversion to the mapper instance held by the application
 * context. It converts between ObjectMetadataDB and ObjectMetadataDTO, singly and for lists, and
 * between ObjectMetadataState and ObjectMetadataStateDTO. Each call resolves the delegate through
 * the bean and context captured in the constructor. While bean is unset, during the superclass
 * constructor, the inherited conversion runs on the proxy itself.
 */
package eu.jaldato.osserver.dao.objectmetadata;

public class ObjectMetadataMapperImpl_ClientProxy extends ObjectMetadataMapperImpl
        implements io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    /**
     * Requires a running container that knows beanId; get(0) picks the first context for the
     * bean's scope.
     */
    public ObjectMetadataMapperImpl_ClientProxy(java.lang.String beanId) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        bean = container.bean(beanId);
        context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the delegate on every call instead of keeping a reference to it.
     */
    private eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataMapperImpl arc$delegate() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        return (eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataMapperImpl) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }


    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Both state conversions forward their argument unchanged; any null handling belongs to the
     * delegate.
     */
    public eu.jaldato.osserver.dto.ObjectMetadataStateDTO objectMetadataStateToObjectMetadataStateDTO(eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataState objectMetadataState) {
        if (bean != null) {
            return arc$delegate().objectMetadataStateToObjectMetadataStateDTO(objectMetadataState);
        }
        return super.objectMetadataStateToObjectMetadataStateDTO(objectMetadataState);
    }

    public java.lang.String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    /**
     * Two toObjectMetadataDTO overloads exist, one for a single ObjectMetadataDB and one for a
     * list; each forwards to the matching overload on the delegate.
     */
    public eu.jaldato.osserver.dto.ObjectMetadataDTO toObjectMetadataDTO(eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDB objectMetadata) {
        if (bean != null) {
            return arc$delegate().toObjectMetadataDTO(objectMetadata);
        }
        return super.toObjectMetadataDTO(objectMetadata);
    }

    public eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDB toObjectMetadata(eu.jaldato.osserver.dto.ObjectMetadataDTO objectMetadataDTO) {
        if (bean != null) {
            return arc$delegate().toObjectMetadata(objectMetadataDTO);
        }
        return super.toObjectMetadata(objectMetadataDTO);
    }

    /**
     * Passes the list as given; the delegate decides what comes back for an empty list or a null
     * one.
     */
    public java.util.List<eu.jaldato.osserver.dto.ObjectMetadataDTO> toObjectMetadataDTO(java.util.List<eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDB> list) {
        if (bean != null) {
            return arc$delegate().toObjectMetadataDTO(list);
        }
        return super.toObjectMetadataDTO(list);
    }

    public eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataState objectMetadataStateDTOToObjectMetadataState(eu.jaldato.osserver.dto.ObjectMetadataStateDTO objectMetadataStateDTO) {
        if (bean != null) {
            return arc$delegate().objectMetadataStateDTOToObjectMetadataState(objectMetadataStateDTO);
        }
        return super.objectMetadataStateDTOToObjectMetadataState(objectMetadataStateDTO);
    }

}
