/*
 * Tests how module calls turn the server's JSON envelope into data or exceptions by serving fixed
 * bodies from a local HttpServer, with HttpApi pointed at it before each test. Profile requests
 * answer whatever profileAnswer holds when they arrive, so each test sets it before calling.
 * Withdraw-history requests record their query string and always answer the same single page. The
 * unauthorized callback appends to a list, so tests can count how often it ran, and
 * fetchProfileError builds an error envelope, runs the profile call and returns what it throws.
 */
package app.http.mapper;

import android.os.Looper;

import com.belbenor.app.entity.response.UserEntity;
import com.belbenor.app.entity.response.WithDrawEntity;
import com.belbenor.app.helper.page.PageHelper;
import com.belbenor.app.helper.page.PageHelperProvider;
import com.belbenor.app.module.impl.CooperationModuleImpl;
import com.belbenor.app.module.impl.UserModuleImpl;
import com.sun.net.httpserver.HttpServer;

import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.http.config.HttpApi;
import app.http.config.HttpConfig;
import app.http.config.HttpManager;
import io.galvafen.http.error.exception.AccountWrittenOffException;
import io.galvafen.http.error.exception.ApiException;
import io.galvafen.http.error.exception.UnAuthorizedException;
import lib.base.app.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Module calls against a local server: the envelope codes and the paging of a list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HttpMapperTest {
    private HttpServer server;
    /**
     * Read by the handler only when a request arrives, so it must be set before the blocking call
     * starts.
     */
    private String profileAnswer;
    /**
     * Query strings seen by the withdraw endpoint in arrival order, so the paging test can check
     * which page and size were asked for.
     */
    private final List<String> queries = new ArrayList<>();
    /**
     * Every exception handed to the unauthorized callback; its size tells whether the callback
     * ran.
     */
    private final List<UnAuthorizedException> unauthorized = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, read back through getAddress for the base
        // URL; backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/account/profile", exchange -> answer(exchange, profileAnswer));
        server.createContext("/api/commission/history/withdraw", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            // One item on page 1 with total 2 and last 2, so the list is not finished; the paging
            // asserts depend on these numbers.
            answer(exchange, "{\"code\":200,\"message\":\"ok\",\"data\":{"
                    + "\"content\":[{\"amount\":\"12.50\",\"type\":\"withdraw\",\"status\":2,\"created_at\":1700000000000}],"
                    + "\"pagination\":{\"page\":1,\"size\":1,\"total\":2,\"last\":2}}}");
        });
        server.start();
        HttpConfig config = new HttpConfig.Builder(BaseApplication.getAppContext())
                .setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .setDebug(false)
                .build();
        // Initialized again for every test, so each run targets its own server's port and its own
        // unauthorized list.
        HttpApi.initialize(new HttpManager.Builder(config).setUnauthorizedCallback(unauthorized::add).build());
    }

    @After
    public void stopServer() {
        // Delay 0 closes the listener at once without waiting for open exchanges.
        server.stop(0);
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // The length is the byte count of the UTF-8 body, not the string length, so non-ASCII text
        // is framed correctly.
        exchange.sendResponseHeaders(200, bytes.length);
        // Closing the body stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Throwable fetchProfileError(int code, String message) {
        // The message is put into the JSON unescaped, so callers pass text without quotes or
        // backslashes.
        profileAnswer = "{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":null}";
        try {
            // The envelope's error comes out of blockingFirst as a thrown RuntimeException, caught
            // here so its type and message can be checked.
            UserModuleImpl.Companion.getInstance().fetchUserDetail().blockingFirst();
        } catch (RuntimeException e) {
            return e;
        }
        // Reached only when the call produced a value; fail throws, so the return below never
        // runs.
        fail("code " + code + " passed the mapper");
        return null;
    }

    @Test
    public void successCodeGivesTheData() {
        profileAnswer = "{\"code\":200,\"message\":\"ok\",\"data\":{\"id\":7,\"token\":\"t-7\",\"nickname\":\"Mei\",\"real_name\":\"Mei Sato\"}}";
        // getResult unwraps the envelope's data object into a UserEntity, with real_name read
        // through getRealName.
        UserEntity user = UserModuleImpl.Companion.getInstance().fetchUserDetail().blockingFirst().getResult();
        assertEquals(7, user.getId());
        assertEquals("t-7", user.getToken());
        assertEquals("Mei Sato", user.getRealName());
    }

    @Test
    public void unauthorizedCodeRaisesUnAuthorizedAndRunsTheCallback() {
        Throwable error = fetchProfileError(401, "token expired");
        // Queued main-looper work runs before the count, since the test expects the callback to
        // have run by then.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(error instanceof UnAuthorizedException);
        assertEquals(1, unauthorized.size());
    }

    @Test
    public void writtenOffCodeRaisesAccountWrittenOff() {
        Throwable error = fetchProfileError(4003, "account written off");
        assertTrue(error instanceof AccountWrittenOffException);
        // Idled before looking at the list so a callback posted to the main looper would be
        // counted; 4003 must not trigger it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("account written off", error.getMessage());
        assertTrue(unauthorized.isEmpty());
    }

    @Test
    public void otherCodeRaisesApiExceptionWithTheServerMessage() {
        Throwable error = fetchProfileError(4001, "trading limit reached");
        // Compares the exact class, so a subclass such as the two exceptions above would fail
        // here.
        assertEquals(ApiException.class, error.getClass());
        assertEquals(4001, ((ApiException) error).getCode());
        assertEquals("trading limit reached", error.getMessage());
    }

    @Test
    public void pagedListAsksForTheNextPageAndUpdatesThePageHelper() {
        PageHelper pageHelper = new PageHelper();
        // Size 1 is what appears in the request as size=1.
        pageHelper.setPageSize(1);
        PageHelperProvider provider = new PageHelperProvider() {
            @NotNull
            @Override
            public PageHelper getPageHelper() {
                return pageHelper;
            }
        };
        // The module takes the page to ask for from the helper and stores the answer's pagination
        // back into it, as the asserts below check.
        List<WithDrawEntity> page = CooperationModuleImpl.Companion.getInstance().loadWithdrawDetails(provider).blockingFirst();

        assertEquals("page=1&size=1", queries.get(0));
        assertEquals(1, page.size());
        assertEquals("12.50", page.get(0).getAmount());
        assertEquals(2, page.get(0).getStatus());
        assertEquals(1, pageHelper.getCurrentPage());
        assertEquals(2, pageHelper.total());
        // Page 1 of last 2, so more pages remain.
        assertFalse(pageHelper.isLastPage());
    }
}
