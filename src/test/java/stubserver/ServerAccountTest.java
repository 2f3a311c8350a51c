package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The replacement backend alone, over HTTP: an SMS code is sent and kept, the account is
 * registered with it, logs in, and its profile is read back.
 */
public class ServerAccountTest {

    private static final String API = "http://127.0.0.1:" + Server.PORT + "/api/";

    @BeforeClass
    public static void startServer() throws Exception {
        Server.startDefault();
    }

    @Test
    public void registerLoginAndReadProfile() throws Exception {
        String phone = "+8613900001111";
        String password = "e10adc3949ba59abbe56e057f20f883e";

        JsonObject exist = post("user/existphone?cellphone=" + enc(phone), null);
        assertTrue(exist.get("success").getAsBoolean());
        assertFalse(exist.get("exist").getAsBoolean());

        assertTrue(post("user/sendregistersmscode?cellphone=" + enc(phone), null).get("success").getAsBoolean());
        String code = Server.smsCode(phone);
        assertNotNull(code);

        JsonObject wrong = post("user/register2/s1register",
                "cellphone=" + enc(phone) + "&smscode=000000x&password=" + password + "&invite_code=");
        assertFalse(wrong.get("success").getAsBoolean());

        JsonObject reg = post("user/register2/s1register",
                "cellphone=" + enc(phone) + "&smscode=" + code + "&password=" + password + "&invite_code=");
        assertTrue(reg.get("success").getAsBoolean());
        assertFalse(reg.get("secretkey").getAsString().isEmpty());

        JsonObject badLogin = post("user/login", "cellphone=" + enc(phone) + "&password=wrong&version=1.0.0&device=test");
        assertFalse(badLogin.get("success").getAsBoolean());

        JsonObject login = post("user/login", "cellphone=" + enc(phone) + "&password=" + password + "&version=1.0.0&device=test");
        assertTrue(login.get("success").getAsBoolean());
        String key = login.get("secretkey").getAsString();
        String uid = login.get("im_namelogin").getAsString();

        JsonObject profile = post("user/getbasicinfo?uid=" + uid + "&secretkey=" + key + "&version=1.0.0", null);
        assertTrue(profile.get("success").getAsBoolean());
        assertEquals(uid, profile.get("user_id").getAsString());
        assertEquals(phone, profile.get("cellphone").getAsString());
        assertTrue(profile.get("ismyaccount").getAsBoolean());
        assertFalse(profile.has("_password"));
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(API + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write((form == null ? "" : form).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                bo.write(buf, 0, n);
            }
        }
        return JsonParser.parseString(new String(bo.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
