/*
 * Fills an XML workout-result template with values from a DevWorkoutResultModel plus a guid and
 * csafeId, then turns the edited document back into a string. parseAndSendXml sets up a DOM
 * parser, parses the template, and overwrites the text of known elements in place. It then hands
 * the document to writeXMLFile for indented output without an XML declaration. Only the first
 * child node of each matched element is replaced, so the template must already hold placeholder
 * text there, and elements that are absent or empty are skipped. If the parser cannot be
 * configured, the input string is returned unchanged.
 */
package com.lf.lfvtandroid.ui.devmode

import java.io.ByteArrayInputStream
import java.io.StringWriter
import java.nio.charset.StandardCharsets

import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import org.w3c.dom.Document
import org.w3c.dom.Element

import timber.log.Timber

class DevUtils {

    companion object {
        fun parseAndSendXml(
            xml: String,
            devWorkoutResultModel: DevWorkoutResultModel,
            guid: String,
            csafeId: String
        ): String {
            val dbf: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
            try {
                try {
                    // Turns off DOCTYPE declarations, external entities and external DTD loading
                    // so the parsed template cannot pull in outside content. If the parser rejects
                    // any one setting, the settings after it in this block are not applied, and
                    // parsing still goes ahead.
                    dbf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true)

                    dbf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "")
                    dbf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "")

                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                    dbf.setFeature("http://xml.org/sax/features/external-general-entities", false)
                    dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                    dbf.setFeature(
                        "http://apache.org/xml/features/nonvalidating/load-external-dtd",
                        false
                    )
                    dbf.isXIncludeAware = false
                    dbf.isExpandEntityReferences = false
                } catch (e: Exception) {
                    // ignore
                }
                val db: DocumentBuilder = dbf.newDocumentBuilder()
                // The string is encoded as UTF-8 bytes, the encoding the template declares.
                val doc = db.parse(
                    ByteArrayInputStream(
                        xml.toByteArray(
                            StandardCharsets.UTF_8
                        )
                    )
                )

                // Create Date
                val createDate =
                    doc.getElementsByTagName("create-date").item(0)?.firstChild
                // createDate is null when the template has no create-date element or that element
                // has no child, and in that case nothing is written.
                createDate?.nodeValue = devWorkoutResultModel.date

                // Device Info
                val deviceInfo = doc.getElementsByTagName("device-info")
                val deviceInfoLength = deviceInfo.length
                for (i in 0..deviceInfoLength) {
                    val deviceInfoEle = deviceInfo.item(i) as Element?
                    val deviceType =
                        deviceInfoEle?.getElementsByTagName("device-type")?.item(0)?.firstChild
                    // Every device-info element receives the same device-type and guid values.
                    deviceType?.nodeValue = csafeId
                    val guidAttribute = deviceInfoEle?.getElementsByTagName("guid")?.item(0)?.firstChild
                    guidAttribute?.nodeValue = guid
                }

                // Workout Summary
                val workoutSummaries = doc.getElementsByTagName("workout-summary")
                val workoutSummariesLength = workoutSummaries.length
                for (i in 0..workoutSummariesLength) {
                    val workoutSummaryEle = workoutSummaries.item(i) as Element?
                    val dateTime =
                        workoutSummaryEle?.getElementsByTagName("date-time")?.item(0)?.firstChild
                    // The summary's date-time reuses the same model date that was written to
                    // create-date.
                    dateTime?.nodeValue = devWorkoutResultModel.date
                    val elapsedTime =
                        workoutSummaryEle?.getElementsByTagName("elapsed-time")?.item(0)?.firstChild
                    // Numeric fields are written with toString, so their text does not depend on
                    // the device locale.
                    elapsedTime?.nodeValue = devWorkoutResultModel.duration.toString()
                    val calories = workoutSummaryEle?.getElementsByTagName("calories")?.item(0)?.firstChild
                    calories?.nodeValue = devWorkoutResultModel.calorie.toString()
                    val distance = workoutSummaryEle?.getElementsByTagName("distance")?.item(0)?.firstChild
                    distance?.nodeValue = devWorkoutResultModel.distance.toString()
                    workoutSummaryEle.setAttribute("distance", "units", devWorkoutResultModel.isMetric)
                }
                return writeXMLFile(doc)
            } catch (pce: ParserConfigurationException) {
                // Only configuration failures are caught here, and the return below then hands
                // back the template untouched.
                Timber.e("error parsing %s", pce.localizedMessage)
            }
            return xml
        }

        private fun Element?.setAttribute(tagName: String, attrib: String, isMetric: Boolean) {
            this?.getElementsByTagName(tagName)?.let { list ->
                if (list.length > 0) {
                    val element = list.item(0) as Element
                    // The units attribute must already exist on the first distance element,
                    // because getAttributeNode only reads an existing node and does not create
                    // one. Metric is written as 1 and anything else as 0.
                    element.getAttributeNode(attrib).value = if (isMetric) "1" else "0"
                    Timber.d("getAttribute %s", element.getAttribute(attrib))
                }
            }
        }

        private fun writeXMLFile(doc: Document): String {
            // Serialize the document into a string
            doc.documentElement.normalize()
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            val source = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            // Output is indented and has no leading XML declaration.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
            transformer.transform(source, result)
            return writer.toString()
        }
    }
}
