/*
 * Forwards each overridden call on a BackupMetadataConverter proxy to Hibernate's
 * InterceptorDispatcher, together with the reflective Method that names the call. The static
 * initializer resolves those Method objects once, and $$_hibernate_set_interceptor stores the
 * interceptor that every later dispatch passes along. Each method follows one pattern: pack the
 * arguments into an Object array, cast the dispatch result back to the declared type, and send any
 * throwable out through rethrow$.
 */
package eu.jaldato.pelnovo.api.backup.metadata.core.model;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class BackupMetadataConverter$HibernateProxy extends BackupMetadataConverter implements HibernateProxy, ProxyConfiguration {
   /**
    * This stays null until $$_hibernate_set_interceptor runs. Each dispatch reads it at call time,
    * so a later assignment affects all following calls.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Each cached Method is assigned once in the static block and tells the interceptor which call
    * it is handling.
    */
   private static final Method cachedValue$99Pzucxw$4cscpe1;
   private static final Method cachedValue$99Pzucxw$o23rrk2;
   private static final Method cachedValue$99Pzucxw$ps00aa1;
   private static final Method cachedValue$99Pzucxw$5j4bem0;
   private static final Method cachedValue$99Pzucxw$gpia792;
   private static final Method cachedValue$99Pzucxw$7m9oaq0;
   private static final Method cachedValue$99Pzucxw$9pqdof1;
   private static final Method cachedValue$99Pzucxw$todnqq0;

   // Rethrows any throwable unchecked, so interceptor failures propagate unchanged
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is erased, so this cast checks nothing, and checked exceptions leave methods that never
      // declare them.
      throw (T) thrown;
   }

   public String toString() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$99Pzucxw$4cscpe1, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared) {
         // rethrow$ never returns; the outer throw only lets the method end without a return
         // statement.
         throw rethrow$(undeclared);
      }
   }

   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$99Pzucxw$o23rrk2, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public String convertToDatabaseColumn(BackupMetadataValue attribute) {
      try {
         // The single argument travels in a one-element array, and a null attribute is passed on
         // as a null element.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$99Pzucxw$ps00aa1, new Object[]{attribute}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public boolean equals(Object other) {
      try {
         // equals and hashCode pass false and 0 in the slot where the other methods pass null.
         // Their results are unboxed by booleanValue and intValue, which would throw
         // NullPointerException on null.
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$99Pzucxw$5j4bem0, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$99Pzucxw$gpia792, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   protected Object clone() throws CloneNotSupportedException {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$99Pzucxw$7m9oaq0, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public int hashCode() {
      try {
         return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$99Pzucxw$9pqdof1, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public BackupMetadataValue convertToEntityAttribute(String dbData) {
      try {
         return (BackupMetadataValue)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$99Pzucxw$todnqq0, new Object[]{dbData}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // This is a plain field write, with no null check and no synchronization.
      this.$$_hibernate_interceptor = interceptor;
   }

   static {
      try {
         cachedValue$99Pzucxw$4cscpe1 = Object.class.getMethod("toString");
         cachedValue$99Pzucxw$o23rrk2 = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         // getMethod needs these exact public signatures on BackupMetadataConverter, or it throws
         // NoSuchMethodException here.
         cachedValue$99Pzucxw$ps00aa1 = BackupMetadataConverter.class.getMethod("convertToDatabaseColumn", BackupMetadataValue.class);
         cachedValue$99Pzucxw$5j4bem0 = Object.class.getMethod("equals", Object.class);
         cachedValue$99Pzucxw$gpia792 = HibernateProxy.class.getMethod("writeReplace");
         // clone is protected on Object, and getMethod finds only public members, so this lookup
         // uses getDeclaredMethod.
         cachedValue$99Pzucxw$7m9oaq0 = Object.class.getDeclaredMethod("clone");
         cachedValue$99Pzucxw$9pqdof1 = Object.class.getMethod("hashCode");
         cachedValue$99Pzucxw$todnqq0 = BackupMetadataConverter.class.getMethod("convertToEntityAttribute", String.class);
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }
}
