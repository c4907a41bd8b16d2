/*
 * Identifies a cached client by project, domain, region, endpoint URL, user, password and
 * interface type. Record equality covers all seven, so a change in any credential, password
 * included, gives a different key. A project can be named by name or by UUID, so one set of
 * credentials yields two keys, and fromCredentials returns both so one client can be stored under
 * each. toString masks the password. A mutable builder offers field-by-field construction.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackCredentials;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.openstack4j.api.types.Facing;

/**
 * equals and hashCode come from all seven components. The factories here always fill
 * domainNameOrId with the domain id.
 */
record OpenStackCacheClientKey(String projectNameOrId,
                               String domainNameOrId,
                               String region,
                               String url,
                               String user,
                               String password,
                               Facing interfaceType) {

    /**
     * Returns the project-name key first and the project-id key second. Null project or domain
     * credentials throw NullPointerException on dereference.
     */
    public static List<OpenStackCacheClientKey> fromCredentials(OpenstackCredentials credentials) {
        var byProjectNameKey = new OpenStackCacheClientKey(
            credentials.getProject().getName(),
            credentials.getDomain().getId(),
            credentials.getRegion(),
            credentials.getUrl(),
            credentials.getUser(),
            credentials.getPassword(),
            credentials.getInterfaceType()
        );
        var byProjectIdKey =  new OpenStackCacheClientKey(
            credentials.getProject().getUuid(),
            credentials.getDomain().getId(),
            credentials.getRegion(),
            credentials.getUrl(),
            credentials.getUser(),
            credentials.getPassword(),
            credentials.getInterfaceType()
        );
        return List.of(byProjectNameKey, byProjectIdKey);
    }

    /**
     * Same key as the first element of fromCredentials.
     */
    public static OpenStackCacheClientKey fromCredentialsByProjectName(OpenstackCredentials credentials) {
        return new OpenStackCacheClientKey(
            credentials.getProject().getName(),
            credentials.getDomain().getId(),
            credentials.getRegion(),
            credentials.getUrl(),
            credentials.getUser(),
            credentials.getPassword(),
            credentials.getInterfaceType()
        );
    }

    /**
     * Same key as the second element of fromCredentials.
     */
    public static OpenStackCacheClientKey fromCredentialsByProjectId(OpenstackCredentials credentials) {
        return new OpenStackCacheClientKey(
            credentials.getProject().getUuid(),
            credentials.getDomain().getId(),
            credentials.getRegion(),
            credentials.getUrl(),
            credentials.getUser(),
            credentials.getPassword(),
            credentials.getInterfaceType()
        );
    }

    /**
     * Keys appear in the cache's log lines, and this form prints the password as asterisks.
     */
    @Override
    @NotNull
    public String toString() {
        return "OpenStackCacheClientKey{" +
            "projectNameOrId='" + projectNameOrId + '\'' +
            ", domainNameOrId='" + domainNameOrId + '\'' +
            ", region='" + region + '\'' +
            ", url='" + url + '\'' +
            ", user='" + user + '\'' +
            ", password='***'" +
            ", interfaceType=" + interfaceType +
            '}';
    }


    public static OpenStackCacheClientKeyBuilder builder() {
        return new OpenStackCacheClientKeyBuilder();
    }

    /**
     * Holds fields without validation, so build accepts any field left null.
     */
    public static class OpenStackCacheClientKeyBuilder {
        private String projectNameOrId;
        private String domainNameOrId;
        private String region;
        private String url;
        private String user;
        private String password;
        private Facing interfaceType;

        OpenStackCacheClientKeyBuilder() {
        }

        public OpenStackCacheClientKeyBuilder projectNameOrId(String projectNameOrId) {
            this.projectNameOrId = projectNameOrId;
            return this;
        }

        public OpenStackCacheClientKeyBuilder domainNameOrId(String domainNameOrId) {
            this.domainNameOrId = domainNameOrId;
            return this;
        }

        public OpenStackCacheClientKeyBuilder region(String region) {
            this.region = region;
            return this;
        }

        public OpenStackCacheClientKeyBuilder url(String url) {
            this.url = url;
            return this;
        }

        public OpenStackCacheClientKeyBuilder user(String user) {
            this.user = user;
            return this;
        }

        public OpenStackCacheClientKeyBuilder password(String password) {
            this.password = password;
            return this;
        }

        public OpenStackCacheClientKeyBuilder interfaceType(Facing interfaceType) {
            this.interfaceType = interfaceType;
            return this;
        }

        public OpenStackCacheClientKey build() {
            return new OpenStackCacheClientKey(projectNameOrId, domainNameOrId, region, url, user, password, interfaceType);
        }

        @Override
        public String toString() {
            return "OpenStackCacheClientKey.OpenStackCacheClientKeyBuilder(projectNameOrId=" + this.projectNameOrId + ", domainNameOrId=" + this.domainNameOrId + ", region=" + this.region + ", url=" + this.url + ", user=" + this.user + ", password=" + this.password + ", interfaceType=" + this.interfaceType + ")";
        }
    }
}
