package eu.jaldato.pelnovo.api.access.session.service;

import eu.jaldato.pelnovo.api.entity.requester.Requester;

/**
 * The requester of the current request.
 */
public record RequesterResponse(Requester requester) {
}
