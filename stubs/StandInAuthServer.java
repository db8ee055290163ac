/*
 * Stand-in for the authentication server, which can't be had here: a plain local server, started
 * with `java stubs/StandInAuthServer.java [port]` (JDK alone, port 8090 by default), listening on
 * 127.0.0.1. It answers POSTs to /auth, /otp and /bfd, each answer computed from the request:
 *
 * - a body that is not XML, or carries no valid enveloped XML signature (checked against the
 *   certificate in its KeyInfo): 401 with a JSON error of type ASA;
 * - auth and otp: ret Y for a uid of 12 digits, else ret N with err 998; the code is a digest of
 *   uid and txn;
 * - bfd: it can't decrypt, so it reads the Base64-decoded Data value as plain text, one
 *   POSITION:quality line a finger, and ranks the fingers by quality (actn 00), or answers actn 03
 *   when no finger line is found.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class StandInAuthServer {

    private static final String NS = "http://www.valberio.gov.in/authentication/";

    private static final Set<String> FINGERS = Set.of("LEFT_INDEX", "LEFT_LITTLE", "LEFT_MIDDLE", "LEFT_RING",
            "LEFT_THUMB", "RIGHT_INDEX", "RIGHT_LITTLE", "RIGHT_MIDDLE", "RIGHT_RING", "RIGHT_THUMB", "UNKNOWN");

    private static final Pattern FINGER_LINE = Pattern.compile("^\\s*([A-Z_]+)\\s*:\\s*(\\d+)\\s*$", Pattern.MULTILINE);

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (String api : new String[] {"auth", "otp", "bfd"}) {
            server.createContext("/" + api, exchange -> handle(api, exchange));
        }
        server.start();
        System.out.println("Stand-in authentication server on http://127.0.0.1:" + port);
    }

    private static void handle(String api, HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            Document request;
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                request = factory.newDocumentBuilder().parse(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes()));
            } catch (Exception e) {
                reject(exchange, "the request is not XML");
                return;
            }
            String why = checkSignature(request);
            if (why != null) {
                reject(exchange, why);
                return;
            }
            Element root = request.getDocumentElement();
            String uid = root.getAttribute("uid");
            String code = digest(uid + ":" + root.getAttribute("txn"));
            String reply;
            if (api.equals("bfd")) {
                reply = bfdReply(root, code);
            } else {
                String result = uid.matches("\\d{12}") ? "ret=\"Y\"" : "ret=\"N\" err=\"998\"";
                String name = api.equals("auth") ? "AuthRes" : "OtpRes";
                String namespace = api.equals("auth") ? "uid-auth-response" : "otp";
                reply = "<" + name + " xmlns=\"" + NS + namespace + "/1.0\" " + result + " code=\"" + code + "\" txn=\""
                        + root.getAttribute("txn") + "\"/>";
            }
            send(exchange, 200, "application/xml", reply);
        }
    }

    /**
     * Null when the document carries an enveloped signature that verifies against the certificate
     * in its KeyInfo, else why not.
     */
    private static String checkSignature(Document request) {
        NodeList signatures = request.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
        if (signatures.getLength() == 0) {
            return "the request is not signed";
        }
        try {
            DOMValidateContext context = new DOMValidateContext(new KeyInfoCertificate(), signatures.item(0));
            XMLSignature signature = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context);
            Reference reference = (Reference) signature.getSignedInfo().getReferences().get(0);
            if (!"".equals(reference.getURI()) || reference.getTransforms().stream()
                    .noneMatch(transform -> Transform.ENVELOPED.equals(((Transform) transform).getAlgorithm()))) {
                return "the signature is not enveloped";
            }
            return signature.validate(context) ? null : "the signature does not verify";
        } catch (Exception e) {
            return "the signature can't be read: " + e.getMessage();
        }
    }

    private static String bfdReply(Element root, String code) {
        NodeList data = root.getElementsByTagNameNS("*", "Data");
        String fingers = data.getLength() == 0 ? ""
                : new String(Base64.getMimeDecoder().decode(data.item(0).getTextContent().trim()), StandardCharsets.UTF_8);
        List<String[]> found = new ArrayList<>();
        Matcher line = FINGER_LINE.matcher(fingers);
        while (line.find()) {
            if (FINGERS.contains(line.group(1))) {
                found.add(new String[] {line.group(1), line.group(2)});
            }
        }
        StringBuilder reply = new StringBuilder("<BfdRes xmlns=\"" + NS + "uid-bfd-response/1.0\" actn=\"")
                .append(found.isEmpty() ? "03" : "00").append("\" code=\"").append(code).append("\">");
        if (!found.isEmpty()) {
            found.sort((a, b) -> Integer.compare(Integer.parseInt(b[1]), Integer.parseInt(a[1])));
            reply.append("<Ranks>");
            for (int i = 0; i < found.size(); i++) {
                reply.append("<Rank pos=\"").append(found.get(i)[0]).append("\" val=\"").append(i + 1).append("\"/>");
            }
            reply.append("</Ranks>");
        }
        return reply.append("</BfdRes>").toString();
    }

    private static void reject(HttpExchange exchange, String why) throws IOException {
        send(exchange, 401, "application/json", "{\"error-type\":\"ASA\",\"error-response\":\"" + why.replace("\"", "'") + "\"}");
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(hash, 0, 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes the public key of the certificate that the signature's KeyInfo carries. */
    private static class KeyInfoCertificate extends KeySelector {
        @Override
        public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method, XMLCryptoContext context)
                throws KeySelectorException {
            if (keyInfo != null) {
                for (Object info : keyInfo.getContent()) {
                    if (info instanceof X509Data) {
                        for (Object item : ((X509Data) info).getContent()) {
                            if (item instanceof X509Certificate) {
                                Key key = ((X509Certificate) item).getPublicKey();
                                return () -> key;
                            }
                        }
                    }
                }
            }
            throw new KeySelectorException("no certificate in KeyInfo");
        }
    }
}
