package app.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Html.TagHandler for the list tags Html.fromHtml leaves out: each list item starts on a new line
 * with a bullet, and a list ends with a line break.
 */
public final class MyTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("li".equalsIgnoreCase(tag)) {
            if (opening) {
                output.append("\n\u2022 ");
            }
        } else if ("ul".equalsIgnoreCase(tag) || "ol".equalsIgnoreCase(tag)) {
            if (!opening) {
                output.append("\n");
            }
        }
    }
}
