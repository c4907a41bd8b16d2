/*
 * Routes most calls on this NetBackupV2BackupDestination subclass through a Hibernate proxy
 * interceptor instead of running the entity logic against this object's own fields. Each routed
 * method hands the dispatcher four things: this object, a Method handle resolved once in the
 * static block, its arguments boxed into an array, and a fallback value. It then casts or unboxes
 * whatever comes back. The interceptor field has to be set through $$_hibernate_set_interceptor
 * before the calls reach anything; until then the dispatcher answers with the fallback, which is
 * null, false or 0. The dirty-tracking and managed-entity hooks skip the interceptor and work on
 * state inherited by this object itself. Failures of any kind pass out unchanged through rethrow.
 */
package eu.jaldato.pelnovo.api.entity.backupdestination;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationState;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.enums.NetBackupV2PolicyNameParameter;
import eu.jaldato.pelnovo.api.entity.enums.NetBackupV2ScheduleNameParameter;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class NetBackupV2BackupDestination$HibernateProxy extends NetBackupV2BackupDestination implements HibernateProxy, ProxyConfiguration {
   /**
    * Receives every routed call in this class. It is written only by $$_hibernate_set_interceptor
    * and read again on each dispatch, so replacing it redirects all later calls at once. While it
    * is null, the dispatcher returns the fallback value that each method supplies instead of
    * reaching any entity.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Each Method handle below is assigned exactly once by the static block and passed to the
    * dispatcher, which tells the interceptor which operation was called. The handle is looked up
    * on the class or interface that exposes the public method, never on this proxy class.
    */
   private static final Method methodHibernateWritePostAccessCmdExecEnabled;
   private static final Method methodPurgeInitInfos;
   private static final Method methodSetPreAccessCmdExecTimeout;
   private static final Method methodHibernateReadVisibleForAllVms;
   private static final Method methodHibernateReadDescription;
   private static final Method methodIsTrustAllCerts;
   private static final Method methodSetDescription;
   private static final Method methodHibernateWriteEncryptionEnabled;
   /**
    * Like most handles here it is resolved on BackupDestination; getMethod also finds public
    * methods inherited from higher classes, so the declaring class of the handle can be a
    * superclass.
    */
   private static final Method methodGetName;
   private static final Method methodHibernateReadProjects;
   private static final Method methodHibernateReadDefaultBackupDestination;
   private static final Method methodHibernateWriteModificationTime;
   private static final Method methodHibernateReadNodeConfigs;
   private static final Method methodGetBackupDestinationBackups;
   /**
    * Resolved from the HibernateProxy interface rather than the entity, as
    * methodGetHibernateLazyInitializer is, because these two operations belong to the proxy
    * contract and not to the entity.
    */
   private static final Method methodWriteReplace;
   private static final Method methodGetWarnings;
   private static final Method methodHibernateWriteProjects;
   private static final Method methodGetPostAccessCmdArgs;
   /**
    * Resolved on HibernateProxy. The interceptor therefore sees an interface method when asked for
    * the lazy initializer.
    */
   private static final Method methodGetHibernateLazyInitializer;
   private static final Method methodHibernateReadTrustAllCerts;
   private static final Method methodGetModificationTime;
   private static final Method methodSetProjects;
   private static final Method methodHibernateWritePreAccessCmdExecEnabled;
   private static final Method methodHibernateWriteWarnings;
   private static final Method methodSetType;
   private static final Method methodHibernateWriteState;
   /**
    * Handles for the NetBackupV2-specific attributes are looked up on NetBackupV2BackupDestination
    * instead of BackupDestination, so those methods must be public on that subclass or class
    * initialisation fails.
    */
   private static final Method methodHibernateReadScheduleNameParameter;
   private static final Method methodValidateIfFreeSpaceIsAvailable;
   private static final Method methodGetState;
   private static final Method methodSetVisibleForAllVms;
   private static final Method methodIsVisibleForAllVms;
   private static final Method methodGetBackupDestinationInitInfos;
   private static final Method methodSetPostAccessCmdExecTimeout;
   private static final Method methodHibernateWriteGuid;
   private static final Method methodContainsNodeConfig;
   private static final Method methodGetProjects;
   private static final Method methodHibernateWriteTotalDedupAvailableSpace;
   private static final Method methodHibernateReadPreAccessCmdArgs;
   private static final Method methodHibernateWriteBackupDestinationBackups;
   private static final Method methodSetTotalDedupUsedSpace;
   private static final Method methodIsPreAccessCmdExecEnabled;
   private static final Method methodGetBackups;
   private static final Method methodHibernateWritePreAccessCmdArgs;
   private static final Method methodHibernateReadDedupEnabled;
   /**
    * Resolved on AbstractEntity, as are getVer, setGuid, setVer, equals, hashCode, compareTo and
    * getNameAndGuid. The handle's declaring class is AbstractEntity or above, but reflective
    * invocation through it still dispatches to any override.
    */
   private static final Method methodGetGuid;
   private static final Method methodHibernateReadPostAccessCmdExecEnabled;
   private static final Method methodGetAuditEntityName;
   private static final Method methodHibernateReadPostAccessCmdArgs;
   private static final Method methodIsTapePool;
   private static final Method methodSetModificationTime;
   private static final Method methodGetVer;
   private static final Method methodSetPolicyNameParameter;
   private static final Method methodIsDedupEnabled;
   private static final Method methodSetTotalAvailableSpace;
   private static final Method methodHibernateReadVer;
   private static final Method methodHibernateReadPostAccessCmdExecTimeout;
   private static final Method methodSetWarnings;
   private static final Method methodGetTotalDedupAvailableSpace;
   /**
    * Resolved with getDeclaredMethod on Object because clone is protected there and getMethod only
    * returns public methods; a getMethod lookup would throw NoSuchMethodException.
    */
   private static final Method methodClone;
   private static final Method methodHibernateReadTotalDedupAvailableSpace;
   private static final Method methodIsAssignedToPolicyRules;
   private static final Method methodHibernateReadState;
   private static final Method methodHibernateWritePostAccessCmdExecTimeout;
   /**
    * Resolved from the Configurable interface together with methodGetConfigurationWarning, so the
    * interceptor receives the interface's declaration of both configuration checks.
    */
   private static final Method methodIsConfigurationValid;
   private static final Method methodIsDefaultBackupDestination;
   private static final Method methodSetTrustAllCerts;
   private static final Method methodHibernateReadWarnings;
   private static final Method methodHibernateReadEncryptionEnabled;
   private static final Method methodSetPostAccessCmdExecEnabled;
   private static final Method methodHibernateWriteDedupEnabled;
   private static final Method methodHibernateReadBackupDestinationBackups;
   private static final Method methodGetPolicyNameParameter;
   private static final Method methodSetNbHome;
   private static final Method methodHibernateWriteDescription;
   private static final Method methodHashCode;
   private static final Method methodIsSynthetic;
   private static final Method methodSetBackupDestinationBackups;
   private static final Method methodSetInitRequired;
   private static final Method methodHibernateReadGuid;
   private static final Method methodSetNodeConfigs;
   private static final Method methodGetTotalUsedSpace;
   private static final Method methodSetRuleBackupDestinations;
   private static final Method methodGetPostAccessCmdExecTimeout;
   private static final Method methodHibernateReadNbHome;
   private static final Method methodSetTotalDedupAvailableSpace;
   private static final Method methodHibernateWriteTrustAllCerts;
   private static final Method methodHibernateWriteName;
   private static final Method methodSetDedupEnabled;
   private static final Method methodHibernateWriteNodeConfigs;
   private static final Method methodCompareTo;
   private static final Method methodSetTotalUsedSpace;
   private static final Method methodSetVer;
   private static final Method methodToString;
   private static final Method methodGetNameAndGuid;
   private static final Method methodSetPostAccessCmdArgs;
   private static final Method methodHibernateWriteVisibleForAllVms;
   private static final Method methodHibernateReadPolicyNameParameter;
   private static final Method methodHibernateReadTotalAvailableSpace;
   private static final Method methodHibernateWriteTotalAvailableSpace;
   private static final Method methodSetName;
   private static final Method methodHibernateReadPreAccessCmdExecTimeout;
   private static final Method methodSetEncryptionEnabled;
   private static final Method methodGetNbHome;
   private static final Method methodHibernateReadModificationTime;
   private static final Method methodHibernateReadTotalUsedSpace;
   private static final Method methodSetDefaultBackupDestination;
   private static final Method methodSetPreAccessCmdArgs;
   private static final Method methodSetSpaceThreshold;
   private static final Method methodHibernateReadTotalDedupUsedSpace;
   private static final Method methodSetPreAccessCmdExecEnabled;
   private static final Method methodHibernateReadPreAccessCmdExecEnabled;
   private static final Method methodIsEncryptionEnabled;
   private static final Method methodSetGuid;
   private static final Method methodEquals;
   private static final Method methodSetState;
   private static final Method methodSetBackupDestinationInitInfos;
   private static final Method methodSetScheduleNameParameter;
   private static final Method methodGetScheduleNameParameter;
   private static final Method methodHibernateReadInitRequired;
   private static final Method methodGetRuleBackupDestinations;
   private static final Method methodGetPreAccessCmdArgs;
   private static final Method methodGetNameGuidAndType;
   private static final Method methodHibernateReadType;
   private static final Method methodHibernateWritePostAccessCmdArgs;
   private static final Method methodGetSpaceThreshold;
   private static final Method methodIsInitRequired;
   private static final Method methodHibernateReadRuleBackupDestinations;
   private static final Method methodHibernateWriteRuleBackupDestinations;
   private static final Method methodIsPostAccessCmdExecEnabled;
   private static final Method methodHibernateWriteNbHome;
   private static final Method methodGetNodeConfigs;
   private static final Method methodHibernateReadSpaceThreshold;
   private static final Method methodGetConfigurationWarning;
   private static final Method methodGetTotalAvailableSpace;
   private static final Method methodGetDescription;
   private static final Method methodGetType;
   /**
    * Resolved from the Filterable interface, which declares filterByPrivileges with a single
    * RbacPrivilegeCacheInstance parameter.
    */
   private static final Method methodFilterByPrivileges;
   private static final Method methodHibernateWriteTotalUsedSpace;
   private static final Method methodGetPreAccessCmdExecTimeout;
   private static final Method methodHibernateWriteScheduleNameParameter;
   private static final Method methodIsRandomAccessSupported;
   private static final Method methodHibernateWriteType;
   private static final Method methodHibernateReadBackupDestinationInitInfos;
   private static final Method methodHibernateWriteSpaceThreshold;
   private static final Method methodHibernateWritePreAccessCmdExecTimeout;
   private static final Method methodHibernateWritePolicyNameParameter;
   private static final Method methodHibernateWriteVer;
   private static final Method methodHibernateWriteBackupDestinationInitInfos;
   private static final Method methodGetTotalDedupUsedSpace;
   private static final Method methodGetNodeConfigGuids;
   private static final Method methodContainsPaths;
   private static final Method methodHibernateWriteInitRequired;
   private static final Method methodHibernateReadName;
   private static final Method methodHibernateWriteTotalDedupUsedSpace;
   private static final Method methodHibernateWriteDefaultBackupDestination;

   /**
    * Even clone is routed, so the interceptor decides what copy, if any, is returned, and
    * Object.clone never runs on this instance here. With no interceptor set the call yields null
    * instead of throwing CloneNotSupportedException.
    */
   protected Object clone() throws CloneNotSupportedException {
      try {
         return (Object)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodClone, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         // Any Throwable from the interceptor, CloneNotSupportedException included, leaves
         // unchanged. The throw keyword only satisfies the compiler's flow analysis, because
         // rethrow never returns normally.
         throw rethrow(throwable);
      }
   }

   /**
    * Sends acl as the only element of the argument array and unboxes the Boolean reply. A null
    * reply would surface here as NullPointerException rather than as false.
    */
   public boolean filterByPrivileges(RbacPrivilegeCacheInstance acl) {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodFilterByPrivileges, new Object[]{acl}, (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Hash codes come from the interceptor like any other answer. With no interceptor, every proxy
    * of this class hashes to the boxed fallback 0, and a null Integer reply would throw
    * NullPointerException on intValue.
    */
   public int hashCode() {
      try {
         return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHashCode, new Object[0], (Object)0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * obj is forwarded as given, null included. Because the fallback is false, a proxy with no
    * interceptor reports itself unequal even to the same instance.
    */
   public boolean equals(Object obj) {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodEquals, new Object[]{obj}, (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The reply is cast to NameAndGuid; a wrongly typed answer fails here with ClassCastException,
    * while null passes through unchanged.
    */
   public NameAndGuid getNameAndGuid() {
      try {
         return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetNameAndGuid, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * No arguments are sent, so an empty array is built. The String cast is the only check this
    * method applies to the reply.
    */
   public String getGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetGuid, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Returns the boxed Long without unboxing, so the null fallback reaches the caller as null
    * instead of throwing.
    */
   public Long getVer() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetVer, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The guid travels as the sole argument. The dispatcher's return value is thrown away, so the
    * null fallback changes nothing for callers.
    */
   public void setGuid(String guid) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetGuid, new Object[]{guid}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * A null ver is placed in the array unchanged; this method applies no check of its own before
    * the interceptor sees it.
    */
   public void setVer(Long ver) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetVer, new Object[]{ver}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * anotherEntity is forwarded without a null check, and the Integer reply is unboxed. With no
    * interceptor every comparison yields 0, so all such proxies sort as equal.
    */
   public int compareTo(AbstractEntity anotherEntity) {
      try {
         return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodCompareTo, new Object[]{anotherEntity}, (Object)0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * With no interceptor the answer is false, so a proxy in that state reads as having an invalid
    * configuration rather than a valid one.
    */
   public boolean isConfigurationValid() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsConfigurationValid, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Goes through the same Configurable-sourced path as isConfigurationValid; the null fallback
    * means no warning text while no interceptor is set.
    */
   public String getConfigurationWarning() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetConfigurationWarning, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The raw List cast is unchecked against List<String>. Element types are not verified here, so
    * a mistyped element only fails where a caller reads it as a String.
    */
   public List<String> getNodeConfigGuids() {
      try {
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetNodeConfigGuids, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Routed as well, so logging or printing the proxy calls into the interceptor, and with none
    * set the method returns null instead of any text.
    */
   public String toString() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodToString, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The interceptor supplies the audit name; this method only casts it to String.
    */
   public String getAuditEntityName() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetAuditEntityName, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The NameGuidAndType comes back from the interceptor ready-made; the proxy builds nothing from
    * its own name, guid or type fields.
    */
   public NameGuidAndType getNameGuidAndType() {
      try {
         return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetNameGuidAndType, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The Set is passed by reference inside the argument array. This method neither copies it nor
    * rejects null, so ownership of the collection is settled beyond the interceptor.
    */
   public void setNodeConfigs(Set<NodeConfig> nodeConfigs) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetNodeConfigs, new Object[]{nodeConfigs}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Only a Boolean comes back. False is both the no-interceptor fallback and a possible real
    * answer, so a caller cannot tell the two apart from this result alone.
    */
   public boolean validateIfFreeSpaceIsAvailable() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodValidateIfFreeSpaceIsAvailable, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxes the reply. It reads false whenever no interceptor is present.
    */
   public boolean isRandomAccessSupported() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsRandomAccessSupported, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The List cast is unchecked like the other collection getters here, so Backup as the element
    * type is assumed rather than checked.
    */
   public List<Backup> getBackups() {
      try {
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetBackups, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * getMethod("isSynthetic") resolves this against BackupDestination, so it is dispatched like
    * any other entity flag and has no link to Method or Class synthetic markers.
    */
   public boolean isSynthetic() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsSynthetic, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Boolean flag from the interceptor, unboxed; false while no interceptor is set.
    */
   public boolean isTapePool() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsTapePool, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * nodeConfig is forwarded as the only argument, null included. Membership is decided beyond the
    * interceptor, not against the nodeConfigs set inherited by this object.
    */
   public boolean containsNodeConfig(NodeConfig nodeConfig) {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodContainsNodeConfig, new Object[]{nodeConfig}, (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed flag from the interceptor. The false fallback would also report "not assigned" while
    * no interceptor exists.
    */
   public boolean isAssignedToPolicyRules() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsAssignedToPolicyRules, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * No arguments; the Boolean reply is unboxed, so a null reply would throw NullPointerException.
    */
   public boolean containsPaths() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodContainsPaths, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * A void operation with no arguments still builds an empty array and discards the result. Any
    * purge happens beyond the interceptor, not in this object's inherited fields.
    */
   public void purgeInitInfos() {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodPurgeInitInfos, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Returns whatever String the interceptor gives; with none set, null.
    */
   public String getName() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetName, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Timestamp is mutable. This method only casts the reply, so whether the caller gets a shared
    * instance or a copy is decided by the interceptor.
    */
   public Timestamp getModificationTime() {
      try {
         return (Timestamp)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetModificationTime, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed Boolean. While no interceptor is present it reads false, whatever the stored value
    * is.
    */
   public boolean isDedupEnabled() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsDedupEnabled, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The boxed Long is returned as is, so a null reply is not turned into 0 here.
    */
   public Long getTotalAvailableSpace() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetTotalAvailableSpace, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Same path as getTotalAvailableSpace; null stays null and no arithmetic happens in the proxy.
    */
   public Long getTotalUsedSpace() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetTotalUsedSpace, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Returns the interceptor's Long unchanged. The proxy does not derive it from the other space
    * values.
    */
   public Long getTotalDedupUsedSpace() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetTotalDedupUsedSpace, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Cast only; the dedup available space is not computed from the used and total figures in this
    * class.
    */
   public Long getTotalDedupAvailableSpace() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetTotalDedupAvailableSpace, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed Boolean with false as the fallback.
    */
   public boolean isVisibleForAllVms() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsVisibleForAllVms, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Reads the flag through the interceptor; the false fallback applies while no interceptor is
    * set.
    */
   public boolean isTrustAllCerts() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsTrustAllCerts, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The raw Set cast is unchecked for NodeConfig elements. The collection comes back exactly as
    * the interceptor supplies it, with no wrapping or copying here.
    */
   public Set<NodeConfig> getNodeConfigs() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetNodeConfigs, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unchecked Set cast; Project elements are assumed, not verified.
    */
   public Set<Project> getProjects() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetProjects, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Returns BackupLocation items under the name getBackupDestinationBackups. The set is cast, not
    * copied.
    */
   public Set<BackupLocation> getBackupDestinationBackups() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetBackupDestinationBackups, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unchecked Set cast of the interceptor's reply.
    */
   public Set<RuleBackupDestination> getRuleBackupDestinations() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetRuleBackupDestinations, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * An enum reply is cast to BackupDestinationType. Null is possible both as the fallback and as
    * a real answer.
    */
   public BackupDestinationType getType() {
      try {
         return (BackupDestinationType)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetType, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The argument list comes back through an unchecked List cast; the proxy does not copy it, so
    * changes to it act on whatever object the interceptor returned.
    */
   public List<String> getPreAccessCmdArgs() {
      try {
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetPreAccessCmdArgs, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Same handling as getPreAccessCmdArgs for the post-access arguments.
    */
   public List<String> getPostAccessCmdArgs() {
      try {
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetPostAccessCmdArgs, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed flag; it reads false while no interceptor is set.
    */
   public boolean isPreAccessCmdExecEnabled() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsPreAccessCmdExecEnabled, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed flag with a false fallback, matching isPreAccessCmdExecEnabled.
    */
   public boolean isPostAccessCmdExecEnabled() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsPostAccessCmdExecEnabled, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Boxed Long returned as is. A null timeout is not replaced by any default here.
    */
   public Long getPreAccessCmdExecTimeout() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetPreAccessCmdExecTimeout, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Same as the pre-access timeout: a cast only, with null allowed through.
    */
   public Long getPostAccessCmdExecTimeout() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetPostAccessCmdExecTimeout, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unchecked Set cast for NodeBackupDestinationInitInfo elements.
    */
   public Set<NodeBackupDestinationInitInfo> getBackupDestinationInitInfos() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetBackupDestinationInitInfos, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed Boolean. The false fallback means "no init required" while no interceptor is set.
    */
   public boolean isInitRequired() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsInitRequired, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed flag from the interceptor; false as the fallback.
    */
   public boolean isEncryptionEnabled() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsEncryptionEnabled, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unchecked List cast of warnings. A null reply is passed on, not replaced by an empty list.
    */
   public List<String> getWarnings() {
      try {
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetWarnings, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed Boolean. Every proxy without an interceptor reports that it is not the default
    * destination.
    */
   public boolean isDefaultBackupDestination() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodIsDefaultBackupDestination, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The fallback here is a boxed 0, so with no interceptor the threshold reads as 0. A null
    * Integer reply would throw NullPointerException on intValue.
    */
   public int getSpaceThreshold() {
      try {
         return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetSpaceThreshold, new Object[0], (Object)0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Cast to String, and null is allowed through.
    */
   public String getDescription() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetDescription, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The enum reply is cast to BackupDestinationState; null, the fallback, is passed on.
    */
   public BackupDestinationState getState() {
      try {
         return (BackupDestinationState)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetState, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The name goes as the sole argument, and the reply is discarded. The proxy's own inherited
    * name field is not written here.
    */
   public void setName(String name) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetName, new Object[]{name}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Forwards the Timestamp reference itself, with no defensive copy.
    */
   public void setModificationTime(Timestamp modificationTime) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetModificationTime, new Object[]{modificationTime}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The primitive is autoboxed into the array, so setDedupEnabled(true) sends Boolean.TRUE to the
    * interceptor.
    */
   public void setDedupEnabled(boolean dedupEnabled) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetDedupEnabled, new Object[]{dedupEnabled}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * A null Long is forwarded unchanged; the proxy does no range check on space values.
    */
   public void setTotalAvailableSpace(Long totalAvailableSpace) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetTotalAvailableSpace, new Object[]{totalAvailableSpace}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Same forwarding as setTotalAvailableSpace; negative or null values are not rejected here.
    */
   public void setTotalUsedSpace(Long totalUsedSpace) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetTotalUsedSpace, new Object[]{totalUsedSpace}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Forwards the boxed value, and the reply is ignored.
    */
   public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetTotalDedupUsedSpace, new Object[]{totalDedupUsedSpace}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Single-element argument array; no validation happens in the proxy.
    */
   public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetTotalDedupAvailableSpace, new Object[]{totalDedupAvailableSpace}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxes the flag, for example false becomes Boolean.FALSE in the array.
    */
   public void setVisibleForAllVms(boolean visibleForAllVms) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetVisibleForAllVms, new Object[]{visibleForAllVms}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The flag is autoboxed and forwarded; the proxy keeps no copy.
    */
   public void setTrustAllCerts(boolean trustAllCerts) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetTrustAllCerts, new Object[]{trustAllCerts}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Hands over the caller's Set reference; whether it becomes the managed collection is up to the
    * interceptor.
    */
   public void setProjects(Set<Project> projects) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetProjects, new Object[]{projects}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Forwards the Set by reference, with no copy and no null check.
    */
   public void setBackupDestinationBackups(Set<BackupLocation> backupDestinationBackups) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetBackupDestinationBackups, new Object[]{backupDestinationBackups}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Same by-reference forwarding as the other collection setters.
    */
   public void setRuleBackupDestinations(Set<RuleBackupDestination> ruleBackupDestinations) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetRuleBackupDestinations, new Object[]{ruleBackupDestinations}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The enum value, null included, goes to the interceptor unchanged.
    */
   public void setType(BackupDestinationType type) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetType, new Object[]{type}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The caller's List is forwarded by reference, so later edits by the caller act on that same
    * object.
    */
   public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetPreAccessCmdArgs, new Object[]{preAccessCmdArgs}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Same by-reference forwarding as setPreAccessCmdArgs.
    */
   public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetPostAccessCmdArgs, new Object[]{postAccessCmdArgs}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxed flag, sent as the single argument.
    */
   public void setPreAccessCmdExecEnabled(boolean preAccessCmdExecEnabled) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetPreAccessCmdExecEnabled, new Object[]{preAccessCmdExecEnabled}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxed flag; the dispatcher's reply is discarded.
    */
   public void setPostAccessCmdExecEnabled(boolean postAccessCmdExecEnabled) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetPostAccessCmdExecEnabled, new Object[]{postAccessCmdExecEnabled}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The boxed timeout is forwarded; null is not rejected.
    */
   public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetPreAccessCmdExecTimeout, new Object[]{preAccessCmdExecTimeout}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Same forwarding as the pre-access timeout setter.
    */
   public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetPostAccessCmdExecTimeout, new Object[]{postAccessCmdExecTimeout}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The caller's Set reference is passed on with no copy.
    */
   public void setBackupDestinationInitInfos(Set<NodeBackupDestinationInitInfo> backupDestinationInitInfos) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetBackupDestinationInitInfos, new Object[]{backupDestinationInitInfos}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxes initRequired and discards the reply.
    */
   public void setInitRequired(boolean initRequired) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetInitRequired, new Object[]{initRequired}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxed flag forwarded as the only argument.
    */
   public void setEncryptionEnabled(boolean encryptionEnabled) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetEncryptionEnabled, new Object[]{encryptionEnabled}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The List reference is forwarded unchanged, null included.
    */
   public void setWarnings(List<String> warnings) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetWarnings, new Object[]{warnings}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxed flag. The proxy does nothing to clear the default flag on other destinations.
    */
   public void setDefaultBackupDestination(boolean defaultBackupDestination) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetDefaultBackupDestination, new Object[]{defaultBackupDestination}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The int is autoboxed, so setSpaceThreshold(80) sends Integer 80. No range check is made here.
    */
   public void setSpaceThreshold(int spaceThreshold) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetSpaceThreshold, new Object[]{spaceThreshold}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Forwards the description String as is.
    */
   public void setDescription(String description) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetDescription, new Object[]{description}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Forwards the enum state unchanged; no state-transition rule is enforced in the proxy.
    */
   public void setState(BackupDestinationState state) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetState, new Object[]{state}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Calls the inherited implementation directly, bypassing the interceptor. It therefore reports
    * on collection-tracking state held by this proxy object, not by the entity the interceptor
    * serves.
    */
   public boolean $$_hibernate_areCollectionFieldsDirty() {
      return super.$$_hibernate_areCollectionFieldsDirty();
   }

   /**
    * Fills dirtyTracker from this proxy's own inherited tracking state, again without going
    * through the interceptor.
    */
   public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
      super.$$_hibernate_getCollectionFieldDirtyNames(dirtyTracker);
   }

   /**
    * Clears the collection dirty names stored on this object only; the interceptor is never
    * consulted.
    */
   public void $$_hibernate_clearDirtyCollectionNames() {
      super.$$_hibernate_clearDirtyCollectionNames();
   }

   /**
    * Delegates straight to the superclass with the given lazy-loading interceptor, skipping the
    * proxy interceptor.
    */
   @Override
   public void $$_hibernate_removeDirtyFields(final LazyAttributeLoadingInterceptor interceptor) {
      super.$$_hibernate_removeDirtyFields(interceptor);
   }

   /**
    * This field-read hook is routed like an ordinary getter, so even a direct attribute read on
    * the proxy goes to the interceptor instead of the inherited guid field.
    */
   public String $$_hibernate_read_guid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadGuid, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The field-write hook is routed too, so the inherited guid field of this proxy stays
    * untouched.
    */
   public void $$_hibernate_write_guid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteGuid, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Resolved on BackupDestination, while getVer is resolved on AbstractEntity; both reach the
    * interceptor the same way.
    */
   public Long $$_hibernate_read_ver() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadVer, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Boxed Long forwarded to the interceptor; the proxy's own ver field is not set.
    */
   public void $$_hibernate_write_ver(Long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteVer, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Field-read hook for name, answered by the interceptor and cast to String.
    */
   public String $$_hibernate_read_name() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadName, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Routes the write hook instead of assigning the inherited field.
    */
   public void $$_hibernate_write_name(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteName, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Cast only; null is allowed through.
    */
   public Timestamp $$_hibernate_read_modificationTime() {
      try {
         return (Timestamp)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadModificationTime, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Forwards the Timestamp reference for the field-write hook.
    */
   public void $$_hibernate_write_modificationTime(Timestamp value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteModificationTime, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed read hook. Its fallback false matches isDedupEnabled.
    */
   public boolean $$_hibernate_read_dedupEnabled() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadDedupEnabled, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxes the value into the array before dispatch.
    */
   public void $$_hibernate_write_dedupEnabled(boolean value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteDedupEnabled, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Read hook returning the Long as is.
    */
   public Long $$_hibernate_read_totalAvailableSpace() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadTotalAvailableSpace, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Write hook; a null Long is forwarded unchanged.
    */
   public void $$_hibernate_write_totalAvailableSpace(Long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteTotalAvailableSpace, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Read hook, cast to Long without unboxing.
    */
   public Long $$_hibernate_read_totalUsedSpace() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadTotalUsedSpace, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Write hook for total used space, forwarded by value.
    */
   public void $$_hibernate_write_totalUsedSpace(Long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteTotalUsedSpace, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Read hook; null passes through.
    */
   public Long $$_hibernate_read_totalDedupUsedSpace() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadTotalDedupUsedSpace, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Write hook routed to the interceptor.
    */
   public void $$_hibernate_write_totalDedupUsedSpace(Long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteTotalDedupUsedSpace, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Read hook cast to Long.
    */
   public Long $$_hibernate_read_totalDedupAvailableSpace() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadTotalDedupAvailableSpace, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Write hook; the proxy's own field stays unset.
    */
   public void $$_hibernate_write_totalDedupAvailableSpace(Long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteTotalDedupAvailableSpace, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed read hook with a false fallback.
    */
   public boolean $$_hibernate_read_visibleForAllVms() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadVisibleForAllVms, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxed write hook.
    */
   public void $$_hibernate_write_visibleForAllVms(boolean value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteVisibleForAllVms, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed read hook; null from the interceptor would throw NullPointerException.
    */
   public boolean $$_hibernate_read_trustAllCerts() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadTrustAllCerts, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxed write hook for the certificate flag.
    */
   public void $$_hibernate_write_trustAllCerts(boolean value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteTrustAllCerts, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Returns a raw Set with no element typing; it is only cast here.
    */
   public Set $$_hibernate_read_nodeConfigs() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadNodeConfigs, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw Set write hook, forwarded by reference.
    */
   public void $$_hibernate_write_nodeConfigs(Set value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteNodeConfigs, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw Set read hook, unchecked.
    */
   public Set $$_hibernate_read_projects() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadProjects, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Forwards the raw Set by reference.
    */
   public void $$_hibernate_write_projects(Set value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteProjects, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw Set read hook for the BackupLocation collection.
    */
   public Set $$_hibernate_read_backupDestinationBackups() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadBackupDestinationBackups, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw Set write hook; no copy is made.
    */
   public void $$_hibernate_write_backupDestinationBackups(Set value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteBackupDestinationBackups, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw Set read hook.
    */
   public Set $$_hibernate_read_ruleBackupDestinations() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadRuleBackupDestinations, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw Set write hook, forwarded by reference.
    */
   public void $$_hibernate_write_ruleBackupDestinations(Set value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteRuleBackupDestinations, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Enum read hook cast to BackupDestinationType.
    */
   public BackupDestinationType $$_hibernate_read_type() {
      try {
         return (BackupDestinationType)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadType, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Enum write hook; null is forwarded.
    */
   public void $$_hibernate_write_type(BackupDestinationType value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteType, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw List read hook, unchecked.
    */
   public List $$_hibernate_read_preAccessCmdArgs() {
      try {
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadPreAccessCmdArgs, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw List write hook, by reference.
    */
   public void $$_hibernate_write_preAccessCmdArgs(List value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWritePreAccessCmdArgs, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw List read hook for the post-access arguments.
    */
   public List $$_hibernate_read_postAccessCmdArgs() {
      try {
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadPostAccessCmdArgs, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw List write hook.
    */
   public void $$_hibernate_write_postAccessCmdArgs(List value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWritePostAccessCmdArgs, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed read hook; false as the fallback.
    */
   public boolean $$_hibernate_read_preAccessCmdExecEnabled() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadPreAccessCmdExecEnabled, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxed write hook.
    */
   public void $$_hibernate_write_preAccessCmdExecEnabled(boolean value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWritePreAccessCmdExecEnabled, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed read hook.
    */
   public boolean $$_hibernate_read_postAccessCmdExecEnabled() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadPostAccessCmdExecEnabled, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxed write hook.
    */
   public void $$_hibernate_write_postAccessCmdExecEnabled(boolean value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWritePostAccessCmdExecEnabled, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Long read hook, not unboxed.
    */
   public Long $$_hibernate_read_preAccessCmdExecTimeout() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadPreAccessCmdExecTimeout, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Long write hook; null is forwarded.
    */
   public void $$_hibernate_write_preAccessCmdExecTimeout(Long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWritePreAccessCmdExecTimeout, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Long read hook.
    */
   public Long $$_hibernate_read_postAccessCmdExecTimeout() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadPostAccessCmdExecTimeout, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Long write hook.
    */
   public void $$_hibernate_write_postAccessCmdExecTimeout(Long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWritePostAccessCmdExecTimeout, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw Set read hook.
    */
   public Set $$_hibernate_read_backupDestinationInitInfos() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadBackupDestinationInitInfos, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw Set write hook.
    */
   public void $$_hibernate_write_backupDestinationInitInfos(Set value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteBackupDestinationInitInfos, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed read hook.
    */
   public boolean $$_hibernate_read_initRequired() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadInitRequired, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxed write hook.
    */
   public void $$_hibernate_write_initRequired(boolean value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteInitRequired, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed read hook with a false fallback.
    */
   public boolean $$_hibernate_read_encryptionEnabled() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadEncryptionEnabled, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxed write hook.
    */
   public void $$_hibernate_write_encryptionEnabled(boolean value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteEncryptionEnabled, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw List read hook.
    */
   public List $$_hibernate_read_warnings() {
      try {
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadWarnings, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Raw List write hook.
    */
   public void $$_hibernate_write_warnings(List value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteWarnings, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unboxed read hook.
    */
   public boolean $$_hibernate_read_defaultBackupDestination() {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadDefaultBackupDestination, new Object[0], (Object)false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Autoboxed write hook.
    */
   public void $$_hibernate_write_defaultBackupDestination(boolean value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteDefaultBackupDestination, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The int read hook uses a boxed 0 fallback; a null reply throws on intValue.
    */
   public int $$_hibernate_read_spaceThreshold() {
      try {
         return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadSpaceThreshold, new Object[0], (Object)0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The int is autoboxed before dispatch.
    */
   public void $$_hibernate_write_spaceThreshold(int value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteSpaceThreshold, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * String read hook.
    */
   public String $$_hibernate_read_description() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadDescription, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * String write hook.
    */
   public void $$_hibernate_write_description(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteDescription, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Enum read hook.
    */
   public BackupDestinationState $$_hibernate_read_state() {
      try {
         return (BackupDestinationState)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadState, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Enum write hook.
    */
   public void $$_hibernate_write_state(BackupDestinationState value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteState, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * nbHome exists only on NetBackupV2BackupDestination, and its handle is resolved there. The
    * String reply is cast and returned.
    */
   public String getNbHome() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetNbHome, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Forwards nbHome as given. No path checking happens in the proxy.
    */
   public void setNbHome(String nbHome) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetNbHome, new Object[]{nbHome}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Enum reply cast to NetBackupV2PolicyNameParameter; null is the fallback.
    */
   public NetBackupV2PolicyNameParameter getPolicyNameParameter() {
      try {
         return (NetBackupV2PolicyNameParameter)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetPolicyNameParameter, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Forwards the policy name parameter enum unchanged.
    */
   public void setPolicyNameParameter(NetBackupV2PolicyNameParameter policyNameParameter) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetPolicyNameParameter, new Object[]{policyNameParameter}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Enum reply cast to NetBackupV2ScheduleNameParameter.
    */
   public NetBackupV2ScheduleNameParameter getScheduleNameParameter() {
      try {
         return (NetBackupV2ScheduleNameParameter)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetScheduleNameParameter, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Forwards the schedule name parameter enum unchanged.
    */
   public void setScheduleNameParameter(NetBackupV2ScheduleNameParameter scheduleNameParameter) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodSetScheduleNameParameter, new Object[]{scheduleNameParameter}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Answered by the superclass on this object, without the interceptor, so it describes the
    * proxy's own managed-entity state.
    */
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   /**
    * Returns the EntityEntry stored on this proxy itself, not the one on the entity behind the
    * interceptor.
    */
   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   /**
    * Stores the entry on this object through the superclass; the interceptor is not consulted.
    */
   public void $$_hibernate_setEntityEntry(final EntityEntry entityEntry) {
      super.$$_hibernate_setEntityEntry(entityEntry);
   }

   /**
    * Linked-list pointer kept on the proxy through the superclass.
    */
   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   /**
    * Sets the previous link on this object directly.
    */
   public void $$_hibernate_setPreviousManagedEntity(final ManagedEntity managedEntity) {
      super.$$_hibernate_setPreviousManagedEntity(managedEntity);
   }

   /**
    * Next link read from this object's inherited state.
    */
   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   /**
    * Sets the next link on this object directly.
    */
   public void $$_hibernate_setNextManagedEntity(final ManagedEntity managedEntity) {
      super.$$_hibernate_setNextManagedEntity(managedEntity);
   }

   /**
    * Inherited tracker flag, read without the interceptor.
    */
   public boolean $$_hibernate_useTracker() {
      return super.$$_hibernate_useTracker();
   }

   /**
    * Writes the tracker flag on this object only.
    */
   public void $$_hibernate_setUseTracker(final boolean useTracker) {
      super.$$_hibernate_setUseTracker(useTracker);
   }

   /**
    * Instance id held by this proxy's inherited state.
    */
   public int $$_hibernate_getInstanceId() {
      return super.$$_hibernate_getInstanceId();
   }

   /**
    * Sets the instance id on this object directly.
    */
   public void $$_hibernate_setInstanceId(final int instanceId) {
      super.$$_hibernate_setInstanceId(instanceId);
   }

   /**
    * Sets entry, previous and next links and the instance id in one call on this object, then
    * returns what the superclass returns.
    */
   public EntityEntry $$_hibernate_setPersistenceInfo(final EntityEntry entityEntry, final ManagedEntity managedEntity, final ManagedEntity managedEntity1, final int n) {
      return super.$$_hibernate_setPersistenceInfo(entityEntry, managedEntity, managedEntity1, n);
   }

   /**
    * Returns the attribute interceptor stored on this object; it is separate from the proxy
    * interceptor field.
    */
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   /**
    * Sets the attribute interceptor through the superclass; it has no effect on
    * $$_hibernate_interceptor.
    */
   public void $$_hibernate_setInterceptor(final PersistentAttributeInterceptor persistentAttributeInterceptor) {
      super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
   }

   /**
    * Records a change on this proxy's own dirty tracker, not through the interceptor.
    */
   public void $$_hibernate_trackChange(final String s) {
      super.$$_hibernate_trackChange(s);
   }

   /**
    * Dirty attribute names come from this object's inherited tracking state.
    */
   public String[] $$_hibernate_getDirtyAttributes() {
      return super.$$_hibernate_getDirtyAttributes();
   }

   /**
    * Reports dirtiness of this object's own tracking state only.
    */
   public boolean $$_hibernate_hasDirtyAttributes() {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   /**
    * Clears this object's own dirty attributes.
    */
   public void $$_hibernate_clearDirtyAttributes() {
      super.$$_hibernate_clearDirtyAttributes();
   }

   /**
    * Toggles dirty tracking on this object through the superclass.
    */
   public void $$_hibernate_suspendDirtyTracking(final boolean b) {
      super.$$_hibernate_suspendDirtyTracking(b);
   }

   /**
    * Returns the collection tracker held by this object.
    */
   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   /**
    * Read hook resolved on NetBackupV2BackupDestination.
    */
   public String $$_hibernate_read_nbHome() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadNbHome, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Write hook for nbHome, routed to the interceptor.
    */
   public void $$_hibernate_write_nbHome(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteNbHome, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Enum read hook for the policy name parameter.
    */
   public NetBackupV2PolicyNameParameter $$_hibernate_read_policyNameParameter() {
      try {
         return (NetBackupV2PolicyNameParameter)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadPolicyNameParameter, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Enum write hook; null is forwarded.
    */
   public void $$_hibernate_write_policyNameParameter(NetBackupV2PolicyNameParameter value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWritePolicyNameParameter, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Enum read hook for the schedule name parameter.
    */
   public NetBackupV2ScheduleNameParameter $$_hibernate_read_scheduleNameParameter() {
      try {
         return (NetBackupV2ScheduleNameParameter)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateReadScheduleNameParameter, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Enum write hook.
    */
   public void $$_hibernate_write_scheduleNameParameter(NetBackupV2ScheduleNameParameter value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, methodHibernateWriteScheduleNameParameter, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Java serialization calls writeReplace when writing this object, so serializing the proxy
    * writes whatever the interceptor returns here. With no interceptor the reply is null, and the
    * stream records null in place of the proxy.
    */
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, methodWriteReplace, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The handle comes from HibernateProxy. The cast to LazyInitializer is the only check on the
    * interceptor's answer.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, methodGetHibernateLazyInitializer, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * The only writer of the interceptor field in this class. Until it runs, routed methods return
    * their fallbacks, and passing null puts the proxy back into that state.
    */
   public void $$_hibernate_set_interceptor(final ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable unchecked, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no ClassCastException occurs. The original
      // Throwable, even a checked one such as IOException, is thrown as is although no caller
      // declares it.
      throw (T) thrown;
   }

   static {
      // Resolves every Method handle once, when the class is initialised. getMethod searches
      // public members including inherited ones, so a method that is missing or not public throws
      // NoSuchMethodException and stops initialisation.
      try {
         methodHibernateWritePostAccessCmdExecEnabled = BackupDestination.class.getMethod("$$_hibernate_write_postAccessCmdExecEnabled", Boolean.TYPE);
         methodPurgeInitInfos = BackupDestination.class.getMethod("purgeInitInfos");
         methodSetPreAccessCmdExecTimeout = BackupDestination.class.getMethod("setPreAccessCmdExecTimeout", Long.class);
         methodHibernateReadVisibleForAllVms = BackupDestination.class.getMethod("$$_hibernate_read_visibleForAllVms");
         methodHibernateReadDescription = BackupDestination.class.getMethod("$$_hibernate_read_description");
         methodIsTrustAllCerts = BackupDestination.class.getMethod("isTrustAllCerts");
         methodSetDescription = BackupDestination.class.getMethod("setDescription", String.class);
         methodHibernateWriteEncryptionEnabled = BackupDestination.class.getMethod("$$_hibernate_write_encryptionEnabled", Boolean.TYPE);
         methodGetName = BackupDestination.class.getMethod("getName");
         methodHibernateReadProjects = BackupDestination.class.getMethod("$$_hibernate_read_projects");
         methodHibernateReadDefaultBackupDestination = BackupDestination.class.getMethod("$$_hibernate_read_defaultBackupDestination");
         methodHibernateWriteModificationTime = BackupDestination.class.getMethod("$$_hibernate_write_modificationTime", Timestamp.class);
         methodHibernateReadNodeConfigs = BackupDestination.class.getMethod("$$_hibernate_read_nodeConfigs");
         methodGetBackupDestinationBackups = BackupDestination.class.getMethod("getBackupDestinationBackups");
         // writeReplace is looked up on HibernateProxy, not on the entity, so the handle names the
         // interface method.
         methodWriteReplace = HibernateProxy.class.getMethod("writeReplace");
         methodGetWarnings = BackupDestination.class.getMethod("getWarnings");
         methodHibernateWriteProjects = BackupDestination.class.getMethod("$$_hibernate_write_projects", Set.class);
         methodGetPostAccessCmdArgs = BackupDestination.class.getMethod("getPostAccessCmdArgs");
         methodGetHibernateLazyInitializer = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         methodHibernateReadTrustAllCerts = BackupDestination.class.getMethod("$$_hibernate_read_trustAllCerts");
         methodGetModificationTime = BackupDestination.class.getMethod("getModificationTime");
         methodSetProjects = BackupDestination.class.getMethod("setProjects", Set.class);
         methodHibernateWritePreAccessCmdExecEnabled = BackupDestination.class.getMethod("$$_hibernate_write_preAccessCmdExecEnabled", Boolean.TYPE);
         methodHibernateWriteWarnings = BackupDestination.class.getMethod("$$_hibernate_write_warnings", List.class);
         methodSetType = BackupDestination.class.getMethod("setType", BackupDestinationType.class);
         methodHibernateWriteState = BackupDestination.class.getMethod("$$_hibernate_write_state", BackupDestinationState.class);
         // Looked up on NetBackupV2BackupDestination because this accessor belongs to the subclass
         // attributes.
         methodHibernateReadScheduleNameParameter = NetBackupV2BackupDestination.class.getMethod("$$_hibernate_read_scheduleNameParameter");
         methodValidateIfFreeSpaceIsAvailable = BackupDestination.class.getMethod("validateIfFreeSpaceIsAvailable");
         methodGetState = BackupDestination.class.getMethod("getState");
         methodSetVisibleForAllVms = BackupDestination.class.getMethod("setVisibleForAllVms", Boolean.TYPE);
         methodIsVisibleForAllVms = BackupDestination.class.getMethod("isVisibleForAllVms");
         methodGetBackupDestinationInitInfos = BackupDestination.class.getMethod("getBackupDestinationInitInfos");
         methodSetPostAccessCmdExecTimeout = BackupDestination.class.getMethod("setPostAccessCmdExecTimeout", Long.class);
         methodHibernateWriteGuid = BackupDestination.class.getMethod("$$_hibernate_write_guid", String.class);
         methodContainsNodeConfig = BackupDestination.class.getMethod("containsNodeConfig", NodeConfig.class);
         methodGetProjects = BackupDestination.class.getMethod("getProjects");
         methodHibernateWriteTotalDedupAvailableSpace = BackupDestination.class.getMethod("$$_hibernate_write_totalDedupAvailableSpace", Long.class);
         methodHibernateReadPreAccessCmdArgs = BackupDestination.class.getMethod("$$_hibernate_read_preAccessCmdArgs");
         methodHibernateWriteBackupDestinationBackups = BackupDestination.class.getMethod("$$_hibernate_write_backupDestinationBackups", Set.class);
         methodSetTotalDedupUsedSpace = BackupDestination.class.getMethod("setTotalDedupUsedSpace", Long.class);
         methodIsPreAccessCmdExecEnabled = BackupDestination.class.getMethod("isPreAccessCmdExecEnabled");
         methodGetBackups = BackupDestination.class.getMethod("getBackups");
         methodHibernateWritePreAccessCmdArgs = BackupDestination.class.getMethod("$$_hibernate_write_preAccessCmdArgs", List.class);
         methodHibernateReadDedupEnabled = BackupDestination.class.getMethod("$$_hibernate_read_dedupEnabled");
         // getGuid is resolved on AbstractEntity, so the handle's declaring class is
         // AbstractEntity or above even when BackupDestination overrides it.
         methodGetGuid = AbstractEntity.class.getMethod("getGuid");
         methodHibernateReadPostAccessCmdExecEnabled = BackupDestination.class.getMethod("$$_hibernate_read_postAccessCmdExecEnabled");
         methodGetAuditEntityName = BackupDestination.class.getMethod("getAuditEntityName");
         methodHibernateReadPostAccessCmdArgs = BackupDestination.class.getMethod("$$_hibernate_read_postAccessCmdArgs");
         methodIsTapePool = BackupDestination.class.getMethod("isTapePool");
         methodSetModificationTime = BackupDestination.class.getMethod("setModificationTime", Timestamp.class);
         methodGetVer = AbstractEntity.class.getMethod("getVer");
         methodSetPolicyNameParameter = NetBackupV2BackupDestination.class.getMethod("setPolicyNameParameter", NetBackupV2PolicyNameParameter.class);
         methodIsDedupEnabled = BackupDestination.class.getMethod("isDedupEnabled");
         methodSetTotalAvailableSpace = BackupDestination.class.getMethod("setTotalAvailableSpace", Long.class);
         methodHibernateReadVer = BackupDestination.class.getMethod("$$_hibernate_read_ver");
         methodHibernateReadPostAccessCmdExecTimeout = BackupDestination.class.getMethod("$$_hibernate_read_postAccessCmdExecTimeout");
         methodSetWarnings = BackupDestination.class.getMethod("setWarnings", List.class);
         methodGetTotalDedupAvailableSpace = BackupDestination.class.getMethod("getTotalDedupAvailableSpace");
         // getDeclaredMethod is needed because clone is protected on Object. The lookup succeeds
         // regardless of access, and the handle is only passed along, never invoked here.
         methodClone = Object.class.getDeclaredMethod("clone");
         methodHibernateReadTotalDedupAvailableSpace = BackupDestination.class.getMethod("$$_hibernate_read_totalDedupAvailableSpace");
         methodIsAssignedToPolicyRules = BackupDestination.class.getMethod("isAssignedToPolicyRules");
         methodHibernateReadState = BackupDestination.class.getMethod("$$_hibernate_read_state");
         methodHibernateWritePostAccessCmdExecTimeout = BackupDestination.class.getMethod("$$_hibernate_write_postAccessCmdExecTimeout", Long.class);
         // Resolved on Configurable rather than BackupDestination.
         methodIsConfigurationValid = Configurable.class.getMethod("isConfigurationValid");
         methodIsDefaultBackupDestination = BackupDestination.class.getMethod("isDefaultBackupDestination");
         methodSetTrustAllCerts = BackupDestination.class.getMethod("setTrustAllCerts", Boolean.TYPE);
         methodHibernateReadWarnings = BackupDestination.class.getMethod("$$_hibernate_read_warnings");
         methodHibernateReadEncryptionEnabled = BackupDestination.class.getMethod("$$_hibernate_read_encryptionEnabled");
         methodSetPostAccessCmdExecEnabled = BackupDestination.class.getMethod("setPostAccessCmdExecEnabled", Boolean.TYPE);
         methodHibernateWriteDedupEnabled = BackupDestination.class.getMethod("$$_hibernate_write_dedupEnabled", Boolean.TYPE);
         methodHibernateReadBackupDestinationBackups = BackupDestination.class.getMethod("$$_hibernate_read_backupDestinationBackups");
         methodGetPolicyNameParameter = NetBackupV2BackupDestination.class.getMethod("getPolicyNameParameter");
         methodSetNbHome = NetBackupV2BackupDestination.class.getMethod("setNbHome", String.class);
         methodHibernateWriteDescription = BackupDestination.class.getMethod("$$_hibernate_write_description", String.class);
         // hashCode and equals are both resolved on AbstractEntity, so the interceptor receives
         // matching declaring classes for the pair.
         methodHashCode = AbstractEntity.class.getMethod("hashCode");
         methodIsSynthetic = BackupDestination.class.getMethod("isSynthetic");
         methodSetBackupDestinationBackups = BackupDestination.class.getMethod("setBackupDestinationBackups", Set.class);
         methodSetInitRequired = BackupDestination.class.getMethod("setInitRequired", Boolean.TYPE);
         methodHibernateReadGuid = BackupDestination.class.getMethod("$$_hibernate_read_guid");
         methodSetNodeConfigs = BackupDestination.class.getMethod("setNodeConfigs", Set.class);
         methodGetTotalUsedSpace = BackupDestination.class.getMethod("getTotalUsedSpace");
         methodSetRuleBackupDestinations = BackupDestination.class.getMethod("setRuleBackupDestinations", Set.class);
         methodGetPostAccessCmdExecTimeout = BackupDestination.class.getMethod("getPostAccessCmdExecTimeout");
         methodHibernateReadNbHome = NetBackupV2BackupDestination.class.getMethod("$$_hibernate_read_nbHome");
         methodSetTotalDedupAvailableSpace = BackupDestination.class.getMethod("setTotalDedupAvailableSpace", Long.class);
         methodHibernateWriteTrustAllCerts = BackupDestination.class.getMethod("$$_hibernate_write_trustAllCerts", Boolean.TYPE);
         methodHibernateWriteName = BackupDestination.class.getMethod("$$_hibernate_write_name", String.class);
         methodSetDedupEnabled = BackupDestination.class.getMethod("setDedupEnabled", Boolean.TYPE);
         methodHibernateWriteNodeConfigs = BackupDestination.class.getMethod("$$_hibernate_write_nodeConfigs", Set.class);
         methodCompareTo = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
         methodSetTotalUsedSpace = BackupDestination.class.getMethod("setTotalUsedSpace", Long.class);
         methodSetVer = AbstractEntity.class.getMethod("setVer", Long.class);
         // toString, unlike hashCode and equals, is resolved on BackupDestination, so its
         // declaring class can be BackupDestination or any class above it.
         methodToString = BackupDestination.class.getMethod("toString");
         methodGetNameAndGuid = AbstractEntity.class.getMethod("getNameAndGuid");
         methodSetPostAccessCmdArgs = BackupDestination.class.getMethod("setPostAccessCmdArgs", List.class);
         methodHibernateWriteVisibleForAllVms = BackupDestination.class.getMethod("$$_hibernate_write_visibleForAllVms", Boolean.TYPE);
         methodHibernateReadPolicyNameParameter = NetBackupV2BackupDestination.class.getMethod("$$_hibernate_read_policyNameParameter");
         methodHibernateReadTotalAvailableSpace = BackupDestination.class.getMethod("$$_hibernate_read_totalAvailableSpace");
         methodHibernateWriteTotalAvailableSpace = BackupDestination.class.getMethod("$$_hibernate_write_totalAvailableSpace", Long.class);
         methodSetName = BackupDestination.class.getMethod("setName", String.class);
         methodHibernateReadPreAccessCmdExecTimeout = BackupDestination.class.getMethod("$$_hibernate_read_preAccessCmdExecTimeout");
         methodSetEncryptionEnabled = BackupDestination.class.getMethod("setEncryptionEnabled", Boolean.TYPE);
         methodGetNbHome = NetBackupV2BackupDestination.class.getMethod("getNbHome");
         methodHibernateReadModificationTime = BackupDestination.class.getMethod("$$_hibernate_read_modificationTime");
         methodHibernateReadTotalUsedSpace = BackupDestination.class.getMethod("$$_hibernate_read_totalUsedSpace");
         methodSetDefaultBackupDestination = BackupDestination.class.getMethod("setDefaultBackupDestination", Boolean.TYPE);
         methodSetPreAccessCmdArgs = BackupDestination.class.getMethod("setPreAccessCmdArgs", List.class);
         methodSetSpaceThreshold = BackupDestination.class.getMethod("setSpaceThreshold", Integer.TYPE);
         methodHibernateReadTotalDedupUsedSpace = BackupDestination.class.getMethod("$$_hibernate_read_totalDedupUsedSpace");
         methodSetPreAccessCmdExecEnabled = BackupDestination.class.getMethod("setPreAccessCmdExecEnabled", Boolean.TYPE);
         methodHibernateReadPreAccessCmdExecEnabled = BackupDestination.class.getMethod("$$_hibernate_read_preAccessCmdExecEnabled");
         methodIsEncryptionEnabled = BackupDestination.class.getMethod("isEncryptionEnabled");
         methodSetGuid = AbstractEntity.class.getMethod("setGuid", String.class);
         methodEquals = AbstractEntity.class.getMethod("equals", Object.class);
         methodSetState = BackupDestination.class.getMethod("setState", BackupDestinationState.class);
         methodSetBackupDestinationInitInfos = BackupDestination.class.getMethod("setBackupDestinationInitInfos", Set.class);
         methodSetScheduleNameParameter = NetBackupV2BackupDestination.class.getMethod("setScheduleNameParameter", NetBackupV2ScheduleNameParameter.class);
         methodGetScheduleNameParameter = NetBackupV2BackupDestination.class.getMethod("getScheduleNameParameter");
         methodHibernateReadInitRequired = BackupDestination.class.getMethod("$$_hibernate_read_initRequired");
         methodGetRuleBackupDestinations = BackupDestination.class.getMethod("getRuleBackupDestinations");
         methodGetPreAccessCmdArgs = BackupDestination.class.getMethod("getPreAccessCmdArgs");
         methodGetNameGuidAndType = BackupDestination.class.getMethod("getNameGuidAndType");
         methodHibernateReadType = BackupDestination.class.getMethod("$$_hibernate_read_type");
         methodHibernateWritePostAccessCmdArgs = BackupDestination.class.getMethod("$$_hibernate_write_postAccessCmdArgs", List.class);
         methodGetSpaceThreshold = BackupDestination.class.getMethod("getSpaceThreshold");
         methodIsInitRequired = BackupDestination.class.getMethod("isInitRequired");
         methodHibernateReadRuleBackupDestinations = BackupDestination.class.getMethod("$$_hibernate_read_ruleBackupDestinations");
         methodHibernateWriteRuleBackupDestinations = BackupDestination.class.getMethod("$$_hibernate_write_ruleBackupDestinations", Set.class);
         methodIsPostAccessCmdExecEnabled = BackupDestination.class.getMethod("isPostAccessCmdExecEnabled");
         methodHibernateWriteNbHome = NetBackupV2BackupDestination.class.getMethod("$$_hibernate_write_nbHome", String.class);
         methodGetNodeConfigs = BackupDestination.class.getMethod("getNodeConfigs");
         methodHibernateReadSpaceThreshold = BackupDestination.class.getMethod("$$_hibernate_read_spaceThreshold");
         methodGetConfigurationWarning = Configurable.class.getMethod("getConfigurationWarning");
         methodGetTotalAvailableSpace = BackupDestination.class.getMethod("getTotalAvailableSpace");
         methodGetDescription = BackupDestination.class.getMethod("getDescription");
         methodGetType = BackupDestination.class.getMethod("getType");
         // Resolved on Filterable, with RbacPrivilegeCacheInstance as the parameter type.
         methodFilterByPrivileges = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
         methodHibernateWriteTotalUsedSpace = BackupDestination.class.getMethod("$$_hibernate_write_totalUsedSpace", Long.class);
         methodGetPreAccessCmdExecTimeout = BackupDestination.class.getMethod("getPreAccessCmdExecTimeout");
         methodHibernateWriteScheduleNameParameter = NetBackupV2BackupDestination.class.getMethod("$$_hibernate_write_scheduleNameParameter", NetBackupV2ScheduleNameParameter.class);
         methodIsRandomAccessSupported = BackupDestination.class.getMethod("isRandomAccessSupported");
         methodHibernateWriteType = BackupDestination.class.getMethod("$$_hibernate_write_type", BackupDestinationType.class);
         methodHibernateReadBackupDestinationInitInfos = BackupDestination.class.getMethod("$$_hibernate_read_backupDestinationInitInfos");
         methodHibernateWriteSpaceThreshold = BackupDestination.class.getMethod("$$_hibernate_write_spaceThreshold", Integer.TYPE);
         methodHibernateWritePreAccessCmdExecTimeout = BackupDestination.class.getMethod("$$_hibernate_write_preAccessCmdExecTimeout", Long.class);
         methodHibernateWritePolicyNameParameter = NetBackupV2BackupDestination.class.getMethod("$$_hibernate_write_policyNameParameter", NetBackupV2PolicyNameParameter.class);
         methodHibernateWriteVer = BackupDestination.class.getMethod("$$_hibernate_write_ver", Long.class);
         methodHibernateWriteBackupDestinationInitInfos = BackupDestination.class.getMethod("$$_hibernate_write_backupDestinationInitInfos", Set.class);
         methodGetTotalDedupUsedSpace = BackupDestination.class.getMethod("getTotalDedupUsedSpace");
         methodGetNodeConfigGuids = BackupDestination.class.getMethod("getNodeConfigGuids");
         methodContainsPaths = BackupDestination.class.getMethod("containsPaths");
         methodHibernateWriteInitRequired = BackupDestination.class.getMethod("$$_hibernate_write_initRequired", Boolean.TYPE);
         methodHibernateReadName = BackupDestination.class.getMethod("$$_hibernate_read_name");
         methodHibernateWriteTotalDedupUsedSpace = BackupDestination.class.getMethod("$$_hibernate_write_totalDedupUsedSpace", Long.class);
         methodHibernateWriteDefaultBackupDestination = BackupDestination.class.getMethod("$$_hibernate_write_defaultBackupDestination", Boolean.TYPE);
      } catch (Throwable throwable) {
         // A lookup failure leaves the static block through rethrow. Because it is not an Error,
         // the JVM wraps it in ExceptionInInitializerError, the class becomes unusable, and later
         // uses fail with NoClassDefFoundError.
         throw rethrow(throwable);
      }
   }
}
