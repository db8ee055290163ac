package com.lantelio.ac.util;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * Reads the XML replies of the authentication server.
 */
public final class XMLUtil {

    private XMLUtil() {
    }

    /**
     * Unmarshals xml into an instance of clazz, whatever its root element is called. Elements
     * without a namespace are read as if they were in the given namespace, so a reply that leaves
     * it out still parses.
     */
    public static <T> T parseXML(Class<T> clazz, final String namespace, String xml)
            throws JAXBException, ParserConfigurationException, SAXException {
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        parserFactory.setNamespaceAware(true);
        XMLFilterImpl namespaceFilter = new XMLFilterImpl(parserFactory.newSAXParser().getXMLReader()) {
            @Override
            public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
                super.startElement(uri.isEmpty() ? namespace : uri, localName, qName, atts);
            }

            @Override
            public void endElement(String uri, String localName, String qName) throws SAXException {
                super.endElement(uri.isEmpty() ? namespace : uri, localName, qName);
            }
        };
        SAXSource source = new SAXSource(namespaceFilter, new InputSource(new StringReader(xml)));
        return JAXBContext.newInstance(clazz).createUnmarshaller().unmarshal(source, clazz).getValue();
    }
}
