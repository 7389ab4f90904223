/*
 * Holds one app record parsed from the version server's JSON; the update check compares its
 * version codes with the installed app, the app list shows the entries with showApp set, and
 * pageUrl picks the link that both of them open.
 */
package com.prirelin.dragongeo.Model;

/**
 * One entry of the version server's list (v1/appVersion.json, see AppVersionApi). Moshi fills the
 * fields by name, so the JSON keys are these field names. DQSystemCheck's update check (PayloadHolder
 * kind 7) reads applicationId, versionCode, minVersionCode, forceUpdate, apkUrl and webUrl; the app
 * list (PayloadHolder kind 6, DragonAppAdapter) shows the entries with showApp set, by name and
 * versionName.
 */
public class DQAppVersion {
    public String applicationId;
    public String name;
    public String versionName;
    public int versionCode;
    public int minVersionCode;
    public boolean forceUpdate;
    public boolean showApp;
    public String apkUrl;
    public String webUrl;

    /** The page an update or an app-list download opens: apkUrl, else webUrl, else the blog page. */
    public String pageUrl() {
        // Only null is checked: an empty apkUrl string is returned as it is and is not passed over
        // in favour of webUrl; with both null the fixed blog address is returned.
        return apkUrl != null ? apkUrl : (webUrl != null ? webUrl : "https://www.app-maker.example/blog/apps/dragon-geo/");
    }
}
