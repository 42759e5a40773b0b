/*
 * Mirrors WSIRequestPack for the reply side: a sequence number, an integer return code with its
 * text, a result string and a compression flag, all plain get/set fields.
 */
package com.telvolia.ylsfa.model.entity;

public class WSIResultPack {
    private int Sequence;
    private int Return;
    private String ReturnInfo;
    private String Result;
    private String CompressFlag;

    public WSIResultPack() {
        Sequence = 0;
        // Return starts at -888666 rather than 0, so a pack whose code was never set does not read
        // as 0. The string fields start empty.
        Return = -888666;
        ReturnInfo = "";
        Result = "";
        CompressFlag = "";
    }

    public int getSequence() {
        return Sequence;
    }

    public void setSequence(int sequence) {
        this.Sequence = sequence;
    }

    public int getReturn() {
        return Return;
    }

    public void setReturn(int aReturn) {
        this.Return = aReturn;
    }

    public String getReturnInfo() {
        return ReturnInfo;
    }

    public void setReturnInfo(String returnInfo) {
        this.ReturnInfo = returnInfo;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        this.Result = result;
    }

    public String getCompressFlag() {
        return CompressFlag;
    }

    public void setCompressFlag(String compressFlag) {
        this.CompressFlag = compressFlag;
    }
}
