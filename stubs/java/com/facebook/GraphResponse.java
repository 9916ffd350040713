// Stand-in for the Facebook SDK's Graph response: handed to the callback beside the answer's JSON.
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
