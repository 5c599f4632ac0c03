// Stand-in for the Facebook Login SDK (com.facebook), which needs the Facebook app or servers: a login error.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) { super(message); }
}
