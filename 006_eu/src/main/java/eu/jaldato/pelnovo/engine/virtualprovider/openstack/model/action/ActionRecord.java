/*
 * Immutable copy of an ActionResponse's message, code, fault and success flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action;

public record ActionRecord(String message, Integer code, String fault, Boolean isSuccess) {

    /**
     * Returns null, not a record, when given null.
     */
    public static ActionRecord of(ActionResponse actionResponse) {
        return actionResponse == null ? null :
                new ActionRecord(actionResponse.getMessage(), actionResponse.getCode(), actionResponse.getFault(), actionResponse.isSuccess());
    }
}
