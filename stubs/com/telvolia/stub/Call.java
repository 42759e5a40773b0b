package com.telvolia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's SOAP web service: one decoded call (the request pack) and what its
 * reply will carry besides the result.
 */
public class Call {
    public final String method;
    public final JsonObject params;
    public final State state;
    /** The session's account; null for the calls that need no AuthKey. */
    public JsonObject account;
    /** The device whose AES key encrypts the reply; null for a plain reply. */
    public String deviceCode;
    public int ret = 0;
    public String info = "";

    Call(String method, JsonObject params, State state) {
        this.method = method;
        this.params = params;
        this.state = state;
    }

    public String str(String name) {
        JsonElement e = params.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public int num(String name) {
        String s = str(name).trim();
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    /** The staff row of the session's account. */
    public JsonObject staff() {
        return state.find("staff", "ID", account.get("Staff").getAsInt());
    }

    /** A failed call: Return = code (negative), ReturnInfo = message. */
    public static class Fault extends RuntimeException {
        public final int code;

        public Fault(int code, String message) {
            super(message);
            this.code = code;
        }

        public Fault(String message) {
            this(-1, message);
        }
    }
}
