/*
 * Exposes a static entry point that hands initialization to Main.startInitailize.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.Main;

public class InitializeClass {

    public static void startInit() {
        Main.startInitailize();
    }
}
