/*
 * Maps a SOAP reply with Simple XML: the envelope's Body holds a CallResponse whose CallResult
 * text is the result. strict = false on each class lets unmapped elements and attributes pass
 * without failing the parse.
 */
package com.telvolia.mcsappframework.http.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SOAP envelope of a web service reply: Body/CallResponse/CallResult holds the result pack JSON.
 */
@Root(name = "Envelope", strict = false)
public class ResponseEnvelope {
    @Element(name = "Body", required = false)
    public ResponseBody body;

    @Root(name = "Body", strict = false)
    public static class ResponseBody {
        @Element(name = "CallResponse", required = false)
        public ResponseModel CallResponse;
    }

    @Root(name = "CallResponse", strict = false)
    public static class ResponseModel {
        @Element(name = "CallResult", required = false)
        public String result;
    }
}
