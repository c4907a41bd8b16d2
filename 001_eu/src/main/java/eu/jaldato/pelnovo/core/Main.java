/*
 * Starts the program: registers the Bouncy Castle security provider, makes sure the session
 * property file exists, initializes the Controller in CLI mode and then hands over to it. An
 * IOException during setup prints a message and exits with status 1. stopInstance sets the static
 * stopping flag, and isStopping reads it.
 */
package eu.jaldato.pelnovo.core;

import eu.jaldato.pelnovo.core.controller.Controller;
import eu.jaldato.pelnovo.core.session.SessionProperties;

import java.io.File;
import java.io.IOException;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class Main {

    private static boolean stopping = false;

    public static void main(String[] args) {
        startInitailize();
    }

    public static void startInitailize() {
        try{
            initialize(true);
        } catch (IOException ex) {
            System.out.println("Core initialization failure." + ex);
            System.exit(1);
        }
        Controller.prepareForUser();

    }

    private static void initialize(boolean isCli) throws IOException {
        Security.addProvider(new BouncyCastleProvider());
        final File sessionPropertyFile = new File(SessionProperties.PROPERTY_FILE);
        // Failing to create the file only prints a warning, and startup continues.
        if(!sessionPropertyFile.exists() && !sessionPropertyFile.createNewFile()) {
            System.out.println("Warning: could not create session file");
        }

        Controller.init(isCli);
    }

    public static boolean isStopping() {
        return stopping;
    }

    public static void stopInstance() {
        stopping = true;
    }
}
