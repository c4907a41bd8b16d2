/*
 * Result of an OpenStack action in one shape, whether it came from an HTTP JSON body or from the
 * openstack4j SDK. Both factories return null for null input and otherwise build a fresh copy
 * through the Lombok builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;

public class ActionResponse {

    @JsonProperty("message")
    private String message;

    @JsonProperty("code")
    private Integer code;

    @JsonProperty("fault")
    private String fault;

    /**
     * Excluded from JSON, so an instance deserialized by Jackson always has false here; only
     * fromSdk takes a success flag from its source response.
     */
    @JsonIgnore
    private boolean isSuccess;

    public static ActionResponse fromHttp(ActionResponse actionResponse) {
        return actionResponse == null ? null :
                ActionResponse.builder()
                        .code(actionResponse.getCode())
                        .message(actionResponse.getMessage())
                        .fault(actionResponse.getFault())
                        .isSuccess(actionResponse.isSuccess)
                        .build();
    }

    public static ActionResponse fromSdk(org.openstack4j.model.common.ActionResponse response) {
        return response == null ? null :
                ActionResponse.builder()
                        .code(response.getCode())
                        .message(response.getFault())
                        .fault(response.getFault())
                        .isSuccess(response.isSuccess())
                        .build();
    }

    /**
     * Private, so instances come only from the builder, the two factories or Jackson.
     */
    @Builder
    private ActionResponse(String message, Integer code, String fault, boolean isSuccess) {
        this.message = message;
        this.code = code;
        this.fault = fault;
        this.isSuccess = isSuccess;
    }

    private ActionResponse() {
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getFault() {
        return this.fault;
    }

    public boolean isSuccess() {
        return this.isSuccess;
    }
}
