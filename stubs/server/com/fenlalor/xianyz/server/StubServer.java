/*
 * 替身服务器：代替单位后台（/shouji/*.asp 和新闻图片）、公路客票服务（ticketservice1.asmx）和天气服务
 * （/atad/<城市代码>.html）。Stand-in for the office's back-end, the coach-ticket service and the
 * weather service, answering from the data files beside this class.
 */
package com.fenlalor.xianyz.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class StubServer {
	static final Charset GB = Charset.forName("GB2312");
	static HttpServer server;
	/** 最近一次客票查询收到的日期参数strDate */
	public static volatile String askedDate;

	/**
	 * 每个JVM只启动一次，须在DemoApplication类加载前调用：设置xianyz.server为本服务器，并把JVM的HTTP代理指向它，
	 * 命名主机（www.transport-info.example、ticket-service.example:86、m.weather.com.cn）也就到这里。
	 */
	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", StubServer::handle);
		server.start();
		String port = String.valueOf(server.getAddress().getPort());
		System.setProperty("xianyz.server", "http://127.0.0.1:" + port);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
	}

	//按路径分派；经代理来的请求带绝对URI，getPath同样取得路径
	static void handle(HttpExchange ex) throws IOException {
		URI uri = ex.getRequestURI();
		String p = uri.getPath(), type = "text/html; charset=gb2312", action = ex.getRequestHeaders().getFirst("SOAPAction");
		byte[] body = null;
		int status = 200;
		try {
			if (p.startsWith("/shouji/")) {
				String text = backEnd(p.substring(8), query(uri.getRawQuery()), ex.getRequestHeaders().getFirst("Host"));
				body = text == null ? null : text.getBytes(GB);
			} else if (p.matches("/images/\\w+\\.png")) {
				body = read(p.substring(1));
				type = "image/png";
			} else if (p.equals("/ticketservice1.asmx") && action != null && action.contains("tempuri.org/GetCoachSolutionsRecord")) {
				body = coach(ex.getRequestBody()).getBytes(UTF_8);
				type = "text/xml; charset=utf-8";
			} else if (p.matches("/atad/\\d+\\.html")) {
				body = weather(p.replaceAll("\\D", ""));
				type = "text/html";
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
		}
		if (body == null) {
			ex.sendResponseHeaders(status == 200 ? 404 : status, -1);
		} else {
			ex.getResponseHeaders().set("Content-Type", type);
			ex.sendResponseHeaders(status, body.length);
			ex.getResponseBody().write(body);
		}
		ex.close();
	}

	//单位后台：办事指南列表（JSON）、指南和法规详情（JSON）、行业动态列表（XML）；列表给num条之后的10条
	static String backEnd(String page, Map<String, String> q, String host) {
		int num = Integer.parseInt(q.getOrDefault("num", "0"));
		StringBuilder sb = new StringBuilder();
		switch (page) {
		case "banshizhinan.asp":
			for (String[] r : page(rows("guides.txt"), num))
				sb.append(sb.length() > 0 ? "," : "").append(json("id", r[0], "title", r[1], "time", r[2]));
			return "{\"xinwen\":{\"records\":[" + sb + "]}}";
		case "banshizhinanshow.asp":
			return doc("guides.txt", q.get("id"));
		case "zhengcefaguishow.asp":
			return doc("policies.txt", q.get("id"));
		case "hangye.asp":
			for (String[] r : page(rows("news.txt"), num))
				sb.append(String.format("<records><id>%s</id><title2>%s</title2><gaiyao>%s</gaiyao><shijian>%s</shijian><img_url>http://%s/images/%s</img_url></records>",
						r[0], r[1], r[2], r[3], host, r[4]));
			return "<?xml version=\"1.0\" encoding=\"gb2312\"?><xinwen>" + sb + "</xinwen>";
		}
		return null;
	}

	static List<String[]> page(List<String[]> all, int num) {
		return all.subList(Math.min(num, all.size()), Math.min(num + 10, all.size()));
	}

	//按id取一篇；没有时为null，回应404
	static String doc(String file, String id) {
		for (String[] r : rows(file))
			if (r[0].equals(id))
				return json("title", r[1], "time", r[2], "content", r[3]);
		return null;
	}

	//公路客票：按日期、站代码（空为全部）和目的地筛选每日班次，从strIndex起取length条
	static String coach(InputStream in) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document req = f.newDocumentBuilder().parse(in);
		String date = arg(req, "strDate"), plat = arg(req, "strPlat"), dest = arg(req, "EndPlatName");
		askedDate = date;
		List<String[]> found = new ArrayList<String[]>();
		for (String[] r : rows("coach.txt"))
			if ((plat.isEmpty() || plat.equals(r[0])) && (r[4].contains(dest) || r[5].contains(dest)))
				found.add(r);
		int from = Math.min(Integer.parseInt(arg(req, "strIndex")), found.size());
		String[] names = { "StrPlatName", "StrTime", "ClassNum", "EndCityName", "EndPlatName", "ServiceLevel", "Pirce", "RemainTicket" };
		StringBuilder sb = new StringBuilder();
		for (String[] r : found.subList(from, Math.min(from + Integer.parseInt(arg(req, "length")), found.size()))) {
			sb.append("<Table><StrCityName>西安</StrCityName><StrDate>").append(date).append("</StrDate>");
			for (int i = 0; i < names.length; i++)
				sb.append('<').append(names[i]).append('>').append(r[i + 1]).append("</").append(names[i]).append('>');
			sb.append("</Table>");
		}
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ "<GetCoachSolutionsRecordResponse xmlns=\"http://tempuri.org/\"><GetCoachSolutionsRecordResult><Total>" + found.size()
				+ "</Total><Entiry><diffgr:diffgram xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\"><NewDataSet xmlns=\"\">" + sb
				+ "</NewDataSet></diffgr:diffgram></Entiry></GetCoachSolutionsRecordResult></GetCoachSolutionsRecordResponse></soap:Body></soap:Envelope>";
	}

	static String arg(Document req, String name) {
		NodeList n = req.getElementsByTagNameNS("*", name);
		return n.getLength() == 0 ? "" : n.item(0).getTextContent();
	}

	//天气：当天的日期和星期，其余取自数据文件；Weatheryb按平台默认字符集读，所以非ASCII字符写成JSON的u转义
	static byte[] weather(String code) {
		String[] keys = "city img1 weather1 temp1 wind1 img3 weather2 temp2 wind2 img5 weather3 temp3 wind3".split(" ");
		for (String[] r : rows("weather.txt"))
			if (r[0].equals(code)) {
				LocalDate d = LocalDate.now();
				List<String> kv = new ArrayList<String>(List.of("date_y", d.format(DateTimeFormatter.ofPattern("yyyy年M月d日")),
						"week", d.format(DateTimeFormatter.ofPattern("EEEE", Locale.CHINA))));
				for (int i = 0; i < keys.length; i++) {
					kv.add(keys[i]);
					kv.add(r[i + 1]);
				}
				StringBuilder sb = new StringBuilder();
				for (char c : ("{\"weatherinfo\":" + json(kv.toArray(new String[0])) + "}").toCharArray())
					sb.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
				return sb.toString().getBytes(UTF_8);
			}
		return null;
	}

	//键值对写成JSON对象
	static String json(String... kv) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < kv.length; i += 2)
			sb.append(i == 0 ? "{\"" : ",\"").append(kv[i]).append("\":\"").append(kv[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
		return sb.append('}').toString();
	}

	static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<String, String>();
		if (raw != null)
			for (String pair : raw.split("&"))
				q.put(pair.replaceAll("=.*", ""), URLDecoder.decode(pair.replaceAll("^[^=]*=?", ""), GB));
		return q;
	}

	//数据文件：UTF-8文本，一行一条，字段以|分隔，#开头的行是说明
	static List<String[]> rows(String file) {
		List<String[]> rows = new ArrayList<String[]>();
		for (String line : new String(read(file), UTF_8).split("\n"))
			if (!line.isEmpty() && !line.startsWith("#"))
				rows.add(line.split("\\|"));
		return rows;
	}

	static byte[] read(String name) {
		try (InputStream in = StubServer.class.getResourceAsStream(name)) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
