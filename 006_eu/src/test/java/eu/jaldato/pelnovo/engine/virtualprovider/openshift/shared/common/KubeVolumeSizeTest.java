package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KubeVolumeSizeTest {

    @Test
    void decimalSuffixCountsPowersOfTen() {
        // In Kubernetes "G" is 10^9 bytes and "Gi" is 2^30 bytes.
        assertEquals(2_000_000_000L, KubeVolumeSize.of("2G").getBytes());
    }
}
