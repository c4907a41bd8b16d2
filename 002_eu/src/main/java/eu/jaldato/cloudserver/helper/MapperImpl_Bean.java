/*
 * Describes MapperImpl to the container as an application-scoped bean, giving its identifier,
 * types, scope and class. create builds a real MapperImpl and fills its objectMapper field from an
 * injection provider. get(CreationalContext) instead returns one shared MapperImpl_ClientProxy,
 * built on first use with the same identifier, so callers reach the instance through that proxy.
 * Equality depends only on the identifier.
 */
package eu.jaldato.cloudserver.helper;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class MapperImpl_Bean implements InjectableBean , Supplier {



    /**
     * Types this bean can be resolved by: Mapper, MapperImpl and Object.
     */
    private final Set types;
    /**
     * Set by the first call to proxy(); later calls return the same object.
     */
    private volatile MapperImpl_ClientProxy proxy;

    private MapperImpl_ClientProxy proxy() {
        if (proxy == null) {
            proxy = new MapperImpl_ClientProxy("QszJfHASxynHa5wcsq5RVsl-AzQ");
        }
        return proxy;
    }

    public MapperImpl_Bean(Supplier injectProviderSupplier) {
        try {
            // Passing false to Class.forName loads the classes without running their static
            // initialisers, using the thread's context class loader; any failure is rethrown
            // unchecked through rethrow$.
            this.types = Set.of(Class.forName("eu.jaldato.cloudserver.helper.Mapper",false,Thread.currentThread().getContextClassLoader()),Class.forName("eu.jaldato.cloudserver.helper.MapperImpl",false,Thread.currentThread().getContextClassLoader()),java.lang.Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Kept as a Supplier and only asked for a provider inside create, not at construction.
     */
    private final Supplier injectProviderSupplier;

    @Override public MapperImpl create(CreationalContext creationalContext) {

        MapperImpl instance = null;

        try {
            instance = new MapperImpl();
            try {
                InjectableReferenceProvider injectProvider = (InjectableReferenceProvider)injectProviderSupplier.get();
                // The ObjectMapper is obtained under a child of the given creational context.
                instance.objectMapper = (ObjectMapper)injectProvider.get(CreationalContextImpl.child(injectProvider, creationalContext));
            }
            catch (RuntimeException e) {
                // Wraps the failure with a message naming the injection point, so the cause shows
                // which field failed.
                throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper eu.jaldato.cloudserver.helper.Mapper.objectMapper", e);
            }
            return instance;
        } catch (Exception e) {
            // RuntimeExceptions, including the wrapper above, pass through unchanged; only checked
            // exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * As a Supplier, this bean yields itself.
     */
    public Object get() {
         return this;
    }

    @Override
    public MapperImpl get(CreationalContext ctx) {
        // Returns the shared proxy, not a new instance from create.
        return this.proxy();
    }

    @Override
    public String getIdentifier() {
        return "QszJfHASxynHa5wcsq5RVsl-AzQ";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getScope() {
         return ApplicationScoped.class;
    }

    @Override
    public java.lang.Class getBeanClass() {
         return MapperImpl.class;
    }

    @Override
    public boolean isSuppressed() {
         return false;
    }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null) return false;
            if (!(o instanceof InjectableBean)) {
                 return false;
            }
            // Any InjectableBean with this identifier counts as equal, whatever its class.
            return "QszJfHASxynHa5wcsq5RVsl-AzQ".equals(((InjectableBean) o).getIdentifier());
       }

       @Override
       public int hashCode() {
           // A fixed value, so the hash never changes over the bean's life.
           return -772100578;
       }

       @Override
       public String toString() {
           return Beans.toString(this);
       }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked Throwable escapes without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
