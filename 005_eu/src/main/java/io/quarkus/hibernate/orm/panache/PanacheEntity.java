/*
 * Mapped superclass giving each entity a generated Long id, exposed to JSON through getId and used
 * by toString as the simple class name followed by the id in angle brackets.
 */
package io.quarkus.hibernate.orm.panache;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;
import jakarta.xml.bind.annotation.XmlTransient;

import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.ManagedMappedSuperclass;

@EnhancementInfo(version = "7.2.25.Final", includesAssociationManagement = false, includesDirtyChecking = true)
@MappedSuperclass
public abstract class PanacheEntity extends PanacheEntityBase implements ManagedMappedSuperclass {

    /**
     * The persistence provider assigns this on persist, so it is null until then; XmlTransient
     * keeps it out of XML binding.
     */
    @Id
    @GeneratedValue
    @XmlTransient
    public Long id;

    @Override
    public String toString() {
        // An unsaved instance of class Foo prints Foo<null>, and with id 5 it prints Foo<5>.
        return getClass().getSimpleName() + "<" + getId() + ">";
    }

    /**
     * The auto-generated ID field.
     * This field is set by Hibernate ORM when persisting this entity.
     * 
     * @see #isPersistent()
     */
    @JsonProperty
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * These read and write the field directly, just like getId and setId.
     */
    public Long $$_hibernate_read_id() {
        return this.id;
    }

    public void $$_hibernate_write_id(Long id) {
        this.id = id;
    }
}
