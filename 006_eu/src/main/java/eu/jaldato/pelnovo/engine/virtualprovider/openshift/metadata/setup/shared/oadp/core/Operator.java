/*
 * Holds the name and raw version of one cluster service version. It decides whether that entry is
 * the OADP operator by a substring test on the name. It turns the version into an OadpVersion only
 * after checking its format, and throws GetOadpVersionException when the version is blank or
 * malformed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.core.exception.GetOadpVersionException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.infrastructure.KubeClusterServiceVersion;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase.OadpVersion;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

class Operator {
    private final String name;
    private final String version;

    public boolean isOadpOperator() {
        // Substring match, so any name containing "oadp-operator", with a prefix or a version
        // suffix, counts.
        return name.contains("oadp-operator");
    }

    public OadpVersion getVersion() {
        // isBlank covers null, empty and whitespace-only versions, so a null version gets a clear
        // exception here.
        if (StringUtils.isBlank(version)) {
            throw new GetOadpVersionException("Operator version not specified");
        }
        // every dot-separated part of the version has to be numeric
        boolean correctFormat = Arrays.stream(version.trim().split("\\.")).allMatch(item -> item.matches("\\d+"));
        if (!correctFormat) {
            throw new GetOadpVersionException(String.format("Operator version incorrect format: %s", version));
        }
        // The trimmed value is returned, so a raw version of " 1.4.0 " yields "1.4.0".
        return OadpVersion.of(version.trim());
    }

    public static Operator of(KubeClusterServiceVersion clusterServiceVersion) {
        return new Operator(clusterServiceVersion.getName(), clusterServiceVersion.getVersion());
    }

    private Operator(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
