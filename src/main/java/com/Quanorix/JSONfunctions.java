/*
 * Fetches a URL with HttpURLConnection, reads the whole response as UTF-8 text and parses it as
 * one JSON object. Any failure on the way is logged and becomes null, and the connection is always
 * released in the finally block.
 */
package com.Quanorix;

import android.util.Log;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class JSONfunctions {

    // Returns the body of the page as JSON, or null when the fetch or the parse fails.
    public static JSONObject getJSONfromURL(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line).append('\n');
            }
            reader.close();
            return new JSONObject(body.toString());
        } catch (Exception e) {
            // A 4xx or 5xx status makes getInputStream throw, so a missing page ends here as well
            // as a body that is not JSON.
            Log.e("JSONfunctions", "Error fetching " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
