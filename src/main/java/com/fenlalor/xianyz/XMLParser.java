/*
 * Reads list data as XML. getXmlFromUrl reads the whole response into a String, getDomElement
 * parses that String into a DOM, and getValue reads the text of one child element from it.
 */
package com.fenlalor.xianyz;

import java.io.InputStreamReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * 取得并解析列表的XML数据，服务器以GB2312编码。
 */
public class XMLParser {

	//HTTP GET取得XML文本
	public String getXmlFromUrl(String url) throws IOException {
		// The response is always decoded as GB2312, so text sent in another charset would come out
		// garbled.
		Reader reader = new InputStreamReader(new URL(url).openStream(), "GB2312");
		StringBuilder sb = new StringBuilder();
		char[] buf = new char[4096];
		int n;
		// read returns -1 at the end of the stream, which ends the loop; each chunk is appended as
		// far as the count read.
		while ((n = reader.read(buf)) > 0) {
			sb.append(buf, 0, n);
		}
		reader.close();
		return sb.toString();
	}

	//把XML文本解析成DOM
	public Document getDomElement(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml)));
	}

	//取得子节点的文本，没有该节点时为空串
	public String getValue(Element item, String str) {
		// getElementsByTagName searches descendants at any depth, and only the first match is
		// used. For example, with two title elements, the first one's text is returned.
		Node n = item.getElementsByTagName(str).item(0);
		return n == null ? "" : n.getTextContent();
	}
}
