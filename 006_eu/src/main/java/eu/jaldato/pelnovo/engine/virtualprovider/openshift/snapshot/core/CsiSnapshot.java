/*
 * Immutable namespace and name of one requested volume snapshot, kept only so its readiness can be
 * polled after all snapshots are requested.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.core;

class CsiSnapshot {
    private final String namespace;
    private final String name;

    public static CsiSnapshot of(String namespace, String name) {
        return new CsiSnapshot(namespace, name);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    private CsiSnapshot(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
