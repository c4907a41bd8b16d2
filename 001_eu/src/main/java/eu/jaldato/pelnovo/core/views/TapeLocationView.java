/*
 * Renders a TapeLocation as a two-column CLI row of name and description, with the guid column
 * shown. Both values pass through CommandLineUtil.putValueInsteadNull and are added in the same
 * order as the getHeader titles.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.TapeLocation;
import eu.jaldato.pelnovo.core.util.CommandLineUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TapeLocationView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Description");
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity p, int number) throws IOException {
        TapeLocation tapeLocation = (TapeLocation) p;

        List<String> content = new ArrayList<>();

        content.add(CommandLineUtil.putValueInsteadNull(tapeLocation.getName()));
        content.add(CommandLineUtil.putValueInsteadNull(tapeLocation.getDescription()));

        return content;
    }
}
