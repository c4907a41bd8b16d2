package eu.jaldato.pelnovo.engine.hypervisormanager.vmware.tag;

import com.vmware.cis.Session;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vapi.security.SecurityContextFactory;
import com.vmware.vapi.security.SessionSecurityContext;

/**
 * A session with the vSphere Automation (vAPI) endpoint of a vCenter, https://server/api: log in with
 * user and password, hand out stubs bound to the session, log out.
 */
public class VapiAuthentication {

    private StubFactory stubFactory;
    private Session sessionService;

    /**
     * Opens a session and returns the stub configuration that carries it.
     */
    public StubConfiguration loginByUsernameAndPassword(String server, String username, String password, HttpConfiguration httpConfig) {
        ApiProvider apiProvider = new ProtocolFactory()
                .getHttpConnection("https://" + server + "/api", null, httpConfig)
                .getApiProvider();
        this.stubFactory = new StubFactory(apiProvider);

        StubConfiguration loginConfig = new StubConfiguration(
                SecurityContextFactory.createUserPassSecurityContext(username, password == null ? new char[0] : password.toCharArray()));
        Session loginSession = stubFactory.createStub(Session.class, loginConfig);
        char[] sessionId = loginSession.create();

        StubConfiguration sessionConfig = new StubConfiguration(new SessionSecurityContext(sessionId));
        this.sessionService = stubFactory.createStub(Session.class, sessionConfig);
        return sessionConfig;
    }

    public StubFactory getStubFactory() {
        return stubFactory;
    }

    /**
     * Ends the session, if one was opened.
     */
    public void logout() {
        if (sessionService != null) {
            sessionService.delete();
            sessionService = null;
        }
    }
}
