/*
 * Simple XML root that serialises as a soap12:Envelope element declaring the xsi, xsd and soap12
 * namespaces, with the request body nested inside it.
 */
package com.telvolia.mcsappframework.http.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * SOAP 1.2 envelope of a web service call.
 */
@Root(name = "Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
@Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
public class RequestEnvelope {
    // The Body element carries the soap12 prefix; its Call child is serialised according to
    // RequestBody's annotations.
    @Element(name = "Body")
    @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
    public RequestBody body;
}
