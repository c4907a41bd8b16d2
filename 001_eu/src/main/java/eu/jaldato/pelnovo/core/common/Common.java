/*
 * Prints entities, backup rules, cloud policies, detail views and a feature checklist as aligned
 * text tables on standard output. Each table is built in two passes over the same ICLIView: first
 * every header label and every row's attributes are measured into one width per column, then the
 * header labels, a dash underline and the padded rows are written using those widths. Row
 * attributes come from view.getAttributes with a running row index, and an IOException it throws
 * is rethrown as a RuntimeException. The list printers write a blank line before and after each
 * table, and print an info message instead of a table for an empty list.
 */
package eu.jaldato.pelnovo.core.common;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.core.dto.EnumNameAndDescription;
import eu.jaldato.pelnovo.core.enums.CloudFeature;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.ICLIView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;
import eu.jaldato.pelnovo.core.views.policy.CloudBackupPolicyFeaturesView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds only static members, so the private constructor keeps it from being instantiated.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class Common {
    /**
     * Longest dash run printHeader draws under a details column, whatever that column's width.
     */
    private static final int HEADER_LINE_LIMIT = 60;

    /**
     * When headers is false, only the rows are printed, but their widths are still measured
     * against the header labels, so columns stay as wide as they would be with headers.
     */
    public static void printList(List<ICLIPrintableEntity> list, ICLIView view, boolean headers){
        System.out.println("");
        if(list.isEmpty()) {
            ConsolePrinter.printInfo("List not contain any element");
        } else {
            // Widths must be computed before any output so that labels, underline and every row
            // share one column layout.
            int[] widths = estimateColumnWidths(list, view);

            if (headers) {
                printHeaderLabels(view, widths);
                printHeaderLine(view, widths);
            }
            try {
                printContent(list, view, widths);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        System.out.println("");

    }

    /**
     * Same as the three-argument overload with headers always printed.
     */
    public static void printList(List<ICLIPrintableEntity> list, ICLIView view){
        System.out.println("");
        if(list.isEmpty()) {
            ConsolePrinter.printInfo("List not contain any element");
        } else {
            int[] widths = estimateColumnWidths(list, view);

            printHeaderLabels(view, widths);
            printHeaderLine(view, widths);
            try {
                printContent(list, view, widths);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        System.out.println("");

    }
    /**
     * The set is copied into a list for measuring and again for printing, so row order follows the
     * set's iteration order.
     */
    public static void printList(Set<CloudBackupRule> list, ICLIView view, boolean headers){
        System.out.println("");
        if(list.isEmpty()) {
            ConsolePrinter.printInfo("List not contain any element");
        } else {
            int[] widths = estimateColumnWidths(new ArrayList<>(list), view);

            if (headers) {
                printHeaderLabels(view, widths);
                printHeaderLine(view, widths);
            }
            try {
                printContent(new ArrayList<>(list), view, widths);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        System.out.println("");
    }
    public static void printList(Set<CloudBackupRule> list, ICLIView view){
        System.out.println("");
        if(list.isEmpty()) {
            ConsolePrinter.printInfo("List not contain any element");
        } else {
            int[] widths = estimateColumnWidths(new ArrayList<>(list), view);

            printHeaderLabels(view, widths);
            printHeaderLine(view, widths);
            try {
                printContent(new ArrayList<>(list), view, widths);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        System.out.println("");
    }
    /**
     * Policy-specific twin of printList that always prints headers.
     */
    public static void printCloudPolicyList(List<CloudBackupPolicy> list, ICLIView view){
        System.out.println("");
        if(list.isEmpty()) {
            ConsolePrinter.printInfo("List not contain any element");
        } else {
            int[] widths = estimateColumnWidthsForCloudPolicy(list, view);

            printHeaderLabels(view, widths);
            printHeaderLine(view, widths);
            try {
                printCloudPolicyContent(list, view, widths);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        System.out.println("");
    }
    /**
     * Policy-specific twin of printList with optional headers.
     */
    public static void printCloudPolicyList(List<CloudBackupPolicy> list, ICLIView view, boolean headers){
        System.out.println("");
        if(list.isEmpty()) {
            ConsolePrinter.printInfo("List not contain any element");
        } else {
            int[] widths = estimateColumnWidthsForCloudPolicy(list, view);

            if (headers) {
                printHeaderLabels(view, widths);
                printHeaderLine(view, widths);
            }
            try {
                printCloudPolicyContent(list, view, widths);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        System.out.println("");
    }

    /**
     * Labels are centred in their column; the trailing two spaces match the gap printContent
     * leaves between cells.
     */
    private static void printHeaderLabels(ICLIView view, int[] widths){
        StringBuilder stringBuilder = new StringBuilder();
        if (view.isGuidColumnVisible()){
            // The GUID column has a fixed width of 36, matching the leftPad in the row printers
            // and the 36 dashes in printHeaderLine.
            stringBuilder.append(StringUtils.center("GUID", 36) ).append("  ");
        }
        List<String> header = view.getHeader();

        int ch = 0;
        for (String h : header) {
            // widths has one entry per header label, because estimateColumnWidths sizes it from
            // the same header list.
            stringBuilder.append(StringUtils.center(h, widths[ch++])).append("  ");
        }
        System.out.println(stringBuilder.toString());
    }
    /**
     * Each cell is left-aligned and padded on the right to its column width, then followed by two
     * spaces; the GUID, when shown, is right-aligned in 36 characters instead.
     */
    private static void printContent(List<? extends ICLIPrintableEntity> list, ICLIView view, int[] widths) throws IOException {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        int ce = 0; // currentRow
        for (ICLIPrintableEntity e : list) {
            if (view.isGuidColumnVisible()){
                stringBuilder.append(StringUtils.leftPad(e.getGuid(), 36)).append("  ");
            }
            // ce is the zero-based row index, passed so the view can produce row-dependent values.
            List<String> attributes = view.getAttributes(e, ce);
            int ca = 0; // currentAttribute
            for (String s : attributes) {
                // A null cell becomes a blank cell of full width, so later columns keep their
                // alignment.
                if (s != null){
                    stringBuilder.append(StringUtils.rightPad(s, widths[ca++])).append("  ");
                }else{
                    stringBuilder.append(StringUtils.rightPad("", widths[ca++])).append("  ");

                }
            }
            stringBuilder.append(System.lineSeparator());
            ce++;
        }
        // All rows go out in one println; since each row already ends with a line separator, the
        // table ends with one empty line.
        System.out.println(stringBuilder);
    }
    /**
     * Same layout as printContent, typed for cloud backup policies.
     */
    private static void printCloudPolicyContent(List<CloudBackupPolicy> list, ICLIView view, int[] widths) throws IOException {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        int ce = 0; // currentRow
        for (ICLIPrintableEntity e : list) {
            if (view.isGuidColumnVisible()){
                stringBuilder.append(StringUtils.leftPad(e.getGuid(), 36)).append("  ");
            }
            List<String> attributes = view.getAttributes(e, ce);
            int ca = 0; // currentAttribute
            for (String s : attributes) {

                if (s != null){
                    stringBuilder.append(StringUtils.rightPad(s, widths[ca++])).append("  ");
                }else{
                    stringBuilder.append(StringUtils.rightPad("", widths[ca++])).append("  ");

                }
            }
            stringBuilder.append(System.lineSeparator());
            ce++;
        }
        System.out.println(stringBuilder.toString());
    }

    /**
     * Draws width dashes per column; because the string already has that length, the %Ns format
     * adds no padding and only the two-space gap separates columns.
     */
    private static void printHeaderLine(ICLIView view, int[] widths){
        StringBuilder stringBuilder = new StringBuilder();
        if (view.isGuidColumnVisible()){
            stringBuilder.append("------------------------------------  ");
        }

        for (int width : widths) {
            String s = IntStream.range(0,width).mapToObj(c1 -> "-").collect(Collectors.joining());
            String fmt = "%"+width+"s  ";
            stringBuilder.append(String.format(fmt, s));
        }
        System.out.println(stringBuilder.toString());
    }

    /**
     * The single details list is wrapped in an outer list so the private printDetails can iterate
     * groups; it is flattened once here only to measure column widths.
     */
    public static void printDetails(ICLIPrintableEntity entity, EntityDetailsView view){
        List<List<PrintableEntityDetailsView>> domainDetailsElements = new ArrayList<>();
        domainDetailsElements.add(view.prepareDetailsView(entity));

        List<ICLIPrintableEntity> entities = domainDetailsElements.stream()
                .flatMap(Collection::stream)
                .collect(Collectors.toList());

        int[] widths = estimateColumnWidths(entities, view);
        printHeader(view, widths);
        printDetails(view, domainDetailsElements, widths);
    }

    /**
     * Every level, including the default branch, writes the message unchanged on its own line, so
     * the chosen level does not alter the output.
     */
    public static void print(String message, CliLogLevel level) {
        switch (level){
            case ERROR:
                System.out.println(message);
                break;
            case WARN:
                System.out.println(message);
                break;
            case DEBUG: {
                System.out.println(message);
            }
                break;
            case INFO:{
                System.out.println(message);
            }
                break;
            default:
                System.out.println(message);
                break;
        }
    }

    /**
     * Each group starts with a blank line, and every row must supply at least widths.length
     * attributes because cells are read by column index.
     */
    private static void printDetails(EntityDetailsView view, List<List<PrintableEntityDetailsView>> domainDetailsElements, int[] widths) {
        StringBuilder stringBuilder = new StringBuilder();

        for(List<PrintableEntityDetailsView> domainDetails : domainDetailsElements) {
            stringBuilder.append("\n");
            int ce = 0; // currentRow
            for (ICLIPrintableEntity e : domainDetails) {
                List<String> attributes = view.getAttributes(e, ce);

                for (int c1 = 0; c1 < widths.length; c1++) {
                    String s = attributes.get(c1);
                    // Columns before the last are left-justified to their width, so with width 8
                    // the value "abc" becomes "abc" plus five spaces plus the two-space gap; the
                    // last column gets a bare %s and is not padded.
                    String fmt = "%" + (c1 == widths.length - 1 ? "" : -widths[c1]) + "s  ";
                    stringBuilder.append(String.format(fmt, s));
                }

                stringBuilder.append("\n");
                ce++;
            }
        }
        System.out.println(stringBuilder.toString());
    }

    /**
     * Writes the label row, then a dash row under it, both using the widths measured from the
     * details rows.
     */
    private static void printHeader(EntityDetailsView view, int[] widths) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int c1 = 0; c1 < widths.length; c1++) {
            String h = view.getHeader().get(c1);
            // Labels are left-justified to at most 35 characters, so a column of width 50 pads its
            // label only to 35.
            String fmt = "%-" + Math.min(widths[c1], 35) + "s  ";
            stringBuilder.append(String.format(fmt, h));
        }
        stringBuilder.append("\n");

        for (int c1 = 0; c1 < widths.length; c1++) {
            StringBuilder s = new StringBuilder();
            // The dash count is the column width capped at 60: width 12 gives 12 dashes, width 80
            // gives 60.
            for(int c2 = 0; c2 < (widths[c1] > HEADER_LINE_LIMIT ? HEADER_LINE_LIMIT : widths[c1]); c2++)
                s.append("-");

            // Dashes are right-aligned in the full column width, e.g. 60 dashes in a width-80
            // column get 20 leading spaces; the last column is not padded.
            String fmt = "%" + (c1 == widths.length - 1 ? "" : widths[c1]) + "s  ";
            stringBuilder.append(String.format(fmt, s.toString()));
        }
        System.out.println(stringBuilder.toString());
    }

    /**
     * Each width starts at its header label's length and grows to the longest attribute in that
     * column, e.g. header "Name" with values "ab" and "vault01" gives 7.
     */
    private static int[] estimateColumnWidths(List<? extends ICLIPrintableEntity> list, ICLIView view) {
        final List<String> header = view.getHeader();
        int[] widths = new int[header.size()];

        for (int c1 = 0; c1 < header.size(); c1++) {
            int length = header.get(c1).length();
            if (length > widths[c1]){
                widths[c1] = length;
            }
        }

        int ce = 0; // currentRow
        for (ICLIPrintableEntity e : list) {
            List<String> attributes = null;
            try {
                attributes = view.getAttributes(e, ce);
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
            for (int c1 = 0; c1 < attributes.size(); c1++) {
                String attrib = attributes.get(c1);
                // Null or empty values count as one character, so they never shrink a column below
                // one.
                int length = (attrib!=null && !attrib.isEmpty() ? attrib.length() : 1);
                if (length > widths[c1]){
                    widths[c1] = length;
                }
            }
            ce++;
        }
        return widths;
    }
    /**
     * Same measurement as estimateColumnWidths, typed for cloud backup policies.
     */
    private static int[] estimateColumnWidthsForCloudPolicy(List<CloudBackupPolicy> list, ICLIView view) {
        final List<String> header = view.getHeader();
        int[] widths = new int[header.size()];

        for (int c1 = 0; c1 < header.size(); c1++) {
            int length = header.get(c1).length();
            if (length > widths[c1]){
                widths[c1] = length;
            }
        }

        int ce = 0; // currentRow
        for (ICLIPrintableEntity e : list) {
            List<String> attributes = null;
            try {
                attributes = view.getAttributes(e, ce);
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
            for (int c1 = 0; c1 < attributes.size(); c1++) {

                String attrib = attributes.get(c1);
                int length = (attrib!=null && !attrib.isEmpty() ? attrib.length() : 1);
                if (length > widths[c1]){
                    widths[c1] = length;
                }
            }
            ce++;
        }

        return widths;
    }

    /**
     * Splits on semicolons with StringUtils.split, which drops empty tokens, so "a;;b" gives [a,
     * b]; the result is a fixed-size list backed by the array.
     */
    public static List<String> prepareCmdString(String cmdStr){
        return Arrays.asList(StringUtils.split(cmdStr, ";" ));
    }
    /**
     * Prints the view's fixed rows of feature labels as a checklist, marking each cell whose label
     * maps to the name of a feature in listFeatures.
     */
    public static void printFeaturesList(List<EnumNameAndDescription> listFeatures, CloudBackupPolicyFeaturesView cloudBackupRuleFeaturesView){

        List<String> header = cloudBackupRuleFeaturesView.getHeader();
        int[] widths = new int[header.size()];

        for (int c1 = 0; c1 < header.size(); c1++) {
            int length = header.get(c1).length();
            if (length > widths[c1]){
                widths[c1] = length;
            }
        }

        List<String[]> attributes = cloudBackupRuleFeaturesView.getCommonAttributes();


        // Column index i is taken from the header, so each attribute row must hold at least as
        // many cells as there are header labels.
        for (int i = 0; i < header.size(); i++) {
            for (int c1 = 0; c1 < attributes.size(); c1++) {
                String[] attrib = attributes.get(c1);
                String singleAttribute = attrib[i];
                int length = (singleAttribute!=null && !singleAttribute.isEmpty() ? singleAttribute.length() : 1);
                if (length > widths[i]){
                    widths[i] = length;
                }

            }
        }

        StringBuilder stringBuilder;

        stringBuilder = new StringBuilder();
        List<String> featuresHeader = cloudBackupRuleFeaturesView.getHeader();
        int ch = 0;

        for (String h : featuresHeader) {
            stringBuilder.append(StringUtils.center(h, widths[ch++])).append("  ");
        }
        System.out.println(stringBuilder.toString());
        stringBuilder = new StringBuilder();

        for (int width : widths) {
            // A column narrower than 2 gets a 10-dash underline, but its labels and cells keep the
            // measured width.
            if (width < 2){
                width = 10;
            }
            String s = IntStream.range(0,width).mapToObj(c1 -> "-").collect(Collectors.joining());
            String fmt = "%"+width+"s  ";
            stringBuilder.append(String.format(fmt, s));
        }
        System.out.println(stringBuilder.toString());
        stringBuilder = new StringBuilder();

        List<String[]> commonAttributes = cloudBackupRuleFeaturesView.getCommonAttributes();
        List<String> listFeatureForParsing = new ArrayList<>();
        // A null feature list is treated as empty, so the checklist prints with nothing marked.
        if (listFeatures == null){
            listFeatures = new ArrayList<>();
        }

        // Only feature names take part in matching; descriptions are ignored.
        for (EnumNameAndDescription i : listFeatures) {
            listFeatureForParsing.add(i.getName());
        }
        for (int i = 0; i < commonAttributes.size(); i++) {
            List<String> singleLineAttributes = Arrays.asList(commonAttributes.get(i));
            int ca = 0;
            // Each cell is reduced by parseString to a feature name or "-", then compared against
            // the selected names.
            for (String s : singleLineAttributes) {
             // mark the checkbox of a selected feature
             if (listFeatureForParsing.contains(parseString(s))){
                 // The first match of the pattern is replaced with X, marking the cell as
                 // selected.
                 s = s.replaceFirst("[[ ]]", "X");
             }
                if (s != null){
                    stringBuilder.append(StringUtils.rightPad(s, widths[ca++])).append("  ");
                }else{
                    stringBuilder.append(StringUtils.rightPad(s, widths[ca++])).append("     ");
                }
            }
            stringBuilder.append(System.lineSeparator());
        }
        System.out.println(stringBuilder.toString());


        System.out.println("");
    }

    /**
     * Maps a checklist label to the string form of its CloudFeature, or "-" when the label is not
     * recognised.
     */
    private static String parseString(String string){
        // Strings longer than five characters lose their first four, so a prefix before the label
        // is stripped before matching; strings of five or fewer are matched whole.
        if (string.length() > 5){
            string = string.substring(4, string.length());
        }
        switch (string){
            case "Exchange Mailbox":
                return CloudFeature.EXCHANGE_MAILBOX.toString();
            case "Exchange Archive Mailbox":
                return CloudFeature.EXCHANGE_ARCHIVE_MAILBOX.toString();
            case "Exchange Calendars":
                return CloudFeature.EXCHANGE_CALENDARS.toString();
            case "Exchange Contacts":
                return CloudFeature.EXCHANGE_CONTACTS.toString();
            case "OneDrive for Business":
                return CloudFeature.ONEDRIVE.toString();
            case "Teams Chats":
                return CloudFeature.USER_CHATS.toString();
            case "SharePoint Online":
                return CloudFeature.SHAREPOINT.toString();
            case "Teams":
                return CloudFeature.TEAMS.toString();
            case "Groups":
                return CloudFeature.GROUP.toString();

            // Unrecognised labels, including those of five characters or fewer, yield "-".
            default:
                return "-";
        }
    }

}
