/*
 * Parses the table printed by virsh list into VM records holding id, name and state. The first two
 * lines are skipped, and each later line is matched with one of two regexes, chosen by whether the
 * line ends in "shut off".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

class OpenStackVirshOutputParser {

    private OpenStackVirshOutputParser() {
    }
 
    public static List<OpenStackLibvirtVM> parseVmList(String text) {
        final ArrayList<OpenStackLibvirtVM> result = new ArrayList<>();


        String lines[] = text.split(System.getProperty("line.separator"));
        // Starts at index 2 to skip the header and its separator line.
        for (int c1 = 2; c1 < lines.length; c1++) {
            OpenStackLibvirtVM vm = new OpenStackLibvirtVM();

            // "shut off" holds a space, so the generic pattern, whose state is one \w+ word, would
            // capture only "off" and leave "shut" in the name; this pattern is checked first to
            // keep the state whole.
            String patternForShutOff = "^\\s*([0-9-]+)\\s(.*)\\s(shut off)$";
            // The id may be "-", and the greedy middle group takes everything up to the last
            // space, so names with spaces stay intact.
            String patternForOther = "^\\s*([0-9-]+)\\s(.*)\\s(\\w+)$";
            final Pattern pattern;
            if(lines[c1].matches(patternForShutOff)) {
                pattern = Pattern.compile(patternForShutOff);
            } else {
                pattern = Pattern.compile(patternForOther);
            }

            Matcher matcher = pattern.matcher(lines[c1]);
            if (matcher.find()) {
                vm.setId(matcher.group(1));
                vm.setName(matcher.group(2).trim());
                vm.setState(matcher.group(3).trim());
            }

            // A line matching neither pattern, such as a blank line, leaves the name empty and is
            // not added.
            if (StringUtils.isNotEmpty(vm.getName())) {
                result.add(vm);
            }
        }
        return result;
    }
}
