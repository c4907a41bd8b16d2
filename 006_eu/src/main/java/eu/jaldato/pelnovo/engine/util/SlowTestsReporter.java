package eu.jaldato.pelnovo.engine.util;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Simple main class printing the slow tests report file to the console.
 */
public class SlowTestsReporter {
    public static void main(String[] args) throws Exception {
        Path report = Path.of(args.length > 0 ? args[0] : "target/slow-tests.txt");
        if (Files.exists(report)) {
            List<String> lines = Files.readAllLines(report);
            lines.forEach(System.out::println);
        } else {
            System.out.println("File 'slow-tests.txt' not found.");
        }
    }
}
