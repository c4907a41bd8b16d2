package eu.jaldato.pelnovo.api.entity.requester;

import eu.jaldato.pelnovo.core.http.access.RequestSourceType;

/**
 * A backup node logged in with its node credentials.
 */
public class NodeRequester extends Requester {

    public NodeRequester(String guid, String name) {
        super(guid, name);
    }

    @Override
    public RequestSourceType getSourceType() {
        return RequestSourceType.NODE;
    }
}
