/*
 * Turns one JSON object into a parsed result with a font helper.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface ParserSource {

     ParsedResult parseItem(FontHelper dpiManager, JSONObject obj) throws JSONException;
}
