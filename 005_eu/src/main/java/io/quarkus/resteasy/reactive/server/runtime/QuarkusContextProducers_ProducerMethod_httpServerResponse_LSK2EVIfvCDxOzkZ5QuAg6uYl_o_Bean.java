/*
 * Describes to the Arc container a request-scoped bean whose value is the HttpServerResponse made
 * by QuarkusContextProducers.httpServerResponse(). The constructor resolves the bean's type set
 * once, using class names and the thread context class loader. get(CreationalContext) hands out a
 * client proxy that is built lazily and then reused. create(CreationalContext) is where the
 * producer method is called, on a declaring-bean instance obtained through the supplied provider.
 * A single identifier string ties together getIdentifier, equals and the proxy's constructor.
 */
package io.quarkus.resteasy.reactive.server.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.vertx.core.http.HttpServerResponse;
import io.vertx.core.http.QuarkusContextProducers_ProducerMethod_httpServerResponse_LSK2EVIfvCDxOzkZ5QuAg6uYl_o_ClientProxy;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Arc bean for `QuarkusContextProducers.httpServerResponse()`.
 */
public class QuarkusContextProducers_ProducerMethod_httpServerResponse_LSK2EVIfvCDxOzkZ5QuAg6uYl_o_Bean
        implements InjectableBean, Supplier {

    /**
     * Bean types exposed for type-safe resolution: HttpServerResponse, StreamBase,
     * WriteStream<Buffer> and Object. They are fixed in the constructor and returned as they are
     * by getTypes.
     */
    private final Set types;
    /**
     * Supplies the provider of the declaring QuarkusContextProducers bean; create and
     * getDeclaringBean both call get on it each time rather than caching the result.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Client proxy built on first use by proxy(); volatile, so a reference written by one thread
     * is visible to the others.
     */
    private volatile QuarkusContextProducers_ProducerMethod_httpServerResponse_LSK2EVIfvCDxOzkZ5QuAg6uYl_o_ClientProxy proxy;

    private QuarkusContextProducers_ProducerMethod_httpServerResponse_LSK2EVIfvCDxOzkZ5QuAg6uYl_o_ClientProxy proxy() {
        // Reads the field once into a local, so the null check and the returned value refer to the
        // same reference.
        QuarkusContextProducers_ProducerMethod_httpServerResponse_LSK2EVIfvCDxOzkZ5QuAg6uYl_o_ClientProxy v = proxy;
        if (v == null) {
            v = new QuarkusContextProducers_ProducerMethod_httpServerResponse_LSK2EVIfvCDxOzkZ5QuAg6uYl_o_ClientProxy(
                    "DgexiCV9pTrWOirQR5M5kkfsNFQ");
            proxy = v;
        }
        return v;
    }

    public QuarkusContextProducers_ProducerMethod_httpServerResponse_LSK2EVIfvCDxOzkZ5QuAg6uYl_o_Bean(
            Supplier declaringProvider) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Each type is loaded through the thread context class loader with initialize set to
            // false, so no static initializer runs here; a missing class throws
            // ClassNotFoundException, which is caught below.
            Class responseType = Class.forName("io.vertx.core.http.HttpServerResponse", false, loader);
            Class streamBaseType = Class.forName("io.vertx.core.streams.StreamBase", false, loader);
            Class bufferType = Class.forName("io.vertx.core.buffer.Buffer", false, loader);
            Type[] arrayOfType = new Type[1];
            arrayOfType[0] = bufferType;
            Class writeStreamType = Class.forName("io.vertx.core.streams.WriteStream", false, loader);
            // Set.of rejects duplicate elements, so every entry must be distinct; the WriteStream
            // entry is the parameterized type WriteStream<Buffer>, with no owner type.
            this.types = Set.of(responseType, streamBaseType,
                    new ParameterizedTypeImpl(writeStreamType, arrayOfType, (Class) null), Object.class);
            this.declaringProviderSupplier = declaringProvider;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, checked ones included; writing it as a
            // throw statement tells the compiler this branch never completes, so the final fields
            // need no assignment here.
            throw rethrow(throwable);
        }
    }

    public HttpServerResponse create(CreationalContext creationalContext) {
        try {
            // Obtains the declaring bean instance from its provider, using a fresh creational
            // context owned by this bean, and then calls the producer method on it.
            QuarkusContextProducers instance = (QuarkusContextProducers) ((InjectableReferenceProvider) ((InjectableReferenceProvider) declaringProviderSupplier
                    .get())).get(new CreationalContextImpl(this));
            HttpServerResponse ret = instance.httpServerResponse();
            // A normal-scoped bean is reached through its client proxy, so a null product is
            // rejected with IllegalProductException.
            if (ret == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers.httpServerResponse()");
            }
            return ret;
        } catch (Exception e) {
            // Runtime exceptions, including the IllegalProductException above, pass through
            // unchanged; only checked exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * As a Supplier, the bean returns itself, so a caller holding the supplier reaches this bean's
     * metadata.
     */
    public Object get() {
        return this;
    }

    /**
     * Returns the shared client proxy, not a new product; the product itself is made only by
     * create.
     */
    public HttpServerResponse get(CreationalContext creationalContext) {
        return proxy();
    }

    public String getIdentifier() {
        return "DgexiCV9pTrWOirQR5M5kkfsNFQ";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return QuarkusContextProducers.class;
    }

    @SuppressWarnings("unchecked")
    public InjectableBean getDeclaringBean() {
        // Unchecked cast: the declaring provider supplier must yield an object that is also an
        // InjectableBean, otherwise a ClassCastException is thrown.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getImplementationClass() {
        return HttpServerResponse.class;
    }

    public Kind getKind() {

        return Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {

        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof InjectableBean))
            return false;
        // Equality is by identifier alone, so any InjectableBean that reports the same identifier
        // string counts as equal, whatever its class.
        return "DgexiCV9pTrWOirQR5M5kkfsNFQ".equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        // A fixed hash that never depends on instance state.
        return -72445940;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * T is inferred as RuntimeException at the call sites, so the compiler accepts throwing any
     * Throwable without declaring it; the cast is erased and never fails at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exceptionParam) throws T {
        throw (T) exceptionParam;
    }
}
