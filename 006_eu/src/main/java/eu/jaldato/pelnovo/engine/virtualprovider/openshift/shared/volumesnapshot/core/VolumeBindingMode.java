/*
 * Maps storage class volume binding mode strings to enum constants.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.core;

enum VolumeBindingMode {
    IMMEDIATE,
    WAIT_FOR_FIRST_CONSUMER,
    UNDEFINED;

    /**
     * Matching is exact and case-sensitive, so null, "immediate" or any other text yields
     * UNDEFINED.
     */
    public static VolumeBindingMode get(String mode) {
        if ("Immediate".equals(mode)) {
            return IMMEDIATE;
        }
        if ("WaitForFirstConsumer".equals(mode)) {
            return WAIT_FOR_FIRST_CONSUMER;
        }
        return UNDEFINED;
    }
}
