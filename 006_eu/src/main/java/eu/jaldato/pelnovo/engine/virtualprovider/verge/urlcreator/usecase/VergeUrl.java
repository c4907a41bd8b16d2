/*
 * Holds the parts of a Verge API path (version, entity name, optional id, field list and filter)
 * and renders them through VergeApiUrlCreator. Instances are mutable and are made through the
 * builder, or through toBuilder, which starts from the current values. The fields list is passed
 * by reference between the object and its builders.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeApiVersion;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.core.VergeApiUrlCreator;

import java.util.List;

public class VergeUrl {
    /**
     * Read once, when the class loads.
     */
    private static final String DEFAULT_API_VERSION = VergeApiVersion.getDefault();
    private String apiVersion;
    private String entityName;
    private String entityId;
    private List<String> fields;
    private VergeUrlFilter filter;

    /**
     * A null version is replaced with the default on this object itself, so later getters see it;
     * an empty string is not replaced.
     */
    public String toPath() {
        if(apiVersion == null) {
            apiVersion = DEFAULT_API_VERSION;
        }
        return VergeApiUrlCreator.create(this);
    }

    /**
     * Package-private, so code outside the package creates instances through the builder.
     */
    VergeUrl(String apiVersion, String entityName, String entityId, List<String> fields, VergeUrlFilter filter) {
        this.apiVersion = apiVersion;
        this.entityName = entityName;
        this.entityId = entityId;
        this.fields = fields;
        this.filter = filter;
    }

    public static VergeUrlBuilder builder() {
        return new VergeUrlBuilder();
    }

    public VergeUrlBuilder toBuilder() {
        // Takes apiVersion as it stands, which is still null if toPath has not yet run.
        return new VergeUrlBuilder().apiVersion(this.apiVersion).entityName(this.entityName).entityId(this.entityId).fields(this.fields).filter(this.filter);
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getEntityName() {
        return this.entityName;
    }

    public String getEntityId() {
        return this.entityId;
    }

    public List<String> getFields() {
        return this.fields;
    }

    public VergeUrlFilter getFilter() {
        return this.filter;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }

    public void setFilter(VergeUrlFilter filter) {
        this.filter = filter;
    }

    /**
     * No setter validates its input, so build accepts null for every part; a null entity name
     * appears as the text null in the rendered path.
     */
    public static class VergeUrlBuilder {
        private String apiVersion;
        private String entityName;
        private String entityId;
        private List<String> fields;
        private VergeUrlFilter filter;

        VergeUrlBuilder() {
        }

        public VergeUrlBuilder apiVersion(String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public VergeUrlBuilder entityName(String entityName) {
            this.entityName = entityName;
            return this;
        }

        public VergeUrlBuilder entityId(String entityId) {
            this.entityId = entityId;
            return this;
        }

        public VergeUrlBuilder fields(List<String> fields) {
            this.fields = fields;
            return this;
        }

        public VergeUrlBuilder filter(VergeUrlFilter filter) {
            this.filter = filter;
            return this;
        }

        public VergeUrl build() {
            return new VergeUrl(apiVersion, entityName, entityId, fields, filter);
        }

        public String toString() {
            return "VergeUrl.VergeUrlBuilder(apiVersion=" + this.apiVersion + ", entityName=" + this.entityName + ", entityId=" + this.entityId + ", fields=" + this.fields + ", filter=" + this.filter + ")";
        }
    }
}
