/*
 * Contract for the two NineLives calls: login with a prepared form body, and a capacity lookup
 * using an access token; both may throw IOException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.api;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.model.NineLivesCapacityResponse;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.model.NineLivesLoginResponse;

import java.io.IOException;

public interface NineLivesRestApi {

    NineLivesLoginResponse login(String requestBody) throws IOException;

    NineLivesCapacityResponse getCapacity(String accessToken) throws IOException;
}
