package com.fenvetro.aurora.wl

import android.util.Xml
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.xml.sax.ContentHandler
import org.xml.sax.InputSource
import java.io.StringReader
import javax.xml.parsers.SAXParserFactory

/**
 * Xml.parse on the JDK's SAX parser: the platform's Expat parser is native code the host does not
 * have (the chart state a trading screen restores is read with it).
 */
@Implements(Xml::class)
class ShadowXml {
    companion object {
        @JvmStatic
        @Implementation
        fun parse(xml: String, contentHandler: ContentHandler) {
            val reader = SAXParserFactory.newInstance("com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl", null).apply { isNamespaceAware = true }.newSAXParser().xmlReader
            reader.contentHandler = contentHandler
            reader.parse(InputSource(StringReader(xml)))
        }
    }
}
