/*
 * Process-wide static state: a shared lock object, plus a process handle and its server info that
 * both start as null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;

class S3Server {

    private S3Server() {
    }

    public static final Object lock = new Object();
    public static Process process = null;
    public static S3ServerInfo info = null;

}
