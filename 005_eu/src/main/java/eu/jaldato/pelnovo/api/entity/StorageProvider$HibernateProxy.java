/*
 * Stands in for a StorageProvider entity and routes nearly every call to a Hibernate
 * ProxyConfiguration.Interceptor instead of running it on this object's own fields. A static
 * initializer resolves one reflective Method per routed operation, looked up on StorageProvider,
 * AbstractEntity, HibernateProxy, Filterable or Object. Each routed override packs its arguments
 * into an Object array and passes that array, the matching Method, a fallback value and the
 * interceptor field to InterceptorDispatcher.intercept, then casts the result back. The
 * interceptor is the only instance field this class declares and is set through
 * $$_hibernate_set_interceptor, so routed calls only reach entity data after that call. The
 * $$_hibernate_ bookkeeping methods skip the interceptor and run the superclass code directly, and
 * any Throwable raised on a routed path leaves unchanged through rethrow.
 */
package eu.jaldato.pelnovo.api.entity;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * The unchecked suppression covers two casts below: the Object result cast to Set<String> in
 * getManagedStoragePools, and the (T) cast inside rethrow, neither of which the compiler can
 * verify.
 */
@SuppressWarnings("unchecked")
public class StorageProvider$HibernateProxy extends StorageProvider implements HibernateProxy, ProxyConfiguration
{
    /**
     * Target of every routed call. It stays null until $$_hibernate_set_interceptor assigns it.
     * While it is null, InterceptorDispatcher.intercept hands back the fallback value given at the
     * call site (null, false or 0) rather than consulting any interceptor, so a proxy used before
     * that setup reports empty data.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Every static Method below names one routed operation to the interceptor. All are assigned
     * once in the static initializer and shared by all proxy instances, and the interceptor tells
     * the calls apart only by which Method object arrives.
     */
    private static final java.lang.reflect.Method setUserMethod;

    /**
     * Matches StorageProvider's no-argument $$_hibernate_read_host, which is forwarded through its
     * own override further down like any public getter.
     */
    private static final java.lang.reflect.Method hibernateReadHostMethod;

    private static final java.lang.reflect.Method setPureTokenEncryptedMethod;

    /**
     * Paired with hibernateReadLastInventorySyncDateMethod. The write form is resolved with a
     * java.sql.Timestamp parameter, the same type the public setter takes.
     */
    private static final java.lang.reflect.Method hibernateWriteLastInventorySyncDateMethod;

    private static final java.lang.reflect.Method hibernateWriteNodeConfigMethod;

    private static final java.lang.reflect.Method setLastSuccessfulInventorySyncDateMethod;

    private static final java.lang.reflect.Method setCephSettingsMethod;

    private static final java.lang.reflect.Method hibernateReadAvailabilityZoneMethod;

    private static final java.lang.reflect.Method hibernateWriteAvailabilityZoneMethod;

    /**
     * Resolved on the HibernateProxy interface rather than on StorageProvider, so the interceptor
     * sees the interface method when writeReplace is called during serialization.
     */
    private static final java.lang.reflect.Method writeReplaceMethod;

    private static final java.lang.reflect.Method hibernateReadCephKeyEncryptedMethod;

    private static final java.lang.reflect.Method setTypeMethod;

    /**
     * Also taken from the HibernateProxy interface. Routing it through the interceptor lets the
     * interceptor supply the LazyInitializer that backs this proxy.
     */
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;

    private static final java.lang.reflect.Method hibernateReadPureSettingsMethod;

    private static final java.lang.reflect.Method setServerPartnerUuidMethod;

    private static final java.lang.reflect.Method getHostMethod;

    private static final java.lang.reflect.Method hibernateReadManagedStoragePoolsMethod;

    private static final java.lang.reflect.Method getVersionMethod;

    private static final java.lang.reflect.Method setTrustAllCertsMethod;

    private static final java.lang.reflect.Method setCephKeyEncryptedMethod;

    private static final java.lang.reflect.Method getNameMethod;

    private static final java.lang.reflect.Method getLastInventorySyncDateMethod;

    private static final java.lang.reflect.Method getPasswordMethod;

    private static final java.lang.reflect.Method hibernateReadNodeConfigMethod;

    private static final java.lang.reflect.Method setPureSettingsMethod;

    private static final java.lang.reflect.Method hibernateReadNameMethod;

    /**
     * Looked up on AbstractEntity, so its declaring class is AbstractEntity even though
     * StorageProvider inherits the method.
     */
    private static final java.lang.reflect.Method getNameGuidAndTypeMethod;

    private static final java.lang.reflect.Method hibernateWriteTypeMethod;

    private static final java.lang.reflect.Method hibernateReadLastSuccessfulInventorySyncDateMethod;

    private static final java.lang.reflect.Method isAlreadyEncryptedMethod;

    private static final java.lang.reflect.Method hibernateWritePasswordMethod;

    private static final java.lang.reflect.Method setPasswordMethod;

    private static final java.lang.reflect.Method hibernateWritePureSettingsMethod;

    private static final java.lang.reflect.Method isTrustAllCertsMethod;

    private static final java.lang.reflect.Method hibernateReadGuidMethod;

    private static final java.lang.reflect.Method hibernateWriteCephKeyEncryptedMethod;

    private static final java.lang.reflect.Method hibernateReadStoragePoolManagementStrategyMethod;

    private static final java.lang.reflect.Method hibernateWriteNameMethod;

    private static final java.lang.reflect.Method updatePureUrlMethod;

    private static final java.lang.reflect.Method hibernateReadPasswordMethod;

    /**
     * getGuid is resolved on AbstractEntity, while the matching $$_hibernate_read_guid and
     * $$_hibernate_write_guid are resolved on StorageProvider, so the two Method objects for the
     * same attribute differ in their declaring class.
     */
    private static final java.lang.reflect.Method getGuidMethod;

    /**
     * The ver read accessor returns java.lang.Long, and its write counterpart is looked up with
     * Long.class, not long.class.
     */
    private static final java.lang.reflect.Method hibernateReadVerMethod;

    private static final java.lang.reflect.Method getNodeConfigMethod;

    private static final java.lang.reflect.Method getVerMethod;

    private static final java.lang.reflect.Method hibernateReadTrustAllCertsMethod;

    private static final java.lang.reflect.Method getAuditEntityNameMethod;

    private static final java.lang.reflect.Method setVersionMethod;

    private static final java.lang.reflect.Method setStoragePoolManagementStrategyMethod;

    private static final java.lang.reflect.Method setNameMethod;

    /**
     * Unlike the others, this one is fetched with getDeclaredMethod on Object, because clone is
     * protected there and getMethod only returns public members.
     */
    private static final java.lang.reflect.Method cloneMethod;

    private static final java.lang.reflect.Method getStoragePoolManagementStrategyMethod;

    private static final java.lang.reflect.Method getPoolMethod;

    private static final java.lang.reflect.Method hibernateWriteGuidMethod;

    private static final java.lang.reflect.Method executeColumnEncryptionMethod;

    private static final java.lang.reflect.Method hibernateReadServerPartnerUuidMethod;

    private static final java.lang.reflect.Method hibernateReadPureTokenEncryptedMethod;

    private static final java.lang.reflect.Method getSystemNotificationProviderNameMethod;

    private static final java.lang.reflect.Method getPureSettingsMethod;

    /**
     * hashCode is routed using AbstractEntity's declaration, so identity questions about a proxy
     * go to the interceptor rather than to Object's identity hash.
     */
    private static final java.lang.reflect.Method hashCodeMethod;

    private static final java.lang.reflect.Method getAnyManagementEntityFromPoolMethod;

    private static final java.lang.reflect.Method hibernateReadVersionMethod;

    private static final java.lang.reflect.Method setLastInventorySyncDateMethod;

    private static final java.lang.reflect.Method updateCephConfigurationMethod;

    /**
     * The public getter is looked up without type arguments. Reflection matches only erased types,
     * so Set<String> and raw Set resolve to the same method.
     */
    private static final java.lang.reflect.Method getManagedStoragePoolsMethod;

    private static final java.lang.reflect.Method getSystemNotificationProviderGuidMethod;

    private static final java.lang.reflect.Method getServerPartnerUuidMethod;

    private static final java.lang.reflect.Method hibernateWriteServerPartnerUuidMethod;

    private static final java.lang.reflect.Method updateCephAuthKeyMethod;

    private static final java.lang.reflect.Method hibernateWriteVerMethod;

    /**
     * compareTo is resolved with an AbstractEntity parameter, the type under which it is
     * overridden below.
     */
    private static final java.lang.reflect.Method compareToMethod;

    private static final java.lang.reflect.Method setVerMethod;

    private static final java.lang.reflect.Method getNameAndGuidMethod;

    private static final java.lang.reflect.Method getCephSettingsMethod;

    private static final java.lang.reflect.Method getAvailabilityZoneMethod;

    private static final java.lang.reflect.Method hibernateWriteCephSettingsMethod;

    private static final java.lang.reflect.Method hibernateWritePureTokenEncryptedMethod;

    private static final java.lang.reflect.Method setManagedStoragePoolsMethod;

    private static final java.lang.reflect.Method hibernateWriteStoragePoolManagementStrategyMethod;

    private static final java.lang.reflect.Method isCephKeyEncryptedMethod;

    private static final java.lang.reflect.Method hibernateWriteManagedStoragePoolsMethod;

    private static final java.lang.reflect.Method setAvailabilityZoneMethod;

    private static final java.lang.reflect.Method hibernateReadTypeMethod;

    private static final java.lang.reflect.Method setGuidMethod;

    /**
     * equals is resolved on AbstractEntity with a plain Object parameter, matching the override
     * further down.
     */
    private static final java.lang.reflect.Method equalsMethod;

    private static final java.lang.reflect.Method getLastSuccessfulInventorySyncDateMethod;

    private static final java.lang.reflect.Method hibernateWriteHostMethod;

    private static final java.lang.reflect.Method getTypeMethod;

    private static final java.lang.reflect.Method isPureTokenEncryptedMethod;

    private static final java.lang.reflect.Method getNodeConfigGuidMethod;

    private static final java.lang.reflect.Method hibernateWriteTrustAllCertsMethod;

    private static final java.lang.reflect.Method setAfsSettingsMethod;

    private static final java.lang.reflect.Method setHostMethod;

    private static final java.lang.reflect.Method hibernateReadCephSettingsMethod;

    /**
     * toString comes from Object via getMethod, which works here because it is public, unlike
     * clone.
     */
    private static final java.lang.reflect.Method toStringMethod;

    private static final java.lang.reflect.Method setNodeConfigMethod;

    private static final java.lang.reflect.Method hibernateReadLastInventorySyncDateMethod;

    private static final java.lang.reflect.Method hibernateWriteLastSuccessfulInventorySyncDateMethod;

    private static final java.lang.reflect.Method hibernateWriteAfsSettingsMethod;

    private static final java.lang.reflect.Method updatePureTokenMethod;

    private static final java.lang.reflect.Method hibernateReadUserMethod;

    /**
     * filterByPrivileges is taken from the Filterable interface, with an
     * RbacPrivilegeCacheInstance parameter, so the interceptor receives the interface's Method.
     */
    private static final java.lang.reflect.Method filterByPrivilegesMethod;

    private static final java.lang.reflect.Method getSystemNotificationProviderTypeMethod;

    private static final java.lang.reflect.Method hibernateWriteVersionMethod;

    private static final java.lang.reflect.Method getUserMethod;

    private static final java.lang.reflect.Method getAfsSettingsMethod;

    private static final java.lang.reflect.Method hibernateReadAfsSettingsMethod;

    private static final java.lang.reflect.Method hibernateWriteUserMethod;

    static {
        // The lookups run once, when the class is initialized. getMethod searches public methods,
        // inherited ones included. If a target is renamed, removed, made non-public or given a
        // different parameter list, NoSuchMethodException is thrown here. The catch below rethrows
        // it, and the JVM reports it as an ExceptionInInitializerError, so the class never becomes
        // usable instead of failing at a later call.
        try {
            // The Class array must list the declared parameter types exactly. setUser is found
            // only as a method taking a single String.
            setUserMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setUser", new Class[] {
                    String.class
            });
            // An empty Class array selects the overload with no parameters. The same form is used
            // for every getter and read accessor below.
            hibernateReadHostMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_host", new Class[] {});
            setPureTokenEncryptedMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setPureTokenEncrypted", new Class[] {
                    boolean.class
            });
            hibernateWriteLastInventorySyncDateMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_lastInventorySyncDate", new Class[] {
                    java.sql.Timestamp.class
            });
            hibernateWriteNodeConfigMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_nodeConfig", new Class[] {
                    eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig.class
            });
            setLastSuccessfulInventorySyncDateMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setLastSuccessfulInventorySyncDate", new Class[] {
                    java.sql.Timestamp.class
            });
            setCephSettingsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setCephSettings", new Class[] {
                    eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings.class
            });
            hibernateReadAvailabilityZoneMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_availabilityZone", new Class[] {});
            hibernateWriteAvailabilityZoneMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_availabilityZone", new Class[] {
                    String.class
            });
            // writeReplace and getHibernateLazyInitializer are the only two lookups made against
            // the HibernateProxy interface.
            writeReplaceMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace", new Class[] {});
            hibernateReadCephKeyEncryptedMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_cephKeyEncrypted", new Class[] {});
            setTypeMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setType", new Class[] {
                    eu.jaldato.pelnovo.api.entity.enums.StorageProviderType.class
            });
            // Looked up on the interface, so the method must stay public there. Its override near
            // the end returns whatever the interceptor supplies, cast to LazyInitializer.
            getHibernateLazyInitializerMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[] {});
            hibernateReadPureSettingsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_pureSettings", new Class[] {});
            setServerPartnerUuidMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setServerPartnerUuid", new Class[] {
                    String.class
            });
            getHostMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getHost", new Class[] {});
            hibernateReadManagedStoragePoolsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_managedStoragePools", new Class[] {});
            getVersionMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getVersion", new Class[] {});
            // The primitive boolean.class is required because the setter takes boolean. getMethod
            // does no boxing, so Boolean.class would fail to match.
            setTrustAllCertsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setTrustAllCerts", new Class[] {
                    boolean.class
            });
            setCephKeyEncryptedMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setCephKeyEncrypted", new Class[] {
                    boolean.class
            });
            getNameMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getName", new Class[] {});
            getLastInventorySyncDateMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getLastInventorySyncDate", new Class[] {});
            getPasswordMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getPassword", new Class[] {});
            hibernateReadNodeConfigMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_nodeConfig", new Class[] {});
            setPureSettingsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setPureSettings", new Class[] {
                    eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings.class
            });
            hibernateReadNameMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_name", new Class[] {});
            // First of the AbstractEntity lookups. getNameGuidAndType, getGuid, getVer, setGuid,
            // setVer, hashCode, equals, compareTo and getNameAndGuid are all resolved on that
            // class.
            getNameGuidAndTypeMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("getNameGuidAndType", new Class[] {});
            hibernateWriteTypeMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_type", new Class[] {
                    eu.jaldato.pelnovo.api.entity.enums.StorageProviderType.class
            });
            hibernateReadLastSuccessfulInventorySyncDateMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_lastSuccessfulInventorySyncDate", new Class[] {});
            isAlreadyEncryptedMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("isAlreadyEncrypted", new Class[] {});
            hibernateWritePasswordMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_password", new Class[] {
                    String.class
            });
            setPasswordMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setPassword", new Class[] {
                    String.class
            });
            hibernateWritePureSettingsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_pureSettings", new Class[] {
                    eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings.class
            });
            isTrustAllCertsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("isTrustAllCerts", new Class[] {});
            hibernateReadGuidMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_guid", new Class[] {});
            hibernateWriteCephKeyEncryptedMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_cephKeyEncrypted", new Class[] {
                    boolean.class
            });
            hibernateReadStoragePoolManagementStrategyMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_storagePoolManagementStrategy", new Class[] {});
            hibernateWriteNameMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_name", new Class[] {
                    String.class
            });
            updatePureUrlMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("updatePureUrl", new Class[] {
                    String.class
            });
            hibernateReadPasswordMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_password", new Class[] {});
            // Looked up on AbstractEntity with no parameters; the setter form further down takes a
            // single String.
            getGuidMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("getGuid", new Class[] {});
            hibernateReadVerMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_ver", new Class[] {});
            getNodeConfigMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getNodeConfig", new Class[] {});
            getVerMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("getVer", new Class[] {});
            hibernateReadTrustAllCertsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_trustAllCerts", new Class[] {});
            getAuditEntityNameMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getAuditEntityName", new Class[] {});
            setVersionMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setVersion", new Class[] {
                    String.class
            });
            setStoragePoolManagementStrategyMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setStoragePoolManagementStrategy", new Class[] {
                    eu.jaldato.pelnovo.api.entity.enums.StoragePoolManagementStrategy.class
            });
            setNameMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setName", new Class[] {
                    String.class
            });
            // getDeclaredMethod on Object finds the protected clone that getMethod would skip. The
            // Method is only handed to the interceptor, never invoked here, so no setAccessible
            // call is made.
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone", new Class[] {});
            getStoragePoolManagementStrategyMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getStoragePoolManagementStrategy", new Class[] {});
            getPoolMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getPool", new Class[] {});
            hibernateWriteGuidMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_guid", new Class[] {
                    String.class
            });
            executeColumnEncryptionMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("executeColumnEncryption", new Class[] {});
            hibernateReadServerPartnerUuidMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_serverPartnerUuid", new Class[] {});
            hibernateReadPureTokenEncryptedMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_pureTokenEncrypted", new Class[] {});
            getSystemNotificationProviderNameMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getSystemNotificationProviderName", new Class[] {});
            getPureSettingsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getPureSettings", new Class[] {});
            // hashCode is resolved on AbstractEntity, which must declare it publicly for getMethod
            // to return that declaration rather than Object's.
            hashCodeMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("hashCode", new Class[] {});
            getAnyManagementEntityFromPoolMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getAnyManagementEntityFromPool", new Class[] {});
            hibernateReadVersionMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_version", new Class[] {});
            setLastInventorySyncDateMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setLastInventorySyncDate", new Class[] {
                    java.sql.Timestamp.class
            });
            updateCephConfigurationMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("updateCephConfiguration", new Class[] {
                    String.class
            });
            getManagedStoragePoolsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getManagedStoragePools", new Class[] {});
            getSystemNotificationProviderGuidMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getSystemNotificationProviderGuid", new Class[] {});
            getServerPartnerUuidMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getServerPartnerUuid", new Class[] {});
            hibernateWriteServerPartnerUuidMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_serverPartnerUuid", new Class[] {
                    String.class
            });
            updateCephAuthKeyMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("updateCephAuthKey", new Class[] {
                    String.class
            });
            // The ver write accessor takes the wrapper Long, so null can be passed through it as a
            // value.
            hibernateWriteVerMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_ver", new Class[] {
                    Long.class
            });
            // The parameter type is AbstractEntity, so only that overload of compareTo is matched.
            compareToMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("compareTo", new Class[] {
                    eu.jaldato.pelnovo.api.entity.AbstractEntity.class
            });
            setVerMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("setVer", new Class[] {
                    Long.class
            });
            getNameAndGuidMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("getNameAndGuid", new Class[] {});
            getCephSettingsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getCephSettings", new Class[] {});
            getAvailabilityZoneMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getAvailabilityZone", new Class[] {});
            hibernateWriteCephSettingsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_cephSettings", new Class[] {
                    eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings.class
            });
            hibernateWritePureTokenEncryptedMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_pureTokenEncrypted", new Class[] {
                    boolean.class
            });
            // Generic type arguments play no part in the match, so a raw java.util.Set class is
            // enough to find setManagedStoragePools(Set<String>).
            setManagedStoragePoolsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setManagedStoragePools", new Class[] {
                    java.util.Set.class
            });
            hibernateWriteStoragePoolManagementStrategyMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_storagePoolManagementStrategy", new Class[] {
                    eu.jaldato.pelnovo.api.entity.enums.StoragePoolManagementStrategy.class
            });
            isCephKeyEncryptedMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("isCephKeyEncrypted", new Class[] {});
            hibernateWriteManagedStoragePoolsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_managedStoragePools", new Class[] {
                    java.util.Set.class
            });
            setAvailabilityZoneMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setAvailabilityZone", new Class[] {
                    String.class
            });
            hibernateReadTypeMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_type", new Class[] {});
            setGuidMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("setGuid", new Class[] {
                    String.class
            });
            // equals is matched with Object as its parameter type, the same as Object.equals, so
            // AbstractEntity's override is what is found.
            equalsMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("equals", new Class[] {
                    java.lang.Object.class
            });
            getLastSuccessfulInventorySyncDateMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getLastSuccessfulInventorySyncDate", new Class[] {});
            hibernateWriteHostMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_host", new Class[] {
                    String.class
            });
            getTypeMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getType", new Class[] {});
            isPureTokenEncryptedMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("isPureTokenEncrypted", new Class[] {});
            getNodeConfigGuidMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getNodeConfigGuid", new Class[] {});
            hibernateWriteTrustAllCertsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_trustAllCerts", new Class[] {
                    boolean.class
            });
            setAfsSettingsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setAfsSettings", new Class[] {
                    eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings.class
            });
            setHostMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setHost", new Class[] {
                    String.class
            });
            hibernateReadCephSettingsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_cephSettings", new Class[] {});
            // Resolved on Object, so the interceptor sees Object.toString as the called method.
            toStringMethod = java.lang.Object.class.getMethod("toString", new Class[] {});
            setNodeConfigMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("setNodeConfig", new Class[] {
                    eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig.class
            });
            hibernateReadLastInventorySyncDateMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_lastInventorySyncDate", new Class[] {});
            hibernateWriteLastSuccessfulInventorySyncDateMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_lastSuccessfulInventorySyncDate", new Class[] {
                    java.sql.Timestamp.class
            });
            hibernateWriteAfsSettingsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_afsSettings", new Class[] {
                    eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings.class
            });
            updatePureTokenMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("updatePureToken", new Class[] {
                    String.class
            });
            hibernateReadUserMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_user", new Class[] {});
            // Filterable is the only project interface used as a lookup root. The parameter is the
            // RBAC privilege cache instance.
            filterByPrivilegesMethod = eu.jaldato.pelnovo.api.kernel.util.Filterable.class.getMethod("filterByPrivileges", new Class[] {
                    eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance.class
            });
            getSystemNotificationProviderTypeMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getSystemNotificationProviderType", new Class[] {});
            hibernateWriteVersionMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_version", new Class[] {
                    String.class
            });
            getUserMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getUser", new Class[] {});
            getAfsSettingsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("getAfsSettings", new Class[] {});
            hibernateReadAfsSettingsMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_read_afsSettings", new Class[] {});
            hibernateWriteUserMethod = eu.jaldato.pelnovo.api.entity.StorageProvider.class.getMethod("$$_hibernate_write_user", new Class[] {
                    String.class
            });
        } catch (Throwable t) {
            // A failed lookup escapes here unchanged through rethrow, with no wrapping other than
            // what the JVM adds for a failing static initializer.
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Even toString is routed, so logging or printing a proxy can reach the entity through the
     * interceptor. With no interceptor set it returns null, which a string concatenation would
     * print as "null".
     */
    public java.lang.String toString()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.toStringMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            // Every routed method ends with this same catch. Whatever the interceptor throws,
            // checked or not, is propagated as is, without being wrapped in another exception.
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The throws clause mirrors Object.clone. The call itself is routed like any other, so whether
     * a copy is produced is decided by the interceptor, and with none set the result is null.
     */
    protected java.lang.Object clone()
        throws java.lang.CloneNotSupportedException
    {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.cloneMethod, new Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The fallback is false, so a proxy with no interceptor reports false for any privilege cache.
     * The boolean cast unboxes the interceptor's Object result, so a null result from a set
     * interceptor would throw NullPointerException.
     */
    public boolean filterByPrivileges(eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance cacheInstance)
    {
        try {
            // cacheInstance is placed in a one-element array. The interceptor receives arguments
            // in declaration order, as Object values.
            return ((boolean)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.filterByPrivilegesMethod, new Object[] {
                cacheInstance
            }, false, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Falls back to 0. Two proxies without interceptors therefore share hash code 0, even when
     * they stand for different entities.
     */
    public int hashCode()
    {
        try {
            // The int cast unboxes an Integer result; a Long or other Number returned by the
            // interceptor would throw ClassCastException here.
            return ((int)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hashCodeMethod, new Object[] {}, 0, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * With no interceptor, the false fallback means proxy.equals(proxy) is false, so a collection
     * lookup of an uninitialized proxy finds nothing even for the same object.
     */
    public boolean equals(java.lang.Object obj)
    {
        try {
            return ((boolean)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.equalsMethod, new Object[] {
                obj
            }, false, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Returns the interceptor's NameAndGuid as is; the cast fails with ClassCastException if the
     * interceptor returns another type.
     */
    public eu.jaldato.pelnovo.api.dto.NameAndGuid getNameAndGuid()
    {
        try {
            return ((eu.jaldato.pelnovo.api.dto.NameAndGuid)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getNameAndGuidMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Same shape as getNameAndGuid, resolved through AbstractEntity. The name-guid-type summary
     * comes only from the interceptor, never from fields on the proxy.
     */
    public eu.jaldato.pelnovo.api.dto.NameGuidAndType getNameGuidAndType()
    {
        try {
            return ((eu.jaldato.pelnovo.api.dto.NameGuidAndType)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getNameGuidAndTypeMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The guid is not read from a field on the proxy; with no interceptor it is null, even though
     * a guid would normally identify the entity.
     */
    public java.lang.String getGuid()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getGuidMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Returns the Long ver from the interceptor. The fallback null is also a legal Long, so
     * callers cannot tell an unset ver from a proxy without an interceptor.
     */
    public java.lang.Long getVer()
    {
        try {
            return ((java.lang.Long)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getVerMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Void calls still pass null as the fallback and throw away whatever the dispatcher returns.
     * With no interceptor the new guid is silently dropped, and the proxy stays unchanged.
     */
    public void setGuid(final java.lang.String guid)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setGuidMethod, new Object[] {
                guid
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * ver travels as a Long, and null is forwarded as a null array element rather than being
     * rejected here.
     */
    public void setVer(final java.lang.Long ver)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setVerMethod, new Object[] {
                ver
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Falls back to 0, so a proxy with no interceptor compares as equal to every entity, including
     * null, because no argument check happens here.
     */
    public int compareTo(eu.jaldato.pelnovo.api.entity.AbstractEntity other)
    {
        try {
            return ((int)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.compareToMethod, new Object[] {
                other
            }, 0, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Reached through the interceptor. Whether it follows nodeConfig is decided by
     * StorageProvider's own code, which the interceptor chooses whether to call.
     */
    public java.lang.String getNodeConfigGuid()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getNodeConfigGuidMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The audit name is routed like every other public getter; nothing on the proxy itself is
     * consulted.
     */
    public java.lang.String getAuditEntityName()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getAuditEntityNameMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The password returned is whatever the interceptor supplies, so any decryption happens
     * outside this class.
     */
    public java.lang.String getPassword()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getPasswordMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The password is forwarded as is; no encoding or encryption happens here before the
     * interceptor sees it.
     */
    public void setPassword(java.lang.String password)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setPasswordMethod, new Object[] {
                password
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Returns the CephSettings object from the interceptor, so changes made to it reach the
     * settings object the interceptor handed out.
     */
    public eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings getCephSettings()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getCephSettingsMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The settings object is passed by reference inside the argument array; the proxy keeps no
     * copy.
     */
    public void setCephSettings(eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings cephSettings)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setCephSettingsMethod, new Object[] {
                cephSettings
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Forwards the key string untouched. How it is stored or marked encrypted is up to the code
     * the interceptor runs.
     */
    public void updateCephAuthKey(java.lang.String cephAuthKey)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.updateCephAuthKeyMethod, new Object[] {
                cephAuthKey
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Forwards the configuration text as one String argument; a null value is passed through as a
     * null array element.
     */
    public void updateCephConfiguration(java.lang.String cephConfiguration)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.updateCephConfigurationMethod, new Object[] {
                cephConfiguration
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Returns the interceptor's PureSettings or null. With no interceptor set, callers must be
     * prepared for null.
     */
    public eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings getPureSettings()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getPureSettingsMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Same forwarding as setCephSettings, for the PureSettings object.
     */
    public void setPureSettings(eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings pureSettings)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setPureSettingsMethod, new Object[] {
                pureSettings
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The parameter is named apiToken, but the Method handed over is updatePureToken; the
     * interceptor sees only the Method and the array.
     */
    public void updatePureToken(java.lang.String apiToken)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.updatePureTokenMethod, new Object[] {
                apiToken
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Forwards the url string as the single argument of updatePureUrl.
     */
    public void updatePureUrl(java.lang.String url)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.updatePureUrlMethod, new Object[] {
                url
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The no-argument call passes an empty array. Any effect on stored columns depends entirely on
     * the interceptor; with none set, the call does nothing.
     */
    public void executeColumnEncryption()
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.executeColumnEncryptionMethod, new Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The false fallback means a proxy with no interceptor reports that nothing is already
     * encrypted.
     */
    public boolean isAlreadyEncrypted()
    {
        try {
            return ((boolean)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.isAlreadyEncryptedMethod, new Object[] {}, false, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed getter for a String; the result is null when no interceptor is set.
     */
    public java.lang.String getSystemNotificationProviderGuid()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getSystemNotificationProviderGuidMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Same forwarding as getSystemNotificationProviderGuid, for the name.
     */
    public java.lang.String getSystemNotificationProviderName()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getSystemNotificationProviderNameMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The result is cast to the notification-center ProviderType enum and not to
     * StorageProviderType, which is a different enum.
     */
    public eu.jaldato.pelnovo.api.notification.notificationcenter.entity.enums.ProviderType getSystemNotificationProviderType()
    {
        try {
            return ((eu.jaldato.pelnovo.api.notification.notificationcenter.entity.enums.ProviderType)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getSystemNotificationProviderTypeMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Returns the name through the interceptor. The proxy's inherited name field is not read here,
     * so it can differ from what this returns.
     */
    public java.lang.String getName()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getNameMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed; see getName for why the inherited field is bypassed.
     */
    public java.lang.String getHost()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getHostMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed String getter for the user.
     */
    public java.lang.String getUser()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getUserMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed String getter for the availability zone.
     */
    public java.lang.String getAvailabilityZone()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getAvailabilityZoneMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Returns a java.sql.Timestamp. The cast fails with ClassCastException if the interceptor
     * returns a plain java.util.Date.
     */
    public java.sql.Timestamp getLastInventorySyncDate()
    {
        try {
            return ((java.sql.Timestamp)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getLastInventorySyncDateMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Same as getLastInventorySyncDate, for the last successful sync time.
     */
    public java.sql.Timestamp getLastSuccessfulInventorySyncDate()
    {
        try {
            return ((java.sql.Timestamp)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getLastSuccessfulInventorySyncDateMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed String getter for the server partner uuid.
     */
    public java.lang.String getServerPartnerUuid()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getServerPartnerUuidMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Returns the AfsSettings object from the interceptor. With no interceptor set it is null,
     * like the Ceph and Pure settings.
     */
    public eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings getAfsSettings()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getAfsSettingsMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Returns the StorageProviderType enum value, or null when no interceptor is set.
     */
    public eu.jaldato.pelnovo.api.entity.enums.StorageProviderType getType()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.enums.StorageProviderType)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getTypeMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The NodeConfig returned comes straight from the interceptor and is not looked up again here.
     */
    public eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig getNodeConfig()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getNodeConfigMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The String version here is distinct from the Long ver of getVer; each goes through its own
     * Method.
     */
    public java.lang.String getVersion()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getVersionMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed enum getter; null is the fallback.
     */
    public eu.jaldato.pelnovo.api.entity.enums.StoragePoolManagementStrategy getStoragePoolManagementStrategy()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.enums.StoragePoolManagementStrategy)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getStoragePoolManagementStrategyMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The returned set is the interceptor's own object and is not copied here, so changes to it
     * affect whatever set the interceptor returned.
     */
    public java.util.Set<java.lang.String> getManagedStoragePools()
    {
        try {
            // The cast to Set<String> is unchecked: element types are not verified, so a wrong
            // element type only fails where elements are read.
            return ((java.util.Set<java.lang.String>)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getManagedStoragePoolsMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The false fallback means a proxy with no interceptor reports that certificates are not all
     * trusted.
     */
    public boolean isTrustAllCerts()
    {
        try {
            return ((boolean)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.isTrustAllCertsMethod, new Object[] {}, false, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed boolean getter; a null interceptor result would throw NullPointerException on
     * unboxing.
     */
    public boolean isCephKeyEncrypted()
    {
        try {
            return ((boolean)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.isCephKeyEncryptedMethod, new Object[] {}, false, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Same unboxing rule as isCephKeyEncrypted.
     */
    public boolean isPureTokenEncrypted()
    {
        try {
            return ((boolean)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.isPureTokenEncryptedMethod, new Object[] {}, false, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The final parameter is only read once, into the argument array.
     */
    public void setName(final java.lang.String name)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setNameMethod, new Object[] {
                name
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed setter; with no interceptor the host value is dropped.
     */
    public void setHost(final java.lang.String host)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setHostMethod, new Object[] {
                host
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed setter for the user string.
     */
    public void setUser(final java.lang.String user)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setUserMethod, new Object[] {
                user
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed setter for the availability zone.
     */
    public void setAvailabilityZone(final java.lang.String availabilityZone)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setAvailabilityZoneMethod, new Object[] {
                availabilityZone
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The Timestamp object is passed by reference; later changes to it by the caller are visible
     * to whatever the interceptor stored.
     */
    public void setLastInventorySyncDate(final java.sql.Timestamp lastInventorySyncDate)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setLastInventorySyncDateMethod, new Object[] {
                lastInventorySyncDate
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Same as setLastInventorySyncDate, for the successful-sync time.
     */
    public void setLastSuccessfulInventorySyncDate(final java.sql.Timestamp lastSuccessfulInventorySyncDate)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setLastSuccessfulInventorySyncDateMethod, new Object[] {
                lastSuccessfulInventorySyncDate
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed setter for the server partner uuid string.
     */
    public void setServerPartnerUuid(final java.lang.String serverPartnerUuid)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setServerPartnerUuidMethod, new Object[] {
                serverPartnerUuid
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed setter; the AfsSettings reference is forwarded without copying.
     */
    public void setAfsSettings(final eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings afsSettings)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setAfsSettingsMethod, new Object[] {
                afsSettings
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed setter for the StorageProviderType enum.
     */
    public void setType(final eu.jaldato.pelnovo.api.entity.enums.StorageProviderType type)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setTypeMethod, new Object[] {
                type
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Forwards the NodeConfig reference; linking it to the entity is left to the interceptor.
     */
    public void setNodeConfig(final eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig nodeConfig)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setNodeConfigMethod, new Object[] {
                nodeConfig
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed setter for the String version; the Long ver has its own setter.
     */
    public void setVersion(final java.lang.String version)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setVersionMethod, new Object[] {
                version
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed setter for the pool management strategy enum.
     */
    public void setStoragePoolManagementStrategy(final eu.jaldato.pelnovo.api.entity.enums.StoragePoolManagementStrategy storagePoolManagementStrategy)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setStoragePoolManagementStrategyMethod, new Object[] {
                storagePoolManagementStrategy
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The set is passed by reference, so the caller and the entity can end up sharing one Set
     * instance.
     */
    public void setManagedStoragePools(final java.util.Set<java.lang.String> managedStoragePools)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setManagedStoragePoolsMethod, new Object[] {
                managedStoragePools
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The primitive is autoboxed to Boolean when placed in the array; the interceptor receives
     * Boolean.TRUE or Boolean.FALSE.
     */
    public void setTrustAllCerts(final boolean trustAllCerts)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setTrustAllCertsMethod, new Object[] {
                trustAllCerts
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Boxed the same way as setTrustAllCerts.
     */
    public void setCephKeyEncrypted(final boolean cephKeyEncrypted)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setCephKeyEncryptedMethod, new Object[] {
                cephKeyEncrypted
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Boxed the same way as setTrustAllCerts.
     */
    public void setPureTokenEncrypted(final boolean pureTokenEncrypted)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.setPureTokenEncryptedMethod, new Object[] {
                pureTokenEncrypted
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Resolved as getPool but typed as NodeConfig, the same return type as getNodeConfig; both are
     * routed separately.
     */
    public eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig getPool()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getPoolMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Returns a Node from the interceptor; the cast fails with ClassCastException if another type
     * comes back.
     */
    public eu.jaldato.pelnovo.api.node.model.Node getAnyManagementEntityFromPool()
    {
        try {
            return ((eu.jaldato.pelnovo.api.node.model.Node)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getAnyManagementEntityFromPoolMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * From here to $$_hibernate_removeDirtyFields, the methods run the inherited StorageProvider
     * code on the proxy object itself, without the interceptor. They therefore read and change the
     * proxy's own inherited state, not that of the entity behind the interceptor.
     */
    public java.lang.Object $$_hibernate_getEntityInstance()
    {
        return super.$$_hibernate_getEntityInstance();
    }

    /**
     * Returns the EntityEntry held by the proxy's inherited code, not one taken from the target
     * entity.
     */
    public org.hibernate.engine.spi.EntityEntry $$_hibernate_getEntityEntry()
    {
        return super.$$_hibernate_getEntityEntry();
    }

    /**
     * Stores the entry through the superclass on the proxy itself.
     */
    public void $$_hibernate_setEntityEntry(org.hibernate.engine.spi.EntityEntry entry)
    {
        super.$$_hibernate_setEntityEntry(entry);
    }

    /**
     * The previous and next managed-entity links are kept by the inherited code on the proxy
     * object.
     */
    public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getPreviousManagedEntity()
    {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(org.hibernate.engine.spi.ManagedEntity entity)
    {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    /**
     * Companion to $$_hibernate_getPreviousManagedEntity, read straight from the superclass.
     */
    public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getNextManagedEntity()
    {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(org.hibernate.engine.spi.ManagedEntity entity)
    {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    /**
     * Whether tracking is used is read from the proxy's inherited state.
     */
    public boolean $$_hibernate_useTracker()
    {
        return super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(boolean useTracker)
    {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    /**
     * Returns the int instance id kept by the superclass on this proxy.
     */
    public int $$_hibernate_getInstanceId()
    {
        return super.$$_hibernate_getInstanceId();
    }

    public void $$_hibernate_setInstanceId(int instanceId)
    {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    /**
     * Sets entry, previous, next and instance id in one superclass call and returns the
     * EntityEntry the superclass gives back.
     */
    public org.hibernate.engine.spi.EntityEntry $$_hibernate_setPersistenceInfo(org.hibernate.engine.spi.EntityEntry entry, org.hibernate.engine.spi.ManagedEntity previous, org.hibernate.engine.spi.ManagedEntity next, int instanceId)
    {
        return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
    }

    /**
     * This PersistentAttributeInterceptor belongs to the superclass and is a different object from
     * the proxy interceptor held in $$_hibernate_interceptor.
     */
    public org.hibernate.engine.spi.PersistentAttributeInterceptor $$_hibernate_getInterceptor()
    {
        return super.$$_hibernate_getInterceptor();
    }

    /**
     * Sets the superclass's attribute interceptor. It does not touch $$_hibernate_interceptor;
     * that field is set only through $$_hibernate_set_interceptor.
     */
    public void $$_hibernate_setInterceptor(org.hibernate.engine.spi.PersistentAttributeInterceptor interceptor)
    {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Records the attribute name through the inherited dirty-tracking code on the proxy.
     */
    public void $$_hibernate_trackChange(java.lang.String attributeName)
    {
        super.$$_hibernate_trackChange(attributeName);
    }

    /**
     * The array comes from the superclass and reflects only changes tracked on the proxy object,
     * not changes made through routed setters.
     */
    public java.lang.String[] $$_hibernate_getDirtyAttributes()
    {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes()
    {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    /**
     * Clears what the superclass tracks for the proxy itself.
     */
    public void $$_hibernate_clearDirtyAttributes()
    {
        super.$$_hibernate_clearDirtyAttributes();
    }

    /**
     * Passes the suspend flag straight to the superclass.
     */
    public void $$_hibernate_suspendDirtyTracking(boolean suspend)
    {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public org.hibernate.bytecode.enhance.spi.CollectionTracker $$_hibernate_getCollectionTracker()
    {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * Collection dirtiness is answered by the superclass for the proxy object.
     */
    public boolean $$_hibernate_areCollectionFieldsDirty()
    {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    /**
     * The tracker argument is filled by the superclass code.
     */
    public void $$_hibernate_getCollectionFieldDirtyNames(org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker tracker)
    {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames()
    {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * The LazyAttributeLoadingInterceptor is handed to the superclass; it is not the interceptor
     * used by the routed methods.
     */
    public void $$_hibernate_removeDirtyFields(org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor interceptor)
    {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * Unlike the bookkeeping methods above, the per-attribute read and write accessors from here
     * on are routed through the interceptor like the public getters and setters.
     */
    public java.lang.String $$_hibernate_read_guid()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadGuidMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of the guid; with no interceptor the value is dropped.
     */
    public void $$_hibernate_write_guid(java.lang.String guid)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteGuidMethod, new Object[] {
                guid
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of the Long ver.
     */
    public java.lang.Long $$_hibernate_read_ver()
    {
        try {
            return ((java.lang.Long)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadVerMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of the Long ver; null is forwarded as an array element.
     */
    public void $$_hibernate_write_ver(java.lang.Long ver)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteVerMethod, new Object[] {
                ver
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of name; compare getName, which uses a different Method.
     */
    public java.lang.String $$_hibernate_read_name()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadNameMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of name.
     */
    public void $$_hibernate_write_name(java.lang.String name)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteNameMethod, new Object[] {
                name
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of host.
     */
    public java.lang.String $$_hibernate_read_host()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadHostMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of host.
     */
    public void $$_hibernate_write_host(java.lang.String host)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteHostMethod, new Object[] {
                host
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of user.
     */
    public java.lang.String $$_hibernate_read_user()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadUserMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of user.
     */
    public void $$_hibernate_write_user(java.lang.String user)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteUserMethod, new Object[] {
                user
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of password, returned exactly as the interceptor gives it.
     */
    public java.lang.String $$_hibernate_read_password()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadPasswordMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of password, forwarded without change.
     */
    public void $$_hibernate_write_password(java.lang.String password)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWritePasswordMethod, new Object[] {
                password
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of availability zone.
     */
    public java.lang.String $$_hibernate_read_availabilityZone()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadAvailabilityZoneMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of availability zone.
     */
    public void $$_hibernate_write_availabilityZone(java.lang.String availabilityZone)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteAvailabilityZoneMethod, new Object[] {
                availabilityZone
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read; the result must be a Timestamp or the cast fails.
     */
    public java.sql.Timestamp $$_hibernate_read_lastInventorySyncDate()
    {
        try {
            return ((java.sql.Timestamp)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadLastInventorySyncDateMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of the last inventory sync time.
     */
    public void $$_hibernate_write_lastInventorySyncDate(java.sql.Timestamp lastInventorySyncDate)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteLastInventorySyncDateMethod, new Object[] {
                lastInventorySyncDate
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of the last successful sync time.
     */
    public java.sql.Timestamp $$_hibernate_read_lastSuccessfulInventorySyncDate()
    {
        try {
            return ((java.sql.Timestamp)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadLastSuccessfulInventorySyncDateMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of the last successful sync time.
     */
    public void $$_hibernate_write_lastSuccessfulInventorySyncDate(java.sql.Timestamp lastSuccessfulInventorySyncDate)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteLastSuccessfulInventorySyncDateMethod, new Object[] {
                lastSuccessfulInventorySyncDate
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of server partner uuid.
     */
    public java.lang.String $$_hibernate_read_serverPartnerUuid()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadServerPartnerUuidMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of server partner uuid.
     */
    public void $$_hibernate_write_serverPartnerUuid(java.lang.String serverPartnerUuid)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteServerPartnerUuidMethod, new Object[] {
                serverPartnerUuid
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of the CephSettings reference.
     */
    public eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings $$_hibernate_read_cephSettings()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadCephSettingsMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of the CephSettings reference.
     */
    public void $$_hibernate_write_cephSettings(eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings cephSettings)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteCephSettingsMethod, new Object[] {
                cephSettings
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of the AfsSettings reference.
     */
    public eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings $$_hibernate_read_afsSettings()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadAfsSettingsMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of the AfsSettings reference.
     */
    public void $$_hibernate_write_afsSettings(eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings afsSettings)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteAfsSettingsMethod, new Object[] {
                afsSettings
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of the PureSettings reference.
     */
    public eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings $$_hibernate_read_pureSettings()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadPureSettingsMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of the PureSettings reference.
     */
    public void $$_hibernate_write_pureSettings(eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings pureSettings)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWritePureSettingsMethod, new Object[] {
                pureSettings
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of the provider type enum.
     */
    public eu.jaldato.pelnovo.api.entity.enums.StorageProviderType $$_hibernate_read_type()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.enums.StorageProviderType)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadTypeMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of the provider type enum.
     */
    public void $$_hibernate_write_type(eu.jaldato.pelnovo.api.entity.enums.StorageProviderType type)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteTypeMethod, new Object[] {
                type
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of the NodeConfig reference.
     */
    public eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig $$_hibernate_read_nodeConfig()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadNodeConfigMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of the NodeConfig reference.
     */
    public void $$_hibernate_write_nodeConfig(eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig nodeConfig)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteNodeConfigMethod, new Object[] {
                nodeConfig
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of the String version.
     */
    public java.lang.String $$_hibernate_read_version()
    {
        try {
            return ((java.lang.String)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadVersionMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of the String version.
     */
    public void $$_hibernate_write_version(java.lang.String version)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteVersionMethod, new Object[] {
                version
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed read of the pool management strategy.
     */
    public eu.jaldato.pelnovo.api.entity.enums.StoragePoolManagementStrategy $$_hibernate_read_storagePoolManagementStrategy()
    {
        try {
            return ((eu.jaldato.pelnovo.api.entity.enums.StoragePoolManagementStrategy)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadStoragePoolManagementStrategyMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Routed write of the pool management strategy.
     */
    public void $$_hibernate_write_storagePoolManagementStrategy(eu.jaldato.pelnovo.api.entity.enums.StoragePoolManagementStrategy storagePoolManagementStrategy)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteStoragePoolManagementStrategyMethod, new Object[] {
                storagePoolManagementStrategy
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Uses the raw Set type, so no element type is promised here, unlike the Set<String> returned
     * by getManagedStoragePools.
     */
    public java.util.Set $$_hibernate_read_managedStoragePools()
    {
        try {
            return ((java.util.Set)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadManagedStoragePoolsMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Accepts a raw Set and forwards it without checking its element types.
     */
    public void $$_hibernate_write_managedStoragePools(java.util.Set managedStoragePools)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteManagedStoragePoolsMethod, new Object[] {
                managedStoragePools
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The false fallback and unboxing apply as in isTrustAllCerts.
     */
    public boolean $$_hibernate_read_trustAllCerts()
    {
        try {
            return ((boolean)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadTrustAllCertsMethod, new Object[] {}, false, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The boolean is boxed into the argument array.
     */
    public void $$_hibernate_write_trustAllCerts(boolean trustAllCerts)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteTrustAllCertsMethod, new Object[] {
                trustAllCerts
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Falls back to false; a null interceptor result would throw on unboxing.
     */
    public boolean $$_hibernate_read_cephKeyEncrypted()
    {
        try {
            return ((boolean)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadCephKeyEncryptedMethod, new Object[] {}, false, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The boolean is boxed into the argument array.
     */
    public void $$_hibernate_write_cephKeyEncrypted(boolean cephKeyEncrypted)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWriteCephKeyEncryptedMethod, new Object[] {
                cephKeyEncrypted
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Falls back to false, matching isPureTokenEncrypted.
     */
    public boolean $$_hibernate_read_pureTokenEncrypted()
    {
        try {
            return ((boolean)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateReadPureTokenEncryptedMethod, new Object[] {}, false, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The boolean is boxed into the argument array.
     */
    public void $$_hibernate_write_pureTokenEncrypted(boolean pureTokenEncrypted)
    {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.hibernateWritePureTokenEncryptedMethod, new Object[] {
                pureTokenEncrypted
            }, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * Java serialization calls writeReplace to choose the object actually written. The choice is
     * left to the interceptor, and with none set null is returned, so a null reference would be
     * serialized in place of the proxy.
     */
    public java.lang.Object writeReplace()
    {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.writeReplaceMethod, new Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The LazyInitializer comes only from the interceptor; the proxy keeps no reference to one
     * itself.
     */
    public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer()
    {
        try {
            return ((org.hibernate.proxy.LazyInitializer)(ProxyConfiguration.InterceptorDispatcher.intercept(this, StorageProvider$HibernateProxy.getHibernateLazyInitializerMethod, new Object[] {}, null, $$_hibernate_interceptor)));
        } catch (Throwable t) {
            throw StorageProvider$HibernateProxy.rethrow(t);
        }
    }

    /**
     * The only write to $$_hibernate_interceptor. It must run before routed calls can reach real
     * data, and calling it again replaces the interceptor for all later calls on this proxy.
     */
    public void $$_hibernate_set_interceptor(org.hibernate.proxy.ProxyConfiguration.Interceptor interceptor)
    {
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static<T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable throwable)
        throws T
    {
        // The cast to T is erased to Throwable and so never fails. Because T is inferred as
        // RuntimeException at each call site, checked exceptions pass without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(t), which tells the
        // compiler that the catch block cannot complete normally.
        throw ((T) throwable);
    }

}
