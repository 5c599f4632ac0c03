// Stand-in for the Facebook Login SDK (com.facebook), which needs the Facebook app or servers: a Graph API answer.
package com.facebook;

import org.json.JSONObject;

/**
 * Carries no error, unlike the SDK's getError.
 */
public class GraphResponse {
    private final JSONObject jsonObject;

    public GraphResponse(JSONObject jsonObject) { this.jsonObject = jsonObject; }

    public JSONObject getJSONObject() { return jsonObject; }
}
