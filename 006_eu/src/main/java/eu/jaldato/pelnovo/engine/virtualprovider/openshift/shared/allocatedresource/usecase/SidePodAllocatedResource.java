/*
 * Side-pod resource that encodes its namespace and name into one identifier string and parses such
 * strings back.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Getter;

@Getter
public class SidePodAllocatedResource implements OpenShiftAllocatedResource {
    private static final String PREFIX = "SIDEPOD_";
    private final String namespace;
    private final String name;

    @Override
    public String getResource() {
        // Example: namespace "ns-1" and name "pod-a" give "SIDEPOD_ns-1/pod-a", the form that
        // of(String) parses.
        return String.format("SIDEPOD_%s/%s", namespace, name);
    }

    public static boolean matches(String resource) {
        // Checks only the prefix, so a string that passes here can still fail parsing in
        // of(String).
        return resource.startsWith(PREFIX);
    }

    public static SidePodAllocatedResource of(String resource) {
        // find() accepts the first match anywhere in the string. Both parts must be non-empty runs
        // of lowercase letters, digits or hyphens; otherwise an IllegalArgumentException is
        // thrown.
        Pattern pattern = Pattern.compile("SIDEPOD_([a-z0-9-]+)/([a-z0-9-]+)");
        Matcher matcher = pattern.matcher(resource);
        if(matcher.find()) {
            return of(matcher.group(1), matcher.group(2));
        }

        throw new IllegalArgumentException("Invalid resource: " + resource);
    }

    public static SidePodAllocatedResource of(String namespace, String name) {
        return new SidePodAllocatedResource(namespace, name);
    }

    private SidePodAllocatedResource(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
