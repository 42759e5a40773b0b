/*
 * Carries one outgoing call: a sequence number, a method name, an auth key, a parameter string and
 * a compression flag. All are plain get/set fields with no checks.
 */
package com.telvolia.ylsfa.model.entity;

public class WSIRequestPack {
    private int Sequence;
    private String Method;
    private String AuthKey;
    private String Params;
    private String CompressFlag;

    /**
     * Every string starts as the empty string and Sequence as 0, so the getters return empty
     * values, not null, until a setter runs.
     */
    public WSIRequestPack() {
        Sequence = 0;
        Method = "";
        AuthKey = "";
        Params = "";
        CompressFlag = "";
    }

    public int getSequence() {
        return Sequence;
    }

    public void setSequence(int sequence) {
        this.Sequence = sequence;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        this.Method = method;
    }

    public String getAuthKey() {
        return AuthKey;
    }

    public void setAuthKey(String authKey) {
        this.AuthKey = authKey;
    }

    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        this.Params = params;
    }

    public String getCompressFlag() {
        return CompressFlag;
    }

    public void setCompressFlag(String compressFlag) {
        this.CompressFlag = compressFlag;
    }
}
