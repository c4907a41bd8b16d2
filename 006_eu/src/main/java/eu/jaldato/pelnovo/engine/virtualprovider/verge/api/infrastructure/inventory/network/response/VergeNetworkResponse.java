/*
 * Wraps one detailed network record. It counts as empty when the record or its id is missing, and
 * it is never reported as duplicated.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.DetailedVergeNetwork;

public class VergeNetworkResponse implements VergeResponse {

    DetailedVergeNetwork network;

    public static VergeNetworkResponse of(DetailedVergeNetwork network) {
        return new VergeNetworkResponse(network);
    }

    @Override
    public boolean isValid() {
        // Unlike isEmpty, this reads network without a null check, so test isEmpty first when the
        // record may be null.
        return network.getId() != null;
    }

    @Override
    public boolean isDuplicated() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return network == null || network.getId() == null;
    }

    public DetailedVergeNetwork getNetwork() {
        return network;
    }

    public VergeNetworkResponse(DetailedVergeNetwork network) {
        this.network = network;
    }
}
