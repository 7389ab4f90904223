package unnamed;

import com.prirelin.dragongeo.Model.DQAppVersion;

import java.util.List;

public interface AppVersionApi {
    /**
     * Relative path resolved against the client's base address, which returns a list of app
     * versions.
     */
    @Endpoint("v1/appVersion.json")
    ApiCall<List<DQAppVersion>> fetchAppVersions();
}
