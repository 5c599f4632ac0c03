// Stand-in for the Facebook Login SDK (com.facebook), which needs the Facebook app or servers: where login callbacks are registered. The
// stand-in's login answers by itself, so no activity result is ever its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        /**
         * This manager never handles a result; the SDK's manager does.
         */
        public static CallbackManager create() { return (requestCode, resultCode, data) -> false; }
    }
}
