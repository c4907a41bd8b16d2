/*
 * Lists VM resource kinds (three workload kinds plus UNDEFINED), each with a label read through
 * getDescription.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum VmResourceType {
    DEPLOYMENT("Deployment"),
    DEPLOYMENT_CONFIG("Deployment Config"),
    STATEFUL_SET("Stateful Set"),
    UNDEFINED("Undefined");

    @Getter
    private final String description;
}
