/*
 * Holds two InheritableBoolean settings, one for Windows and one for Linux base images, as an
 * embeddable value whose columns are mapped into the owning entity's table; @FieldNameConstants
 * adds String constants naming the two fields.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.entity.enums.InheritableBoolean;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;

import java.io.Serializable;
import java.util.Objects;

import lombok.NoArgsConstructor;
import lombok.experimental.FieldNameConstants;

/**
 * Equality and hash code depend only on the two enum values, so two configs with the same settings
 * are interchangeable.
 */
@Embeddable
@NoArgsConstructor
@FieldNameConstants
public class BaseImageCreationConfig implements Serializable {

    /**
     * Stored by enum constant name, so renaming a constant leaves existing rows holding a name
     * that no longer maps to any value.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "WINDOWSBASEIMAGEREQUIRED")
    InheritableBoolean windowsImageRequired;

    @Enumerated(EnumType.STRING)
    @Column(name = "LINUXBASEIMAGEREQUIRED")
    InheritableBoolean linuxImageRequired;

    /**
     * Takes the values as given, with no null check; either may be null.
     */
    public BaseImageCreationConfig(InheritableBoolean windowsImageRequired, InheritableBoolean linuxImageRequired) {
        this.windowsImageRequired = windowsImageRequired;
        this.linuxImageRequired = linuxImageRequired;
    }

    public InheritableBoolean getWindowsImageRequired() {
        return this.windowsImageRequired;
    }

    public void setWindowsImageRequired(InheritableBoolean windowsImageRequired) {
        this.windowsImageRequired = windowsImageRequired;
    }

    public InheritableBoolean getLinuxImageRequired() {
        return this.linuxImageRequired;
    }

    public void setLinuxImageRequired(InheritableBoolean linuxImageRequired) {
        this.linuxImageRequired = linuxImageRequired;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using instanceof lets instances of any subclass, including the proxy subclass, pass this
        // test; a null argument fails it and yields false.
        if (!(o instanceof BaseImageCreationConfig)) {
            return false;
        }
        BaseImageCreationConfig that = (BaseImageCreationConfig) o;
        // Enums compare by identity, and two nulls count as equal.
        return this.windowsImageRequired == that.windowsImageRequired
                && this.linuxImageRequired == that.linuxImageRequired;
    }

    @Override
    public int hashCode() {
        // Objects.hash treats null as 0, so a config with both fields null hashes to 31*(31*1+0)+0
        // = 961, consistent with equals treating two nulls as equal.
        return Objects.hash(this.windowsImageRequired, this.linuxImageRequired);
    }
}
