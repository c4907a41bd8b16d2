/*
 * Stand-in for the OpenNebula Cloud API Java client (OCA, org.opennebula.client), which no registry
 * serves here. Only the members the node calls, written from its callers; each call is sent as the
 * OpenNebula XML-RPC method it names, through Apache XML-RPC.
 */
package org.opennebula.client;

/**
 * The outcome of one XML-RPC call: on success its message (a body or an id), else the error.
 */
public class OneResponse {

    private final boolean success;
    private final String message;
    private final String errorMessage;

    public OneResponse(boolean success, String message) {
        this.success = success;
        this.message = success ? message : null;
        this.errorMessage = success ? null : message;
    }

    public boolean isError() {
        return !success;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
