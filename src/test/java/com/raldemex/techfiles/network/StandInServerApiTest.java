package com.raldemex.techfiles.network;

import android.app.Application;

import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.FvfAuditModel;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.standin.StandInServer;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppPrefHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import okhttp3.RequestBody;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's own client (ApiClient, ApiInterface and the model classes), pointed through its base-URL
 * setting at the server stand-in in stubs/server, as the app reaches its server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInServerApiTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new StandInServer(0, new File("stubs/server/seed"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointTheAppAtTheServer() {
        AppPref.initialize(RuntimeEnvironment.getApplication());
        AppPrefHelper.saveBaseUrl(server.getBaseUrl());
        ApiClient.clearRetrofit();
    }

    private static UserProfileModel login(String email, String password) {
        return ApiClient.getApiInterface().loginUser(email, password, "android", "").blockingFirst().body();
    }

    @Test
    public void loginOpensTheDashboardModulesOfEveryRoutedType() throws IOException {
        UserProfileModel user = login("asha@plant.example", "asha123");
        assertEquals("success", user.getStatus());
        String token = user.getRoot().getAuthorization();
        String userId = user.getRoot().getUserId();

        BaseResponse<ArrayList<Root>> modules = ApiClient.getApiInterface().getModulesList(token, userId).execute().body();
        assertEquals("success", modules.getStatus());
        Set<String> types = new HashSet<>();
        for (Root module : modules.getResponse()) types.add(module.getModuleType());
        assertTrue(types.containsAll(Arrays.asList("audit", "form_via_form", "TTAT", "things_connect_performance", "mom", "tags",
                "material_management", "training_videos", "man_power_management", "records", "assets_management", "question_audit",
                "facility_reservations")));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheMessageTheAppShows() {
        UserProfileModel user = login("asha@plant.example", "not-her-password");
        assertEquals("error", user.getStatus());
        assertEquals("Invalid email or password.", user.getMessage());
        assertNull(user.getRoot());
    }

    @Test
    public void unknownTokenReadsAsAnExpiredSessionAndAnExpiredModuleStaysShut() throws IOException {
        assertEquals("invalid", ApiClient.getApiInterface().getModulesList("Bearer stale", "1").execute().body().getStatus());

        String token = login("ben@plant.example", "ben123").getRoot().getAuthorization();
        assertEquals("success", ApiClient.getApiInterface().checkIsExpire(token, "2", "2").execute().body().getStatus());
        assertEquals("error", ApiClient.getApiInterface().checkIsExpire(token, "2", "14").execute().body().getStatus());
    }

    @Test
    public void submittedFormIsListedInMySubmissions() throws IOException {
        UserProfileModel user = login("asha@plant.example", "asha123");
        String token = user.getRoot().getAuthorization();
        String userId = user.getRoot().getUserId();
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("user_id", ApiClient.createRequestBody(userId));
        parts.put("module_id", ApiClient.createRequestBody("2"));
        parts.put("fvf_main_form_id", ApiClient.createRequestBody("201"));
        parts.put("form_answer_json", ApiClient.createRequestBody("[{\"fvf_section_id\":\"2101\",\"fvf_section_name\":\"Line clearance\","
                + "\"question_array\":[{\"fvf_main_field_id\":\"2011\",\"fvf_main_field_type\":\"Textbox\",\"answer\":\"B-9001\"}]}]"));

        Response<BaseResponse<FvfAuditModel>> sent = ApiClient.getApiInterface().getSectionWiseFVFModelQuestionAnswerInsert(token, parts, null).execute();
        assertEquals("success", sent.body().getStatus());
        String auditId = sent.body().getResponse().getFvfMainAuditId();

        BaseResponse<ArrayList<SubmittedFVFListModel>> mine = ApiClient.getApiInterface()
                .getSubmittedFVFListV3POST(token, userId, "2", "1", "0", "").execute().body();
        assertEquals("success", mine.getStatus());
        boolean listed = false;
        for (SubmittedFVFListModel audit : mine.getResponse()) {
            listed |= audit.getFvfMainAuditId().equals(auditId) && audit.getFvfMainFormName().equals("Line Clearance");
        }
        assertTrue(listed);
    }
}
