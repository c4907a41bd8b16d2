/*
 * Base name-and-guid pair whose identity is the guid alone: equals and hashCode ignore name, and
 * subclasses inherit this. The static helpers render a null reference as "-".
 */
package eu.jaldato.pelnovo.core.dto;

import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Setter
@Getter
public class NameAndGuid {

    protected String guid;
    protected String name;

    public NameAndGuid(String guid) {
        this.guid = guid;
    }

    public NameAndGuid(String guid, String name) {
        this.guid = guid;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Objects of different classes never match, even subclasses; guid must be non-null on this
        // object or the comparison throws.
        if (o == null || getClass() != o.getClass()) return false;
        NameAndGuid that = (NameAndGuid) o;
        return guid.equals(that.guid);
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Hashing the boxed int returns that int, so the result is 325 plus the guid's hash; guid
        // "a" (hash 97) gives 422.
        hash = 65 * hash + Objects.hashCode(this.guid.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return name + " (" + guid + ")";
    }

    public static String asName(NameAndGuid ng) {
        return (ng == null) ? "-" : ng.getName();
    }

    public static String asGuid(NameAndGuid ng) {
        return (ng == null) ? "-" : ng.getGuid();
    }
}
