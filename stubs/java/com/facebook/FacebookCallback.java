// Stand-in for the Facebook Login SDK (com.facebook), which needs the Facebook app or servers: the outcome of a login.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);
    void onCancel();
    void onError(FacebookException error);
}
