/*
 * Lets callers hold a LockemConfig reference whose real data sits elsewhere: every getter and
 * setter, every $$_hibernate_read_/write_ field hook, plus equals, hashCode, toString, clone,
 * writeReplace and getHibernateLazyInitializer, hands its call to
 * ProxyConfiguration.InterceptorDispatcher. Each call passes a Method handle cached once at class
 * load and the interceptor stored in this instance. The ManagedEntity and dirty-tracking methods
 * skip the interceptor and call the superclass directly, so they act on this proxy object itself.
 * $$_hibernate_set_interceptor must run before the forwarded methods are used. Checked exceptions
 * from the interceptor reach callers unwrapped through rethrow.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Hibernate Bytecode generated class
 */
public class LockemConfig$HibernateProxy extends LockemConfig implements HibernateProxy, ProxyConfiguration {
  /**
   * Per-instance target of every forwarded call; it starts null and changes only through
   * $$_hibernate_set_interceptor. The proxy also inherits LockemConfig's public fields, and plain
   * Java field access is never intercepted, so reading proxy.enabled or proxy.id directly sees
   * whatever this object was constructed with, not the data the interceptor serves.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

  /**
   * One cached handle per forwarded method, resolved once in the static initializer so no call
   * pays for a reflective lookup; the interceptor receives the handle to know which method was
   * invoked.
   */
  private static final java.lang.reflect.Method getAgentUserGuidMethod;
  private static final java.lang.reflect.Method readRevisionMethod;
  private static final java.lang.reflect.Method setAnalysisTimeoutMillisMethod;
  private static final java.lang.reflect.Method readAnalysisTimeoutMillisMethod;
  private static final java.lang.reflect.Method hashCodeMethod;
  private static final java.lang.reflect.Method writeAgentUserGuidMethod;
  private static final java.lang.reflect.Method setEnabledMethod;
  private static final java.lang.reflect.Method toStringMethod;
  private static final java.lang.reflect.Method setAgentUserGuidMethod;
  private static final java.lang.reflect.Method getIdMethod;
  private static final java.lang.reflect.Method writeIdMethod;
  private static final java.lang.reflect.Method writeReplaceMethod;
  private static final java.lang.reflect.Method setScanFromMethod;
  private static final java.lang.reflect.Method readEnabledMethod;
  private static final java.lang.reflect.Method writeEnabledMethod;
  private static final java.lang.reflect.Method readDashboardUrlMethod;
  private static final java.lang.reflect.Method readIngestTimeoutMillisMethod;
  private static final java.lang.reflect.Method writeMaxConcurrentScansPerNodeMethod;
  private static final java.lang.reflect.Method writeScanFromMethod;
  private static final java.lang.reflect.Method writeAnalysisTimeoutMillisMethod;
  private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
  private static final java.lang.reflect.Method writeIngestTimeoutMillisMethod;
  private static final java.lang.reflect.Method setMaxConcurrentScansPerNodeMethod;
  private static final java.lang.reflect.Method readAgentUserGuidMethod;
  private static final java.lang.reflect.Method getDashboardUrlMethod;
  private static final java.lang.reflect.Method isEnabledMethod;
  private static final java.lang.reflect.Method equalsMethod;
  private static final java.lang.reflect.Method setDashboardUrlMethod;
  private static final java.lang.reflect.Method cloneMethod;
  private static final java.lang.reflect.Method getIngestTimeoutMillisMethod;
  private static final java.lang.reflect.Method writeDashboardUrlMethod;
  private static final java.lang.reflect.Method setIngestTimeoutMillisMethod;
  private static final java.lang.reflect.Method getScanFromMethod;
  private static final java.lang.reflect.Method readMaxConcurrentScansPerNodeMethod;
  private static final java.lang.reflect.Method setRevisionMethod;
  private static final java.lang.reflect.Method setIdMethod;
  private static final java.lang.reflect.Method getMaxConcurrentScansPerNodeMethod;
  private static final java.lang.reflect.Method readScanFromMethod;
  private static final java.lang.reflect.Method getRevisionMethod;
  private static final java.lang.reflect.Method readIdMethod;
  private static final java.lang.reflect.Method getAnalysisTimeoutMillisMethod;
  private static final java.lang.reflect.Method writeRevisionMethod;

  static {
    // Every lookup must match a public method's exact name and parameter types, for example
    // setScanFrom(long) and not setScanFrom(Long); a rename or type change in LockemConfig makes
    // getMethod throw here.
    try {
      getAgentUserGuidMethod = LockemConfig.class.getMethod("getAgentUserGuid");
      // The $$_hibernate_read_ and $$_hibernate_write_ handles are looked up on LockemConfig
      // itself, so these public field hooks must be present on that class at runtime or this
      // lookup fails.
      readRevisionMethod = LockemConfig.class.getMethod("$$_hibernate_read_revision");
      setAnalysisTimeoutMillisMethod = LockemConfig.class.getMethod("setAnalysisTimeoutMillis", long.class);
      readAnalysisTimeoutMillisMethod = LockemConfig.class.getMethod("$$_hibernate_read_analysisTimeoutMillis");
      // hashCode, toString, equals and clone are resolved on Object, so the interceptor is handed
      // the Object declaration rather than any LockemConfig override.
      hashCodeMethod = Object.class.getMethod("hashCode");
      writeAgentUserGuidMethod = LockemConfig.class.getMethod("$$_hibernate_write_agentUserGuid", String.class);
      setEnabledMethod = LockemConfig.class.getMethod("setEnabled", boolean.class);
      toStringMethod = Object.class.getMethod("toString");
      setAgentUserGuidMethod = LockemConfig.class.getMethod("setAgentUserGuid", String.class);
      getIdMethod = LockemConfig.class.getMethod("getId");
      writeIdMethod = LockemConfig.class.getMethod("$$_hibernate_write_id", int.class);
      // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface, which
      // this class implements alongside ProxyConfiguration.
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      setScanFromMethod = LockemConfig.class.getMethod("setScanFrom", long.class);
      readEnabledMethod = LockemConfig.class.getMethod("$$_hibernate_read_enabled");
      writeEnabledMethod = LockemConfig.class.getMethod("$$_hibernate_write_enabled", boolean.class);
      readDashboardUrlMethod = LockemConfig.class.getMethod("$$_hibernate_read_dashboardUrl");
      readIngestTimeoutMillisMethod = LockemConfig.class.getMethod("$$_hibernate_read_ingestTimeoutMillis");
      writeMaxConcurrentScansPerNodeMethod = LockemConfig.class.getMethod("$$_hibernate_write_maxConcurrentScansPerNode", int.class);
      writeScanFromMethod = LockemConfig.class.getMethod("$$_hibernate_write_scanFrom", long.class);
      writeAnalysisTimeoutMillisMethod = LockemConfig.class.getMethod("$$_hibernate_write_analysisTimeoutMillis", long.class);
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      writeIngestTimeoutMillisMethod = LockemConfig.class.getMethod("$$_hibernate_write_ingestTimeoutMillis", long.class);
      setMaxConcurrentScansPerNodeMethod = LockemConfig.class.getMethod("setMaxConcurrentScansPerNode", int.class);
      readAgentUserGuidMethod = LockemConfig.class.getMethod("$$_hibernate_read_agentUserGuid");
      getDashboardUrlMethod = LockemConfig.class.getMethod("getDashboardUrl");
      isEnabledMethod = LockemConfig.class.getMethod("isEnabled");
      equalsMethod = Object.class.getMethod("equals", Object.class);
      setDashboardUrlMethod = LockemConfig.class.getMethod("setDashboardUrl", String.class);
      // getDeclaredMethod is needed because Object.clone is protected and getMethod only finds
      // public methods.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      getIngestTimeoutMillisMethod = LockemConfig.class.getMethod("getIngestTimeoutMillis");
      writeDashboardUrlMethod = LockemConfig.class.getMethod("$$_hibernate_write_dashboardUrl", String.class);
      setIngestTimeoutMillisMethod = LockemConfig.class.getMethod("setIngestTimeoutMillis", long.class);
      getScanFromMethod = LockemConfig.class.getMethod("getScanFrom");
      readMaxConcurrentScansPerNodeMethod = LockemConfig.class.getMethod("$$_hibernate_read_maxConcurrentScansPerNode");
      setRevisionMethod = LockemConfig.class.getMethod("setRevision", long.class);
      setIdMethod = LockemConfig.class.getMethod("setId", int.class);
      getMaxConcurrentScansPerNodeMethod = LockemConfig.class.getMethod("getMaxConcurrentScansPerNode");
      readScanFromMethod = LockemConfig.class.getMethod("$$_hibernate_read_scanFrom");
      getRevisionMethod = LockemConfig.class.getMethod("getRevision");
      readIdMethod = LockemConfig.class.getMethod("$$_hibernate_read_id");
      getAnalysisTimeoutMillisMethod = LockemConfig.class.getMethod("getAnalysisTimeoutMillis");
      writeRevisionMethod = LockemConfig.class.getMethod("$$_hibernate_write_revision", long.class);
    }
    catch (Throwable t) {
      // A failed lookup aborts static initialization; the JVM then reports an initialization error
      // and the proxy class cannot be used at all, so this surfaces mismatches at class load
      // instead of on first call.
      throw rethrow(t);
    }
  }

  /**
   * Getter pattern repeated below: an empty argument array, a stub value, and a cast of the
   * dispatcher's Object result to the declared return type.
   */
  public String getAgentUserGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              getAgentUserGuidMethod,
              new Object[0],
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Setter pattern repeated below: the argument is boxed into a one-element array (an int becomes
   * an Integer) and the void result is ignored, so the stub is null.
   */
  public void setAgentUserGuid(String arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              setAgentUserGuidMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * A primitive return needs a non-null stub: casting a null result to Long and unboxing it to
   * long would throw NullPointerException, so 0L is passed as the dispatcher's fallback when no
   * interceptor is set.
   */
  public long getAnalysisTimeoutMillis() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              getAnalysisTimeoutMillisMethod,
              new Object[0],
              0L,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void setAnalysisTimeoutMillis(long arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              setAnalysisTimeoutMillisMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public String getDashboardUrl() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              getDashboardUrlMethod,
              new Object[0],
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void setDashboardUrl(String arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              setDashboardUrlMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Same unboxing rule for boolean: false is the fallback, so without an interceptor the proxy
   * reports enabled as false whatever the data holds.
   */
  public boolean isEnabled() {
    try {
      return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              isEnabledMethod,
              new Object[0],
              false,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void setEnabled(boolean arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              setEnabledMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * The id getter is forwarded like any other accessor; with no interceptor it yields 0, not the
   * inherited field's constructor value of 1.
   */
  public int getId() {
    try {
      return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              getIdMethod,
              new Object[0],
              0,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void setId(int arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              setIdMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public long getIngestTimeoutMillis() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              getIngestTimeoutMillisMethod,
              new Object[0],
              0L,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void setIngestTimeoutMillis(long arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              setIngestTimeoutMillisMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public int getMaxConcurrentScansPerNode() {
    try {
      return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              getMaxConcurrentScansPerNodeMethod,
              new Object[0],
              0,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void setMaxConcurrentScansPerNode(int arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              setMaxConcurrentScansPerNodeMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * revision is forwarded too, so optimistic-lock checks that call getRevision on a proxy see the
   * interceptor's answer, not the proxy's own field.
   */
  public long getRevision() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              getRevisionMethod,
              new Object[0],
              0L,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void setRevision(long arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              setRevisionMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public long getScanFrom() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              getScanFromMethod,
              new Object[0],
              0L,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void setScanFrom(long arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              setScanFromMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * From here to $$_hibernate_getCollectionTracker each method calls super without the
   * interceptor, so persistence-context links, the entry, instance id, tracker flags and dirty
   * state all live on the proxy instance and never reach the interceptor.
   */
  public Object $$_hibernate_getEntityInstance() {
    return super.$$_hibernate_getEntityInstance();
  }

  public EntityEntry $$_hibernate_getEntityEntry() {
    return super.$$_hibernate_getEntityEntry();
  }

  public void $$_hibernate_setEntityEntry(EntityEntry arg0) {
    super.$$_hibernate_setEntityEntry( arg0);
  }

  public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
    return super.$$_hibernate_getPreviousManagedEntity();
  }

  public void $$_hibernate_setPreviousManagedEntity(ManagedEntity arg0) {
    super.$$_hibernate_setPreviousManagedEntity( arg0);
  }

  public ManagedEntity $$_hibernate_getNextManagedEntity() {
    return super.$$_hibernate_getNextManagedEntity();
  }

  public void $$_hibernate_setNextManagedEntity(ManagedEntity arg0) {
    super.$$_hibernate_setNextManagedEntity( arg0);
  }

  public boolean $$_hibernate_useTracker() {
    return super.$$_hibernate_useTracker();
  }

  public void $$_hibernate_setUseTracker(boolean arg0) {
    super.$$_hibernate_setUseTracker( arg0);
  }

  public int $$_hibernate_getInstanceId() {
    return super.$$_hibernate_getInstanceId();
  }

  public void $$_hibernate_setInstanceId(int arg0) {
    super.$$_hibernate_setInstanceId( arg0);
  }

  /**
   * Passes all four persistence values to the superclass in one call and returns whatever the
   * superclass returns.
   */
  public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry arg0, ManagedEntity arg1,
      ManagedEntity arg2, int arg3) {
    return super.$$_hibernate_setPersistenceInfo( arg0,  arg1,  arg2,  arg3);
  }

  /**
   * Returns the superclass's PersistentAttributeInterceptor, which is a different object from the
   * ProxyConfiguration.Interceptor held in $$_hibernate_interceptor.
   */
  public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
    return super.$$_hibernate_getInterceptor();
  }

  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor arg0) {
    super.$$_hibernate_setInterceptor( arg0);
  }

  /**
   * Dirty tracking records changes on the proxy's inherited state; setters above are forwarded to
   * the interceptor, so they do not call this method on the proxy.
   */
  public void $$_hibernate_trackChange(String arg0) {
    super.$$_hibernate_trackChange( arg0);
  }

  public String[] $$_hibernate_getDirtyAttributes() {
    return super.$$_hibernate_getDirtyAttributes();
  }

  public boolean $$_hibernate_hasDirtyAttributes() {
    return super.$$_hibernate_hasDirtyAttributes();
  }

  public void $$_hibernate_clearDirtyAttributes() {
    super.$$_hibernate_clearDirtyAttributes();
  }

  public void $$_hibernate_suspendDirtyTracking(boolean arg0) {
    super.$$_hibernate_suspendDirtyTracking( arg0);
  }

  public CollectionTracker $$_hibernate_getCollectionTracker() {
    return super.$$_hibernate_getCollectionTracker();
  }

  /**
   * Unlike the bookkeeping methods above, the field read/write hooks are forwarded, so a direct
   * hook call on the proxy is answered by the interceptor rather than by the proxy's inherited
   * fields.
   */
  public int $$_hibernate_read_id() {
    try {
      return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              readIdMethod,
              new Object[0],
              0,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Write hooks follow the setter pattern: one boxed argument, null stub.
   */
  public void $$_hibernate_write_id(int arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              writeIdMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public long $$_hibernate_read_revision() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              readRevisionMethod,
              new Object[0],
              0L,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void $$_hibernate_write_revision(long arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              writeRevisionMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Boolean read hook; false fallback for the same unboxing reason as isEnabled.
   */
  public boolean $$_hibernate_read_enabled() {
    try {
      return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              readEnabledMethod,
              new Object[0],
              false,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void $$_hibernate_write_enabled(boolean arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              writeEnabledMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public long $$_hibernate_read_scanFrom() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              readScanFromMethod,
              new Object[0],
              0L,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void $$_hibernate_write_scanFrom(long arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              writeScanFromMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * String read hooks can safely use a null stub because no unboxing follows the cast.
   */
  public String $$_hibernate_read_dashboardUrl() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              readDashboardUrlMethod,
              new Object[0],
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void $$_hibernate_write_dashboardUrl(String arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              writeDashboardUrlMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public String $$_hibernate_read_agentUserGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              readAgentUserGuidMethod,
              new Object[0],
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void $$_hibernate_write_agentUserGuid(String arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              writeAgentUserGuidMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public int $$_hibernate_read_maxConcurrentScansPerNode() {
    try {
      return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              readMaxConcurrentScansPerNodeMethod,
              new Object[0],
              0,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void $$_hibernate_write_maxConcurrentScansPerNode(int arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              writeMaxConcurrentScansPerNodeMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public long $$_hibernate_read_ingestTimeoutMillis() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              readIngestTimeoutMillisMethod,
              new Object[0],
              0L,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void $$_hibernate_write_ingestTimeoutMillis(long arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              writeIngestTimeoutMillisMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public long $$_hibernate_read_analysisTimeoutMillis() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              readAnalysisTimeoutMillisMethod,
              new Object[0],
              0L,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void $$_hibernate_write_analysisTimeoutMillis(long arg0) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              writeAnalysisTimeoutMillisMethod,
              new Object[] {
                      arg0
              },
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Java serialization calls writeReplace on Serializable objects before writing them, so the
   * interceptor decides what object is written in place of this proxy; the null stub is used when
   * no interceptor is set.
   */
  public Object writeReplace() {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              writeReplaceMethod,
              new Object[0],
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Forwarded like the rest; the caller gets whatever LazyInitializer the dispatcher returns, cast
   * without a check beyond the cast itself.
   */
  public LazyInitializer getHibernateLazyInitializer() {
    try {
      return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              getHibernateLazyInitializerMethod,
              new Object[0],
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Plain unsynchronized assignment; a call running on another thread is not guaranteed to see the
   * new value. Passing null puts every forwarded method back on its stub.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor arg0) {
    this.$$_hibernate_interceptor = arg0;
  }

  /**
   * The false stub means that, with no interceptor, a proxy is not even equal to itself.
   */
  public boolean equals(Object arg0) {
    try {
      return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              equalsMethod,
              new Object[] {
                      arg0
              },
              false,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public String toString() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              toStringMethod,
              new Object[0],
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * With no interceptor every such proxy hashes to 0, consistent with the false equals fallback.
   */
  public int hashCode() {
    try {
      return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              hashCodeMethod,
              new Object[0],
              0,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Keeps the protected visibility and the declared CloneNotSupportedException of Object.clone;
   * any exception from the interceptor, checked or not, escapes through rethrow.
   */
  protected Object clone()
      throws CloneNotSupportedException {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept(
              this,
              cloneMethod,
              new Object[0],
              null,
              $$_hibernate_interceptor
          );
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * The compiler infers T as RuntimeException at each call site, so a checked Throwable is
   * rethrown unchanged without being declared or wrapped. Returning RuntimeException lets callers
   * write throw rethrow(t), which tells the compiler the branch ends even though the method never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
