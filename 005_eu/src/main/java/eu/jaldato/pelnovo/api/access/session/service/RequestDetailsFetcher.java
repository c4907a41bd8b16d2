package eu.jaldato.pelnovo.api.access.session.service;

import eu.jaldato.pelnovo.api.entity.requester.Requester;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;

import jakarta.enterprise.context.RequestScoped;

/**
 * Holds the requester that the session filter found for the current request.
 */
@RequestScoped
public class RequestDetailsFetcher {

    private Requester requester;

    public void setCurrentRequester(Requester requester) {
        this.requester = requester;
    }

    public RequesterResponse getCurrentRequesterResponse() {
        if (requester == null) {
            throw new ApiException(ResultCode.UNAUTHORIZED, "User needs to log in");
        }
        return new RequesterResponse(requester);
    }
}
