/*
 * Holds one untyped value together with a kind byte, and uses that value in two ways. When the
 * value is a string array of alternating names and values, it looks entries up by name (ignoring
 * case) or by pair index. As a Retrofit callback for a list of DQAppVersion, it picks the receiver
 * by kind: kind 6 treats the value as an AppListFragment, and any other kind as a DQSystemCheck.
 * Each method casts the value on its own, so calling a method that does not match the stored type
 * throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.prirelin.dragongeo.Activities.DQSystemCheck
import com.prirelin.dragongeo.Model.DQAppVersion

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.Optional
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.coroutineContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import org.json.JSONObject

class PayloadHolder(val value: Any?, val kind: Byte) : Callback<@JvmSuppressWildcards List<DQAppVersion>> {
    companion object { @Volatile var instance: PayloadHolder? = null }
    fun findValue(s: String): String? {
        val n = value as Array<String>
        var i = n.size - 2
        // Scans pairs from last to first, so the last matching name wins: for ["a","1","A","2"],
        // findValue("a") matches at i=2 and returns "2".
        while (i >= 0) { if (s.equals(n[i], ignoreCase = true)) return n[i + 1]; i -= 2 }
        return null
    }
    fun getNameAt(i: Int): String? {
        // Pair i's name sits at slot 2i, and a negative index gives a negative slot, which returns
        // null.
        val i1 = i shl 1
        if (i1 < 0) return null
        val n = value as Array<String>; if (i1 >= n.size) return null
        return n[i1]
    }
    fun getValueAt(i: Int): String? {
        // The value follows its name, so pair 1 reads slot 3.
        val i1 = (i shl 1) + 1
        if (i1 < 0) return null
        val n = value as Array<String>; if (i1 >= n.size) return null
        return n[i1]
    }
    fun getValues(s: String): List<String?> {
        var list: ArrayList<String?>? = null
        // Collects values in array order and allocates the list only when a name first matches.
        for (i in 0 until size()) if (s.equals(getNameAt(i), ignoreCase = true)) {
            if (list == null) list = ArrayList(2); list.add(getValueAt(i)) }
        return if (list != null) Collections.unmodifiableList(list) else Collections.emptyList<String?>()
    }
    /**
     * Integer division ignores a trailing unpaired element.
     */
    fun size() = (value as Array<String>).size / 2
    override fun onFailure(call: Call<List<DQAppVersion>>, e: Throwable) {
        when (kind) {
            // A null binding means the fragment has no view, so the failure is ignored.
            6.toByte() -> { val v = value as AppListFragment; v.binding?.let {
                (it.commandButton4 as LinearLayout).setVisibility(View.GONE); v.showApplications(LinkedList()) } }
            else -> { val a = value as DQSystemCheck; (a.binding.loadingProgress as ProgressBar).setVisibility(View.GONE)
                Log.e("DQSystemCheck", "Failed to retrieve app version response.", e); a.runStartupChecks(false) }
        } }
    override fun onResponse(call: Call<List<DQAppVersion>>, response: Response<List<DQAppVersion>>) {
        when (kind) {
            6.toByte() -> { val v = value as AppListFragment; v.binding?.let {
                (it.commandButton4 as LinearLayout).setVisibility(View.GONE)
                // A null body is treated as an empty list, so the fragment still gets an update.
                val list = response.body() as List<*>? ?: LinkedList<DQAppVersion>()
                // Keeps only entries whose showApp flag is set.
                val filteredList = LinkedList<DQAppVersion>(); list.forEach { obj ->
                    val version = obj as DQAppVersion; if (version.showApp) filteredList.add(version) }
                v.showApplications(filteredList) } }
            else -> { val a = value as DQSystemCheck; (a.binding.loadingProgress as ProgressBar).setVisibility(View.GONE)
                val dqAppVersions = response.body() as List<*>?
                if (dqAppVersions.isNullOrEmpty()) { a.runStartupChecks(false); return }
                // Only the first entry with a matching application id decides the outcome.
                for (obj in dqAppVersions) {
                    val latestVersion = obj as DQAppVersion
                    if (latestVersion.applicationId != "com.prirelin.dragongeo") continue
                    // Sets blogUrl before a dialog opens. Forcing applies when forceUpdate is set
                    // or minVersionCode is above 43.
                    if (latestVersion.versionCode > 43) {
                        a.blogUrl = latestVersion.pageUrl()
                        if (latestVersion.forceUpdate || latestVersion.minVersionCode > 43) { StartupThread(a, "APP_UPDATE_FORCE").start(); a.showDialog("APP_UPDATE_FORCE") }
                        else { StartupThread(a, "APP_UPDATE").start(); a.showDialog("APP_UPDATE") }
                        return
                    }
                    // A matching entry that is not newer ends the check with no update.
                    a.runStartupChecks(false); return }
                // Reached when no entry matches the application id.
                a.runStartupChecks(false) } } }
}
