/*
 * Simple XML mapping of the SOAP Body, which holds one Call element.
 */
package com.telvolia.mcsappframework.http.request;

import org.simpleframework.xml.Element;

public class RequestBody {
    @Element(name = "Call")
    public RequestModel Call;
}
