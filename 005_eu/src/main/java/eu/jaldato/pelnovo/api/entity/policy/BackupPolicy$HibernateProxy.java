/*
 * Lets a BackupPolicy entity be loaded lazily through Hibernate: the class subclasses BackupPolicy
 * so it can be held wherever a policy is expected, and it passes business calls on to a Hibernate
 * proxy interceptor instead of answering them itself. The static initializer resolves one
 * reflective Method per forwarded operation. Each forwarding method hands the dispatcher five
 * things: that Method, its boxed arguments, a fallback default and the instance's interceptor. The
 * only per-instance state is the interceptor field, which $$_hibernate_set_interceptor fills after
 * construction. The entity-entry, managed-entity chain and dirty-tracking methods skip the
 * interceptor and call the superclass directly.
 */
package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.BuildInType;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * The proxy extends BackupPolicy directly, so its own runtime class is this proxy class, whatever
 * concrete policy the interceptor serves behind it. Implementing ProxyConfiguration supplies
 * $$_hibernate_set_interceptor, the hook through which the interceptor is installed.
 */
public class BackupPolicy$HibernateProxy extends BackupPolicy implements HibernateProxy, ProxyConfiguration
{
  /**
   * Holds the target of every forwarded call for this instance. It is null from construction until
   * $$_hibernate_set_interceptor runs. Every forwarding method reads it at call time rather than
   * caching it, so replacing it redirects all later calls on the same proxy.
   */
  private Interceptor $$_hibernate_interceptor;
  /**
   * Method handles shared by all proxy instances, one per forwarded operation. Each is assigned
   * once in the static block below and never changed. The dispatcher receives the handle so the
   * interceptor can tell which operation was called and with which declared signature.
   */
  private static final Method getFailRemainingBackupTasksStoreThresholdMethod;
  private static final Method setFailRemainingBackupTasksExportThresholdMethod;
  private static final Method toStringMethod;
  private static final Method setDisableCleanOldBackupsMethod;
  private static final Method readSourceSparseMethod;
  private static final Method getNameMethod;
  private static final Method readPriorityMethod;
  private static final Method readBackupRetryCountMethod;
  private static final Method writeFailRemainingBackupTasksExportThresholdMethod;
  private static final Method ensureNotNullAutoAssignSettingsMethod;
  private static final Method isSourceSparseMethod;
  private static final Method setAutoAssignSettingsMethod;
  private static final Method getFailRemainingBackupTasksExportThresholdMethod;
  private static final Method compareToMethod;
  private static final Method isAutoRemoveNonPresentMethod;
  private static final Method writeNameMethod;
  private static final Method setDestinationSparseMethod;
  private static final Method setVerMethod;
  private static final Method setDailyReportEnabledMethod;
  private static final Method getNameAndGuidMethod;
  private static final Method writeReplaceMethod;
  private static final Method readGuidMethod;
  private static final Method setFailRemainingBackupTasksStoreThresholdMethod;
  private static final Method writeBackupRetryCountMethod;
  private static final Method readDisableCleanOldBackupsMethod;
  private static final Method writeFailRemainingBackupTasksStoreThresholdMethod;
  private static final Method readVerMethod;
  private static final Method readAutoAssignSettingsMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method readNameMethod;
  private static final Method isDisableCleanOldBackupsMethod;
  private static final Method readBuildInTypeMethod;
  private static final Method isActiveMethod;
  private static final Method setPriorityMethod;
  private static final Method writeAutoRemoveNonPresentMethod;
  private static final Method getProtectedEntitiesMethod;
  private static final Method setGuidMethod;
  private static final Method equalsMethod;
  private static final Method setMailingListGuidMethod;
  private static final Method readAutoRemoveNonPresentMethod;
  private static final Method getNameGuidAndTypeMethod;
  private static final Method listProjectsForAutoAssignmentMethod;
  private static final Method writeAutoAssignSettingsMethod;
  private static final Method readActiveMethod;
  private static final Method writeDailyReportEnabledMethod;
  private static final Method isDailyReportEnabledMethod;
  private static final Method getAutoAssignSettingsMethod;
  private static final Method getProjectsMethod;
  private static final Method setBuildInTypeMethod;
  private static final Method getProtectedEntityCountMethod;
  private static final Method setAutoRemoveNonPresentMethod;
  private static final Method writeVerMethod;
  private static final Method getPriorityMethod;
  private static final Method writeBuildInTypeMethod;
  private static final Method readFailRemainingBackupTasksStoreThresholdMethod;
  private static final Method getAuditEntityNameMethod;
  private static final Method setSourceSparseMethod;
  private static final Method getBuildInTypeMethod;
  private static final Method setActiveMethod;
  private static final Method getRulesMethod;
  private static final Method isDestinationSparseMethod;
  private static final Method formattedStringMethod;
  private static final Method readMailingListGuidMethod;
  private static final Method readFailRemainingBackupTasksExportThresholdMethod;
  private static final Method getGuidMethod;
  private static final Method isVisibleForAllProjectsMethod;
  private static final Method getProtectedEntityTypeMethod;
  private static final Method filterByPrivilegesMethod;
  private static final Method containsAnyProjectMethod;
  private static final Method setNameMethod;
  private static final Method getVerMethod;
  private static final Method containsMethod;
  private static final Method readDestinationSparseMethod;
  private static final Method cloneMethod;
  private static final Method getBackupRetryCountMethod;
  private static final Method getMailingListGuidMethod;
  private static final Method writePriorityMethod;
  private static final Method writeDisableCleanOldBackupsMethod;
  private static final Method writeMailingListGuidMethod;
  private static final Method setBackupRetryCountMethod;
  private static final Method writeGuidMethod;
  private static final Method writeSourceSparseMethod;
  private static final Method writeActiveMethod;
  private static final Method writeDestinationSparseMethod;
  private static final Method hashCodeMethod;
  private static final Method readDailyReportEnabledMethod;

  /**
   * Runs once when the class is initialized. Every lookup must succeed, because a single failure
   * escapes through rethrow and aborts initialization, leaving the class unusable.
   */
  static
  {
    try
    {
      // getMethod finds only public methods, inherited ones included, and matches parameter types
      // exactly. A no-argument lookup like this one therefore breaks if the getter gains a
      // parameter or stops being public.
      getFailRemainingBackupTasksStoreThresholdMethod = BackupPolicy.class.getMethod("getFailRemainingBackupTasksStoreThreshold");
      // Parameter classes must match the declared signature exactly. Double.class is used here
      // because the setter takes the boxed type, while flags such as setDisableCleanOldBackups are
      // looked up with boolean.class.
      setFailRemainingBackupTasksExportThresholdMethod = BackupPolicy.class.getMethod("setFailRemainingBackupTasksExportThreshold", Double.class);
      // This lookup goes through Policy, so it yields Policy's public toString or, if Policy has
      // none, the nearest inherited public one such as Object.toString. Because of that fallback,
      // this particular lookup cannot fail.
      toStringMethod = Policy.class.getMethod("toString");
      setDisableCleanOldBackupsMethod = BackupPolicy.class.getMethod("setDisableCleanOldBackups", boolean.class);
      // Names starting with $$_hibernate_read_ and $$_hibernate_write_ must exist as public
      // methods on Policy and BackupPolicy at run time, as Hibernate bytecode enhancement
      // provides. Without them these lookups throw and the whole class fails to initialize.
      readSourceSparseMethod = Policy.class.getMethod("$$_hibernate_read_sourceSparse");
      // Getters inherited from Policy are resolved on Policy, so the Method's declaring class is
      // Policy. Reflective invocation on the target still runs any override the target's class
      // defines.
      getNameMethod = Policy.class.getMethod("getName");
      readPriorityMethod = Policy.class.getMethod("$$_hibernate_read_priority");
      readBackupRetryCountMethod = Policy.class.getMethod("$$_hibernate_read_backupRetryCount");
      writeFailRemainingBackupTasksExportThresholdMethod = BackupPolicy.class.getMethod("$$_hibernate_write_failRemainingBackupTasksExportThreshold", Double.class);
      ensureNotNullAutoAssignSettingsMethod = Policy.class.getMethod("ensureNotNullAutoAssignSettings");
      isSourceSparseMethod = Policy.class.getMethod("isSourceSparse");
      setAutoAssignSettingsMethod = Policy.class.getMethod("setAutoAssignSettings", AutoAssignSettings.class);
      getFailRemainingBackupTasksExportThresholdMethod = BackupPolicy.class.getMethod("getFailRemainingBackupTasksExportThreshold");
      // compareTo is resolved with AbstractEntity.class as its parameter type, the one the
      // forwarding compareTo(AbstractEntity) below declares. A lookup with Object.class would pick
      // a different signature.
      compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
      isAutoRemoveNonPresentMethod = Policy.class.getMethod("isAutoRemoveNonPresent");
      writeNameMethod = Policy.class.getMethod("$$_hibernate_write_name", String.class);
      setDestinationSparseMethod = Policy.class.getMethod("setDestinationSparse", boolean.class);
      // setVer takes the boxed Long, so Long.class is required here; long.class would not match.
      setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
      setDailyReportEnabledMethod = BackupPolicy.class.getMethod("setDailyReportEnabled", boolean.class);
      getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
      // writeReplace and getHibernateLazyInitializer are taken from the HibernateProxy interface
      // rather than from the entity classes, because they belong to the proxy contract and not to
      // the policy.
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      readGuidMethod = Policy.class.getMethod("$$_hibernate_read_guid");
      setFailRemainingBackupTasksStoreThresholdMethod = BackupPolicy.class.getMethod("setFailRemainingBackupTasksStoreThreshold", Double.class);
      // Writers of primitive fields are looked up with primitive classes such as int.class and
      // boolean.class, matching the signatures of the enhanced accessor methods.
      writeBackupRetryCountMethod = Policy.class.getMethod("$$_hibernate_write_backupRetryCount", int.class);
      readDisableCleanOldBackupsMethod = BackupPolicy.class.getMethod("$$_hibernate_read_disableCleanOldBackups");
      writeFailRemainingBackupTasksStoreThresholdMethod = BackupPolicy.class.getMethod("$$_hibernate_write_failRemainingBackupTasksStoreThreshold", Double.class);
      readVerMethod = Policy.class.getMethod("$$_hibernate_read_ver");
      readAutoAssignSettingsMethod = Policy.class.getMethod("$$_hibernate_read_autoAssignSettings");
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      readNameMethod = Policy.class.getMethod("$$_hibernate_read_name");
      isDisableCleanOldBackupsMethod = BackupPolicy.class.getMethod("isDisableCleanOldBackups");
      readBuildInTypeMethod = Policy.class.getMethod("$$_hibernate_read_buildInType");
      isActiveMethod = Policy.class.getMethod("isActive");
      setPriorityMethod = Policy.class.getMethod("setPriority", int.class);
      writeAutoRemoveNonPresentMethod = Policy.class.getMethod("$$_hibernate_write_autoRemoveNonPresent", boolean.class);
      getProtectedEntitiesMethod = BackupPolicy.class.getMethod("getProtectedEntities");
      setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
      equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
      setMailingListGuidMethod = BackupPolicy.class.getMethod("setMailingListGuid", String.class);
      readAutoRemoveNonPresentMethod = Policy.class.getMethod("$$_hibernate_read_autoRemoveNonPresent");
      getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
      listProjectsForAutoAssignmentMethod = Policy.class.getMethod("listProjectsForAutoAssignment");
      writeAutoAssignSettingsMethod = Policy.class.getMethod("$$_hibernate_write_autoAssignSettings", AutoAssignSettings.class);
      readActiveMethod = Policy.class.getMethod("$$_hibernate_read_active");
      writeDailyReportEnabledMethod = BackupPolicy.class.getMethod("$$_hibernate_write_dailyReportEnabled", boolean.class);
      isDailyReportEnabledMethod = BackupPolicy.class.getMethod("isDailyReportEnabled");
      getAutoAssignSettingsMethod = Policy.class.getMethod("getAutoAssignSettings");
      getProjectsMethod = Policy.class.getMethod("getProjects");
      setBuildInTypeMethod = Policy.class.getMethod("setBuildInType", BuildInType.class);
      getProtectedEntityCountMethod = BackupPolicy.class.getMethod("getProtectedEntityCount");
      setAutoRemoveNonPresentMethod = Policy.class.getMethod("setAutoRemoveNonPresent", boolean.class);
      writeVerMethod = Policy.class.getMethod("$$_hibernate_write_ver", Long.class);
      getPriorityMethod = Policy.class.getMethod("getPriority");
      writeBuildInTypeMethod = Policy.class.getMethod("$$_hibernate_write_buildInType", BuildInType.class);
      readFailRemainingBackupTasksStoreThresholdMethod = BackupPolicy.class.getMethod("$$_hibernate_read_failRemainingBackupTasksStoreThreshold");
      getAuditEntityNameMethod = AbstractEntity.class.getMethod("getAuditEntityName");
      setSourceSparseMethod = Policy.class.getMethod("setSourceSparse", boolean.class);
      getBuildInTypeMethod = Policy.class.getMethod("getBuildInType");
      setActiveMethod = Policy.class.getMethod("setActive", boolean.class);
      getRulesMethod = Policy.class.getMethod("getRules");
      isDestinationSparseMethod = Policy.class.getMethod("isDestinationSparse");
      formattedStringMethod = BackupPolicy.class.getMethod("formattedString");
      readMailingListGuidMethod = BackupPolicy.class.getMethod("$$_hibernate_read_mailingListGuid");
      readFailRemainingBackupTasksExportThresholdMethod = BackupPolicy.class.getMethod("$$_hibernate_read_failRemainingBackupTasksExportThreshold");
      getGuidMethod = AbstractEntity.class.getMethod("getGuid");
      isVisibleForAllProjectsMethod = Policy.class.getMethod("isVisibleForAllProjects");
      getProtectedEntityTypeMethod = BackupPolicy.class.getMethod("getProtectedEntityType");
      // filterByPrivileges comes from the Filterable interface, so the Method is the interface's
      // declaration. Invoking it reflectively on a target object still runs that object's
      // implementation.
      filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
      containsAnyProjectMethod = Policy.class.getMethod("containsAnyProject", Collection.class);
      setNameMethod = Policy.class.getMethod("setName", String.class);
      getVerMethod = AbstractEntity.class.getMethod("getVer");
      // contains is resolved with BackupRule.class, its exact parameter type; a lookup using the
      // Rule supertype would not find it.
      containsMethod = BackupPolicy.class.getMethod("contains", BackupRule.class);
      readDestinationSparseMethod = Policy.class.getMethod("$$_hibernate_read_destinationSparse");
      // Object.clone is protected, and getMethod cannot see protected methods. getDeclaredMethod
      // on Object itself is therefore the only way to obtain it.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      getBackupRetryCountMethod = Policy.class.getMethod("getBackupRetryCount");
      getMailingListGuidMethod = BackupPolicy.class.getMethod("getMailingListGuid");
      writePriorityMethod = Policy.class.getMethod("$$_hibernate_write_priority", int.class);
      writeDisableCleanOldBackupsMethod = BackupPolicy.class.getMethod("$$_hibernate_write_disableCleanOldBackups", boolean.class);
      writeMailingListGuidMethod = BackupPolicy.class.getMethod("$$_hibernate_write_mailingListGuid", String.class);
      setBackupRetryCountMethod = Policy.class.getMethod("setBackupRetryCount", int.class);
      // write_guid and write_ver are looked up through Policy, while setGuid and setVer are looked
      // up through AbstractEntity. getMethod also returns public methods that Policy inherits, so
      // either route finds an inherited public method.
      writeGuidMethod = Policy.class.getMethod("$$_hibernate_write_guid", String.class);
      writeSourceSparseMethod = Policy.class.getMethod("$$_hibernate_write_sourceSparse", boolean.class);
      writeActiveMethod = Policy.class.getMethod("$$_hibernate_write_active", boolean.class);
      writeDestinationSparseMethod = Policy.class.getMethod("$$_hibernate_write_destinationSparse", boolean.class);
      hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
      readDailyReportEnabledMethod = BackupPolicy.class.getMethod("$$_hibernate_read_dailyReportEnabled");
    }
    catch (Throwable throwable) {
      // A lookup failure, such as NoSuchMethodException, passes through rethrow without being
      // wrapped. The JVM then reports it as a failed class initialization.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased at run time, so it never fails and the original throwable is thrown
    // as is. At call sites written as throw rethrow(...), T is inferred as an unchecked type, so
    // callers need no throws clause. The RuntimeException return type is never actually returned;
    // it only lets callers write throw, which ends the catch branch for the compiler.
    throw (T) thrown;
  }

  protected Object clone()
    throws CloneNotSupportedException
  {
    try
    {
      // clone is forwarded with no arguments and a null fallback. Whatever the interceptor throws,
      // including CloneNotSupportedException, reaches the caller unwrapped through rethrow.
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance)
  {
    try {
      // The dispatcher returns Object, so the result is cast to Boolean and unboxed. false is the
      // fallback passed for a primitive boolean return. The cache instance travels as the single
      // array element, unchanged.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[] { cacheInstance }, false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public int hashCode()
  {
    try {
      // hashCode and equals are not answered by the proxy itself. The interceptor receives the
      // AbstractEntity Method handles and decides what the proxy reports, which governs how
      // proxies behave in hash-based collections.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean equals(Object obj)
  {
    try {
      // The other object is forwarded as given. Nothing here unwraps it when it is itself a proxy,
      // so comparing two proxies depends entirely on the interceptor and the target's equals.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { obj }, false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public NameAndGuid getNameAndGuid()
  {
    try {
      // Reference results are returned after a plain cast, so a null from the dispatcher reaches
      // the caller as null rather than raising an error.
      return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public NameGuidAndType getNameGuidAndType()
  {
    try {
      return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String getAuditEntityName()
  {
    try {
      // Even a simple String accessor like this one is not answered locally; each call makes a
      // full round trip through the dispatcher and the interceptor.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String getGuid()
  {
    try {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Long getVer()
  {
    try {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setGuid(String guid)
  {
    try {
      // Setters return nothing, so the dispatcher's result is discarded. The argument goes into a
      // one-element array in parameter order, matching the single String parameter the Method was
      // resolved with.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[] { guid }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setVer(Long ver)
  {
    try {
      // The version is forwarded as the same Long reference, null included.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[] { ver }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public int compareTo(AbstractEntity other)
  {
    try {
      // compareTo passes 0, the int default, as its fallback and unboxes the Integer result. The
      // other entity is forwarded untouched.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[] { other }, 0, $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public <T extends Rule> Set<T> getRules()
  {
    try {
      // The raw Set cast discards the element type, so nothing here checks the caller's T in
      // Set<T>. An element of some other Rule subtype would only fail later, when it is used as T.
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getRulesMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String toString()
  {
    try
    {
      // Forwarding toString means that printing a proxy does not produce the usual class-and-hash
      // text of the proxy object; the interceptor decides what string is returned.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean isVisibleForAllProjects()
  {
    try {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isVisibleForAllProjectsMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Set<Project> getProjects()
  {
    try {
      // The project set is whatever object the interceptor hands back; nothing here copies or
      // wraps it, so changes a caller makes to it act on that same object.
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getProjectsMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean containsAnyProject(Collection<Project> projects) {
    try {
      // The collection is forwarded as the sole array element without being iterated. An empty or
      // null collection is therefore handled, if at all, by the target's containsAnyProject.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, containsAnyProjectMethod, new Object[] { projects }, false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Set<Project> listProjectsForAutoAssignment()
  {
    try {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, listProjectsForAutoAssignmentMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public AutoAssignSettings getAutoAssignSettings()
  {
    try {
      return (AutoAssignSettings)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAutoAssignSettingsMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void ensureNotNullAutoAssignSettings()
  {
    try {
      // This method returns void, so only its effect on the target matters. The Method was
      // resolved on Policy with no parameters.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, ensureNotNullAutoAssignSettingsMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String getName()
  {
    try {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public int getPriority()
  {
    try {
      // int results are unboxed from Integer with 0 as the fallback, the same pattern
      // getBackupRetryCount and compareTo use.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPriorityMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public int getBackupRetryCount()
  {
    try {
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupRetryCountMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean isAutoRemoveNonPresent()
  {
    try {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isAutoRemoveNonPresentMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean isActive()
  {
    try
    {
      // Boolean getters follow one pattern: the dispatcher result is cast to Boolean and unboxed,
      // and false is supplied as the fallback.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isActiveMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean isSourceSparse()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isSourceSparseMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean isDestinationSparse()
  {
    try {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isDestinationSparseMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public BuildInType getBuildInType()
  {
    try {
      // Enum results are cast straight to BuildInType, with null as the reference-type fallback.
      return (BuildInType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getBuildInTypeMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setName(String name)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[] { name }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setPriority(int priority)
  {
    try
    {
      // The int is boxed with Integer.valueOf because the argument array holds objects. The Method
      // was looked up with int.class, and reflective invocation unboxes the value again when the
      // interceptor calls it.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setPriorityMethod, new Object[] { Integer.valueOf(priority) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setBackupRetryCount(int backupRetryCount)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupRetryCountMethod, new Object[] { Integer.valueOf(backupRetryCount) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings)
  {
    try
    {
      // The settings object is forwarded by reference; nothing here copies it.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setAutoAssignSettingsMethod, new Object[] { autoAssignSettings }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setAutoRemoveNonPresent(boolean autoRemoveNonPresent)
  {
    try
    {
      // Boolean.valueOf boxes the flag for the same reason. Every primitive boolean setter and
      // $$_hibernate_write_ method in this class uses this same pattern.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setAutoRemoveNonPresentMethod, new Object[] { Boolean.valueOf(autoRemoveNonPresent) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setActive(boolean active)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setActiveMethod, new Object[] { Boolean.valueOf(active) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setSourceSparse(boolean sourceSparse)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setSourceSparseMethod, new Object[] { Boolean.valueOf(sourceSparse) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setDestinationSparse(boolean destinationSparse)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setDestinationSparseMethod, new Object[] { Boolean.valueOf(destinationSparse) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setBuildInType(BuildInType buildInType)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setBuildInTypeMethod, new Object[] { buildInType }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The methods from here to $$_hibernate_getCollectionTracker call the superclass directly rather
   * than the interceptor. They therefore read and change the enhancement state held in this proxy
   * object itself, and they never reach the target.
   */
  public Object $$_hibernate_getEntityInstance()
  {
    return super.$$_hibernate_getEntityInstance();
  }

  public EntityEntry $$_hibernate_getEntityEntry()
  {
    return super.$$_hibernate_getEntityEntry();
  }

  /**
   * The entity entry stored here belongs to the proxy object; setting it does not pass through to
   * the target.
   */
  public void $$_hibernate_setEntityEntry(EntityEntry entry)
  {
    super.$$_hibernate_setEntityEntry(entry);
  }

  public ManagedEntity $$_hibernate_getPreviousManagedEntity()
  {
    // The previous and next managed-entity links are read and written through the superclass's
    // implementation on this proxy instance, not on the target.
    return super.$$_hibernate_getPreviousManagedEntity();
  }

  public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity)
  {
    super.$$_hibernate_setPreviousManagedEntity(entity);
  }

  public ManagedEntity $$_hibernate_getNextManagedEntity()
  {
    return super.$$_hibernate_getNextManagedEntity();
  }

  public void $$_hibernate_setNextManagedEntity(ManagedEntity entity)
  {
    super.$$_hibernate_setNextManagedEntity(entity);
  }

  public boolean $$_hibernate_useTracker()
  {
    return super.$$_hibernate_useTracker();
  }

  public void $$_hibernate_setUseTracker(boolean useTracker)
  {
    super.$$_hibernate_setUseTracker(useTracker);
  }

  public int $$_hibernate_getInstanceId()
  {
    return super.$$_hibernate_getInstanceId();
  }

  public void $$_hibernate_setInstanceId(int instanceId)
  {
    super.$$_hibernate_setInstanceId(instanceId);
  }

  public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId)
  {
    return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
  }

  public PersistentAttributeInterceptor $$_hibernate_getInterceptor()
  {
    return super.$$_hibernate_getInterceptor();
  }

  /**
   * The PersistentAttributeInterceptor handled here is the one kept by the superclass's
   * enhancement support. It is a different object from the proxy's own $$_hibernate_interceptor
   * field, which only $$_hibernate_set_interceptor assigns.
   */
  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor)
  {
    super.$$_hibernate_setInterceptor(interceptor);
  }

  /**
   * Dirty tracking is also left to the superclass, so attribute names recorded here go into the
   * tracking state this proxy object inherits.
   */
  public void $$_hibernate_trackChange(String attributeName)
  {
    super.$$_hibernate_trackChange(attributeName);
  }

  public String[] $$_hibernate_getDirtyAttributes()
  {
    return super.$$_hibernate_getDirtyAttributes();
  }

  public boolean $$_hibernate_hasDirtyAttributes()
  {
    return super.$$_hibernate_hasDirtyAttributes();
  }

  public void $$_hibernate_clearDirtyAttributes()
  {
    super.$$_hibernate_clearDirtyAttributes();
  }

  public void $$_hibernate_suspendDirtyTracking(boolean suspend)
  {
    super.$$_hibernate_suspendDirtyTracking(suspend);
  }

  /**
   * Returns the superclass's collection tracker for this proxy object, without forwarding.
   */
  public CollectionTracker $$_hibernate_getCollectionTracker()
  {
    return super.$$_hibernate_getCollectionTracker();
  }

  public String $$_hibernate_read_guid()
  {
    try
    {
      // Unlike the management methods above, the enhanced field readers are forwarded. A read
      // through $$_hibernate_read_guid on the proxy therefore yields what the interceptor returns,
      // not the proxy's own inherited field.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_guid(String guid)
  {
    try
    {
      // Field writers are forwarded the same way, so a write lands wherever the interceptor sends
      // it instead of in the proxy's inherited field.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[] { guid }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Long $$_hibernate_read_ver()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_ver(Long ver)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[] { ver }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String $$_hibernate_read_name()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_name(String name)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[] { name }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public int $$_hibernate_read_priority()
  {
    try {
      // Readers of primitive fields use the same fallbacks as the matching getters: 0 for int and
      // false for boolean.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPriorityMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_priority(int priority)
  {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writePriorityMethod, new Object[] { Integer.valueOf(priority) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public int $$_hibernate_read_backupRetryCount()
  {
    try {
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readBackupRetryCountMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_backupRetryCount(int backupRetryCount)
  {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBackupRetryCountMethod, new Object[] { Integer.valueOf(backupRetryCount) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public AutoAssignSettings $$_hibernate_read_autoAssignSettings()
  {
    try
    {
      return (AutoAssignSettings)ProxyConfiguration.InterceptorDispatcher.intercept(this, readAutoAssignSettingsMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_autoAssignSettings(AutoAssignSettings settings)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAutoAssignSettingsMethod, new Object[] { settings }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean $$_hibernate_read_autoRemoveNonPresent()
  {
    try {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readAutoRemoveNonPresentMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_autoRemoveNonPresent(boolean autoRemoveNonPresent)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAutoRemoveNonPresentMethod, new Object[] { Boolean.valueOf(autoRemoveNonPresent) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean $$_hibernate_read_active()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readActiveMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_active(boolean active)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeActiveMethod, new Object[] { Boolean.valueOf(active) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean $$_hibernate_read_sourceSparse()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readSourceSparseMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_sourceSparse(boolean sourceSparse)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSourceSparseMethod, new Object[] { Boolean.valueOf(sourceSparse) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean $$_hibernate_read_destinationSparse()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDestinationSparseMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_destinationSparse(boolean destinationSparse)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDestinationSparseMethod, new Object[] { Boolean.valueOf(destinationSparse) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public BuildInType $$_hibernate_read_buildInType()
  {
    try
    {
      return (BuildInType)ProxyConfiguration.InterceptorDispatcher.intercept(this, readBuildInTypeMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_buildInType(BuildInType buildInType)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBuildInTypeMethod, new Object[] { buildInType }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public int getProtectedEntityCount()
  {
    try
    {
      // getProtectedEntityCount is abstract in BackupPolicy, so this class has no inherited body
      // to run. Forwarding is the only path by which the call reaches a concrete implementation.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getProtectedEntityCountMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public ProtectedEntityType getProtectedEntityType()
  {
    try
    {
      // Also abstract in BackupPolicy; the enum comes back through a plain cast, with null as the
      // fallback.
      return (ProtectedEntityType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getProtectedEntityTypeMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public List<? extends ProtectedEntity> getProtectedEntities()
  {
    try
    {
      // The result is cast to a raw List, so the wildcard element type in the signature is not
      // checked here.
      return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, getProtectedEntitiesMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean contains(BackupRule backupRule)
  {
    try
    {
      // The BackupRule is forwarded unchanged, with false as the fallback.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, containsMethod, new Object[] { backupRule }, false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String formattedString()
  {
    try
    {
      // BackupPolicy.formattedString picks its label with instanceof checks. Running that body on
      // the proxy would test the proxy's own class, which extends BackupPolicy directly, so the
      // call is handed to the interceptor instead.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, formattedStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Double getFailRemainingBackupTasksExportThreshold()
  {
    try
    {
      // Thresholds are boxed Doubles, so null is a possible result distinct from 0.0 and is also
      // the fallback. A caller that unboxes the value must handle null.
      return (Double)ProxyConfiguration.InterceptorDispatcher.intercept(this, getFailRemainingBackupTasksExportThresholdMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Double getFailRemainingBackupTasksStoreThreshold()
  {
    try
    {
      return (Double)ProxyConfiguration.InterceptorDispatcher.intercept(this, getFailRemainingBackupTasksStoreThresholdMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean isDailyReportEnabled()
  {
    try
    {
      // The daily-report and clean-old-backups flags are primitive booleans in BackupPolicy. Their
      // getters therefore unbox with false as the fallback, unlike the nullable Double thresholds.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isDailyReportEnabledMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean isDisableCleanOldBackups()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isDisableCleanOldBackupsMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String getMailingListGuid()
  {
    try
    {
      // This accessor only forwards; a null guid comes back as null.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getMailingListGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setFailRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold)
  {
    try
    {
      // A null threshold is forwarded as a null array element rather than dropped, so the array
      // length still matches the single Double parameter.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setFailRemainingBackupTasksExportThresholdMethod, new Object[] { failRemainingBackupTasksExportThreshold }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setFailRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setFailRemainingBackupTasksStoreThresholdMethod, new Object[] { failRemainingBackupTasksStoreThreshold }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setDailyReportEnabled(boolean dailyReportEnabled)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setDailyReportEnabledMethod, new Object[] { Boolean.valueOf(dailyReportEnabled) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setDisableCleanOldBackups(boolean disableCleanOldBackups)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setDisableCleanOldBackupsMethod, new Object[] { Boolean.valueOf(disableCleanOldBackups) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setMailingListGuid(String mailingListGuid)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setMailingListGuidMethod, new Object[] { mailingListGuid }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Double $$_hibernate_read_failRemainingBackupTasksExportThreshold()
  {
    try
    {
      // Forwarded reader for a field that BackupPolicy declares itself, so its Method comes from
      // BackupPolicy, unlike the guid and name readers taken from Policy.
      return (Double)ProxyConfiguration.InterceptorDispatcher.intercept(this, readFailRemainingBackupTasksExportThresholdMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_failRemainingBackupTasksExportThreshold(Double threshold)
  {
    try
    {
      // The Method was resolved with Double.class, so a null threshold still matches the signature
      // when the interceptor invokes it.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeFailRemainingBackupTasksExportThresholdMethod, new Object[] { threshold }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Double $$_hibernate_read_failRemainingBackupTasksStoreThreshold()
  {
    try
    {
      return (Double)ProxyConfiguration.InterceptorDispatcher.intercept(this, readFailRemainingBackupTasksStoreThresholdMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_failRemainingBackupTasksStoreThreshold(Double threshold)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeFailRemainingBackupTasksStoreThresholdMethod, new Object[] { threshold }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean $$_hibernate_read_dailyReportEnabled()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDailyReportEnabledMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_dailyReportEnabled(boolean dailyReportEnabled)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDailyReportEnabledMethod, new Object[] { Boolean.valueOf(dailyReportEnabled) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean $$_hibernate_read_disableCleanOldBackups()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDisableCleanOldBackupsMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_disableCleanOldBackups(boolean disableCleanOldBackups)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDisableCleanOldBackupsMethod, new Object[] { Boolean.valueOf(disableCleanOldBackups) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String $$_hibernate_read_mailingListGuid()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readMailingListGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_mailingListGuid(String mailingListGuid)
  {
    try
    {
      // Like every other writer, this one passes the value as a single array element and discards
      // the dispatcher's result.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeMailingListGuidMethod, new Object[] { mailingListGuid }, null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Object writeReplace()
  {
    try {
      // Java serialization calls writeReplace and writes whatever object it returns in place of
      // this one. Serializing a proxy therefore leaves the choice of replacement to the
      // interceptor.
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public LazyInitializer getHibernateLazyInitializer()
  {
    try
    {
      // The lazy initializer is obtained from the interceptor as well; the proxy has no
      // LazyInitializer field of its own.
      return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
  {
    // Plain assignment with no null check and no synchronization. Calling it again replaces the
    // interceptor for all later forwarded calls, and passing null leaves those calls with no
    // interceptor.
    this.$$_hibernate_interceptor = interceptor;
  }
}
