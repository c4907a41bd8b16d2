package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;

import jakarta.persistence.Column;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.PrePersist;
import jakarta.persistence.Version;

import java.util.Objects;
import java.util.UUID;

/**
 * Base of the entities: a guid as primary key (generated on first persist when not set) and an
 * optimistic-lock version.
 */
@MappedSuperclass
public abstract class AbstractEntity implements Comparable<AbstractEntity> {

    @Id
    @Column(length = 36)
    protected String guid;

    @Version
    private Long ver;

    @PrePersist
    void assignGuid() {
        if (guid == null) {
            guid = UUID.randomUUID().toString();
        }
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Long getVer() {
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    /**
     * Name shown for the entity in audit entries and references.
     */
    public String getAuditEntityName() {
        return getGuid();
    }

    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(getAuditEntityName(), getGuid());
    }

    public NameGuidAndType getNameGuidAndType() {
        return new NameGuidAndType(getAuditEntityName(), getGuid(), getClass().getSimpleName());
    }

    /**
     * Whether the requester whose privileges the cache holds may see this entity.
     */
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
        return rbacPrivilegeCacheInstance.canRead(this);
    }

    @Override
    public int compareTo(AbstractEntity other) {
        return Objects.compare(getGuid(), other.getGuid(), java.util.Comparator.nullsFirst(String::compareTo));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbstractEntity entity) || getGuid() == null) {
            return false;
        }
        return getGuid().equals(entity.getGuid());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getGuid());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + getGuid() + ")";
    }
}
