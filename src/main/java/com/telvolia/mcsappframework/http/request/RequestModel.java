package com.telvolia.mcsappframework.http.request;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * The web method element: NameSpace is its default xmlns, RequestPackJson the request pack.
 */
public class RequestModel {
    @Attribute(name = "xmlns", required = false)
    public String NameSpace;

    @Element(name = "RequestPackJson", required = false)
    public String RequestPackJson;
}
