package app.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the list tags Html.fromHtml leaves to its tag handler: each item of a ul starts a new
 * line with a bullet, each item of an ol a new line with its number.
 */
public class MyTagHandler implements Html.TagHandler {
    public String parent;
    public int index = 1;
    private final List<String> parents = new ArrayList<>();
    private final List<Integer> indexes = new ArrayList<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("ul") || tag.equalsIgnoreCase("ol")) {
            if (opening) {
                parents.add(parent);
                indexes.add(index);
                parent = tag.toLowerCase();
                index = 1;
            } else if (!parents.isEmpty()) {
                parent = parents.remove(parents.size() - 1);
                index = indexes.remove(indexes.size() - 1);
            }
        } else if (tag.equalsIgnoreCase("li") && opening) {
            if ("ol".equals(parent)) {
                output.append("\n\t").append(String.valueOf(index++)).append(". ");
            } else {
                output.append("\n\t\u2022 ");
            }
        }
    }
}
