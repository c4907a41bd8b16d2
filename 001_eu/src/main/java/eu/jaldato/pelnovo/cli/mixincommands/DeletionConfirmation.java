/*
 * Asks on the console whether to remove the given guid and turns the next word typed into a
 * boolean through BooleanEnum.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import static eu.jaldato.pelnovo.cli.utils.ConsolePrinter.printInfo;

import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.util.Scanner;

public class DeletionConfirmation {

    public static boolean confirmDeletion(String guid) {
        printInfo("Please confirm. Do you really want to remove: " + guid + "?");
        printInfo("YES/NO :");
        Scanner sc= new Scanner(System.in);
        return BooleanEnum.getValueOfString(sc.next());
    }
}
