package org.cocos2dx.okhttp3;

import java.io.IOException;

/** Stand-in for the Cocos engine's repackaged OkHttp: a call's answer, handed on from OkHttp 3. */
public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
