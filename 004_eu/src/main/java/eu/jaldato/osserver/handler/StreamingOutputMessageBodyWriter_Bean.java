/*
 * Registers StreamingOutputMessageBodyWriter with the ArC container as a Singleton bean typed as
 * the writer class, MessageBodyWriter<StreamingOutput> and Object. The constructor resolves those
 * types once. create constructs a new writer and turns checked failures into CreationException,
 * and get(CreationalContext) returns the instance kept in the active Singleton context, creating
 * it on first use. getIdentifier, equals and hashCode give the bean a stable identity based on a
 * fixed string and a fixed hash.
 */
package eu.jaldato.osserver.handler;

import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public class StreamingOutputMessageBodyWriter_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    public StreamingOutputMessageBodyWriter_Bean() {
        try {
            java.lang.reflect.Type[] typeParams = new java.lang.reflect.Type[1];
            // The generic argument of MessageBodyWriter is resolved first so the
            // ParameterizedTypeImpl below can pair it with the raw interface, with a null owner
            // type.
            typeParams[0] = Class.forName("jakarta.ws.rs.core.StreamingOutput", false,
                    Thread.currentThread().getContextClassLoader());
            this.types = io.quarkus.arc.impl.Sets.of(
                    Class.forName("eu.jaldato.osserver.handler.StreamingOutputMessageBodyWriter", false,
                            Thread.currentThread().getContextClassLoader()),
                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyWriter",
                            false, Thread.currentThread().getContextClassLoader()), typeParams, null),
                    Object.class);
        } catch (Throwable e) {
            // Any Throwable from class loading, checked or not, escapes the constructor unchanged
            // through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "27xp2miD_ek2HJWGnfcXYDcaOQw";
    }

    @Override
    public Object get() {
        // The bean acts as its own Supplier and hands back this descriptor rather than a writer
        // instance.
        return this;
    }

    @Override
    public StreamingOutputMessageBodyWriter create(CreationalContext creationalContext0) {
        try {
            return doCreate(creationalContext0);
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return jakarta.inject.Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return StreamingOutputMessageBodyWriter.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        return this == object
                || object instanceof io.quarkus.arc.InjectableBean other && getIdentifier().equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        return -466526707;
    }

    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    private StreamingOutputMessageBodyWriter doCreate(CreationalContext creationalContext0) {
        return new StreamingOutputMessageBodyWriter();
    }

    public StreamingOutputMessageBodyWriter get(CreationalContext creationalContext0) {
        // The active Singleton context returns its stored writer. When none is stored yet, it
        // creates one through this bean with a fresh CreationalContextImpl.
        return (StreamingOutputMessageBodyWriter) io.quarkus.arc.Arc.container()
                .getActiveContext(jakarta.inject.Singleton.class)
                .get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
