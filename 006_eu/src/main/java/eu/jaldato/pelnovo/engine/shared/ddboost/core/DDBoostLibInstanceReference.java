/*
 * Mutable holder for a library instance number; remove sets it to null, after which exists reports
 * false and get returns null.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core;

/**
 * <p>Holds a reference to an instance of DDBoost library</p>
 * */
class DDBoostLibInstanceReference {

    /**
     * Null means no live library instance.
     */
    private Integer libInstanceReference;

    static DDBoostLibInstanceReference create(Integer libInstanceReference) {
        return new DDBoostLibInstanceReference(libInstanceReference);
    }

    void remove() {
        libInstanceReference = null;
    }

    boolean exists() {
        return libInstanceReference != null;
    }

    Integer get() {
        return libInstanceReference;
    }

    private DDBoostLibInstanceReference(Integer libInstanceReference) {
        this.libInstanceReference = libInstanceReference;
    }

}
