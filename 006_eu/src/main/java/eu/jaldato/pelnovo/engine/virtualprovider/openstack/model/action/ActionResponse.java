/*
 * Holds the outcome of an action as message, code, fault and success flag, filled by Jackson from
 * JSON or by the two factory methods. Both constructors are private, so code outside the class
 * gets instances only through the builder, fromHttp or fromSdk. Each factory returns null for null
 * input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ActionResponse {

    @JsonProperty("message")
    private String message;
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("fault")
    private String fault;

    /**
     * Excluded from JSON binding, so an instance read by Jackson holds false here; only the
     * builder can set it to true.
     */
    @JsonIgnore
    private boolean isSuccess;

    /**
     * Builds a new instance with the same four values, including the stored success flag.
     */
    public static ActionResponse fromHttp(ActionResponse actionResponse){
        return actionResponse == null ? null :
                builder()
                        .code(actionResponse.getCode())
                        .message(actionResponse.getMessage())
                        .fault(actionResponse.getFault())
                        .isSuccess(actionResponse.isSuccess)
                        .build();
    }

    /**
     * Adapts an openstack4j ActionResponse, taking its code, fault and success flag.
     */
    public static ActionResponse fromSdk(org.openstack4j.model.common.ActionResponse response){
        return response == null ? null :
                builder()
                        .code(response.getCode())
                        .message(response.getFault())
                        .fault(response.getFault())
                        .isSuccess(response.isSuccess())
                        .build();
    }
}
