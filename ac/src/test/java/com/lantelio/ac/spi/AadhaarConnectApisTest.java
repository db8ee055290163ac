/*
 * Runs the three factory APIs (auth, otp, bfd) and AadhaarConnectAua against an in-process JDK
 * HttpServer on a free loopback port. Each test first calls answer to set the status, content type
 * and body the server will send, then runs a request; the handler stores the path and body it
 * received in posted, which the assertions search for the target path, attributes and a Signature
 * element. assertSignedByKeystore checks a signature against the same PKCS12 keystore the
 * configuration signs with. Other tests cover non-200 replies, a closed port, a reply without its
 * namespace and 200 replies that do not map.
 */
package com.lantelio.ac.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lantelio.ac.capture.model.auth.AuthCaptureData;
import com.lantelio.ac.capture.model.bfd.BfdCaptureData;
import com.lantelio.ac.capture.model.common.Location;
import com.lantelio.ac.capture.model.common.LocationType;
import com.lantelio.ac.capture.model.common.response.Modalities;
import com.lantelio.ac.capture.model.common.response.Pid;
import com.lantelio.ac.capture.model.common.response.PidType;
import com.lantelio.ac.capture.model.common.response.Rbd;
import com.lantelio.ac.capture.model.common.response.RbdType;
import com.lantelio.ac.capture.model.common.response.SessionKey;
import com.lantelio.ac.capture.model.otp.OtpCaptureData;
import com.lantelio.ac.capture.model.otp.OtpChannel;
import com.lantelio.ac.config.Configuration;
import com.lantelio.ac.factory.AadhaarConnectAuaFactory;
import com.lantelio.ac.gateway.model.AuthResponse;
import com.lantelio.ac.gateway.model.BfdResponse;
import com.lantelio.ac.gateway.model.OtpResponse;
import com.lantelio.ac.model.auth.AuthRequest;
import com.lantelio.ac.model.bfd.BfdRequest;
import com.lantelio.ac.model.otp.OtpRequest;
import com.lantelio.ac.spi.support.AadhaarConnectAua;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.xml.crypto.KeySelector;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Runs the factory APIs and AadhaarConnectAua against a local HTTP endpoint that answers as each
 * test sets it.
 */
@SuppressWarnings("deprecation")
public class AadhaarConnectApisTest {

    /**
     * Relative to the test's working directory; the same path goes into the Configuration used for
     * signing and into assertSignedByKeystore, so both sides use one certificate.
     */
    private static final String KEYSTORE = "../stubs/signing.p12";

    /**
     * Prefix of the reply root namespaces; each reply appends its own suffix such as
     * uid-auth-response/1.0.
     */
    private static final String NS = "http://www.valberio.gov.in/authentication/";

    /**
     * One server serves the whole class: started in startServer, stopped in stopServer.
     */
    private static HttpServer server;

    /**
     * status, contentType and reply are written by the test thread in answer and read on the
     * server's handler thread, so they are volatile to make each write visible there.
     */
    private static volatile int status;

    private static volatile String contentType;

    private static volatile String reply;

    /**
     * Holds "<path> <body>" of the last request, for example "/auth <?xml..."; setUp clears it so
     * a test cannot see an earlier test's post.
     */
    private static volatile String posted;

    /**
     * Rebuilt for each test in setUp, pointing at the port the server actually bound.
     */
    private Configuration config;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single context at "/" catches /auth, /otp and /bfd alike, so one handler answers every
        // API.
        server.createContext("/", exchange -> {
            // The path and body are joined by one space so assertions can check both with a prefix
            // such as "/otp ".
            posted = exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Sends whatever answer last set; reply is not reset between tests.
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", contentType);
            // Giving the exact body length lets the client read the whole reply and no more.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void setUp() {
        // The port is read after the server has started, since it was chosen at bind time.
        config = configuration("http://127.0.0.1:" + server.getAddress().getPort());
        posted = null;
    }

    @Test
    public void authApiPostsTheSignedRequestAndMapsTheReply() throws Exception {
        answer(200, "application/xml", "<AuthRes xmlns=\"" + NS + "uid-auth-response/1.0\" ret=\"Y\" code=\"ref-1\"/>");
        AadhaarConnectAuthApi api = AadhaarConnectAuaFactory.getAuthApi(config);

        // The API is driven in its three steps: build the XML from capture data, sign it, then
        // post it and map the reply.
        AuthResponse response = api.auth(api.sign(api.buildXml(authCaptureData())));

        assertTrue(response.isSuccess());
        assertEquals("ref-1", response.getReferenceCode());
        assertTrue(posted, posted.startsWith("/auth <?xml"));
        // authCaptureData gives the aadhaar as "9999 0000 1234", so this shows the request carries
        // it with the spaces removed.
        assertTrue(posted, posted.contains("uid=\"999900001234\""));
        // Strips the "/auth " prefix the handler added, leaving only the posted XML to verify.
        assertSignedByKeystore(posted.substring("/auth ".length()));
    }

    @Test
    public void otpApiPostsTheSignedRequestAndMapsTheReply() {
        answer(200, "application/xml", "<OtpRes xmlns=\"" + NS + "otp/1.0\" ret=\"Y\" code=\"ref-2\"/>");
        AadhaarConnectOtpApi api = AadhaarConnectAuaFactory.getOtpApi(config);

        OtpResponse response = api.otp(api.sign(api.buildXml(otpCaptureData())));

        assertTrue(response.isSuccess());
        assertEquals("ref-2", response.getReferenceCode());
        // SMS maps to channel code 01 in the Opts element.
        assertTrue(posted, posted.startsWith("/otp ") && posted.contains("<Opts ch=\"01\"/>") && posted.contains("Signature"));
    }

    @Test
    public void bfdApiPostsTheSignedRequestAndMapsTheRanks() {
        // ret is absent here; actn="00" with two Rank elements is what the bfd mapping turns into
        // a successful reply with ranks.
        answer(200, "application/xml", "<BfdRes xmlns=\"" + NS + "uid-bfd-response/1.0\" actn=\"00\" code=\"ref-3\">"
                + "<Ranks><Rank pos=\"RIGHT_THUMB\" val=\"1\"/><Rank pos=\"LEFT_INDEX\" val=\"2\"/></Ranks></BfdRes>");
        AadhaarConnectBfdApi api = AadhaarConnectAuaFactory.getBfdApi(config);

        BfdResponse response = api.bfd(api.sign(api.buildXml(bfdCaptureData())));

        assertTrue(response.isSuccess());
        assertEquals("ref-3", response.getReferenceCode());
        assertEquals("RIGHT_THUMB", response.getRanks().get(0).getPosition());
        // The val attribute "2" arrives as the Integer rank 2 of the second entry.
        assertEquals(Integer.valueOf(2), response.getRanks().get(1).getRank());
        assertTrue(posted, posted.startsWith("/bfd ") && posted.contains("Signature"));
    }

    @Test
    public void performAuthBuildsSignsAndPosts() {
        answer(200, "application/xml", "<AuthRes xmlns=\"" + NS + "uid-auth-response/1.0\" ret=\"Y\" code=\"ref-4\"/>");

        // The AadhaarConnectAua path takes a model request with a gps location rather than capture
        // data, and builds, signs and posts in one call.
        com.lantelio.ac.model.auth.AuthResponse response = new AadhaarConnectAua(config).performAuth(authRequest());

        assertTrue(response.isSuccess());
        assertEquals("ref-4", response.getReferenceCode());
        assertTrue(posted, posted.startsWith("/auth ") && posted.contains("<Uses") && posted.contains("Signature"));
    }

    @Test
    public void performOtpBuildsSignsAndPosts() {
        answer(200, "application/xml", "<OtpRes xmlns=\"" + NS + "otp/1.0\" ret=\"Y\" code=\"ref-5\"/>");

        com.lantelio.ac.model.otp.OtpResponse response = new AadhaarConnectAua(config).performOtp(otpRequest());

        assertTrue(response.isSuccess());
        assertEquals("ref-5", response.getReferenceCode());
        // EMAIL maps to channel code 02.
        assertTrue(posted, posted.startsWith("/otp ") && posted.contains("<Opts ch=\"02\"/>") && posted.contains("Signature"));
    }

    @Test
    public void performBfdBuildsSignsAndPostsAndMapsTheRanks() {
        answer(200, "application/xml", "<BfdRes xmlns=\"" + NS + "uid-bfd-response/1.0\" actn=\"00\" code=\"ref-6\">"
                + "<Ranks><Rank pos=\"LEFT_THUMB\" val=\"1\"/></Ranks></BfdRes>");

        com.lantelio.ac.model.bfd.BfdResponse response = new AadhaarConnectAua(config).performBfd(bfdRequest());

        assertTrue(response.isSuccess());
        assertEquals("ref-6", response.getReferenceCode());
        assertEquals("LEFT_THUMB", response.getRanks().get(0).getPosition());
        assertTrue(posted, posted.startsWith("/bfd ") && posted.contains("Signature"));
    }

    @Test
    public void auaBuildsAndSignsBfdXml() throws Exception {
        // No request is posted here; only building and signing are checked.
        AadhaarConnectAua aua = new AadhaarConnectAua(config);

        String signed = aua.signBfdXml(aua.buildBfdXml(bfdCaptureData()));

        // The bfd capture data also carries the aadhaar with spaces, which appear removed in the
        // uid attribute.
        assertTrue(signed, signed.contains("<Bfd ") && signed.contains("uid=\"999900001234\""));
        assertSignedByKeystore(signed);
    }

    @Test
    public void retNSetsTheStatusCodeToErr() {
        // ret="N" turns success off, and the err value 998 becomes the status code.
        answer(200, "application/xml", "<AuthRes xmlns=\"" + NS + "uid-auth-response/1.0\" ret=\"N\" err=\"998\" code=\"ref-7\"/>");
        AadhaarConnectAuthApi api = AadhaarConnectAuaFactory.getAuthApi(config);

        AuthResponse response = api.auth(api.sign(api.buildXml(authCaptureData())));

        assertFalse(response.isSuccess());
        assertEquals("998", response.getStatusCode());
    }

    @Test
    public void nonOkRepliesGiveTheHttpStatusAndADescription() {
        AadhaarConnectAua aua = new AadhaarConnectAua(config);

        // A 401 with a JSON body is read for its error-type and error-response, giving the
        // description "ASA Error : bad signature" and the HTTP status as code.
        answer(401, "application/json", "{\"error-type\":\"ASA\",\"error-response\":\"bad signature\"}");
        assertFailedWith(aua, "401", "ASA Error : bad signature");

        // A 500 whose body is not JSON still reports the HTTP status, with a generic description.
        answer(500, "text/html", "<html>down</html>");
        assertFailedWith(aua, "500", "Error while retrieving the response");
    }

    @Test
    public void anUnreachableServerGives503() throws Exception {
        // Binding then closing a socket yields a loopback port nothing listens on, so the
        // connection is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        Configuration unreachable = configuration("http://127.0.0.1:" + closedPort);
        AadhaarConnectAuthApi api = AadhaarConnectAuaFactory.getAuthApi(unreachable);

        AuthResponse response = api.auth(api.sign(api.buildXml(authCaptureData())));
        // The AadhaarConnectAua path is checked too, so both entry points report 503 for a
        // connection failure.
        com.lantelio.ac.model.otp.OtpResponse otp = new AadhaarConnectAua(unreachable).performOtp(otpRequest());

        assertFalse(response.isSuccess());
        assertEquals("503", response.getStatusCode());
        assertEquals("503", otp.getStatusCode());
        assertEquals("Error while processing", otp.getStatusDescription());
    }

    @Test
    public void aReplyWithoutItsNamespaceStillParses() {
        // No xmlns on the root: the reply must still map its code and ranks.
        answer(200, "application/xml",
                "<BfdRes actn=\"00\" code=\"ref-8\"><Ranks><Rank pos=\"RIGHT_INDEX\" val=\"1\"/></Ranks></BfdRes>");
        AadhaarConnectBfdApi api = AadhaarConnectAuaFactory.getBfdApi(config);

        BfdResponse response = api.bfd(api.sign(api.buildXml(bfdCaptureData())));

        assertEquals("ref-8", response.getReferenceCode());
        assertEquals("RIGHT_INDEX", response.getRanks().get(0).getPosition());
    }

    @Test
    public void anOkReplyThatDoesNotParseFailsWith503() {
        // A 200 reply whose body is plain text cannot be parsed as XML.
        answer(200, "text/plain", "Service busy");
        AadhaarConnectAuthApi authApi = AadhaarConnectAuaFactory.getAuthApi(config);

        AuthResponse auth = authApi.auth(authApi.sign(authApi.buildXml(authCaptureData())));
        com.lantelio.ac.model.auth.AuthResponse performed = new AadhaarConnectAua(config).performAuth(authRequest());

        assertEquals("503", auth.getStatusCode());
        assertEquals(Arrays.<Object>asList(false, "503", "Error while processing"),
                Arrays.<Object>asList(performed.isSuccess(), performed.getStatusCode(), performed.getStatusDescription()));

        // Well-formed bfd reply with actn="00" but no Ranks element; the assertions expect it to
        // fail with 503 rather than succeed with no ranks.
        answer(200, "application/xml", "<BfdRes xmlns=\"" + NS + "uid-bfd-response/1.0\" actn=\"00\" code=\"ref-9\"/>");
        AadhaarConnectBfdApi bfdApi = AadhaarConnectAuaFactory.getBfdApi(config);

        BfdResponse bfd = bfdApi.bfd(bfdApi.sign(bfdApi.buildXml(bfdCaptureData())));

        assertFalse(bfd.isSuccess());
        assertEquals("503", bfd.getStatusCode());
    }

    /**
     * Runs all three perform methods against the current answer and compares (success, status
     * code, description) triples, so one failing assertion shows all three values at once.
     */
    private static void assertFailedWith(AadhaarConnectAua aua, String statusCode, String description) {
        com.lantelio.ac.model.auth.AuthResponse auth = aua.performAuth(authRequest());
        com.lantelio.ac.model.otp.OtpResponse otp = aua.performOtp(otpRequest());
        com.lantelio.ac.model.bfd.BfdResponse bfd = aua.performBfd(bfdRequest());
        List<Object> expected = Arrays.<Object>asList(false, statusCode, description);
        assertEquals(expected, Arrays.<Object>asList(auth.isSuccess(), auth.getStatusCode(), auth.getStatusDescription()));
        assertEquals(expected, Arrays.<Object>asList(otp.isSuccess(), otp.getStatusCode(), otp.getStatusDescription()));
        assertEquals(expected, Arrays.<Object>asList(bfd.isSuccess(), bfd.getStatusCode(), bfd.getStatusDescription()));
    }

    private static void answer(int httpStatus, String type, String body) {
        status = httpStatus;
        contentType = type;
        reply = body;
    }

    /**
     * Every API url shares the server base; the keystore alias and password must match those
     * assertSignedByKeystore uses, and 5000 ms bounds connect, pool wait and socket reads.
     */
    private static Configuration configuration(String baseUrl) {
        return new Configuration().setAuaAuthApiUrl(baseUrl + "/auth").setAuaOtpApiUrl(baseUrl + "/otp")
                .setAuaBfdApiUrl(baseUrl + "/bfd").setAuaCode("AUA01").setSubauaCode("SUBAUA01")
                .setDsKeystoreLocation(KEYSTORE).setDsKeystorePassword("changeit").setDsKeystoreAlias("signing")
                .setConnectionTimeout(5000);
    }

    /**
     * Loads the keystore, expects exactly one Signature element in the XML-DSig namespace, and
     * validates it with the public key of the signing certificate; validate is true only if both
     * the reference digest and the signature value check out.
     */
    private static void assertSignedByKeystore(String xml) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, "changeit".toCharArray());
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // Namespace-aware lookup is needed because the signature is in the XML-DSig namespace, and
        // the factory was made namespace-aware above for that reason.
        NodeList signatures = document.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
        assertEquals(1, signatures.getLength());
        DOMValidateContext context = new DOMValidateContext(
                KeySelector.singletonKeySelector(keyStore.getCertificate("signing").getPublicKey()), signatures.item(0));
        assertTrue(XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context).validate(context));
    }

    /**
     * Gives the Base64 text the Pid, Rbd, session key and hmac fields expect.
     */
    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Auth capture data with an xml Pid and fingerprint minutiae modality on top of the shared
     * fields from fillCapture.
     */
    private static AuthCaptureData authCaptureData() {
        AuthCaptureData data = new AuthCaptureData();
        fillCapture(data);
        Pid pid = new Pid();
        pid.setType(PidType.xml);
        pid.setValue(base64("pid"));
        data.setPid(pid);
        Modalities modalities = new Modalities();
        modalities.setFpMinutae(true);
        data.setModalities(modalities);
        return data;
    }

    private static BfdCaptureData bfdCaptureData() {
        BfdCaptureData data = new BfdCaptureData();
        fillCapture(data);
        Rbd rbd = new Rbd();
        rbd.setType(RbdType.xml);
        rbd.setValue(base64("rbd"));
        data.setRbd(rbd);
        return data;
    }

    /**
     * Shared capture fields: the aadhaar has spaces to exercise their removal, and a pincode
     * location maps to the P location code.
     */
    private static void fillCapture(com.lantelio.ac.capture.model.common.response.AbstractCaptureData data) {
        data.setAadhaar("9999 0000 1234");
        data.setUniqueDeviceCode("UDC01");
        data.setPublicIp("127.0.0.1");
        Location location = new Location();
        location.setType(LocationType.pincode);
        location.setValue("560001");
        data.setLocation(location);
        SessionKey sessionKey = new SessionKey();
        sessionKey.setCertificateId("20991231");
        sessionKey.setValue(base64("skey"));
        data.setSessionKey(sessionKey);
        data.setHmac(base64("hmac"));
    }

    /**
     * Otp capture needs only the aadhaar and a channel; SMS is used so the 01 code can be checked.
     */
    private static OtpCaptureData otpCaptureData() {
        OtpCaptureData data = new OtpCaptureData();
        data.setAadhaar("999900001234");
        data.setChannel(OtpChannel.SMS);
        return data;
    }

    /**
     * A gps location, which maps to the G location code, for the model-based requests.
     */
    private static com.lantelio.ac.model.Location modelLocation() {
        com.lantelio.ac.model.Location location = new com.lantelio.ac.model.Location();
        location.setType(com.lantelio.ac.model.LocationType.gps);
        location.setValue("12.97,77.59");
        return location;
    }

    private static com.lantelio.ac.model.SessionKey modelSessionKey() {
        com.lantelio.ac.model.SessionKey sessionKey = new com.lantelio.ac.model.SessionKey();
        sessionKey.setCertificateId("20991231");
        sessionKey.setValue(base64("skey"));
        return sessionKey;
    }

    /**
     * The Modalities is left at its defaults; the auth request still posts a Uses element.
     */
    private static AuthRequest authRequest() {
        AuthRequest request = new AuthRequest();
        request.setAadhaar("999900001234");
        request.setLocation(modelLocation());
        request.setSessionKey(modelSessionKey());
        request.setHmac(base64("hmac"));
        com.lantelio.ac.model.Pid pid = new com.lantelio.ac.model.Pid();
        pid.setType(com.lantelio.ac.model.PidType.xml);
        pid.setValue(base64("pid"));
        request.setPid(pid);
        request.setModalities(new com.lantelio.ac.model.Modalities());
        return request;
    }

    /**
     * EMAIL is used here so the AadhaarConnectAua path shows the 02 code, unlike the SMS capture
     * data.
     */
    private static OtpRequest otpRequest() {
        OtpRequest request = new OtpRequest();
        request.setAadhaar("999900001234");
        request.setChannel(com.lantelio.ac.model.otp.OtpChannel.EMAIL);
        return request;
    }

    private static BfdRequest bfdRequest() {
        com.lantelio.ac.model.Rbd rbd = new com.lantelio.ac.model.Rbd();
        rbd.setType(com.lantelio.ac.model.RbdType.xml);
        rbd.setValue(base64("rbd"));
        // BfdRequest's setters return the request, so the whole request is built in one chain.
        return new BfdRequest().setAadhaar("999900001234").setLocation(modelLocation()).setSessionKey(modelSessionKey())
                .setHmac(base64("hmac")).setRbd(rbd);
    }
}
