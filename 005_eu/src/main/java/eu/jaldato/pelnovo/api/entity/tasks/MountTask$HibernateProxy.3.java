/*
 * Turns MountTask into a Hibernate proxy by overriding its methods so that each call goes through
 * ProxyConfiguration.InterceptorDispatcher.intercept instead of running MountTask's own body.
 * Every wrapper passes five things to the dispatcher: this proxy, the static Method field that
 * stands for that wrapper, its arguments packed into an Object array, a default result and the
 * $$_hibernate_interceptor field. That interceptor field is the only per-instance state the
 * wrappers share, and each call reads it at that moment. Any Throwable raised during dispatch is
 * caught and handed to rethrow$, and whatever rethrow$ returns is then thrown.
 */
package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.DataCenter;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.RestoredNetwork;
import eu.jaldato.pelnovo.api.entity.StorageProvider;
import eu.jaldato.pelnovo.api.entity.TapeManager;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.TaskFiles;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

 /**
  * Extends MountTask so the proxy can stand wherever a MountTask is expected. It implements
  * HibernateProxy, the marker Hibernate uses to recognise lazy proxies, and ProxyConfiguration,
  * the Hibernate interface through which an interceptor is installed on a proxy.
  */
 public class MountTask$HibernateProxy extends MountTask implements HibernateProxy, ProxyConfiguration
 {
     /**
      * Forwards the privilege check with the cache instance as its only argument. The false
      * default matches the primitive return, so the Boolean cast and its unboxing stay valid when
      * the dispatcher falls back to the default.
      */
     @Override
         public boolean filterByPrivileges( RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance)
         {
             // Only the dispatch sits in the try. InterceptorDispatcher.intercept is declared to
             // throw Throwable, and catching it here lets this override keep MountTask's signature
             // without a throws clause.
             try {
                 return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$0u09oi3, new Object[]{rbacPrivilegeCacheInstance}, false, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 // The caught Throwable goes to rethrow$, and the value it returns is thrown. The
                 // same catch closes every wrapper below, so none of them lets a checked exception
                 // escape under its own type.
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * hashCode is routed like any other method, so a hash set or map keyed on this proxy gets
         * whatever the dispatch returns. The default 0 is int's zero value, which keeps the
         * Integer cast and unboxing from failing.
         */
        @Override
         public int hashCode()
         {
             try {
                 return ((Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$6i84eq1, new Object[0], 0, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * The compared object travels as a one-element array. If the dispatcher returns the false
         * default, the proxy reports itself unequal even to itself.
         */
        @Override
         public boolean equals( Object obj)
         {
             try {
                 return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$2ci1411, new Object[]{obj}, false, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * Object-returning getters pass null as the default, so a caller must be ready for null
         * when the dispatcher falls back to it.
         */
        @Override
         public NameAndGuid getNameAndGuid()
         {
             try {
                 return ((NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$da3p6g2, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public NameGuidAndType getNameGuidAndType()
         {
             try {
                 return ((NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$dm3qli0, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * Getters with no parameters pass a fresh empty array (new Object[0]) rather than null, so
         * the dispatcher always receives an argument array.
         */
        @Override
         public String getGuid()
         {
             try {
                 return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$k3v4ai0, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * Returns the version as a boxed Long. The cast adds no unboxing, so a null from the
         * dispatcher reaches the caller unchanged.
         */
        @Override
         public Long getVer()
         {
             try {
                 return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$n2lhcv2, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * Void setters discard what the dispatcher returns. Their null default only fills the
         * parameter the dispatcher requires.
         */
        @Override
         public void setGuid( final String guid)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$kdc0k23, new Object[]{guid}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public void setVer( final Long ver)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$lbmved3, new Object[]{ver}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * Ordering is routed as well. A fallback to the default 0 makes this proxy compare as
         * equal to any entity, for example when sorting a list of AbstractEntity.
         */
        @Override
         public int compareTo( AbstractEntity o)
         {
             try {
                 return ((Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$vm0i2l1, new Object[]{o}, 0, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * The workflow execution, node config, preferred node and backup destination GUID getters
         * all follow the same pattern: they take no arguments, return a String cast and use a null
         * default.
         */
        @Override
         public String getWorkflowExecutionGuid()
         {
             try {
                 return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$15fgu60, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public String getNodeConfigGuid()
         {
             try {
                 return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$oesvrm0, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public String getPreferredNodeGuid()
         {
             try {
                 return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$bhr01s3, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public String getBackupDestinationGuid()
         {
             try {
                 return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$k98vcg2, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * toString goes through the interceptor too, so printing or logging the proxy starts a
         * dispatch just as a business call does.
         */
        @Override
         public String toString()
         {
             try {
                 return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$14lokr2, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * This mutator takes no arguments and returns nothing. Its effect depends entirely on what
         * the interceptor does with the call.
         */
        @Override
         public void updateWorkflowExecutionWindowStart()
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$8pn8na0, new Object[0], null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public void updateLastModified()
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$e5if4j2, new Object[0], null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * The boolean query uses false as its default, so the unboxed result is false whenever the
         * dispatcher falls back to it.
         */
        @Override
         public boolean isCritical()
         {
             try {
                 return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$r2u2lo1, new Object[0], false, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * The new state is passed as given, so a null state reaches the interceptor as a null
         * element in the array.
         */
        @Override
         public void setState( TaskState state)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$iahpgr3, new Object[]{state}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * The primitive progress is autoboxed into the Object array. A call with 0.5, for example,
         * sends Double.valueOf(0.5) as the single argument.
         */
        @Override
         public void setProgress( double progress)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$4599j12, new Object[]{progress}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public String getAuditEntityName()
         {
             try {
                 return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$8b4ds21, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * intercept returns Object, so the result is cast to raw List. The TaskFiles element type
         * is not checked at this point.
         */
        @Override
         public List<TaskFiles> getTaskFiles()
         {
             try {
                 return ((List) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$oj610v0, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * The list reference itself is forwarded. The wrapper does not change it or copy it.
         */
        @Override
         public void setTaskFiles( List<TaskFiles> taskFiles)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$ivlcmi1, new Object[]{taskFiles}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public void setRestoredNetworks( List<RestoredNetwork> restoredNetworks)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$v9jr4u1, new Object[]{restoredNetworks}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * Keeps MountTask's protected access and its CloneNotSupportedException clause. Like every
         * other wrapper, it returns the dispatcher's Object without a cast.
         */
        @Override
         protected Object clone() throws CloneNotSupportedException
         {
             try {
                 return ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$4e24672, new Object[0], null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * Returns the source as AbstractEntity. The cast would throw ClassCastException if the
         * dispatch produced some other type.
         */
        @Override
         public AbstractEntity getSource()
         {
             try {
                 return ((AbstractEntity) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$l6tebq2, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * The node config is the only argument, and false is the default, so the answer is "not in
         * backup destinations" whenever the dispatcher falls back.
         */
        @Override
         public boolean isNodeConfigInBackupDestinations( NodeConfig nodeConfig)
         {
             try {
                 return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$75dd6c2, new Object[]{nodeConfig}, false, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public boolean isPrimaryIncrementalSnapshotRequired()
         {
             try {
                 return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$nqmplv2, new Object[0], false, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * Returns the backup through a plain cast with a null default, like the other association
         * getters below.
         */
        @Override
         public Backup getBackup()
         {
             try {
                 return ((Backup) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$eh9uda0, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public void setProtectedEntity( ProtectedEntity protectedEntity)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$mg5it01, new Object[]{protectedEntity}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * The Optional cast is unchecked, and the fallback value is null rather than
         * Optional.empty(). Callers that chain on the result depend on the dispatch returning a
         * real Optional.
         */
        @Override
         public Optional<BackupRule> getOriginBackupRule()
         {
             try {
                 return ((Optional<BackupRule>) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$ki4scu0, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * The requested TaskType is forwarded as the single argument, and the same unchecked
         * Optional cast and null default apply.
         */
        @Override
         public Optional<Task> getParentTaskByType( TaskType taskType)
         {
             try {
                 return ((Optional<Task>) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$q24hud2, new Object[]{taskType}, null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * The hypervisor, manager, project, data center, cluster, storage provider, pool and tape
         * manager accessors below use the same getter and setter pattern.
         */
        @Override
         public Hypervisor getHypervisor()
         {
             try {
                 return ((Hypervisor) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$5j1ab83, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public void setHypervisor( Hypervisor hypervisor)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$vpi7c73, new Object[]{hypervisor}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public HypervisorManager getHypervisorManager()
         {
             try {
                 return ((HypervisorManager) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$lamot41, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public void setHypervisorManager( HypervisorManager hypervisorManager)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$t93jc63, new Object[]{hypervisorManager}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public Project getProject()
         {
             try {
                 return ((Project) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$4v40hi0, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        /**
         * Returns the project's UUID string without loading anything inside this wrapper, and
         * gives null if the dispatcher returns its default.
         */
        @Override
         public String getProjectUuid()
         {
             try {
                 return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$jmmcv03, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public void setProject( Project project)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$kltk9u1, new Object[]{project}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public DataCenter getDataCenter()
         {
             try {
                 return ((DataCenter) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$vg70iv0, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public void setDataCenter( DataCenter dataCenter)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$l2vvsi0, new Object[]{dataCenter}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public HypervisorCluster getHvCluster()
         {
             try {
                 return ((HypervisorCluster) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$uc6oai3, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public void setHvCluster( HypervisorCluster hvCluster)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$04frtm1, new Object[]{hvCluster}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public StorageProvider getStorageProvider()
         {
             try {
                 return ((StorageProvider) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$la9f6d1, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public void setStorageProvider( StorageProvider storageProvider)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$97us3c3, new Object[]{storageProvider}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public StoragePool getStoragePool()
         {
             try {
                 return ((StoragePool) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$goc3te2, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public void setStoragePool( StoragePool storagePool)
         {
             try {
                 ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$4o9trv3, new Object[]{storagePool}, null, this.$$_hibernate_interceptor);
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

        @Override
         public TapeManager getTapeManager()
         {
             try {
                 return ((TapeManager) ProxyConfiguration.InterceptorDispatcher.intercept(this, MountTask$HibernateProxy.cachedValue$1zypnVza$ln0to20, new Object[0], null, this.$$_hibernate_interceptor));
             } catch (Throwable undeclared$) {
                 throw rethrow$(undeclared$);
             }
         }

     /**
      * The per-proxy interceptor that every wrapper passes to the dispatcher at call time. While
      * it is null, the dispatcher hands back each wrapper's default value instead of delegating.
      */
     private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
     /**
      * The Method passed by getSource.
      */
     private static final Method cachedValue$1zypnVza$l6tebq2;
     /**
      * The Method passed by getHypervisorManager.
      */
     private static final Method cachedValue$1zypnVza$lamot41;
     /**
      * The Method passed by getParentTaskByType.
      */
     private static final Method cachedValue$1zypnVza$q24hud2;
     /**
      * The Method passed by getProject.
      */
     private static final Method cachedValue$1zypnVza$4v40hi0;
     /**
      * The Method passed by setStoragePool.
      */
     private static final Method cachedValue$1zypnVza$4o9trv3;
     /**
      * The Method passed by isNodeConfigInBackupDestinations.
      */
     private static final Method cachedValue$1zypnVza$75dd6c2;
     /**
      * The Method passed by setProtectedEntity.
      */
     private static final Method cachedValue$1zypnVza$mg5it01;
     /**
      * The Method passed by isPrimaryIncrementalSnapshotRequired.
      */
     private static final Method cachedValue$1zypnVza$nqmplv2;
     /**
      * The Method passed by getHvCluster.
      */
     private static final Method cachedValue$1zypnVza$uc6oai3;
     /**
      * The Method passed by setHypervisorManager.
      */
     private static final Method cachedValue$1zypnVza$t93jc63;
     /**
      * The Method passed by getTapeManager.
      */
     private static final Method cachedValue$1zypnVza$ln0to20;
     /**
      * The Method passed by toString.
      */
     private static final Method cachedValue$1zypnVza$14lokr2;
     /**
      * The Method passed by hashCode.
      */
     private static final Method cachedValue$1zypnVza$6i84eq1;
     /**
      * The Method passed by compareTo.
      */
     private static final Method cachedValue$1zypnVza$vm0i2l1;
     /**
      * The Method passed by setVer.
      */
     private static final Method cachedValue$1zypnVza$lbmved3;
     /**
      * The Method passed by setDataCenter.
      */
     private static final Method cachedValue$1zypnVza$l2vvsi0;
     /**
      * The Method passed by setProject.
      */
     private static final Method cachedValue$1zypnVza$kltk9u1;
     /**
      * The Method passed by setRestoredNetworks.
      */
     private static final Method cachedValue$1zypnVza$v9jr4u1;
     /**
      * The Method passed by equals.
      */
     private static final Method cachedValue$1zypnVza$2ci1411;
     /**
      * The Method passed by clone.
      */
     private static final Method cachedValue$1zypnVza$4e24672;
     /**
      * The Method passed by getDataCenter.
      */
     private static final Method cachedValue$1zypnVza$vg70iv0;
     /**
      * The Method passed by getHypervisor.
      */
     private static final Method cachedValue$1zypnVza$5j1ab83;
     /**
      * The Method passed by getProjectUuid.
      */
     private static final Method cachedValue$1zypnVza$jmmcv03;
     /**
      * The Method passed by getBackupDestinationGuid.
      */
     private static final Method cachedValue$1zypnVza$k98vcg2;
     /**
      * The Method passed by setHypervisor.
      */
     private static final Method cachedValue$1zypnVza$vpi7c73;
     /**
      * The Method passed by setStorageProvider.
      */
     private static final Method cachedValue$1zypnVza$97us3c3;
     /**
      * The Method passed by setProgress.
      */
     private static final Method cachedValue$1zypnVza$4599j12;
     /**
      * The Method passed by getTaskFiles.
      */
     private static final Method cachedValue$1zypnVza$oj610v0;
     /**
      * The Method passed by getAuditEntityName.
      */
     private static final Method cachedValue$1zypnVza$8b4ds21;
     /**
      * The Method passed by getNameGuidAndType.
      */
     private static final Method cachedValue$1zypnVza$dm3qli0;
     /**
      * The Method passed by getBackup.
      */
     private static final Method cachedValue$1zypnVza$eh9uda0;
     /**
      * The Method passed by getWorkflowExecutionGuid.
      */
     private static final Method cachedValue$1zypnVza$15fgu60;
     /**
      * The Method passed by updateLastModified.
      */
     private static final Method cachedValue$1zypnVza$e5if4j2;
     /**
      * The Method passed by setTaskFiles.
      */
     private static final Method cachedValue$1zypnVza$ivlcmi1;
     /**
      * The Method passed by getGuid.
      */
     private static final Method cachedValue$1zypnVza$k3v4ai0;
     /**
      * The Method passed by getVer.
      */
     private static final Method cachedValue$1zypnVza$n2lhcv2;
     /**
      * The Method passed by updateWorkflowExecutionWindowStart.
      */
     private static final Method cachedValue$1zypnVza$8pn8na0;
     /**
      * The Method passed by isCritical.
      */
     private static final Method cachedValue$1zypnVza$r2u2lo1;
     /**
      * The Method passed by getStorageProvider.
      */
     private static final Method cachedValue$1zypnVza$la9f6d1;
     /**
      * The Method passed by getNameAndGuid.
      */
     private static final Method cachedValue$1zypnVza$da3p6g2;
     /**
      * The Method passed by getPreferredNodeGuid.
      */
     private static final Method cachedValue$1zypnVza$bhr01s3;
     /**
      * The Method passed by setGuid.
      */
     private static final Method cachedValue$1zypnVza$kdc0k23;
     /**
      * The Method passed by getOriginBackupRule.
      */
     private static final Method cachedValue$1zypnVza$ki4scu0;
     /**
      * The Method passed by setState.
      */
     private static final Method cachedValue$1zypnVza$iahpgr3;
     /**
      * The Method passed by filterByPrivileges.
      */
     private static final Method cachedValue$1zypnVza$0u09oi3;
     /**
      * The Method passed by setHvCluster.
      */
     private static final Method cachedValue$1zypnVza$04frtm1;
     /**
      * The Method passed by getStoragePool.
      */
     private static final Method cachedValue$1zypnVza$goc3te2;
     /**
      * The Method passed by getNodeConfigGuid. Each wrapper names exactly one of these static
      * fields, and they are shared by all proxy instances.
      */
     private static final Method cachedValue$1zypnVza$oesvrm0;


 }
