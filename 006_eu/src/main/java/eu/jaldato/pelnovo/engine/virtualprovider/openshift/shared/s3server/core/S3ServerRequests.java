/*
 * Two static, process-wide sets of request strings, each starting empty and open to modification.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core;

import java.util.HashSet;
import java.util.Set;

public class S3ServerRequests {

    public static final Set<String> requestsS3Gw = new HashSet<>();
    public static final Set<String> requestsMinIO = new HashSet<>();

}
