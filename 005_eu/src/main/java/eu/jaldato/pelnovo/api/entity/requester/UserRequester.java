package eu.jaldato.pelnovo.api.entity.requester;

import eu.jaldato.pelnovo.core.http.access.RequestSourceType;

/**
 * A logged-in user.
 */
public class UserRequester extends Requester {

    public UserRequester(String guid, String name) {
        super(guid, name);
    }

    @Override
    public RequestSourceType getSourceType() {
        return RequestSourceType.USER;
    }
}
