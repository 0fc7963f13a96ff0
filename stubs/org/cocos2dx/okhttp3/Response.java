package org.cocos2dx.okhttp3;

import okhttp3.ResponseBody;

/** Stand-in for the Cocos engine's repackaged OkHttp: a response, read from OkHttp 3's. */
public final class Response {
    private final okhttp3.Response response;

    public Response(okhttp3.Response response) {
        this.response = response;
    }

    public int code() {
        return response.code();
    }

    public String message() {
        return response.message();
    }

    /**
     * The repackaged OkHttp returns its own ResponseBody; this stub returns OkHttp 3's.
     */
    public ResponseBody body() {
        return response.body();
    }
}
