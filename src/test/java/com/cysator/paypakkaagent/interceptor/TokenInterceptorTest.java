/*
 * Checks the auth-token handling on network calls against the stub backend, using the real service
 * from the network module. Each test first logs in through that service and stores both tokens.
 * One test ends the auth token on the server and expects the profile call to succeed with a
 * renewed pair. The other logs out and expects a 401 with the stored tokens unchanged.
 */
package com.cysator.paypakkaagent.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.TestBackend;
import com.cysator.paypakkaagent.base.IService;
import com.cysator.paypakkaagent.data.DataManager;
import com.cysator.paypakkaagent.models.login.LoginRequest;
import com.cysator.paypakkaagent.models.login.LoginResponse;
import com.cysator.paypakkaagent.models.profile.ProfileResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/** The auth token on every call, and its renewal when the server has ended it. */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    private DataManager data;
    private LoginResponse login;

    @Before
    public void setUp() {
        TestBackend.reset();
        data = PayPakkaApp.getComponent().getDataManager();
        // Logging in through the service rather than the UI gives each test live tokens that the
        // freshly reset backend knows.
        login = IService.NetworkModule.provideCall().callLogin(new LoginRequest("collector1", "collect123", "")).blockingFirst();
        data.setAuthToken(login.getAuthtoken());
        data.setRefreshToken(login.getRefreshtoken());
    }

    @Test
    public void anEndedTokenIsRenewedAndTheCallRepeated() {
        // Only the auth token is ended; the refresh token is left as issued, so the renewal has
        // something valid to use.
        TestBackend.store().endAuthToken(login.getAuthtoken());

        ProfileResponse profile = IService.NetworkModule.provideCall().getProfileDetails(login.getEmpRefId()).blockingFirst();

        assertEquals("collector1", profile.getAccountId());
        // Both stored tokens must differ from the login's, so the whole pair was replaced, and the
        // new auth token must be one the backend holds.
        assertNotEquals(login.getAuthtoken(), data.getAuthToken());
        assertNotEquals(login.getRefreshtoken(), data.getRefreshToken());
        assertTrue(TestBackend.store().authTokens.containsKey(data.getAuthToken()));
    }

    @Test
    public void afterLogoutTheCallFailsWith401AndTheTokensStay() {
        IService.NetworkModule.provideCall().callLogoutApi().blockingFirst();
        try {
            IService.NetworkModule.provideCall().getProfileDetails(login.getEmpRefId()).blockingFirst();
            // Reached only if the call returned data, which would mean the ended session still
            // worked.
            fail("a call after logout must fail");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        // The 401 reaches the caller without the stored tokens being overwritten or cleared.
        assertEquals(login.getAuthtoken(), data.getAuthToken());
        assertEquals(login.getRefreshtoken(), data.getRefreshToken());
    }
}
