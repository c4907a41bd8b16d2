/*
 * Pairs a connector request with the VIX error codes its operation returned. It answers whether
 * the operation failed and which kind of request it was.
 */
package eu.jaldato.pelnovo.vmware.service.dto;

import eu.jaldato.pelnovo.vmware.service.enums.RequestType;

import java.util.Collections;
import java.util.Optional;
import java.util.Set;

public class OperationResult {
    private final Set<Integer> vixErrors;
    private final ConnectorRequest request;

    public OperationResult(Set<Integer> vixErrors, ConnectorRequest request) {
        this.vixErrors = vixErrors;
        this.request = request;
    }

    /**
     * Wraps the single code in an immutable one-element set.
     */
    public OperationResult(int vixError, ConnectorRequest request) {
        this.vixErrors = Collections.singleton(vixError);
        this.request = request;
    }

    /**
     * Code 0 means success: null counts as no error and {0} as none, while {5} is an error. Any
     * set of two or more codes is an error even if it holds 0, and an empty set is an error too,
     * since it lacks 0.
     */
    public boolean containsErrors() {
        return Optional.ofNullable(vixErrors)
            .map(v -> v.size() > 1 || v.contains(0) == false)
            .orElse(false);
    }
    public boolean isPrepareForAccessOrEndAccess() {
        return isOperationTypeAnyOf(Set.of(RequestType.PREPARE_FOR_ACCESS, RequestType.END_OF_ACCESS));
    }

    public boolean isCancelOrDisconnect() {
        return isOperationTypeAnyOf(Set.of(RequestType.CANCEL_TASK, RequestType.DISCONNECT));
    }

    /**
     * Reads the type through the stored request, so these checks need a non-null request.
     */
    private boolean isOperationTypeAnyOf(Set<RequestType> types) {
        return types.contains(request.getRequestType());
    }

    public String getOperation() {
        return request.getRequestType().getOperation();
    }

    public Set<Integer> getVixErrors() {
        return vixErrors;
    }

    public ConnectorRequest getRequest() {
        return request;
    }
}
