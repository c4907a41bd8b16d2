/*
 * Immutable pair of namespace and pod name, built through of, that names the pod to inspect when a
 * plugin transfer fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core;

class SidePod {

    private final String namespace;
    private final String name;

    public static SidePod of(final String namespace, final String name) {
        return new SidePod(namespace, name);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    private SidePod(final String namespace, final String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
