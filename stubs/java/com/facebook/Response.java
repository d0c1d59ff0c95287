// Stand-in for the Facebook SDK's Response: only its name is used.
package com.facebook;

public class Response {
    Response() {
    }
}
