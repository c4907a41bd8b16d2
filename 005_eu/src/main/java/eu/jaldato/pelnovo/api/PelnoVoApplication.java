package eu.jaldato.pelnovo.api;

import jakarta.ws.rs.ApplicationPath;
import jakarta.ws.rs.core.Application;

/**
 * The REST application: every resource is served under /api.
 */
@ApplicationPath("/api")
public class PelnoVoApplication extends Application {
}
