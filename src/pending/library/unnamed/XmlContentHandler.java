/*
 * Adapts SAX parsing events to an XmlDocumentParser: document start, element start and end, and
 * character data go to its on-methods. Document end is ignored, and processing instructions only
 * have their data scanned for pseudo-attributes.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlContentHandler extends DefaultHandler2 {
    public final XmlDocumentParser target;

    public XmlContentHandler(XmlDocumentParser parser) {
        this.target = parser;
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws XmlParseException {
        // SAX may split one text run over several calls; each chunk is forwarded as its own
        // String.
        this.target.onCharacters(new String(ch, start, length));
    }

    @Override
    public final void endDocument() {
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        this.target.onEndElement(uri, localName, qName);
    }

    @Override
    public final void processingInstruction(String name, String data) {
        XmlDocumentParser.parsePseudoAttributes(new TextScanner(data));
        name.equals("xml-stylesheet");
    }

    @Override
    public final void startDocument() {
        this.target.onStartDocument();
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws XmlParseException {
        this.target.onStartElement(uri, localName, qName, attributes);
    }
}
