/*
 * Registers QueryDslHypervisorManagerQueryRepository with the Quarkus ArC container as an
 * application-scoped bean. The constructor records the bean's types and qualifiers and keeps
 * suppliers for the EntityManager and RestoreJobDAO providers. create resolves both providers
 * under child creational contexts and passes them to the repository's two-argument constructor,
 * while get hands callers a lazily built client proxy instead of the instance.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.infrastructure;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

public class QueryDslHypervisorManagerQueryRepository_Bean implements InjectableBean, java.util.function.Supplier {
   final private java.util.Set types;
   final private java.util.Set qualifiers;
   /**
    * Built on first request and then reused, so every injection point shares one proxy.
    */
   volatile private QueryDslHypervisorManagerQueryRepository_ClientProxy proxy;
   final private java.util.function.Supplier entityManagerProviderSupplier;
   final private java.util.function.Supplier restoreJobDAOProviderSupplier;

   private QueryDslHypervisorManagerQueryRepository_ClientProxy proxy() {
      // The field is read once into a local so the null check and the returned value see the same
      // reference.
      QueryDslHypervisorManagerQueryRepository_ClientProxy v = proxy;
      if (v == null) {
         v = new QueryDslHypervisorManagerQueryRepository_ClientProxy("YMU60YN4dFqY0Qe1-NmNHwOw-z8");
         proxy = v;
      }
      
      return v;
   }
   
   public QueryDslHypervisorManagerQueryRepository_Bean(java.util.function.Supplier p1, java.util.function.Supplier p2) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         Class t = null;
         // Loads the class through the context class loader without running its static
         // initializers, only so it can be listed as a bean type next to Object.
         Class cz = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.infrastructure.QueryDslHypervisorManagerQueryRepository", false, cl);
         t = cz;
         types = java.util.Set.of((t), java.lang.Object.class);
         qualifiers = java.util.Set.of(jakarta.enterprise.inject.Any.Literal.INSTANCE, jakarta.enterprise.inject.Default.Literal.INSTANCE);
         entityManagerProviderSupplier = p1;
         restoreJobDAOProviderSupplier = p2;
      } catch (java.lang.Throwable truncated) {
         throw rethrow(truncated);
      }
   }
   
   public QueryDslHypervisorManagerQueryRepository create(CreationalContext context) {
      try {
         // Each dependency is fetched under a child of the given context, tying the injected
         // references to this bean's creation.
         InjectableReferenceProvider p1 = (InjectableReferenceProvider) entityManagerProviderSupplier.get();
         CreationalContextImpl p1Ctx = CreationalContextImpl.child(p1, context);
         java.lang.Object b1 =  p1.get(p1Ctx);
         InjectableReferenceProvider p2 = (InjectableReferenceProvider) restoreJobDAOProviderSupplier.get();
         CreationalContextImpl p2Ctx = CreationalContextImpl.child(p2, context);
         java.lang.Object b2 =  p2.get(p2Ctx);
         return new QueryDslHypervisorManagerQueryRepository((jakarta.persistence.EntityManager)b1, (eu.jaldato.pelnovo.api.dao.RestoreJobDAO)b2);
      } catch (java.lang.Exception e) {
         // Runtime exceptions pass through as they are; only checked exceptions are wrapped in
         // CreationException.
         if (e instanceof RuntimeException v) {
            throw v;
         }
         throw new CreationException(e);
      }
   }
   
   public java.lang.Object get() {
      return this;
   }
   
   /**
    * Returns the shared client proxy and does not call create itself.
    */
   public QueryDslHypervisorManagerQueryRepository get(jakarta.enterprise.context.spi.CreationalContext context) {
      return proxy();
   }
   
   
   public java.lang.String getIdentifier() {
      return "YMU60YN4dFqY0Qe1-NmNHwOw-z8";
   }
   
   public java.lang.String toString() {
      return Beans.toString(this);
   }
   
   public java.util.Set getQualifiers() {
      return qualifiers;
   }
   
   public java.util.Set getTypes() {
      return types;
   }
   
   public java.lang.Class getScope() {
      return jakarta.enterprise.context.ApplicationScoped.class;
   }
   
   public boolean isSuppressed() {
      return false;
   }
   
   public java.lang.Class getBeanClass() {
      return QueryDslHypervisorManagerQueryRepository.class;
   }
   
   /**
    * Two beans are equal when their identifier strings match, and the constant hashCode stays
    * consistent with that rule.
    */
   public boolean equals(java.lang.Object o) {
      if (this == o) return true; else
      if (o == null)  return false; else
      if (!(o instanceof InjectableBean)) return false;
      return "YMU60YN4dFqY0Qe1-NmNHwOw-z8".equals(((InjectableBean)o).getIdentifier());
   }
   
   public int hashCode() {
      return 738841111;
   }
   
   private static <T extends Throwable> RuntimeException rethrow(java.lang.Throwable x) throws T {
      throw (T)x;
   }
   
}
