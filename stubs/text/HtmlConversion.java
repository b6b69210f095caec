// Stand-in name for Compose's Html_androidKt, as the renamed code parses HTML: TagHandler is the
// tag handler that, at the leading ContentHandlerReplacementTag, takes over the parser's content
// so that each attribute of an <annotation> element becomes an AnnotationSpan over the element's
// text; WhenMappings maps Layout.Alignment (normal, center, opposite) to 1, 2, 3.
package text;

import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

public final class HtmlConversion {
    private HtmlConversion() {
    }

    public static final Html.TagHandler TagHandler = (opening, tag, output, xmlReader) -> {
        if (opening && "ContentHandlerReplacementTag".equalsIgnoreCase(tag)) {
            xmlReader.setContentHandler(new AnnotationContentHandler(xmlReader.getContentHandler(), output));
        }
    };

    public static final class WhenMappings {
        public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

        static {
            $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
            $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 2;
            $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
        }
    }

    /** Hands each event on to the parser's own handler, marking <annotation> elements' attributes. */
    private static final class AnnotationContentHandler implements ContentHandler {
        private final ContentHandler handler;
        private final Editable output;
        private final Deque<Attributes> open = new ArrayDeque<>();
        private final Deque<Integer> starts = new ArrayDeque<>();

        AnnotationContentHandler(ContentHandler handler, Editable output) {
            this.handler = handler;
            this.output = output;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
            if ("annotation".equalsIgnoreCase(localName)) {
                open.push(new org.xml.sax.helpers.AttributesImpl(atts));
                starts.push(output.length());
            } else {
                handler.startElement(uri, localName, qName, atts);
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            if ("annotation".equalsIgnoreCase(localName)) {
                Attributes atts = open.pop();
                int start = starts.pop();
                for (int i = 0; i < atts.getLength(); i++) {
                    output.setSpan(new AnnotationSpan(atts.getLocalName(i), atts.getValue(i)), start, output.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                handler.endElement(uri, localName, qName);
            }
        }

        @Override
        public void setDocumentLocator(Locator locator) {
            handler.setDocumentLocator(locator);
        }

        @Override
        public void startDocument() throws SAXException {
            handler.startDocument();
        }

        @Override
        public void endDocument() throws SAXException {
            handler.endDocument();
        }

        @Override
        public void startPrefixMapping(String prefix, String uri) throws SAXException {
            handler.startPrefixMapping(prefix, uri);
        }

        @Override
        public void endPrefixMapping(String prefix) throws SAXException {
            handler.endPrefixMapping(prefix);
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            handler.characters(ch, start, length);
        }

        @Override
        public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
            handler.ignorableWhitespace(ch, start, length);
        }

        @Override
        public void processingInstruction(String target, String data) throws SAXException {
            handler.processingInstruction(target, data);
        }

        @Override
        public void skippedEntity(String name) throws SAXException {
            handler.skippedEntity(name);
        }
    }
}
