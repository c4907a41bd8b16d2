/*
 * Pairs a guid with a display name, where identity rests on the guid alone.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import java.util.Objects;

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

    /**
     * Two instances with the same guid are equal even when their names differ. The getClass check
     * means a subclass instance never equals a plain NameAndGuid. The guid must be non-null here
     * and in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NameAndGuid that = (NameAndGuid) o;
        return guid.equals(that.guid);
    }

    /**
     * Works out to 325 plus the guid's hash. For guid "a" (hash 97), that gives 325 + 97 = 422.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 65 * hash + Objects.hashCode(guid.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return name + " (" + guid + ')';
    }

    /**
     * A null holder gives "-", but a holder whose name is unset still returns null.
     */
    public static String asName(NameAndGuid ng) {
        return ng == null ? "-" : ng.getName();
    }

    public static String asGuid(NameAndGuid ng) {
        return ng == null ? "-" : ng.getGuid();
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NameAndGuid() {
    }
}
