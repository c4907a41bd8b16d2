/*
 * Base class for persisted entities whose identity is a string guid. The guid is generated as a
 * random UUID when an instance is created and drives equals and hashCode, and it breaks ties in
 * compareTo. Ordering first groups by concrete class, then by the name each subclass reports
 * through getAuditEntityName. The same name and guid feed the small name/guid transfer objects
 * built here. The ver field is the JPA version column.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.util.Filterable;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@MappedSuperclass
@Getter
@Setter
@NoArgsConstructor
public abstract class AbstractEntity implements Serializable, Comparable<AbstractEntity>, Filterable {

    /**
     * Assigned at construction, so even an unsaved entity has an identity; changing it through the
     * setter also changes hashCode, which would strand an entity already stored in a hash-based
     * set.
     */
    @Id    
    protected String guid = UUID.randomUUID().toString();
    
    /**
     * As the JPA version attribute, the provider compares and increments it on update to catch
     * concurrent changes; new entities start at 0.
     */
    @Version
    private Long ver = 0L;

    @Override
    public int hashCode() {
        int hash = 7;
        // Only the guid feeds the hash, matching equals, so entities with equal guids hash alike.
        hash = 79 * hash + Objects.hashCode(this.guid);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check is against AbstractEntity, not the concrete class, so two different subclasses
        // with the same guid compare as equal.
        if (!(obj instanceof AbstractEntity)) {
            return false;
        }
        
        final AbstractEntity other = (AbstractEntity) obj;        
        return Objects.equals(this.guid,other.getGuid());
    }

    @Override
    public int compareTo(AbstractEntity o) {
        if (o == null) {
            // A null argument makes this entity sort before it.
            return -1;
        }
        
        // StringUtils.compare sorts null before any string; for example two entities of the same
        // class named "alpha" and "beta" give a negative result, and only equal names fall through
        // to comparing guids.
        int classCompare = StringUtils.compare(this.getClass().getName(), o.getClass().getName());
        if (classCompare != 0) {
            return classCompare;
        }
        
        final int nameCompare = StringUtils.compare(this.getAuditEntityName(), o.getAuditEntityName());
        if (nameCompare == 0) {
            return StringUtils.compare(guid, o.getGuid());
        }
        
        return nameCompare;
        
    }
    
    public NameAndGuid getNameAndGuid() {
        // A missing guid yields no object at all, whereas getNameGuidAndType below always builds
        // one.
        if(guid == null)
            return null;
        return new NameAndGuid(guid, getAuditEntityName());
    }
    
    public NameGuidAndType getNameGuidAndType() {
        // The type slot is always passed as null here.
        return new NameGuidAndType(guid, getAuditEntityName(), null);
    }
    
    public abstract String getAuditEntityName();
    
}
