/*
 * Opens a DDBoost connection with an account name and password and returns the native connection
 * reference that a DDBoostSession is later built with. A nonzero status from the native call
 * becomes a DDBoostApiException carrying the code, and nothing is retried.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure;

import com.sun.jna.ptr.IntByReference;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApi;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiException;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostConnectionParameters;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces.DDBoostConnector;

class NativeDDBoostConnector implements DDBoostConnector {

    public static NativeDDBoostConnector create() {
        return new NativeDDBoostConnector();
    }

    /**
     * Only host, accountName and password are read from parameters, and the third native argument
     * is null in every call.
     */
    @Override
    public int connect(DDBoostApi api, DDBoostConnectionParameters parameters, Integer libInstanceReference) {
        IntByReference connectionReference = new IntByReference();
        int errorCode = api.ddp_connect_with_user_pwd(libInstanceReference, parameters.host(), null, parameters.accountName(), parameters.password(), connectionReference);
        if (errorCode != 0) {
            throw new DDBoostApiException(errorCode);
        }
        // Returns the value the native call stored in the reference once the call has reported
        // success.
        return connectionReference.getValue();
    }

    private NativeDDBoostConnector() {
    }
}
