/*
 * Retrofit endpoint fetching the app version list from v1/appVersion.json.
 */
package unnamed;

import com.prirelin.dragongeo.Model.DQAppVersion;

import java.util.List;

public interface AppVersionApi {
    @retrofit2.http.GET("v1/appVersion.json")
    retrofit2.Call<List<DQAppVersion>> fetchAppVersions();
}
